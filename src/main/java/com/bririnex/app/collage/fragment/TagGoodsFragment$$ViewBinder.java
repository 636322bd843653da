/*
 * Binds TagGoodsFragment's recyclerView and noData to the tag_recly and noData views, failing if
 * either is missing; unbind nulls both, and the fragment's callbacks test for that to skip work
 * after the view is gone.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class TagGoodsFragment$$ViewBinder<T extends TagGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tag_recly, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.tag_recly, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.noData = null;
  }
}
