/*
 * Wires GoodsFilterValueFragment's views from a root source: bind looks up each required view by
 * id, stores it in the fragment's field and attaches listeners that call back into the fragment,
 * while unbind only clears the three fields.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class GoodsFilterValueFragment$$ViewBinder<T extends GoodsFilterValueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain back_iv, filterValue_lv and title_tv.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // Row taps are forwarded unchanged, so the fragment receives the raw list position, including
    // the first row.
    view = finder.findRequiredView(source, R.id.filterValue_lv, "field 'filterValue_lv' and method 'selectFilterValue'");
    target.filterValue_lv = finder.castView(view, R.id.filterValue_lv, "field 'filterValue_lv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.selectFilterValue(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    // Listeners set in bind stay attached to the views; only the field references are dropped.
    target.back_iv = null;
    target.filterValue_lv = null;
    target.title_tv = null;
  }
}
