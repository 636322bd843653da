/*
 * Connects LoginActivity's pager, tab labels and tab underline views to their layout ids. It then
 * wires five clickable views to the activity's single onCLick handler. Each click goes through a
 * debouncing listener, so rapid repeated taps are not all delivered. The unbind method clears the
 * five fields but leaves the click listeners on the views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.view.NoViewpage;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if its id is missing, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.noViewPage, "field 'noViewPage'");
    target.noViewPage = finder.castView(view, R.id.noViewPage, "field 'noViewPage'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tabLeft, "field 'tabLeft'");
    // The tab underline views are assigned without castView because the fields are plain View.
    target.tabLeft = view;
    view = finder.findRequiredView(source, R.id.tabRight, "field 'tabRight'");
    target.tabRight = view;
    // The left, right, back, WeChat and Sina views all call the same onCLick method, which
    // branches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.left, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.weChatLogin, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sinaLogin, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  /**
   * Only field references are released; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.noViewPage = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tabLeft = null;
    target.tabRight = null;
  }
}
