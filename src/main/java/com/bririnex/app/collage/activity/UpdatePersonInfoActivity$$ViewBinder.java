/*
 * Connects UpdatePersonInfoActivity to its layout. bind looks up each view by id from source
 * through the finder and stores nine of them in the activity's fields. It also routes clicks on
 * seven views to the single target.onClick, which tells them apart by view id. unbind clears the
 * same nine fields, so fields are only usable between the two calls.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class UpdatePersonInfoActivity$$ViewBinder<T extends UpdatePersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // view tree, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onClick once; doClick passes the tapped view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.face, "field 'face' and method 'onClick'");
    target.face = finder.castView(view, R.id.face, "field 'face'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.zxing, "field 'zxing'");
    target.zxing = finder.castView(view, R.id.zxing, "field 'zxing'");
    view = finder.findRequiredView(source, R.id.update_layout, "field 'update_layout'");
    target.update_layout = finder.castView(view, R.id.update_layout, "field 'update_layout'");
    view = finder.findRequiredView(source, R.id.sex_sp, "field 'sex_sp' and method 'onClick'");
    target.sex_sp = finder.castView(view, R.id.sex_sp, "field 'sex_sp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    // zxing_lay, right_tv, updatePassword and exit only get a click listener; the activity keeps
    // no field for them, so onClick is their only link to the activity.
    view = finder.findRequiredView(source, R.id.zxing_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.updatePassword, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the nine fields are cleared here; the click listeners set in bind stay on their views
    // and still hold target.
    target.back_iv = null;
    target.title_tv = null;
    target.face = null;
    target.phone = null;
    target.name = null;
    target.zxing = null;
    target.update_layout = null;
    target.sex_sp = null;
    target.version = null;
  }
}
