/*
 * Connects the activity's views to its fields and click handlers when the layout is bound, and
 * releases the fields when it is unbound. Each required view is looked up by id and cast to its
 * field type. The back, save, birthday-row and region-row views get debounced click listeners that
 * call the activity's methods. Unbinding only clears the fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

/**
 * Generic over any subclass of EditPersonInfoActivity, so that subclasses can reuse the same field
 * and method bindings.
 */
public class EditPersonInfoActivity$$ViewBinder<T extends EditPersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single variable is reused for each lookup. The description strings are only used in the
    // error that ButterKnife raises when a required view is absent.
    View view;
    view = finder.findRequiredView(source, R.id.address_et, "field 'address_et'");
    target.address_et = finder.castView(view, R.id.address_et, "field 'address_et'");
    // back_iv is the only view that is both stored in a field and given a click handler, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // ButterKnife's debouncing listener drops further clicks until the current one has been posted
    // back to the main thread, so a double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_tv, "field 'birthday_tv'");
    target.birthday_tv = finder.castView(view, R.id.birthday_tv, "field 'birthday_tv'");
    view = finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'");
    target.mobile_et = finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
    target.name_et = finder.castView(view, R.id.name_et, "field 'name_et'");
    view = finder.findRequiredView(source, R.id.province_tv, "field 'province_tv'");
    target.province_tv = finder.castView(view, R.id.province_tv, "field 'province_tv'");
    view = finder.findRequiredView(source, R.id.sex_sp, "field 'sex_sp'");
    target.sex_sp = finder.castView(view, R.id.sex_sp, "field 'sex_sp'");
    view = finder.findRequiredView(source, R.id.tel_et, "field 'tel_et'");
    target.tel_et = finder.castView(view, R.id.tel_et, "field 'tel_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.zipcode_et, "field 'zipcode_et'");
    target.zipcode_et = finder.castView(view, R.id.zipcode_et, "field 'zipcode_et'");
    // The save button is never stored in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.save_btn, "method 'saveinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveinfo();
      }
    });
    view = finder.findRequiredView(source, R.id.birthday_rl, "method 'selectBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBirthday();
      }
    });
    view = finder.findRequiredView(source, R.id.province_rl, "method 'selectRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled. The click listeners stay attached to the views, each still referring
    // to the target it captured in bind.
    target.address_et = null;
    target.back_iv = null;
    target.birthday_tv = null;
    target.mobile_et = null;
    target.name_et = null;
    target.province_tv = null;
    target.sex_sp = null;
    target.tel_et = null;
    target.title_tv = null;
    target.zipcode_et = null;
  }
}
