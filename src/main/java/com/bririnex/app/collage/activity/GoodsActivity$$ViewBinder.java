/*
 * Connects GoodsActivity's layout to its fields and click handlers. bind looks up each required
 * view by id in source, casts it into the matching field of target, and attaches debounced click
 * listeners that call toLike, back, share, fenxiao and toShop on target. unbind clears the eight
 * view fields, but the listeners stay attached to the views.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class GoodsActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.GoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so every id listed here must exist
    // in the layout. The string names the field or method in that failure's message.
    view = finder.findRequiredView(source, R.id.cartCount_tv, "field 'cartCount_tv'");
    target.cartCount_tv = finder.castView(view, R.id.cartCount_tv, "field 'cartCount_tv'");
    view = finder.findRequiredView(source, R.id.cart_rl, "field 'catrrl'");
    target.catrrl = finder.castView(view, R.id.cart_rl, "field 'catrrl'");
    view = finder.findRequiredView(source, R.id.goods_Dra, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.goods_Dra, "field 'drawerLayout'");
    // favorite_ll is both stored as target.favorite and given the toLike click handler, so the
    // same view shows the like state and toggles it.
    view = finder.findRequiredView(source, R.id.favorite_ll, "field 'favorite' and method 'toLike'");
    target.favorite = finder.castView(view, R.id.favorite_ll, "field 'favorite'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap reaches toLike only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.toLike();
        }
      });
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, R.id.tab_layout, "field 'tableLayout'");
    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart'");
    target.toCart = finder.castView(view, R.id.addToCart_tv, "field 'toCart'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    // The back, share, fenxiao and store_ll views are only wired to click handlers and are never
    // stored in a field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.fenxiao, "method 'fenxiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.fenxiao();
        }
      });
    view = finder.findRequiredView(source, R.id.store_ll, "method 'toShop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.toShop();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.cartCount_tv = null;
    target.catrrl = null;
    target.drawerLayout = null;
    target.favorite = null;
    target.likeIv = null;
    target.tableLayout = null;
    target.toCart = null;
    target.viewPager = null;
  }
}
