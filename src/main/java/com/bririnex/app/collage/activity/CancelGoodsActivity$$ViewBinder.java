/*
 * Connects CancelGoodsActivity to the views of its inflated layout. bind walks a fixed list of
 * view ids in source. For each it asks the finder for the required view, casts it to the type of
 * the matching target field and stores it. For ids that carry a handler it also attaches a
 * DebouncingOnClickListener that forwards the click to a method on the same target. Some ids (the
 * reduce button, the reason row, the submit button and the three payment labels) get only a
 * listener and no field. unbind later clears every field that bind filled, so bind must run before
 * any of those fields is read.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

/**
 * Generic over T so a subclass of CancelGoodsActivity can use the same binder. Every field and
 * handler it touches must stay non-private in the activity, or these direct assignments and calls
 * will not compile from this class.
 */
public class CancelGoodsActivity$$ViewBinder<T extends CancelGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are assigned in the listed order. If an id is absent from source, findRequiredView
     * throws, and the error text uses the description string given with that id, so binding stops
     * there and any later fields stay unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each looked-up view just long enough to cast it and attach its
        // listener.
        View view;
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        // The listener captures target, so back() runs on the activity bound here.
        // DebouncingOnClickListener suppresses rapid repeated taps before it reaches doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
        // goods_ll is the container into which initViewOper adds one inflated row per product.
        view = finder.findRequiredView(source, R.id.goods_ll, "field 'goodsll'");
        target.goodsll = finder.castView(view, R.id.goods_ll, "field 'goodsll'");
        view = finder.findRequiredView(source, R.id.money_et, "field 'money_et'");
        target.money_et = finder.castView(view, R.id.money_et, "field 'money_et'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.num_tv, "field 'num_tv'");
        target.num_tv = finder.castView(view, R.id.num_tv, "field 'num_tv'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
        target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
        target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
        view = finder.findRequiredView(source, R.id.reason_sp, "field 'reason_sp'");
        target.reason_sp = finder.castView(view, R.id.reason_sp, "field 'reason_sp'");
        view = finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'");
        target.remark_et = finder.castView(view, R.id.remark_et, "field 'remark_et'");
        view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
        target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        // All three payment checkboxes route to checkpayWay with the clicked view. The activity
        // reads that view's tag to decide which option becomes the only one checked.
        view = finder.findRequiredView(source, R.id.moneyWayCb1, "field 'wechat' and method 'checkpayWay'");
        target.wechat = finder.castView(view, R.id.moneyWayCb1, "field 'wechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moneyWayCb2, "field 'alipay' and method 'checkpayWay'");
        target.alipay = finder.castView(view, R.id.moneyWayCb2, "field 'alipay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moneyWayCb3, "field 'bank' and method 'checkpayWay'");
        target.bank = finder.castView(view, R.id.moneyWayCb3, "field 'bank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moneyWay_lay, "field 'moneyWay_lay'");
        target.moneyWay_lay = finder.castView(view, R.id.moneyWay_lay, "field 'moneyWay_lay'");
        view = finder.findRequiredView(source, R.id.original_tv, "field 'original_tv'");
        target.original_tv = finder.castView(view, R.id.original_tv, "field 'original_tv'");
        view = finder.findRequiredView(source, R.id.return_account, "field 'return_account'");
        target.return_account = finder.castView(view, R.id.return_account, "field 'return_account'");
        view = finder.findRequiredView(source, R.id.return_bankName, "field 'return_bankName'");
        target.return_bankName = finder.castView(view, R.id.return_bankName, "field 'return_bankName'");
        view = finder.findRequiredView(source, R.id.return_bankNumber, "field 'return_bankNumber'");
        target.return_bankNumber = finder.castView(view, R.id.return_bankNumber, "field 'return_bankNumber'");
        view = finder.findRequiredView(source, R.id.return_bankopenName, "field 'return_bankopenName'");
        target.return_bankopenName = finder.castView(view, R.id.return_bankopenName, "field 'return_bankopenName'");
        view = finder.findRequiredView(source, R.id.return_bankdepositName, "field 'return_bankdepositName'");
        target.return_bankdepositName = finder.castView(view, R.id.return_bankdepositName, "field 'return_bankdepositName'");
        view = finder.findRequiredView(source, R.id.runfoundNumTitle, "field 'runfoundNumTitle'");
        target.runfoundNumTitle = finder.castView(view, R.id.runfoundNumTitle, "field 'runfoundNumTitle'");
        // Both service-type checkboxes share click(View). The activity tells them apart by the tag
        // on the passed view: "refund" selects refund and any other tag selects return.
        view = finder.findRequiredView(source, R.id.ServiceType_money_cb, "field 'ServiceType_money_cb' and method 'click'");
        target.ServiceType_money_cb = finder.castView(view, R.id.ServiceType_money_cb, "field 'ServiceType_money_cb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ServiceType_goods_cb, "field 'ServiceType_goods_cb' and method 'click'");
        target.ServiceType_goods_cb = finder.castView(view, R.id.ServiceType_goods_cb, "field 'ServiceType_goods_cb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.click(p0);
            }
        });
        // numberReduce_ib, reason_rl and submit_btn are looked up only to receive listeners. The
        // activity keeps no field for them, and their no-argument handlers ignore the clicked
        // view.
        view = finder.findRequiredView(source, R.id.numberReduce_ib, "method 'numberReduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.numberReduce();
            }
        });
        view = finder.findRequiredView(source, R.id.reason_rl, "method 'selectReason'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.selectReason();
            }
        });
        view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.submit();
            }
        });
        // Tapping any of the three payment labels acts like tapping a checkbox, because
        // checkpayWay switches on each label's own tag.
        view = finder.findRequiredView(source, R.id.moneyWayTv1, "method 'checkpayWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moneyWayTv2, "method 'checkpayWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.moneyWayTv3, "method 'checkpayWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.checkpayWay(p0);
            }
        });
    }

    /**
     * Sets back to null all 24 fields that bind assigned, which drops the activity's references to
     * the view hierarchy. The click listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.back_iv = null;
        target.goodsll = null;
        target.money_et = null;
        target.name_tv = null;
        target.num_tv = null;
        target.number_tv = null;
        target.price_tv = null;
        target.reason_sp = null;
        target.remark_et = null;
        target.thumbnail_iv = null;
        target.title_tv = null;
        target.wechat = null;
        target.alipay = null;
        target.bank = null;
        target.moneyWay_lay = null;
        target.original_tv = null;
        target.return_account = null;
        target.return_bankName = null;
        target.return_bankNumber = null;
        target.return_bankopenName = null;
        target.return_bankdepositName = null;
        target.runfoundNumTitle = null;
        target.ServiceType_money_cb = null;
        target.ServiceType_goods_cb = null;
    }
}
