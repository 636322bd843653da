/*
 * Connects MyFvaShoreBeSmilarActivity's six view fields to views found in source. index_btn clicks
 * are routed through a debounced listener to toIndesx. findRequiredView reports the quoted
 * description if an id is missing from the layout. back_iv gets no listener here, because the
 * activity sets one itself. unbind nulls all six fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MyFvaShoreBeSmilarActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.MyFvaShoreBeSmilarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back'");
    target.back = finder.castView(view, R.id.back_iv, "field 'back'");
    view = finder.findRequiredView(source, R.id.index_btn, "field 'index_btn' and method 'toIndesx'");
    target.index_btn = finder.castView(view, R.id.index_btn, "field 'index_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.toIndesx();
      }
    });
    // Field names differ from the ids (taglist, noData, store_refresh), so each lookup must be
    // matched by id.
    view = finder.findRequiredView(source, R.id.taglist, "field 'listView'");
    target.listView = finder.castView(view, R.id.taglist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.noData, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.noData, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.store_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.store_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.index_btn = null;
    target.listView = null;
    target.nodata = null;
    target.refreshLayout = null;
    target.title = null;
  }
}
