/*
 * Connects a UserInfoFragment to the views of its inflated layout: bind looks up each required
 * view by id in the given source, stores the thirteen field views on the target, and gives twenty
 * views a click listener that forwards to the target's onCLick. unbind clears the same thirteen
 * fields. bind must run after the layout exists, because every lookup is required and fails on a
 * missing id. unbind should run once the views are no longer used, so the fragment keeps no
 * references to them.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

/**
 * The type bound T lets the same binder serve UserInfoFragment and any subclass, since it only
 * touches the fields and onCLick declared there.
 */
public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup. Each block reassigns it before use, so a
   * listener is always attached to the view found just above it. The description string in each
   * call is what an error message shows when the id is missing or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so the layout must contain every id
    // listed here, and the view must be castable to the field's declared type.
    view = finder.findRequiredView(source, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    target.orderPayment_iv = finder.castView(view, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    view = finder.findRequiredView(source, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    target.orderShipping_iv = finder.castView(view, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    view = finder.findRequiredView(source, R.id.orderComment_iv, "field 'orderComment_iv'");
    target.orderComment_iv = finder.castView(view, R.id.orderComment_iv, "field 'orderComment_iv'");
    view = finder.findRequiredView(source, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    target.orderReturned_iv = finder.castView(view, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    // fenxiao_rl serves two roles: it fills the fenxiao field, which initView may hide, and it
    // carries a click listener. The description names both, so a failure points to either use.
    view = finder.findRequiredView(source, R.id.fenxiao_rl, "field 'fenxiao' and method 'onCLick'");
    target.fenxiao = finder.castView(view, R.id.fenxiao_rl, "field 'fenxiao'");
    // The anonymous listener captures target, which is why bind's parameter is final. A click
    // calls onCLick with the clicked view, and onCLick dispatches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    // face_iv is also both a field and a click target; loadUserData sets its image and onCLick
    // routes its clicks.
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv' and method 'onCLick'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.already_points, "field 'already_points'");
    target.already_points = finder.castView(view, R.id.already_points, "field 'already_points'");
    view = finder.findRequiredView(source, R.id.beforehand, "field 'beforehand'");
    target.beforehand = finder.castView(view, R.id.beforehand, "field 'beforehand'");
    view = finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = finder.castView(view, R.id.points, "field 'points'");
    view = finder.findRequiredView(source, R.id.gigImageView1, "field 'gigImageView1'");
    target.gigImageView1 = finder.castView(view, R.id.gigImageView1, "field 'gigImageView1'");
    view = finder.findRequiredView(source, R.id.gigImageView2, "field 'gigImageView2'");
    target.gigImageView2 = finder.castView(view, R.id.gigImageView2, "field 'gigImageView2'");
    view = finder.findRequiredView(source, R.id.gigImageView3, "field 'gigImageView3'");
    target.gigImageView3 = finder.castView(view, R.id.gigImageView3, "field 'gigImageView3'");
    // From here on, the views are click targets only: no field stores them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.favorite, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.favorite_shop, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // point and mp, further down, lead to the same screen in onCLick but store different "type"
    // values before opening it, so their ids must stay distinct.
    view = finder.findRequiredView(source, R.id.point, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mp, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myOrder_rl, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderPayment_ll, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderShipping_ll, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consignment_lay, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderComment_ll, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.orderReturned_ll, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myAddress_rl, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bouns_rl, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // top_container forwards to onCLick like the rest. A click on it opens the profile-editing
    // screen after the login check.
    view = finder.findRequiredView(source, R.id.top_container, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxing_click, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alreadyLay, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beforehandLay, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // pointLay is the last of the twenty click ids. The list here matches the @OnClick list on
    // onCLick one to one, so an id added there needs a matching block here.
    view = finder.findRequiredView(source, R.id.pointLay, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  /**
   * Nulls only the thirteen field references. The click listeners set in bind stay on their views
   * and still reference target until those views are discarded.
   */
  @Override public void unbind(T target) {
    target.orderPayment_iv = null;
    target.orderShipping_iv = null;
    target.orderComment_iv = null;
    target.orderReturned_iv = null;
    target.fenxiao = null;
    target.username_tv = null;
    target.face_iv = null;
    target.already_points = null;
    target.beforehand = null;
    target.points = null;
    target.gigImageView1 = null;
    target.gigImageView2 = null;
    target.gigImageView3 = null;
  }
}
