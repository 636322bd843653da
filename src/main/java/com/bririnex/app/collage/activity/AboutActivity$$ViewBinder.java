/*
 * Wires AboutActivity's back button and title into its fields through ButterKnife and sends
 * back-button clicks to back(). unbind clears only those two fields.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and this description names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
  }
}
