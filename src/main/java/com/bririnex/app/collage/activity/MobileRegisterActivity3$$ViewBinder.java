/*
 * Connects MobileRegisterActivity3's views to its fields and click methods. bind looks up each
 * required view in source, casts it into the target's field, and wires debounced listeners so
 * back_iv calls back and ok_btn calls register; ok_btn gets a listener but no field. unbind clears
 * the three fields so the activity no longer holds them, and leaves the listeners in place.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MobileRegisterActivity3$$ViewBinder<T extends com.bririnex.app.collage.activity.MobileRegisterActivity3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.register();
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.password_et = null;
    target.title_tv = null;
  }
}
