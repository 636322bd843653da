/*
 * Fills the five view fields of MyFavoriteSearchAdapter.ViewHolder from an inflated row and clears
 * them again. ButterKnife.bind(this, view) in the holder's constructor finds this class by its
 * name and calls bind with the row as source.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class MyFavoriteSearchAdapter$ViewHolder$$ViewBinder<T extends MyFavoriteSearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id in source and fails with an error
   * naming the field if the view is absent. castView then converts the view to the field's
   * declared type.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = (View) finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = (View) finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    view = (View) finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = (View) finder.findRequiredView(source, R.id.findSampel, "field 'findSampel'");
    target.findSampel = finder.castView(view, R.id.findSampel, "field 'findSampel'");
  }

  public void unbind(T target) {
    target.name_tv = null;
    target.price_tv = null;
    target.thumbnail_iv = null;
    target.item = null;
    target.findSampel = null;
  }
}
