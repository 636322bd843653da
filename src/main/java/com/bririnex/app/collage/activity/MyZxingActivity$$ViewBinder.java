/*
 * Connects the QR screen's title, back button, avatar, name, QR image and invite-code text to the
 * activity's fields, and routes clicks to its onCLick. Both back_iv and right_iv share that one
 * handler, which tells them apart by view id. right_iv is looked up only as a click source and has
 * no field, so unbind clears just the six fields bound here.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyZxingActivity$$ViewBinder<T extends com.bririnex.app.collage.activity.MyZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // The description names both the field and the method, and is what ButterKnife reports if this
    // required view is missing.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onCLick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.zxing_iv, "field 'zxing_iv'");
    target.zxing_iv = finder.castView(view, R.id.zxing_iv, "field 'zxing_iv'");
    view = finder.findRequiredView(source, R.id.invite_code, "field 'invite_code'");
    target.invite_code = finder.castView(view, R.id.invite_code, "field 'invite_code'");
    // right_iv is still looked up as required, so a layout without it fails at bind time even
    // though no field receives it.
    view = finder.findRequiredView(source, R.id.right_iv, "method 'onCLick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCLick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.title_tv = null;
    target.back_iv = null;
    target.face_iv = null;
    target.name = null;
    target.zxing_iv = null;
    target.invite_code = null;
  }
}
