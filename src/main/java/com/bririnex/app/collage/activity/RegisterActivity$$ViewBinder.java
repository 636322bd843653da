/*
 * Connects RegisterActivity's view fields and click handlers to the inflated layout. bind looks up
 * each view by id, casts it to the field's type and stores it, and unbind later clears those
 * fields. Clicks on the back icon and the register button are routed to the activity's back and
 * register methods.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the id is not in the
    // layout, so every id bound here must exist there.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // ButterKnife's debouncing listener drops repeat clicks until the main thread has run its next
    // posted task, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.password_et, "field 'password_et'");
    target.password_et = finder.castView(view, R.id.password_et, "field 'password_et'");
    view = finder.findRequiredView(source, R.id.email_et, "field 'email_et'");
    target.email_et = finder.castView(view, R.id.email_et, "field 'email_et'");
    view = finder.findRequiredView(source, R.id.rePassword_et, "field 'rePassword_et'");
    target.rePassword_et = finder.castView(view, R.id.rePassword_et, "field 'rePassword_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.username_et, "field 'username_et'");
    target.username_et = finder.castView(view, R.id.username_et, "field 'username_et'");
    view = finder.findRequiredView(source, R.id.vcode_et, "field 'vcode_et'");
    target.vcode_et = finder.castView(view, R.id.vcode_et, "field 'vcode_et'");
    view = finder.findRequiredView(source, R.id.vocdeImage, "field 'vcodeImage'");
    target.vcodeImage = finder.castView(view, R.id.vocdeImage, "field 'vcodeImage'");
    // The register button is looked up only to attach the click, so the activity keeps no field
    // for it.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  /**
   * Nulls the eight fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.password_et = null;
    target.email_et = null;
    target.rePassword_et = null;
    target.title_tv = null;
    target.username_et = null;
    target.vcode_et = null;
    target.vcodeImage = null;
  }
}
