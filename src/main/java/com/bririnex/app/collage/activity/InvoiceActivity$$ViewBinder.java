/*
 * Puts the invoice screen's layout views into its fields during bind; findRequiredView fails if
 * any listed id is missing. It also attaches debounced click handlers, so back_iv calls back and
 * ok_btn calls ok. ok_btn is bound only for its click handler and has no field. That is why unbind
 * sets nine fields to null and none for the button; unbind leaves the listeners in place.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class InvoiceActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on back calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.content_ll, "field 'content_ll'");
    target.content_ll = finder.castView(view, R.id.content_ll, "field 'content_ll'");
    view = finder.findRequiredView(source, R.id.receiptContent_ll, "field 'receiptContent_ll'");
    target.receiptContent_ll = finder.castView(view, R.id.receiptContent_ll, "field 'receiptContent_ll'");
    view = finder.findRequiredView(source, R.id.title_et, "field 'title_et'");
    target.title_et = finder.castView(view, R.id.title_et, "field 'title_et'");
    view = finder.findRequiredView(source, R.id.title_rl, "field 'title_rl'");
    target.title_rl = finder.castView(view, R.id.title_rl, "field 'title_rl'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view = finder.findRequiredView(source, R.id.type_rg, "field 'type_rg'");
    target.type_rg = finder.castView(view, R.id.type_rg, "field 'type_rg'");
    view = finder.findRequiredView(source, R.id.number_et, "field 'number_et'");
    target.number_et = finder.castView(view, R.id.number_et, "field 'number_et'");
    // This lookup exists only to attach the ok handler; no field of the target receives the view.
    view = finder.findRequiredView(source, R.id.ok_btn, "method 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ok();
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.content_ll = null;
    target.receiptContent_ll = null;
    target.title_et = null;
    target.title_rl = null;
    target.title_tv = null;
    target.right_tv = null;
    target.type_rg = null;
    target.number_et = null;
  }
}
