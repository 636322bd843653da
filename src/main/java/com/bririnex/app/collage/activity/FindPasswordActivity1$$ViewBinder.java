/*
 * Connects FindPasswordActivity1's annotated fields to views in its layout and wires two click
 * handlers to the activity's back() and next() methods. bind runs the lookups in a fixed sequence
 * and stores each result in the matching field. unbind clears the same eight fields so the
 * activity no longer holds its views. bind must run before any activity code touches these fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class FindPasswordActivity1$$ViewBinder<T extends FindPasswordActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The listener is attached right after the lookup, while the local still holds the back_iv
    // view; the debouncing base class drops rapid repeated taps, so one quick double tap pops a
    // single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The single local is reused for every lookup, so any listener must be attached before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'");
    target.mobile_et = finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.vcode_et, "field 'vcode_et'");
    target.vcode_et = finder.castView(view, R.id.vcode_et, "field 'vcode_et'");
    view = finder.findRequiredView(source, R.id.vcodeImage, "field 'vcodeImage'");
    target.vcodeImage = finder.castView(view, R.id.vcodeImage, "field 'vcodeImage'");
    view = finder.findRequiredView(source, R.id.phone_hint, "field 'phone_hint'");
    target.phone_hint = finder.castView(view, R.id.phone_hint, "field 'phone_hint'");
    view = finder.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'next'");
    target.next_btn = finder.castView(view, R.id.next_btn, "field 'next_btn'");
    // Same pattern as the back button: debounced taps on next_btn call the activity's next(), so a
    // double tap does not start two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.vCode_rl, "field 'vCode_rl'");
    target.vCode_rl = finder.castView(view, R.id.vCode_rl, "field 'vCode_rl'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled here; code that still runs after unbind and reads these
    // fields would hit null.
    target.back_iv = null;
    target.mobile_et = null;
    target.title_tv = null;
    target.vcode_et = null;
    target.vcodeImage = null;
    target.phone_hint = null;
    target.next_btn = null;
    target.vCode_rl = null;
  }
}
