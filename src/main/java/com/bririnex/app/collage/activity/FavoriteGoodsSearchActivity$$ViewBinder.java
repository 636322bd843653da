/*
 * Fills the view fields of a FavoriteGoodsSearchActivity from source through the ButterKnife
 * finder, casting each required view to its field type. Clicks on back_iv and index_btn go through
 * debouncing listeners to target.back and target.toIndex. unbind nulls the same five fields that
 * bind set.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class FavoriteGoodsSearchActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.FavoriteGoodsSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back_iv view is fetched once and used both for the field and for the back listener.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // Repeated taps in quick succession are dropped by the debouncing listener, so back runs once
    // per burst.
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
    // Only a listener is attached to index_btn; with no field to hold it, unbind has nothing to
    // clear for this view.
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
