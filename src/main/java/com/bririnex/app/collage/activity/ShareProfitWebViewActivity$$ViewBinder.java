/*
 * Connects ShareProfitWebViewActivity to its layout for ButterKnife: bind finds the required
 * webView view in the source and stores it in the target's field, and unbind sets that field back
 * to null.
 */
package com.bririnex.app.collage.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bririnex.app.collage.R;

public class ShareProfitWebViewActivity$$ViewBinder<T extends ShareProfitWebViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
