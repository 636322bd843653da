/*
 * Copies the views of one checkout row into a CheckoutGoodsAdapter.ViewHolder, and clears them
 * again. bind looks up each required view by its resource id inside source, casts it to the type
 * of the matching holder field and stores it there. unbind sets every one of those eleven fields
 * back to null, so the holder no longer holds the row's views. The ViewHolder constructor reaches
 * this class through ButterKnife.bind.
 */
package com.bririnex.app.collage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class CheckoutGoodsAdapter$ViewHolder$$ViewBinder<T extends CheckoutGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on any id missing from the inflated layout, and its error message
    // names the quoted field description. A layout change must therefore keep all eleven ids.
    view = finder.findRequiredView(source, R.id.bouns_pro, "field 'bouns_pro'");
    target.bouns_pro = finder.castView(view, R.id.bouns_pro, "field 'bouns_pro'");
    view = finder.findRequiredView(source, R.id.free_ship, "field 'free_ship'");
    target.free_ship = finder.castView(view, R.id.free_ship, "field 'free_ship'");
    view = finder.findRequiredView(source, R.id.full_money, "field 'full_money'");
    target.full_money = finder.castView(view, R.id.full_money, "field 'full_money'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
    target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.pro_point, "field 'pro_point'");
    target.pro_point = finder.castView(view, R.id.pro_point, "field 'pro_point'");
    view = finder.findRequiredView(source, R.id.proma_goods, "field 'proma_goods'");
    target.proma_goods = finder.castView(view, R.id.proma_goods, "field 'proma_goods'");
    // The id and the field name differ here: the view under R.id.sale fills sale_ll.
    view = finder.findRequiredView(source, R.id.sale, "field 'sale_ll'");
    target.sale_ll = finder.castView(view, R.id.sale, "field 'sale_ll'");
    view = finder.findRequiredView(source, R.id.spec_tv, "field 'spec_tv'");
    target.spec_tv = finder.castView(view, R.id.spec_tv, "field 'spec_tv'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
  }

  @Override public void unbind(T target) {
    target.bouns_pro = null;
    target.free_ship = null;
    target.full_money = null;
    target.name_tv = null;
    target.number_tv = null;
    target.price_tv = null;
    target.pro_point = null;
    target.proma_goods = null;
    target.sale_ll = null;
    target.spec_tv = null;
    target.thumbnail_iv = null;
  }
}
