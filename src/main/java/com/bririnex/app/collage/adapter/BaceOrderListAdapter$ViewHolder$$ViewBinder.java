/*
 * Binds the five views of a BaceOrderListAdapter.ViewHolder: bind finds each id under source,
 * casts it to the field's type and stores it on the target. findRequiredView fails with the quoted
 * field name when an id is missing, so item_my_returned_order must contain all five ids.
 * ButterKnife locates this binder by its class name when the holder calls ButterKnife.bind.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class BaceOrderListAdapter$ViewHolder$$ViewBinder<T extends BaceOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn'");
    target.detail_btn = (Button) finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
    view = (View) finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
    target.items_ll = (LinearLayout) finder.castView(view, R.id.items_ll, "field 'items_ll'");
    view = (View) finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = (TextView) finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = (View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = (TextView) finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = (TextView) finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  /**
   * Clears the same fields that bind set, so the holder stops holding row views.
   */
  @Override public void unbind(T target) {
    target.detail_btn = null;
    target.items_ll = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.time_tv = null;
  }
}
