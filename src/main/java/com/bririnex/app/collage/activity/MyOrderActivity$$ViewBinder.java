/*
 * Looks up each view of MyOrderActivity's layout by id in bind and assigns it to the matching
 * field, then sets those same six fields back to null in unbind. Every lookup is required, so a
 * missing id or a view of the wrong type makes binding fail at once, and the failure names the
 * quoted field.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.myorder_prlv, "field 'myorder_prlv'");
    target.myorder_prlv = finder.castView(view, R.id.myorder_prlv, "field 'myorder_prlv'");
    view = finder.findRequiredView(source, R.id.noData_tv, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData_tv, "field 'noData'");
    view = finder.findRequiredView(source, R.id.nodata_hint, "field 'nodata_hint'");
    target.nodata_hint = finder.castView(view, R.id.nodata_hint, "field 'nodata_hint'");
    view = finder.findRequiredView(source, R.id.order_refush, "field 'refush'");
    target.refush = finder.castView(view, R.id.order_refush, "field 'refush'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override
  public void unbind(T target) {
    // Once this runs, the activity's view fields read as null, so code running later must not
    // assume the views are still there.
    target.back_iv = null;
    target.myorder_prlv = null;
    target.noData = null;
    target.nodata_hint = null;
    target.refush = null;
    target.title_tv = null;
  }
}
