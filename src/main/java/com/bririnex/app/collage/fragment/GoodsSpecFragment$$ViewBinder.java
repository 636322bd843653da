/*
 * Binds GoodsSpecFragment's views by id and routes clicks: the add-to-cart label, the minus button
 * and the plus button each get a listener that calls the matching fragment method. bind stores six
 * views in fields; unbind clears only those six and leaves the listeners attached.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class GoodsSpecFragment$$ViewBinder<T extends GoodsSpecFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.count_et, "field 'count_et'");
    target.count_et = finder.castView(view, R.id.count_et, "field 'count_et'");
    view = finder.findRequiredView(source, R.id.goodsSpec_ll, "field 'goodsSpec_ll'");
    target.goodsSpec_ll = finder.castView(view, R.id.goodsSpec_ll, "field 'goodsSpec_ll'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
    // The same view is stored in toCart and given the addToCart listener, so the fragment's
    // setClickable calls on toCart decide whether taps reach it.
    view = finder.findRequiredView(source, R.id.addToCart_tv, "field 'toCart' and method 'addToCart'");
    target.toCart = finder.castView(view, R.id.addToCart_tv, "field 'toCart'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addToCart();
      }
    });
    // minus_ib and plus_ib are looked up only to attach listeners and are not kept in fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.minus_ib, "method 'minus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.minus();
      }
    });
    view = finder.findRequiredView(source, R.id.plus_ib, "method 'plus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.plus();
      }
    });
  }

  @Override public void unbind(T target) {
    target.count_et = null;
    target.goodsSpec_ll = null;
    target.price_tv = null;
    target.sn_tv = null;
    target.thumbnail_iv = null;
    target.toCart = null;
  }
}
