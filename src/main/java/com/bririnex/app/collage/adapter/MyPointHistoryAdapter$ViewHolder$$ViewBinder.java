/*
 * Binds detail_tv, point_tv and time_tv of MyPointHistoryAdapter.ViewHolder. ButterKnife.bind in
 * the holder's constructor reaches bind, which looks up each id in the row and casts the view to
 * the field type, failing with the field's name if either step fails. unbind sets all three fields
 * back to null.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyPointHistoryAdapter$ViewHolder$$ViewBinder<T extends MyPointHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.detail_tv, "field 'detail_tv'");
    target.detail_tv = finder.castView(view, R.id.detail_tv, "field 'detail_tv'");
    view = (View) finder.findRequiredView(source, R.id.point_tv, "field 'point_tv'");
    target.point_tv = finder.castView(view, R.id.point_tv, "field 'point_tv'");
    view = (View) finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
    target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
  }

  public void unbind(T target) {
    target.detail_tv = null;
    target.point_tv = null;
    target.time_tv = null;
  }
}
