/*
 * Looks up the two required text views of a FilterAdapter row by id, stores them on the holder,
 * and nulls both fields on unbind. If the row layout lacks either id, findRequiredView throws
 * instead of leaving a field null.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class FilterAdapter$ViewHolder$$ViewBinder<T extends FilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.specName_tv, "field 'specName_tv'");
    target.specName_tv = finder.castView(view, R.id.specName_tv, "field 'specName_tv'");
    view = finder.findRequiredView(source, R.id.specValue_tv, "field 'specValue_tv'");
    target.specValue_tv = finder.castView(view, R.id.specValue_tv, "field 'specValue_tv'");
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.specName_tv = null;
    target.specValue_tv = null;
  }
}
