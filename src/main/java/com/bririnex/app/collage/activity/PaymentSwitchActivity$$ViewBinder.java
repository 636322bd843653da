/*
 * Connects the payment screen's layout views to the activity's fields and sends clicks to its
 * handlers: the three payment rows call pay(View) and the back icon calls back(). bind looks up
 * each id with findRequiredView, which reports the given description when the view is missing.
 * Where the field is a widget type, bind casts the view with castView. unbind clears the same nine
 * fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

// Generated code from Butter Knife. Do not modify!
public class PaymentSwitchActivity$$ViewBinder<T extends PaymentSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alipay_line, "field 'alipay_line'");
    // The line fields are declared as plain View, so the found view is assigned without a castView
    // step.
    target.alipay_line = view;
    view = finder.findRequiredView(source, R.id.alipay_rl, "field 'alipay_rl' and method 'pay'");
    target.alipay_rl = finder.castView(view, R.id.alipay_rl, "field 'alipay_rl'");
    // DebouncingOnClickListener drops rapid repeat clicks. The clicked row itself is passed to
    // pay, which reads the row's tag to pick the payment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The back icon's handler takes no argument, so the clicked view is not forwarded.
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.unionpay_line, "field 'unionpay_line'");
    target.unionpay_line = view;
    view = finder.findRequiredView(source, R.id.unionpay_rl, "field 'unionpay_rl' and method 'pay'");
    target.unionpay_rl = finder.castView(view, R.id.unionpay_rl, "field 'unionpay_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_line, "field 'wechat_line'");
    target.wechat_line = view;
    view = finder.findRequiredView(source, R.id.wechat_rl, "field 'wechat_rl' and method 'pay'");
    target.wechat_rl = finder.castView(view, R.id.wechat_rl, "field 'wechat_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.alipay_line = null;
    target.alipay_rl = null;
    target.amount_tv = null;
    target.back_iv = null;
    target.title_tv = null;
    target.unionpay_line = null;
    target.unionpay_rl = null;
    target.wechat_line = null;
    target.wechat_rl = null;
  }
}
