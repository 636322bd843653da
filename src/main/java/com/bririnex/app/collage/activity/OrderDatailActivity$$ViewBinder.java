/*
 * Binds the order-detail screen's views and click handlers onto an OrderDatailActivity instance,
 * in ButterKnife's ViewBinder form. bind looks up each view by resource ID in the given source and
 * casts it into the matching target field. For views that have a handler, it also attaches a
 * debouncing listener that calls a method on the target. unbind nulls every field that bind
 * assigned. bind must run after the layout is inflated, and the target's fields and handler
 * methods must stay non-private, because they are assigned and called directly.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

/**
 * Generic over T, so the same binder serves OrderDatailActivity and any subclass. ButterKnife
 * finds this class by appending $$ViewBinder to the activity's class name.
 */
public class OrderDatailActivity$$ViewBinder<T extends OrderDatailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the ID is absent from source, so one missing view in the
   * layout aborts the whole bind. The message string names the field, and the handler method when
   * there is one, so the failure says which binding broke. The single view local is reused, which
   * is why each listener is attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
    // main thread. A fast double tap on back therefore calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.bouns_pro, "field 'bouns_pro'");
    target.bouns_pro = finder.castView(view, R.id.bouns_pro, "field 'bouns_pro'");
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'cancel'");
    target.cancel_btn = finder.castView(view, R.id.cancel_btn, "field 'cancel_btn'");
    // cancel() chooses between the refund screen and the cancel-reason dialog, based on the loaded
    // order's pay status and order status.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.createTime_tv, "field 'createTime_tv'");
    target.createTime_tv = finder.castView(view, R.id.createTime_tv, "field 'createTime_tv'");
    view = finder.findRequiredView(source, R.id.discount_tv, "field 'discount_tv'");
    target.discount_tv = finder.castView(view, R.id.discount_tv, "field 'discount_tv'");
    // express_btn and the shipping_rl row below both call shipping(), so tapping either one opens
    // the same delivery screen.
    view = finder.findRequiredView(source, R.id.express_btn, "field 'express_btn' and method 'shipping'");
    target.express_btn = finder.castView(view, R.id.express_btn, "field 'express_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shipping();
      }
    });
    view = finder.findRequiredView(source, R.id.free_ship, "field 'free_ship'");
    target.free_ship = finder.castView(view, R.id.free_ship, "field 'free_ship'");
    view = finder.findRequiredView(source, R.id.full_money, "field 'full_money'");
    target.full_money = finder.castView(view, R.id.full_money, "field 'full_money'");
    view = finder.findRequiredView(source, R.id.goodsAmount_tv, "field 'goodsAmount_tv'");
    target.goodsAmount_tv = finder.castView(view, R.id.goodsAmount_tv, "field 'goodsAmount_tv'");
    view = finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
    target.items_ll = finder.castView(view, R.id.items_ll, "field 'items_ll'");
    view = finder.findRequiredView(source, R.id.mobile_tv, "field 'mobile_tv'");
    target.mobile_tv = finder.castView(view, R.id.mobile_tv, "field 'mobile_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.needPayMoney_tv, "field 'needPayMoney_tv'");
    target.needPayMoney_tv = finder.castView(view, R.id.needPayMoney_tv, "field 'needPayMoney_tv'");
    view = finder.findRequiredView(source, R.id.noReceipt_tv, "field 'noReceipt_tv'");
    target.noReceipt_tv = finder.castView(view, R.id.noReceipt_tv, "field 'noReceipt_tv'");
    view = finder.findRequiredView(source, R.id.operation_ll, "field 'operation_ll'");
    target.operation_ll = finder.castView(view, R.id.operation_ll, "field 'operation_ll'");
    // Field and ID names differ here: order_scroll_refresh is stored in order_prsv, and Promotion
    // below is stored in pre_ll. Renaming either side means updating both the call and its message
    // string.
    view = finder.findRequiredView(source, R.id.order_scroll_refresh, "field 'order_prsv'");
    target.order_prsv = finder.castView(view, R.id.order_scroll_refresh, "field 'order_prsv'");
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'payment_btn' and method 'payment'");
    target.payment_btn = finder.castView(view, R.id.payment_btn, "field 'payment_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payment();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'");
    target.payment_tv = finder.castView(view, R.id.payment_tv, "field 'payment_tv'");
    view = finder.findRequiredView(source, R.id.Promotion, "field 'pre_ll'");
    target.pre_ll = finder.castView(view, R.id.Promotion, "field 'pre_ll'");
    view = finder.findRequiredView(source, R.id.pro_point, "field 'pro_point'");
    target.pro_point = finder.castView(view, R.id.pro_point, "field 'pro_point'");
    view = finder.findRequiredView(source, R.id.proma_goods, "field 'proma_goods'");
    target.proma_goods = finder.castView(view, R.id.proma_goods, "field 'proma_goods'");
    view = finder.findRequiredView(source, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    target.receiptContent_tv = finder.castView(view, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    view = finder.findRequiredView(source, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    target.receiptTitle_tv = finder.castView(view, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    view = finder.findRequiredView(source, R.id.receipt_ll, "field 'receipt_ll'");
    target.receipt_ll = finder.castView(view, R.id.receipt_ll, "field 'receipt_ll'");
    // returned_btn is only assigned a field; this binder attaches no listener to it.
    view = finder.findRequiredView(source, R.id.returned_btn, "field 'returned_btn'");
    target.returned_btn = finder.castView(view, R.id.returned_btn, "field 'returned_btn'");
    view = finder.findRequiredView(source, R.id.rog_btn, "field 'rog_btn' and method 'rog'");
    target.rog_btn = finder.castView(view, R.id.rog_btn, "field 'rog_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rog();
      }
    });
    view = finder.findRequiredView(source, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    target.shippingAmount_tv = finder.castView(view, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    view = finder.findRequiredView(source, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    target.shippingTime_tv = finder.castView(view, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    view = finder.findRequiredView(source, R.id.shipping_iv, "field 'shipping_iv'");
    target.shipping_iv = finder.castView(view, R.id.shipping_iv, "field 'shipping_iv'");
    view = finder.findRequiredView(source, R.id.shipping_tv, "field 'shipping_tv'");
    target.shipping_tv = finder.castView(view, R.id.shipping_tv, "field 'shipping_tv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.viewReturned_btn, "field 'viewReturned_btn' and method 'viewReturned'");
    target.viewReturned_btn = finder.castView(view, R.id.viewReturned_btn, "field 'viewReturned_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewReturned();
      }
    });
    view = finder.findRequiredView(source, R.id.duby_tv, "field 'duby_tv'");
    target.duby_tv = finder.castView(view, R.id.duby_tv, "field 'duby_tv'");
    // shipping_rl has a handler but no field. It is looked up only to attach its listener, so
    // unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.shipping_rl, "method 'shipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shipping();
      }
    });
  }

  /**
   * Nulls the fields that bind assigned, so the target no longer holds the views. The click
   * listeners stay on the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.address_tv = null;
    target.back_iv = null;
    target.bouns_pro = null;
    target.cancel_btn = null;
    target.createTime_tv = null;
    target.discount_tv = null;
    target.express_btn = null;
    target.free_ship = null;
    target.full_money = null;
    target.goodsAmount_tv = null;
    target.items_ll = null;
    target.mobile_tv = null;
    target.name_tv = null;
    target.needPayMoney_tv = null;
    target.noReceipt_tv = null;
    target.operation_ll = null;
    target.order_prsv = null;
    target.payment_btn = null;
    target.payment_tv = null;
    target.pre_ll = null;
    target.pro_point = null;
    target.proma_goods = null;
    target.receiptContent_tv = null;
    target.receiptTitle_tv = null;
    target.receipt_ll = null;
    target.returned_btn = null;
    target.rog_btn = null;
    target.shippingAmount_tv = null;
    target.shippingTime_tv = null;
    target.shipping_iv = null;
    target.shipping_tv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.title_tv = null;
    target.viewReturned_btn = null;
    target.duby_tv = null;
  }
}
