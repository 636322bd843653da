/*
 * Binds the five views of a CancelMonetOrderAdapater.ViewHolder: bind finds each required id under
 * source, casts it to the field's type and stores it on the target, and unbind nulls them again. A
 * missing id makes findRequiredView fail with the quoted field name, so item_returned_order_item
 * must hold all five ids. ButterKnife finds this binder by its class name.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class CancelMonetOrderAdapater$ViewHolder$$ViewBinder<T extends CancelMonetOrderAdapater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = (TextView) finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = (View) finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = (TextView) finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = (View) finder.findRequiredView(source, R.id.returned_btn, "field 'returned_btn'");
    target.returned_btn = (Button) finder.castView(view, R.id.returned_btn, "field 'returned_btn'");
    view = (View) finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = (TextView) finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = (View) finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = (ImageView) finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
  }

  /**
   * Releases the row views taken in bind.
   */
  @Override public void unbind(T target) {
    target.name_tv = null;
    target.number_tv = null;
    target.returned_btn = null;
    target.status_tv = null;
    target.thumbnail_iv = null;
  }
}
