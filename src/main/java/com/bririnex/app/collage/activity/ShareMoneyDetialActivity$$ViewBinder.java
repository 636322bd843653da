/*
 * Binds the share-detail screen's list, refresh layout, title, back button and empty-state layout
 * to ShareMoneyDetialActivity fields, and makes back-button taps call back(). All five lookups are
 * required, so a layout missing any id fails binding with the quoted description.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMoneyDetialActivity$$ViewBinder<T extends ShareMoneyDetialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detail_listview, "field 'detail_listview'");
        target.detail_listview = finder.castView(view, R.id.detail_listview, "field 'detail_listview'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // Debounced so that rapid repeat taps on the back button call back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // no_date_lay is the empty-state layout that the activity shows or hides for each
        // response.
        view = finder.findRequiredView(source, R.id.no_date_lay, "field 'no_date_lay'");
        target.no_date_lay = finder.castView(view, R.id.no_date_lay, "field 'no_date_lay'");
    }

    @Override
    public void unbind(T target) {
        // Clearing refresh here is what the activity's refresh == null checks detect when a
        // response arrives after unbinding.
        target.detail_listview = null;
        target.refresh = null;
        target.title_tv = null;
        target.back_iv = null;
        target.no_date_lay = null;
    }
}
