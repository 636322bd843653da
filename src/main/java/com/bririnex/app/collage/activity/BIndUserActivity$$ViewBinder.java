/*
 * Binds the three input fields of BIndUserActivity and routes taps on the login button and the
 * back view to onCLick. unbind clears the bound fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class BIndUserActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.BIndUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.password_agin, "field 'password_agin'");
    target.password_agin = finder.castView(view, R.id.password_agin, "field 'password_agin'");
    // Both clickable views call the same onCLick. That method tells them apart by the view id it
    // receives.
    view = finder.findRequiredView(source, R.id.login_click, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCLick(p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onCLick(p0
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three EditText fields are cleared. The two click-only views were never stored in
    // fields.
    target.userName = null;
    target.password = null;
    target.password_agin = null;
  }
}
