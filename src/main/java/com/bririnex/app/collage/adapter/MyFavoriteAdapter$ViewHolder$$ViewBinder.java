/*
 * Binds the seven view fields of MyFavoriteAdapter.ViewHolder from a row view, and clears them
 * again on unbind.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyFavoriteAdapter$ViewHolder$$ViewBinder<T extends MyFavoriteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    view = finder.findRequiredView(source, R.id.findSampel, "field 'findSampel'");
    target.findSampel = finder.castView(view, R.id.findSampel, "field 'findSampel'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.item_combo, "field 'item_combo'");
    target.item_combo = finder.castView(view, R.id.item_combo, "field 'item_combo'");
    view = finder.findRequiredView(source, R.id.tvSecondName, "field 'tvSecondName'");
    target.tvSecondName = finder.castView(view, R.id.tvSecondName, "field 'tvSecondName'");
  }

  @Override 
  public void unbind(T target) {
    target.name_tv = null;
    target.price_tv = null;
    target.thumbnail_iv = null;
    target.findSampel = null;
    target.item = null;
    target.item_combo = null;
    target.tvSecondName = null;
  }
}
