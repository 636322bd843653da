/*
 * Binds GoodListFilterFragment's views and handlers with ButterKnife: bind finds each required
 * view in source, stores it in the target's field and attaches a listener that forwards to the
 * target's method, and unbind clears the stored fields.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class GoodListFilterFragment$$ViewBinder<T extends GoodListFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the filter_lv field and the item-click handler, and the listener
    // passes all four click arguments unchanged to selectFilter.
    view = finder.findRequiredView(source, R.id.filter_lv, "field 'filter_lv' and method 'selectFilter'");
    target.filter_lv = finder.castView(view, R.id.filter_lv, "field 'filter_lv'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.selectFilter(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'cancel'");
    target.left_tv = finder.castView(view, R.id.left_tv, "field 'left_tv'");
    // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap does not run
    // cancel or ok twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'ok'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // clear_btn is bound only to the clear method and has no field, so unbind has nothing to null
    // for it.
    view = finder.findRequiredView(source, R.id.clear_btn, "method 'clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.filter_lv = null;
    target.left_tv = null;
    target.right_tv = null;
    target.title_tv = null;
  }
}
