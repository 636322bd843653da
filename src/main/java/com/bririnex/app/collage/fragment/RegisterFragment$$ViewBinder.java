/*
 * Connects the registration fragment to its layout by finding ten views by id and storing each on
 * the matching fragment field. It also routes clicks on four views to the fragment's single
 * onCLick handler. unbind nulls the ten fields but leaves the click listeners attached.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent. The description string names the field, and the
   * method if any, in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.otherCode, "field 'otherCode'");
    target.otherCode = finder.castView(view, R.id.otherCode, "field 'otherCode'");
    view = finder.findRequiredView(source, R.id.smsCode, "field 'smsCode'");
    target.smsCode = finder.castView(view, R.id.smsCode, "field 'smsCode'");
    view = finder.findRequiredView(source, R.id.get_code_sms, "field 'get_code_sms' and method 'onCLick'");
    target.get_code_sms = finder.castView(view, R.id.get_code_sms, "field 'get_code_sms'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a rapid double tap reaches onCLick once. Passing the
    // clicked view lets onCLick branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerType, "field 'registerType' and method 'onCLick'");
    target.registerType = finder.castView(view, R.id.registerType, "field 'registerType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_lay, "field 'phone_lay'");
    target.phone_lay = finder.castView(view, R.id.phone_lay, "field 'phone_lay'");
    view = finder.findRequiredView(source, R.id.userName_lay, "field 'userName_lay'");
    target.userName_lay = finder.castView(view, R.id.userName_lay, "field 'userName_lay'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.otherCode_userName, "field 'otherCode_userName'");
    target.otherCode_userName = finder.castView(view, R.id.otherCode_userName, "field 'otherCode_userName'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // login_click and rule get only a listener and no field, so the fragment keeps no reference to
    // those views.
    view = finder.findRequiredView(source, R.id.login_click, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rule, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  /**
   * Only fields are cleared, and the views keep their listeners pointing at the target.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.otherCode = null;
    target.smsCode = null;
    target.get_code_sms = null;
    target.registerType = null;
    target.phone_lay = null;
    target.userName_lay = null;
    target.userName = null;
    target.otherCode_userName = null;
    target.password = null;
  }
}
