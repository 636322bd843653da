/*
 * Connects a FavoriteGoodsBeSmilarActivity to its views. bind asks the ButterKnife finder for each
 * required id within source and casts the view into the matching target field. It also hangs
 * debouncing click listeners on back_iv and index_btn that call target.back and target.toIndex.
 * unbind later sets the same five view fields back to null.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class FavoriteGoodsBeSmilarActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.FavoriteGoodsBeSmilarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the back_iv field and its click handler, so the description passed in
    // names both uses.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // Debouncing listeners ignore a click that lands right after one already handled, so a quick
    // double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.favorite_lv, "field 'favorite_prlv'");
    target.favorite_prlv = finder.castView(view, R.id.favorite_lv, "field 'favorite_prlv'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'");
    target.noData_ll = finder.castView(view, R.id.noData_ll, "field 'noData_ll'");
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.lv_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // index_btn is looked up only for its listener and has no field, which is why unbind does not
    // touch it.
    view = finder.findRequiredView(source, R.id.index_btn, "method 'toIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toIndex();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.favorite_prlv = null;
    target.noData_ll = null;
    target.refreshLayout = null;
    target.title_tv = null;
  }
}
