/*
 * Connects AdShowActivity's four view fields to its layout. bind finds each id in the source,
 * failing with the quoted field name if one is absent, and casts the view to the field type.
 * unbind sets the same four fields back to null.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class AdShowActivity$$ViewBinder<T extends AdShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view = finder.findRequiredView(source, R.id.index_progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.index_progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.index_webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.index_webView, "field 'webView'");
  }

  /**
   * Clears every field that bind set, so none of these views are reachable through the activity
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.back_iv = null;
    target.progressBar = null;
    target.title_tv = null;
    target.webView = null;
  }
}
