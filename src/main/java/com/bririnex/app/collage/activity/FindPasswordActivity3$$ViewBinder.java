/*
 * Connects the views and click handlers declared on FindPasswordActivity3 to the activity's
 * fields. bind looks up each required view in source, casts it and stores it in the target, then
 * attaches debounced listeners that call back or changePassword. unbind clears the stored view
 * fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class FindPasswordActivity3$$ViewBinder<T extends FindPasswordActivity3> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // ok_btn is looked up only to attach its listener and is never stored in a field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'changePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are nulled here, and no listener is removed from its view.
    target.back_iv = null;
    target.password_et = null;
    target.title_tv = null;
  }
}
