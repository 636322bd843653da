/*
 * Connects a StoreHotAdapter.ViewHolderList to its views. bind finds each required id in the
 * source view, casts it, and assigns it to the holder field of the same name; unbind clears them.
 * The ViewHolderList constructor reaches this through ButterKnife.bind, so item_goods_list must
 * hold all five ids.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class StoreHotAdapter$ViewHolderList$$ViewBinder<T extends StoreHotAdapter.ViewHolderList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the error names the field given in the quoted
    // text.
    view = finder.findRequiredView(source, R.id.comment_tv, "field 'coomet'");
    target.coomet = finder.castView(view, R.id.comment_tv, "field 'coomet'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'image'");
    target.image = finder.castView(view, R.id.thumbnail_iv, "field 'image'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name'");
    target.name = finder.castView(view, R.id.name_tv, "field 'name'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price'");
    target.price = finder.castView(view, R.id.price_tv, "field 'price'");
    view = finder.findRequiredView(source, R.id.type_tv, "field 'type'");
    target.type = finder.castView(view, R.id.type_tv, "field 'type'");
  }

  /**
   * Clears the five references so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.coomet = null;
    target.image = null;
    target.name = null;
    target.price = null;
    target.type = null;
  }
}
