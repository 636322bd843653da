/*
 * Binds GoodsFragment's web view and its two tab labels by id; unbind nulls those three fields. No
 * listeners are set here, since GoodsFragment attaches its own click handlers.
 */
package com.bririnex.app.collage.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the description naming the field.
    view = finder.findRequiredView(source, R.id.goods_detail_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.goods_detail_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.detail_tv, "field 'detail_tv'");
    target.detail_tv = finder.castView(view, R.id.detail_tv, "field 'detail_tv'");
    view = finder.findRequiredView(source, R.id.spec_tv, "field 'spec_tv'");
    target.spec_tv = finder.castView(view, R.id.spec_tv, "field 'spec_tv'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.detail_tv = null;
    target.spec_tv = null;
  }
}
