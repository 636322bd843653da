/*
 * Connects the coupon screen's back button, coupon list, empty-state layout and title to the
 * activity's fields. Back-button clicks call back(), which takes no view argument, so the clicked
 * view is dropped. unbind clears the same four fields. Each view comes from findRequiredView,
 * which fails at bind time when the layout lacks that id.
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

public class OrderBonusActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.OrderBonusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener lets a burst of taps reach back() only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.bonus_lv, "field 'bonus_lv'");
    target.bonus_lv = finder.castView(view, R.id.bonus_lv, "field 'bonus_lv'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'");
    target.noData_ll = finder.castView(view, R.id.noData_ll, "field 'noData_ll'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.bonus_lv = null;
    target.noData_ll = null;
    target.title_tv = null;
  }
}
