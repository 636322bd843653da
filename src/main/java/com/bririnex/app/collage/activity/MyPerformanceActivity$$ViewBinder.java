/*
 * Binds MyPerformanceActivity's title, back button, three tab labels, list, refresh layout and
 * empty view by id. Clicks on the back button and the three tabs all go to the activity's single
 * onClick, which tells them apart by view id. Every lookup is required, so a missing or wrongly
 * typed view makes bind fail at once and names the field. unbind sets the eight fields to null but
 * leaves the click listeners on the views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MyPerformanceActivity$$ViewBinder<T extends MyPerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores a click that arrives immediately after another, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.achievement_order, "field 'achievement_order' and method 'onClick'");
    target.achievement_order = finder.castView(view, R.id.achievement_order, "field 'achievement_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.achievement_refund_order, "field 'achievement_refund_order' and method 'onClick'");
    target.achievement_refund_order = finder.castView(view, R.id.achievement_refund_order, "field 'achievement_refund_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.achievement_history, "field 'achievement_history' and method 'onClick'");
    target.achievement_history = finder.castView(view, R.id.achievement_history, "field 'achievement_history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.achievement_list, "field 'achievement_list'");
    target.achievement_list = finder.castView(view, R.id.achievement_list, "field 'achievement_list'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.noData, "field 'noData'");
    target.noData = finder.castView(view, R.id.noData, "field 'noData'");
  }

  /**
   * After this, the activity's field reads return null; the activity's network callbacks check
   * refreshLayout for exactly this before touching views.
   */
  @Override
  public void unbind(T target) {
    target.title_tv = null;
    target.back_iv = null;
    target.achievement_order = null;
    target.achievement_refund_order = null;
    target.achievement_history = null;
    target.achievement_list = null;
    target.refreshLayout = null;
    target.noData = null;
  }
}
