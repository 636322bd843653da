/*
 * Connects a StoreAllFragment instance to the views of its inflated layout, and releases them
 * again. bind looks up each id in source through the finder, casts the match to the declared field
 * type and stores it on the target. It also attaches a click handler to the store_lay image that
 * calls the target's setImageLay. unbind clears the same seventeen fields, so the fragment must
 * not use them after being unbound until bind runs again.
 */
package com.bririnex.app.collage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class StoreAllFragment$$ViewBinder<T extends StoreAllFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView throws when the id is not found in source, and
     * the quoted description names the missing field in that error. The single view variable is
     * reused, so it only ever holds the most recent lookup.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bug_tv, "field 'bugTv'");
        target.bugTv = finder.castView(view, R.id.bug_tv, "field 'bugTv'");
        view = finder.findRequiredView(source, R.id.buy_rl, "field 'buyRl'");
        target.buyRl = finder.castView(view, R.id.buy_rl, "field 'buyRl'");
        view = finder.findRequiredView(source, R.id.def_rl, "field 'defRl'");
        target.defRl = finder.castView(view, R.id.def_rl, "field 'defRl'");
        view = finder.findRequiredView(source, R.id.def_tv, "field 'defTv'");
        target.defTv = finder.castView(view, R.id.def_tv, "field 'defTv'");
        view = finder.findRequiredView(source, R.id.love_rl, "field 'loveRl'");
        target.loveRl = finder.castView(view, R.id.love_rl, "field 'loveRl'");
        view = finder.findRequiredView(source, R.id.love_tv, "field 'loveTv'");
        target.loveTv = finder.castView(view, R.id.love_tv, "field 'loveTv'");
        view = finder.findRequiredView(source, R.id.new_rl, "field 'newRl'");
        target.newRl = finder.castView(view, R.id.new_rl, "field 'newRl'");
        view = finder.findRequiredView(source, R.id.new_tv, "field 'newTv'");
        target.newTv = finder.castView(view, R.id.new_tv, "field 'newTv'");
        view = finder.findRequiredView(source, R.id.noData_tv, "field 'noDataTv'");
        target.noDataTv = finder.castView(view, R.id.noData_tv, "field 'noDataTv'");
        view = finder.findRequiredView(source, R.id.per_rl, "field 'perRl'");
        target.perRl = finder.castView(view, R.id.per_rl, "field 'perRl'");
        view = finder.findRequiredView(source, R.id.per_tv, "field 'perTv'");
        target.perTv = finder.castView(view, R.id.per_tv, "field 'perTv'");
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view, R.id.price, "field 'price'");
        view = finder.findRequiredView(source, R.id.price_iv, "field 'priceIv'");
        target.priceIv = finder.castView(view, R.id.price_iv, "field 'priceIv'");
        view = finder.findRequiredView(source, R.id.price_rl, "field 'priceRl'");
        target.priceRl = finder.castView(view, R.id.price_rl, "field 'priceRl'");
        view = finder.findRequiredView(source, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
        target.storeGoodlistRecycle = finder.castView(view, R.id.store_goodlist_recycle, "field 'storeGoodlistRecycle'");
        view = finder.findRequiredView(source, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
        target.storeGoodlistRefresh = finder.castView(view, R.id.store_goodlist_refresh, "field 'storeGoodlistRefresh'");
        // This description names both the field and the method because this one view feeds two
        // bindings, so a missing store_lay is reported for both.
        view = finder.findRequiredView(source, R.id.store_lay,
                "field 'storeLay' and method 'setImageLay'");
        target.storeLay = finder.castView(view, R.id.store_lay, "field 'storeLay'");
        // The debouncing listener collapses taps that arrive before the previous tap has been
        // processed into a single call, so a quick double tap switches the layout once instead of
        // switching it back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setImageLay();
            }
        });
    }

    /**
     * Nulls each field that bind assigned, so the fragment keeps no view references after its view
     * is gone. The click listener set on store_lay stays on that view.
     */
    @Override
    public void unbind(T target) {
        target.bugTv = null;
        target.buyRl = null;
        target.defRl = null;
        target.defTv = null;
        target.loveRl = null;
        target.loveTv = null;
        target.newRl = null;
        target.newTv = null;
        target.noDataTv = null;
        target.perRl = null;
        target.perTv = null;
        target.price = null;
        target.priceIv = null;
        target.priceRl = null;
        target.storeGoodlistRecycle = null;
        target.storeGoodlistRefresh = null;
        target.storeLay = null;
    }
}
