/*
 * Connects ConfirmOrderActivity's layout to its fields and click handlers. bind looks up each view
 * by resource id through finder and stores it into the matching field of target. For clickable
 * views it also installs a DebouncingOnClickListener that calls the activity's method. unbind
 * later clears the same view fields. bind must run before any activity code that reads these
 * fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds 23 view fields and 8 click handlers in one pass. source is the object the finder
   * searches. Every lookup here is a required one, so a layout missing any of these ids makes bind
   * fail instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only describes the binding for the error raised when the id is missing.
    // The view variable is reused for this view's click listener and then overwritten by the next
    // lookup.
    view = finder.findRequiredView(source, R.id.address_rl, "field 'address_rl' and method 'toAddressList'");
    target.address_rl = finder.castView(view, R.id.address_rl, "field 'address_rl'");
    // Clicks are forwarded to target, which the listener captures as a final parameter. The
    // listener stays attached to the view even after unbind clears the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddressList();
      }
    });
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.couponCount_tv, "field 'couponCount_tv'");
    target.couponCount_tv = finder.castView(view, R.id.couponCount_tv, "field 'couponCount_tv'");
    view = finder.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv'");
    target.coupon_tv = finder.castView(view, R.id.coupon_tv, "field 'coupon_tv'");
    view = finder.findRequiredView(source, R.id.emptyAddress_rl, "field 'emptyAddress_rl' and method 'toAddAddress'");
    target.emptyAddress_rl = finder.castView(view, R.id.emptyAddress_rl, "field 'emptyAddress_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.goodsCount_tv, "field 'goodsCount_tv'");
    target.goodsCount_tv = finder.castView(view, R.id.goodsCount_tv, "field 'goodsCount_tv'");
    view = finder.findRequiredView(source, R.id.goodsList_ll, "field 'goodsList_ll'");
    target.goodsList_ll = finder.castView(view, R.id.goodsList_ll, "field 'goodsList_ll'");
    view = finder.findRequiredView(source, R.id.mobile_tv, "field 'mobile_tv'");
    target.mobile_tv = finder.castView(view, R.id.mobile_tv, "field 'mobile_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.paymentName_tv, "field 'paymentName_tv'");
    target.paymentName_tv = finder.castView(view, R.id.paymentName_tv, "field 'paymentName_tv'");
    view = finder.findRequiredView(source, R.id.DisAmount_tv, "field 'DisAmount_tv'");
    target.DisAmount_tv = finder.castView(view, R.id.DisAmount_tv, "field 'DisAmount_tv'");
    view = finder.findRequiredView(source, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    target.receiptContent_tv = finder.castView(view, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    view = finder.findRequiredView(source, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    target.receiptTitle_tv = finder.castView(view, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    view = finder.findRequiredView(source, R.id.receiptType_tv, "field 'receiptType_tv'");
    target.receiptType_tv = finder.castView(view, R.id.receiptType_tv, "field 'receiptType_tv'");
    view = finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'");
    target.remark_et = finder.castView(view, R.id.remark_et, "field 'remark_et'");
    view = finder.findRequiredView(source, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    target.shippingAmount_tv = finder.castView(view, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    view = finder.findRequiredView(source, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    target.shippingTime_tv = finder.castView(view, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.totalAmount_tv, "field 'totalAmount_tv'");
    target.totalAmount_tv = finder.castView(view, R.id.totalAmount_tv, "field 'totalAmount_tv'");
    view = finder.findRequiredView(source, R.id.dispoint_lay, "field 'dispoint_lay'");
    target.dispoint_lay = finder.castView(view, R.id.dispoint_lay, "field 'dispoint_lay'");
    // The layout id is Dispoint_tv while the field is dispoint_tv, so renaming either side must
    // keep this pairing.
    view = finder.findRequiredView(source, R.id.Dispoint_tv, "field 'dispoint_tv'");
    target.dispoint_tv = finder.castView(view, R.id.Dispoint_tv, "field 'dispoint_tv'");
    // From here to the end of bind, views are only wired for clicks and get no field, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.goodsListContainer_rl, "method 'selectGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_rl, "method 'selectPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayment();
      }
    });
    view = finder.findRequiredView(source, R.id.submitOrder_btn, "method 'submitOrder'");
    // DebouncingOnClickListener drops a click that arrives before its re-enable step has run on
    // the main thread. A fast double tap therefore reaches submitOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.bouns_llll, "method 'toBouns'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBouns();
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_rl, "method 'toReceipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReceipt();
      }
    });
  }

  /**
   * Nulls exactly the 23 fields that bind assigned, in the same order. The click listeners stay on
   * the views, so a click after unbind still reaches target, and a handler touching these fields
   * would see null.
   */
  @Override public void unbind(T target) {
    target.address_rl = null;
    target.address_tv = null;
    target.amount_tv = null;
    target.back_iv = null;
    target.couponCount_tv = null;
    target.coupon_tv = null;
    target.emptyAddress_rl = null;
    target.goodsCount_tv = null;
    target.goodsList_ll = null;
    target.mobile_tv = null;
    target.name_tv = null;
    target.paymentName_tv = null;
    target.DisAmount_tv = null;
    target.receiptContent_tv = null;
    target.receiptTitle_tv = null;
    target.receiptType_tv = null;
    target.remark_et = null;
    target.shippingAmount_tv = null;
    target.shippingTime_tv = null;
    target.title_tv = null;
    target.totalAmount_tv = null;
    target.dispoint_lay = null;
    target.dispoint_tv = null;
  }
}
