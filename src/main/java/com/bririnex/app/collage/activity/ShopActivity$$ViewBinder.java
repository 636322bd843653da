/*
 * Connects ShopActivity's fourteen view fields to the views of its layout for ButterKnife and
 * wires two click handlers. bind looks up each required id in the source, casts the view to the
 * field's type and stores it in the target. The back and store_sort views also get listeners that
 * call the target's back() and dialog() methods. unbind sets each of the fourteen fields back to
 * null.
 */
package com.bririnex.app.collage.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so if the view is missing, the
        // failure message points at both bindings.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a double tap on back calls back() once instead of popping twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Ids and field names do not always match (store_find to find, bar to shopbar, shop_back
        // to store_back, store_icon to logo), so search by id when tracing a view.
        view = finder.findRequiredView(source, R.id.store_find, "field 'find'");
        target.find = finder.castView(view, R.id.store_find, "field 'find'");
        view = finder.findRequiredView(source, R.id.bar, "field 'shopbar'");
        target.shopbar = finder.castView(view, R.id.bar, "field 'shopbar'");
        // The sort icon opens the shop category dialog through dialog(); the store_fen row reaches
        // the same dialog through a listener set in ShopActivity itself.
        view = finder.findRequiredView(source, R.id.store_sort, "field 'sort' and method 'dialog'");
        target.sort = finder.castView(view, R.id.store_sort, "field 'sort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dialog();
            }
        });
        view = finder.findRequiredView(source, R.id.store_detal, "field 'stroe_detal'");
        target.stroe_detal = finder.castView(view, R.id.store_detal, "field 'stroe_detal'");
        view = finder.findRequiredView(source, R.id.store_fen, "field 'stroe_fen'");
        target.stroe_fen = finder.castView(view, R.id.store_fen, "field 'stroe_fen'");
        // tabLayout and vp are only stored here; ShopActivity links them with setupWithViewPager
        // after it sets the pager's adapter.
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.store_vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.store_vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.shop_back, "field 'store_back'");
        target.store_back = finder.castView(view, R.id.shop_back, "field 'store_back'");
        view = finder.findRequiredView(source, R.id.store_icon, "field 'logo'");
        target.logo = finder.castView(view, R.id.store_icon, "field 'logo'");
        view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
        target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
        view = finder.findRequiredView(source, R.id.lovesum, "field 'lovesum'");
        target.lovesum = finder.castView(view, R.id.lovesum, "field 'lovesum'");
        view = finder.findRequiredView(source, R.id.store_love, "field 'store_love'");
        target.store_love = finder.castView(view, R.id.store_love, "field 'store_love'");
        view = finder.findRequiredView(source, R.id.store_unlove, "field 'store_unlove'");
        target.store_unlove = finder.castView(view, R.id.store_unlove, "field 'store_unlove'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.find = null;
        target.shopbar = null;
        target.sort = null;
        target.stroe_detal = null;
        target.stroe_fen = null;
        target.tabLayout = null;
        target.vp = null;
        target.store_back = null;
        target.logo = null;
        target.store_name = null;
        target.lovesum = null;
        target.store_love = null;
        target.store_unlove = null;
    }
}
