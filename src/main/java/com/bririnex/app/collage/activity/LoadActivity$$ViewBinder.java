/*
 * Connects the two splash image fields of LoadActivity to their layout views by resource id. The
 * unbind method clears both fields again.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class LoadActivity$$ViewBinder<T extends LoadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so both views must exist.
    view = finder.findRequiredView(source, R.id.splash_loading_item, "field 'loadingitem'");
    target.loadingitem = finder.castView(view, R.id.splash_loading_item, "field 'loadingitem'");
    view = finder.findRequiredView(source, R.id.splsh_iv, "field 'splsh_iv'");
    target.splsh_iv = finder.castView(view, R.id.splsh_iv, "field 'splsh_iv'");
  }

  @Override public void unbind(T target) {
    target.loadingitem = null;
    target.splsh_iv = null;
  }
}
