/*
 * Binds RuleWebViewActivity's webView field to the layout's WebView by id, failing if the view is
 * absent, and nulls the field again on unbind.
 */
package com.bririnex.app.collage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class RuleWebViewActivity$$ViewBinder<T extends RuleWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
