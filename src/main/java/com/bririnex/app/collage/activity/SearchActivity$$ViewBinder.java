/*
 * Connects SearchActivity's views and handlers to the inflated layout through ButterKnife's
 * Finder. bind runs through a fixed list of view ids in order. For each id it looks up the view,
 * stores it in the matching field if the activity has one, and attaches a listener if the activity
 * handles that view. unbind later clears the same fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class SearchActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is absent from the layout; the quoted text
    // names the field or method so that failure message points to what needed the view.
    view = finder.findRequiredView(source, R.id.LY, "field 'Record'");
    // castView converts the found View to the field's declared type, so the id must refer to a
    // view of that type in the layout.
    target.Record = finder.castView(view, R.id.LY, "field 'Record'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'back'");
    target.backIv = finder.castView(view, R.id.back_iv, "field 'backIv'");
    // DebouncingOnClickListener holds back a repeat click that arrives before the previous one has
    // been handled, so a double tap reaches back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.tochooes, "field 'chooes_tv' and method 'toChooes'");
    target.chooes_tv = finder.castView(view, R.id.tochooes, "field 'chooes_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChooes();
      }
    });
    view = finder.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'clear'");
    target.clearBtn = finder.castView(view, R.id.clear_btn, "field 'clearBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = finder.findRequiredView(source, R.id.goods, "field 'goodsLay'");
    target.goodsLay = finder.castView(view, R.id.goods, "field 'goodsLay'");
    view = finder.findRequiredView(source, R.id.history_lv, "field 'historyLv' and method 'searchHistory'");
    target.historyLv = finder.castView(view, R.id.history_lv, "field 'historyLv'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.searchHistory(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.hotkey, "field 'hotkey_ll'");
    target.hotkey_ll = finder.castView(view, R.id.hotkey, "field 'hotkey_ll'");
    view = finder.findRequiredView(source, R.id.shop, "field 'shopLay'");
    target.shopLay = finder.castView(view, R.id.shop, "field 'shopLay'");
    view = finder.findRequiredView(source, R.id.shop_history_lv, "field 'shopListView' and method 'shopsearchHistory'");
    target.shopListView = finder.castView(view, R.id.shop_history_lv, "field 'shopListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.shopsearchHistory(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.sreach_choose, "field 'sreachChoose' and method 'dissmis'");
    target.sreachChoose = finder.castView(view, R.id.sreach_choose, "field 'sreachChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dissmis();
      }
    });
    view = finder.findRequiredView(source, R.id.keyword_tv, "field 'sreach_tv'");
    target.sreach_tv = finder.castView(view, R.id.keyword_tv, "field 'sreach_tv'");
    // The next four ids have no field in the activity; they only get a listener, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.sreach_choose_goods, "method 'setGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.sreach_choose_shop, "method 'setShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShop();
      }
    });
    view = finder.findRequiredView(source, R.id.shop_clear_btn, "method 'shopclear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopclear();
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "method 'toGoodsList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGoodsList();
      }
    });
  }

  /**
   * Nulls the eleven fields filled in by bind; the listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.Record = null;
    target.backIv = null;
    target.chooes_tv = null;
    target.clearBtn = null;
    target.goodsLay = null;
    target.historyLv = null;
    target.hotkey_ll = null;
    target.shopLay = null;
    target.shopListView = null;
    target.sreachChoose = null;
    target.sreach_tv = null;
  }
}
