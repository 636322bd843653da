/*
 * Copies the refund-detail screen's views into the ShowCancelOrderActivity fields and connects its
 * back button. The generic parameter lets the same binder serve subclasses. bind looks up each
 * view by id in source, casts it to the field's type and assigns it, and unbind clears the same
 * ten fields so the activity no longer holds those views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class ShowCancelOrderActivity$$ViewBinder<T extends ShowCancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.account_tv, "field 'account_tv'");
    target.account_tv = finder.castView(view, R.id.account_tv, "field 'account_tv'");
    view = finder.findRequiredView(source, R.id.backWay_tv, "field 'backWay_tv'");
    target.backWay_tv = finder.castView(view, R.id.backWay_tv, "field 'backWay_tv'");
    // back_iv is both a field and a click target, so the view found here is cast into the field
    // and then given the listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
    target.items_ll = finder.castView(view, R.id.items_ll, "field 'items_ll'");
    view = finder.findRequiredView(source, R.id.reason_tv, "field 'reason_tv'");
    target.reason_tv = finder.castView(view, R.id.reason_tv, "field 'reason_tv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
  }

  /**
   * Must cover every field bound above; a field left out here would keep its view referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.account_tv = null;
    target.backWay_tv = null;
    target.back_iv = null;
    target.items_ll = null;
    target.reason_tv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.time_tv = null;
    target.title_tv = null;
    target.price_tv = null;
  }
}
