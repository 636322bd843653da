/*
 * Binds AccountSecurityActivity's views with ButterKnife. bind stores the title, right-side text
 * and phone views in the target's fields. It gives right_tv, back_iv, updatePassword and exit each
 * a debouncing listener that calls oncCLick with the clicked view, so the activity tells them
 * apart by id. unbind clears the three fields only.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // right_tv is both a field and a click source, so the same looked-up view is cast and then
    // given a listener.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'oncCLick'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oncCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    // back_iv, updatePassword and exit have no field and are looked up only to attach a listener.
    view = finder.findRequiredView(source, R.id.back_iv, "method 'oncCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oncCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updatePassword, "method 'oncCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oncCLick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "method 'oncCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oncCLick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.right_tv = null;
    target.phone = null;
  }
}
