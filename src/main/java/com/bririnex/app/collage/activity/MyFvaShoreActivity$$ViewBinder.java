/*
 * Connects MyFvaShoreActivity's seven view fields to views looked up in source. Clicks on
 * index_btn and right_iv both go to the single onclick(View) method, which receives the clicked
 * view so it can branch on its id. back_iv is bound only as a field, and the activity sets its
 * click handling itself. unbind nulls all seven fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MyFvaShoreActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.MyFvaShoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.index_btn, "field 'index_btn' and method 'onclick'");
    target.index_btn = finder.castView(view, R.id.index_btn, "field 'index_btn'");
    // The listener is debounced, so a tap arriving before the previous one is released is dropped
    // instead of calling onclick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onclick(p0);
      }
    });
    // Field names here differ from the ids (taglist → listView, noData → nodata, store_refresh →
    // refreshLayout), so each lookup must be matched by id, not by name.
    view = finder.findRequiredView(source, R.id.taglist, "field 'listView'");
    target.listView = finder.castView(view, R.id.taglist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.noData, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.store_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.right_iv, "field 'right_iv' and method 'onclick'");
    target.right_iv = finder.castView(view, R.id.right_iv, "field 'right_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.index_btn = null;
    target.listView = null;
    target.nodata = null;
    target.refreshLayout = null;
    target.title = null;
    target.right_iv = null;
  }
}
