/*
 * Attaches CartFragment's view fields to the views of a given source and wires four click
 * handlers, then clears those fields again on unbind. bind looks up each id through the finder,
 * casts the view to the field's type and stores it on the target. right_tv gets both a field and a
 * handler that calls edit. tv_checkout, delete_rl and favorite_rl get only handlers, which call
 * checkout, delete and favorite. unbind nulls all 21 fields that bind sets and removes no
 * listeners, so bind must run before the fragment reads any field, and no field may be read after
 * unbind.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned right after its own lookup,
    // so statement order is what pairs each view with its id.
    View view;
    // findRequiredView fails when the id is absent from source; the string is only the description
    // used in that failure, naming the field the view was meant for.
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.amount_tv, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.biglistview, "field 'biglistview'");
    target.biglistview = finder.castView(view, R.id.biglistview, "field 'biglistview'");
    view = finder.findRequiredView(source, R.id.checkout_ll, "field 'checkout_ll'");
    target.checkout_ll = finder.castView(view, R.id.checkout_ll, "field 'checkout_ll'");
    view = finder.findRequiredView(source, R.id.edit_rl, "field 'edit_rl'");
    target.edit_rl = finder.castView(view, R.id.edit_rl, "field 'edit_rl'");
    // The field name and the id differ here (login against login_btn); the description always
    // names the field, as it does for nodata_act, nodatafrag, scrollView and toFirstPage below.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'login'");
    target.login = finder.castView(view, R.id.login_btn, "field 'login'");
    view = finder.findRequiredView(source, R.id.moreGoodsList_ll, "field 'moreGoodsList_ll'");
    target.moreGoodsList_ll = finder.castView(view, R.id.moreGoodsList_ll, "field 'moreGoodsList_ll'");
    view = finder.findRequiredView(source, R.id.moreGoods_ll, "field 'moreGoods_ll'");
    target.moreGoods_ll = finder.castView(view, R.id.moreGoods_ll, "field 'moreGoods_ll'");
    view = finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'");
    target.noData_ll = finder.castView(view, R.id.noData_ll, "field 'noData_ll'");
    view = finder.findRequiredView(source, R.id.noNet, "field 'noNet'");
    target.noNet = finder.castView(view, R.id.noNet, "field 'noNet'");
    view = finder.findRequiredView(source, R.id.noData_act, "field 'nodata_act'");
    target.nodata_act = finder.castView(view, R.id.noData_act, "field 'nodata_act'");
    view = finder.findRequiredView(source, R.id.nodata_frag, "field 'nodatafrag'");
    target.nodatafrag = finder.castView(view, R.id.nodata_frag, "field 'nodatafrag'");
    view = finder.findRequiredView(source, R.id.notLogin_ll, "field 'notLogin_ll'");
    target.notLogin_ll = finder.castView(view, R.id.notLogin_ll, "field 'notLogin_ll'");
    view = finder.findRequiredView(source, R.id.operation_rl, "field 'operation_rl'");
    target.operation_rl = finder.castView(view, R.id.operation_rl, "field 'operation_rl'");
    // The description names both the field and the handler because this one view feeds both, so a
    // missing right_tv breaks the field and the edit click together.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'edit'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    // The click reaches doClick only when the debouncing base class lets it through, so rapid
    // repeated taps may call edit fewer times than they occur.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the signature so the anonymous listener can capture it; the
        // click calls straight into the fragment's public method.
        target.edit();
      }
    });
    view = finder.findRequiredView(source, R.id.prent, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.prent, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.select_cb, "field 'select_cb'");
    target.select_cb = finder.castView(view, R.id.select_cb, "field 'select_cb'");
    view = finder.findRequiredView(source, R.id.select_rl, "field 'select_rl'");
    target.select_rl = finder.castView(view, R.id.select_rl, "field 'select_rl'");
    view = finder.findRequiredView(source, R.id.select_tv, "field 'select_tv'");
    target.select_tv = finder.castView(view, R.id.select_tv, "field 'select_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.toIndex_btn, "field 'toFirstPage'");
    target.toFirstPage = finder.castView(view, R.id.toIndex_btn, "field 'toFirstPage'");
    // These three views have no field on the fragment, only a handler, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_checkout, "method 'checkout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkout();
      }
    });
    view = finder.findRequiredView(source, R.id.delete_rl, "method 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.favorite_rl, "method 'favorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favorite();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the fragment's references to the destroyed view tree; fragment code that runs
    // later sees null in every one of these fields.
    target.amount_tv = null;
    target.back_iv = null;
    target.biglistview = null;
    target.checkout_ll = null;
    target.edit_rl = null;
    target.login = null;
    target.moreGoodsList_ll = null;
    target.moreGoods_ll = null;
    target.noData_ll = null;
    target.noNet = null;
    target.nodata_act = null;
    target.nodatafrag = null;
    target.notLogin_ll = null;
    target.operation_rl = null;
    target.right_tv = null;
    target.scrollView = null;
    target.select_cb = null;
    target.select_rl = null;
    target.select_tv = null;
    target.title_tv = null;
    target.toFirstPage = null;
  }
}
