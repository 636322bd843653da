/*
 * Generated ButterKnife binder that looks up each view of EditAddressActivity in the given source,
 * casts it into the matching target field, and attaches click listeners that call back() and
 * summit(); unbind later clears those fields. findRequiredView throws when an id is missing from
 * the inflated layout, and the description string such as "field 'address_et'" is the text used in
 * that error.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_et, "field 'address_et'");
    target.address_et = (EditText) finder.castView(view, R.id.address_et, "field 'address_et'");
    // One lookup serves both the field and the click method, which is why the description names
    // both 'back_iv' and 'back'.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = (ImageView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap on back opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.default_sw, "field 'default_sw'");
    target.default_sw = (Switch) finder.castView(view, R.id.default_sw, "field 'default_sw'");
    view = finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'");
    target.mobile_et = (EditText) finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
    target.name_et = (EditText) finder.castView(view, R.id.name_et, "field 'name_et'");
    view = finder.findRequiredView(source, R.id.region_tv, "field 'region_tv'");
    target.region_tv = (TextView) finder.castView(view, R.id.region_tv, "field 'region_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'summit'");
    target.right_tv = (TextView) finder.castView(view, R.id.right_tv, "field 'right_tv'");
    // Debounced the same way, so one burst of taps on save calls summit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.summit();
      }
    });
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.address_et = null;
    target.back_iv = null;
    target.default_sw = null;
    target.mobile_et = null;
    target.name_et = null;
    target.region_tv = null;
    target.title_tv = null;
    target.right_tv = null;
  }
}
