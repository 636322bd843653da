/*
 * Copies the views of one bonus row into a ConfrimOrderBounsAdapter.ViewHolder on bind, and sets
 * all seven fields back to null on unbind. Each lookup fails if its id is missing from the layout,
 * and the error message names the quoted field.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class ConfrimOrderBounsAdapter$ViewHolder$$ViewBinder<T extends ConfrimOrderBounsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonus_bg, "field 'bonus_bg'");
    target.bonus_bg = finder.castView(view, R.id.bonus_bg, "field 'bonus_bg'");
    // Id and field name differ in two places: R.id.idddd fills bonus_bg_disable, and
    // R.id.select_cb fills select_cd.
    view = finder.findRequiredView(source, R.id.idddd, "field 'bonus_bg_disable'");
    target.bonus_bg_disable = finder.castView(view, R.id.idddd, "field 'bonus_bg_disable'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = finder.castView(view, R.id.date_tv, "field 'date_tv'");
    view = finder.findRequiredView(source, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    target.mimAmount_tv = finder.castView(view, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.select_cb, "field 'select_cd'");
    target.select_cd = finder.castView(view, R.id.select_cb, "field 'select_cd'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
  }

  /**
   * Nulling the fields lets the holder outlive the row without keeping its views.
   */
  @Override public void unbind(T target) {
    target.bonus_bg = null;
    target.bonus_bg_disable = null;
    target.date_tv = null;
    target.mimAmount_tv = null;
    target.money_tv = null;
    target.select_cd = null;
    target.store_name = null;
  }
}
