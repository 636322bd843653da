/*
 * Generated ButterKnife binder for EditPasswordActivity: it finds each required view in source,
 * stores back_iv, the three password fields and the title in the target, and attaches debounced
 * click listeners that call back() and changePassword().
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bririnex.app.collage.R;

public class EditPasswordActivity$$ViewBinder<T extends EditPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = (ImageView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.newPass_et, "field 'newPass_et'");
    target.newPass_et = (EditText) finder.castView(view, R.id.newPass_et, "field 'newPass_et'");
    view = finder.findRequiredView(source, R.id.oldPass_et, "field 'oldPass_et'");
    target.oldPass_et = (EditText) finder.castView(view, R.id.oldPass_et, "field 'oldPass_et'");
    view = finder.findRequiredView(source, R.id.rePass_et, "field 'rePass_et'");
    target.rePass_et = (EditText) finder.castView(view, R.id.rePass_et, "field 'rePass_et'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = (TextView) finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // change_btn is looked up only for its listener and kept in no field; a missing id still makes
    // findRequiredView throw, with a description naming 'changePassword'.
    view = finder.findRequiredView(source, R.id.change_btn, "method 'changePassword'");
    // Debouncing means one burst of taps starts one password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  /**
   * Clears the five stored fields; the listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.newPass_et = null;
    target.oldPass_et = null;
    target.rePass_et = null;
    target.title_tv = null;
  }
}
