/*
 * Connects MobileRegisterActivity2's six annotated fields to its layout views and routes the back,
 * next and resend buttons to the methods of the same names. bind looks up each id as a required
 * view, casts it to the field's type and assigns it, failing at once with the given description if
 * an id is missing. unbind nulls every field that bind set.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class MobileRegisterActivity2$$ViewBinder<T extends MobileRegisterActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap on any of these three buttons starts only one request or
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.message_tv, "field 'message_tv'");
    target.message_tv = finder.castView(view, R.id.message_tv, "field 'message_tv'");
    view = finder.findRequiredView(source, R.id.mobileCode_et, "field 'mobileCode_et'");
    target.mobileCode_et = finder.castView(view, R.id.mobileCode_et, "field 'mobileCode_et'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.resend_btn, "field 'resend_btn' and method 'resend'");
    target.resend_btn = finder.castView(view, R.id.resend_btn, "field 'resend_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  /**
   * Only the field references are cleared; listeners already set on the views stay attached to
   * them.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.message_tv = null;
    target.mobileCode_et = null;
    target.next_btn = null;
    target.resend_btn = null;
    target.title_tv = null;
  }
}
