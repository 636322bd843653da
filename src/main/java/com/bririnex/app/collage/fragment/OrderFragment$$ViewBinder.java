/*
 * Binds OrderFragment's refreshLayout and xRecyclerView fields to their layout ids and clears both
 * again in unbind. Either id missing from the layout fails at bind time.
 */
package com.bririnex.app.collage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view under this id that is not a SmartRefreshLayout makes castView fail here.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.xRecyclerView, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.xRecyclerView, "field 'xRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.xRecyclerView = null;
  }
}
