/*
 * Connects PersonFragment's view fields and click methods to the views of an inflated layout,
 * following ButterKnife's generated-binder contract. bind walks the ids in a fixed order. It
 * fetches each view from the source with findRequiredView, casts it into the matching field where
 * there is one, and attaches a debounced listener that calls the fragment's handler where there is
 * one. A single local view variable is reused, so each listener must be attached before the next
 * lookup overwrites it. unbind is the counterpart and clears only the fields that bind filled.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

/**
 * The type parameter lets the same binder serve PersonFragment and any subclass, since every field
 * and handler is reached through target.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If an id is absent from source, findRequiredView throws, the
   * lookups after it never run, and fields later in the order stay unset. The quoted description
   * only feeds that error message, naming which field or method needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_rl, "field 'Setting'");
    target.Setting = finder.castView(view, R.id.setting_rl, "field 'Setting'");
    // One view can carry both a field and a handler; the lookup description names both, while
    // castView names only the field.
    view = finder.findRequiredView(source, R.id.bouns_rl, "field 'bouns_RL' and method 'toBouns'");
    target.bouns_RL = finder.castView(view, R.id.bouns_rl, "field 'bouns_RL'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click from any such
    // listener is still being handled, so a double tap opens the target screen once. target is
    // captured as final, so the listener keeps calling this fragment instance for as long as the
    // view holds it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toBouns();
      }
    });
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.favorite_shop, "field 'favorite_shop' and method 'shop'");
    target.favorite_shop = finder.castView(view, R.id.favorite_shop, "field 'favorite_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shop();
      }
    });
    view = finder.findRequiredView(source, R.id.favorite_tv, "field 'favorite_tv' and method 'myFavorite'");
    target.favorite_tv = finder.castView(view, R.id.favorite_tv, "field 'favorite_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myFavorite();
      }
    });
    view = finder.findRequiredView(source, R.id.level_tv, "field 'level_tv'");
    target.level_tv = finder.castView(view, R.id.level_tv, "field 'level_tv'");
    view = finder.findRequiredView(source, R.id.logined_rl, "field 'logined_rl'");
    target.logined_rl = finder.castView(view, R.id.logined_rl, "field 'logined_rl'");
    view = finder.findRequiredView(source, R.id.mp_tv, "field 'mp_tv' and method 'mp'");
    target.mp_tv = finder.castView(view, R.id.mp_tv, "field 'mp_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mp();
      }
    });
    view = finder.findRequiredView(source, R.id.notLogin_rl, "field 'notLogin_rl'");
    target.notLogin_rl = finder.castView(view, R.id.notLogin_rl, "field 'notLogin_rl'");
    view = finder.findRequiredView(source, R.id.orderComment_iv, "field 'orderComment_iv'");
    target.orderComment_iv = finder.castView(view, R.id.orderComment_iv, "field 'orderComment_iv'");
    view = finder.findRequiredView(source, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    target.orderPayment_iv = finder.castView(view, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    view = finder.findRequiredView(source, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    target.orderReturned_iv = finder.castView(view, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    view = finder.findRequiredView(source, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    target.orderShipping_iv = finder.castView(view, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    view = finder.findRequiredView(source, R.id.point_tv, "field 'point_tv' and method 'point'");
    target.point_tv = finder.castView(view, R.id.point_tv, "field 'point_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.point();
      }
    });
    view = finder.findRequiredView(source, R.id.userBrand, "field 'userbrand'");
    target.userbrand = finder.castView(view, R.id.userBrand, "field 'userbrand'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.fenxiao_rl, "field 'fenxiao' and method 'fenxiao'");
    target.fenxiao = finder.castView(view, R.id.fenxiao_rl, "field 'fenxiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fenxiao();
      }
    });
    // From here on, views are bound for their click handler only: they are looked up to attach the
    // listener and are not stored on the fragment.
    view = finder.findRequiredView(source, R.id.orderComment_ll, "method 'commentOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commentOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.editInfo_rl, "method 'editInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.login_iv, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.myAddress_rl, "method 'myAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.myOrder_rl, "method 'myOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.password_rl, "method 'password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.password();
      }
    });
    view = finder.findRequiredView(source, R.id.orderPayment_ll, "method 'paymentOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.paymentOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.orderReturned_ll, "method 'returnedOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returnedOrder();
      }
    });
    // setting_image and setting_image1 both route to setting(), matching the two ids in its
    // @OnClick.
    view = finder.findRequiredView(source, R.id.setting_image, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_image1, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.orderShipping_ll, "method 'shippingOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shippingOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.upface, "method 'updataUserFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.updataUserFace();
      }
    });
  }

  /**
   * Clears the same seventeen fields that bind assigned, so the fragment drops its references to
   * the view tree. The click listeners stay on the views, and views bound only for a handler have
   * no field to clear.
   */
  @Override public void unbind(T target) {
    target.Setting = null;
    target.bouns_RL = null;
    target.face_iv = null;
    target.favorite_shop = null;
    target.favorite_tv = null;
    target.level_tv = null;
    target.logined_rl = null;
    target.mp_tv = null;
    target.notLogin_rl = null;
    target.orderComment_iv = null;
    target.orderPayment_iv = null;
    target.orderReturned_iv = null;
    target.orderShipping_iv = null;
    target.point_tv = null;
    target.userbrand = null;
    target.username_tv = null;
    target.fenxiao = null;
  }
}
