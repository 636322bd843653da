/*
 * Binds the single required filterName_tv view of a FilterValueAdapter row onto its holder and
 * nulls it on unbind. Binding throws if the layout lacks that id.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class FilterValueAdapter$ViewHolder$$ViewBinder<T extends FilterValueAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.filterName_tv, "field 'filterName_tv'");
    target.filterName_tv = finder.castView(view, R.id.filterName_tv, "field 'filterName_tv'");
  }

  @Override public void unbind(T target) {
    target.filterName_tv = null;
  }
}
