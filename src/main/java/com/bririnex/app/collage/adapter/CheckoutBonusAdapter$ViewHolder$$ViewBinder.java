/*
 * Binds the six view fields of CheckoutBonusAdapter.ViewHolder for ButterKnife: bind finds each
 * required id in source and casts it into the matching holder field, and unbind sets every field
 * back to null. Because findRequiredView fails when an id is missing, a layout without any of
 * these ids fails at bind time, not later as a null field.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class CheckoutBonusAdapter$ViewHolder$$ViewBinder<T extends CheckoutBonusAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bonus_bg, "field 'bonus_bg'");
    target.bonus_bg = finder.castView(view, R.id.bonus_bg, "field 'bonus_bg'");
    // The view with id idddd fills the bonus_bg_disable field.
    view = finder.findRequiredView(source, R.id.idddd, "field 'bonus_bg_disable'");
    target.bonus_bg_disable = finder.castView(view, R.id.idddd, "field 'bonus_bg_disable'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = finder.castView(view, R.id.date_tv, "field 'date_tv'");
    view = finder.findRequiredView(source, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    target.mimAmount_tv = finder.castView(view, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    view = finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = finder.castView(view, R.id.store_name, "field 'store_name'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.bonus_bg = null;
    target.bonus_bg_disable = null;
    target.date_tv = null;
    target.mimAmount_tv = null;
    target.money_tv = null;
    target.store_name = null;
  }
}
