/*
 * Binds LoginFragment's nine view fields to their layout ids and routes clicks on loginType,
 * login_click and get_code_sms to the single onCLick method, which tells them apart by view id.
 * Each view is located and cast before its listener is attached, and an id missing from the layout
 * fails at bind time.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginType, "field 'loginType' and method 'onCLick'");
    target.loginType = finder.castView(view, R.id.loginType, "field 'loginType'");
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so a fast double
    // tap does not reach onCLick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // Uses the same handler as loginType; the switch in onCLick picks the login branch for this
    // id.
    view = finder.findRequiredView(source, R.id.login_click, "field 'login_click' and method 'onCLick'");
    target.login_click = finder.castView(view, R.id.login_click, "field 'login_click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.sms_phone, "field 'sms_phone'");
    target.sms_phone = finder.castView(view, R.id.sms_phone, "field 'sms_phone'");
    view = finder.findRequiredView(source, R.id.sms_et, "field 'sms_et'");
    target.sms_et = finder.castView(view, R.id.sms_et, "field 'sms_et'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // Also routed to onCLick, which checks sms_phone before a code is requested.
    view = finder.findRequiredView(source, R.id.get_code_sms, "field 'get_code_sms' and method 'onCLick'");
    target.get_code_sms = finder.castView(view, R.id.get_code_sms, "field 'get_code_sms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.passWordLay, "field 'passWordLay'");
    target.passWordLay = finder.castView(view, R.id.passWordLay, "field 'passWordLay'");
    view = finder.findRequiredView(source, R.id.smsLay, "field 'smsLay'");
    target.smsLay = finder.castView(view, R.id.smsLay, "field 'smsLay'");
  }

  /**
   * Clears every bound field, including the three that have click listeners; the listeners
   * themselves stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.loginType = null;
    target.login_click = null;
    target.phone = null;
    target.sms_phone = null;
    target.sms_et = null;
    target.password = null;
    target.get_code_sms = null;
    target.passWordLay = null;
    target.smsLay = null;
  }
}
