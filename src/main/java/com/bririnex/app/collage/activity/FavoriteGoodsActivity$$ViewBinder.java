/*
 * Connects FavoriteGoodsActivity's views to its fields and click handlers. bind looks up each view
 * by id in the source and casts it into the matching field on the target. Clickable views get a
 * debouncing listener that forwards to the target's onClick or toIndex. unbind later clears the
 * same fields, so the activity no longer holds those views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class FavoriteGoodsActivity$$ViewBinder<T extends FavoriteGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup here is required, so a view missing from the layout makes binding fail, and the
    // quoted text names the field or method in that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // A click is dropped while an earlier debounced click is still waiting for its re-enable step
    // on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
    target.bottom_layout = finder.castView(view, R.id.bottom_layout, "field 'bottom_layout'");
    view = finder.findRequiredView(source, R.id.allClick, "field 'allClick'");
    target.allClick = finder.castView(view, R.id.allClick, "field 'allClick'");
    // The delete, search and home views are bound only to methods, so they have no field, and
    // unbind leaves their listeners attached.
    view = finder.findRequiredView(source, R.id.delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.searchShop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Only the fields are cleared here, so the target must not touch these views after unbind.
    target.back_iv = null;
    target.favorite_prlv = null;
    target.noData_ll = null;
    target.refreshLayout = null;
    target.title_tv = null;
    target.right_tv = null;
    target.bottom_layout = null;
    target.allClick = null;
  }
}
