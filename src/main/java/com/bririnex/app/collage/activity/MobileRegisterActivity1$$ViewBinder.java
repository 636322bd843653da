/*
 * Connects MobileRegisterActivity1's annotated fields and click methods to the views in its
 * inflated layout. bind looks up each required id through the finder, casts the view to the
 * field's declared type, stores it on the target, and attaches click listeners for the back icon
 * and the next button. unbind clears all eight fields again. bind has to run after the layout is
 * in place, because each lookup requires the view to exist.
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

public class MobileRegisterActivity1$$ViewBinder<T extends MobileRegisterActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the id is absent from the
    // layout. A renamed layout id therefore breaks binding at once instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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
