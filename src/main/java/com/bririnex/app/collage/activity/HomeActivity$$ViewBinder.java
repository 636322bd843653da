/*
 * Binds the views of a HomeActivity layout to the activity's fields and wires one click handler
 * through ButterKnife. bind walks a fixed list of view ids: it looks each one up in the source,
 * casts it to the target field's type and assigns it. It then attaches a click listener that calls
 * the activity's toMaihai method. unbind clears the same fields, so it should only run after bind
 * has filled them for that target.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, so source can be the activity itself or a root
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so a
    // layout missing any of these views stops binding at that step.
    view = finder.findRequiredView(source, R.id.navigation_tab, "field 'navigationTab'");
    // castView converts the view to the field's declared type and reports the quoted field if the
    // types don't match.
    target.navigationTab = finder.castView(view, R.id.navigation_tab, "field 'navigationTab'");
    view = finder.findRequiredView(source, R.id.radio_flag, "field 'radio_flag'");
    target.radio_flag = finder.castView(view, R.id.radio_flag, "field 'radio_flag'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.main_viewpager, "field 'vp'");
    // Each of the four tabs (home, sorts, cart, person) binds a triple: icon image, label text and
    // the enclosing container.
    view = finder.findRequiredView(source, R.id.home_lay_image, "field 'homeImage'");
    target.homeImage = finder.castView(view, R.id.home_lay_image, "field 'homeImage'");
    view = finder.findRequiredView(source, R.id.home_lay_tv, "field 'home_lay_tv'");
    target.home_lay_tv = finder.castView(view, R.id.home_lay_tv, "field 'home_lay_tv'");
    view = finder.findRequiredView(source, R.id.home_lay, "field 'homeLinear'");
    target.homeLinear = finder.castView(view, R.id.home_lay, "field 'homeLinear'");
    view = finder.findRequiredView(source, R.id.sorts_lay_image, "field 'sortsImage'");
    target.sortsImage = finder.castView(view, R.id.sorts_lay_image, "field 'sortsImage'");
    view = finder.findRequiredView(source, R.id.sorts_lay_tv, "field 'sorts_lay_tv'");
    target.sorts_lay_tv = finder.castView(view, R.id.sorts_lay_tv, "field 'sorts_lay_tv'");
    view = finder.findRequiredView(source, R.id.sorts_lay, "field 'sortsLinear'");
    target.sortsLinear = finder.castView(view, R.id.sorts_lay, "field 'sortsLinear'");
    view = finder.findRequiredView(source, R.id.cart_lay_image, "field 'cartImage'");
    target.cartImage = finder.castView(view, R.id.cart_lay_image, "field 'cartImage'");
    view = finder.findRequiredView(source, R.id.cart_lay_tv, "field 'cart_lay_tv'");
    target.cart_lay_tv = finder.castView(view, R.id.cart_lay_tv, "field 'cart_lay_tv'");
    view = finder.findRequiredView(source, R.id.cart_lay, "field 'cartLinear'");
    target.cartLinear = finder.castView(view, R.id.cart_lay, "field 'cartLinear'");
    view = finder.findRequiredView(source, R.id.person_lay_image, "field 'personImage'");
    target.personImage = finder.castView(view, R.id.person_lay_image, "field 'personImage'");
    view = finder.findRequiredView(source, R.id.person_lay_tv, "field 'person_lay_tv'");
    target.person_lay_tv = finder.castView(view, R.id.person_lay_tv, "field 'person_lay_tv'");
    view = finder.findRequiredView(source, R.id.person_lay, "field 'personLinear'");
    target.personLinear = finder.castView(view, R.id.person_lay, "field 'personLinear'");
    view = finder.findRequiredView(source, R.id.msgView, "field 'msgView'");
    target.msgView = finder.castView(view, R.id.msgView, "field 'msgView'");
    // This view is fetched only to hang the listener on; it has no field, so unbind leaves its
    // listener in place.
    view = finder.findRequiredView(source, R.id.to_maihai, "method 'toMaihai'");
    // The debouncing listener drops rapid repeat taps, so toMaihai runs once per burst rather than
    // once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.toMaihai();
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields assigned in bind, releasing the view references held by the
   * activity.
   */
  @Override public void unbind(T target) {
    target.navigationTab = null;
    target.radio_flag = null;
    target.vp = null;
    target.homeImage = null;
    target.home_lay_tv = null;
    target.homeLinear = null;
    target.sortsImage = null;
    target.sorts_lay_tv = null;
    target.sortsLinear = null;
    target.cartImage = null;
    target.cart_lay_tv = null;
    target.cartLinear = null;
    target.personImage = null;
    target.person_lay_tv = null;
    target.personLinear = null;
    target.msgView = null;
  }
}
