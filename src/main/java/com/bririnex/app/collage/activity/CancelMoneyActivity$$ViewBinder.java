/*
 * Connects the refund screen's views to the activity. bind looks up each required view by id in
 * the source, casts it into the matching field of the target, and attaches debounced click
 * listeners that call the activity's handlers. unbind later clears the same seventeen fields, so
 * the activity stops holding views after teardown. The three payment checkboxes and the three text
 * views beside them all send clicks to checkpayWay with the clicked view, so one handler serves
 * six views. bind must run before any handler or bound field is used.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class CancelMoneyActivity$$ViewBinder<T extends CancelMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView fails with the quoted
   * description when an id is absent from the source, so every id here must exist in the bound
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    // castView converts the found view to the field's declared type, here ImageView. If the layout
    // holds an incompatible view under that id, it reports an error that names the field.
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, which keeps a fast double tap from running back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.money_et, "field 'money_et'");
    target.money_et = finder.castView(view, R.id.money_et, "field 'money_et'");
    view = finder.findRequiredView(source, R.id.reason_sp, "field 'reason_sp'");
    target.reason_sp = finder.castView(view, R.id.reason_sp, "field 'reason_sp'");
    view = finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'");
    target.remark_et = finder.castView(view, R.id.remark_et, "field 'remark_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // The checkbox is both stored and given a listener. The listener passes the clicked view
    // itself, so checkpayWay can tell the three options apart by their tags.
    view = finder.findRequiredView(source, R.id.moneyWayCb1, "field 'wechat' and method 'checkpayWay'");
    target.wechat = finder.castView(view, R.id.moneyWayCb1, "field 'wechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkpayWay(p0);
      }
    });
    // The same pattern applies to the second checkbox. Its listener also hands over the view, not
    // a fixed option, so the tag on moneyWayCb2 alone decides what happens.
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
    // These views only get fields, no listeners. The activity shows and hides them depending on
    // the refund route and the chosen payment option.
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
    view = finder.findRequiredView(source, R.id.shipTitle_tv, "field 'shipTitle_tv'");
    target.shipTitle_tv = finder.castView(view, R.id.shipTitle_tv, "field 'shipTitle_tv'");
    // These labels get only a click listener and no field. Tapping the text beside a checkbox goes
    // through the same tag switch as tapping the box itself.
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
    // Clicking the surrounding row calls selectReason, which opens the reason spinner.
    view = finder.findRequiredView(source, R.id.reason_rl, "method 'selectReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectReason();
      }
    });
    // Submission goes through the same debounced listener type as every other button here.
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views. After this call,
   * any handler that reaches a bound field finds null.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.money_et = null;
    target.reason_sp = null;
    target.remark_et = null;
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
    target.shipTitle_tv = null;
  }
}
