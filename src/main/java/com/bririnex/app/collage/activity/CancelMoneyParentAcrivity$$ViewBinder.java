/*
 * Binds CancelMoneyParentAcrivity's views: bind finds each view by id, stores it in the matching
 * field, and sets a debounced click listener on the back image that calls back(). unbind nulls the
 * same three fields, so the activity no longer holds those views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class CancelMoneyParentAcrivity$$ViewBinder<T extends com.bririnex.app.collage.activity.CancelMoneyParentAcrivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is not in the inflated layout, so
    // the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener drops repeat taps that arrive in quick succession, so one burst of
    // taps calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.order_lv, "field 'order_lv'");
    target.order_lv = finder.castView(view, R.id.order_lv, "field 'order_lv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.order_lv = null;
    target.title_tv = null;
  }
}
