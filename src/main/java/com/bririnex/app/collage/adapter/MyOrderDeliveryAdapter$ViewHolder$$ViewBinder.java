/*
 * Sets content_tv and time_tv of MyOrderDeliveryAdapter.ViewHolder from an inflated row through
 * ButterKnife's finder, failing with the field name if a view is absent or of the wrong type.
 * unbind sets both fields to null.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyOrderDeliveryAdapter$ViewHolder$$ViewBinder<T extends MyOrderDeliveryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.castView(view, R.id.content_tv, "field 'content_tv'");
    view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  public void unbind(T target) {
    target.content_tv = null;
    target.time_tv = null;
  }
}
