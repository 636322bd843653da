/*
 * Binds the five views of a BounsAdapter.ViewHolder: bind finds each id under source, casts it to
 * the declared type and assigns the field, and unbind sets them back to null. findRequiredView
 * fails with the quoted field name when an id is absent, so item_checkout_bonus must define every
 * one of them. ButterKnife finds this binder through its class name.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class BounsAdapter$ViewHolder$$ViewBinder<T extends BounsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bonus_bg_disable, "field 'bonus_bg_disable'");
    target.bonus_bg_disable = (LinearLayout) finder.castView(view, R.id.bonus_bg_disable, "field 'bonus_bg_disable'");
    view = (View) finder.findRequiredView(source, R.id.money_tv, "field 'money_tv'");
    target.money_tv = (TextView) finder.castView(view, R.id.money_tv, "field 'money_tv'");
    view = (View) finder.findRequiredView(source, R.id.store_name, "field 'store_name'");
    target.store_name = (TextView) finder.castView(view, R.id.store_name, "field 'store_name'");
    view = (View) finder.findRequiredView(source, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    target.mimAmount_tv = (TextView) finder.castView(view, R.id.mimAmount_tv, "field 'mimAmount_tv'");
    view = (View) finder.findRequiredView(source, R.id.date_tv, "field 'date_tv'");
    target.date_tv = (TextView) finder.castView(view, R.id.date_tv, "field 'date_tv'");
  }

  /**
   * Drops the references taken in bind so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.bonus_bg_disable = null;
    target.money_tv = null;
    target.store_name = null;
    target.mimAmount_tv = null;
    target.date_tv = null;
  }
}
