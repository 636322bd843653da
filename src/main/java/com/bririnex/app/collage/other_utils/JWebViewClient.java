package com.bririnex.app.collage.other_utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the goods pages: links tapped in the page open in the same WebView instead of
 * leaving the app for a browser.
 */
public class JWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // true means the load is handled here, by the loadUrl above.
        return true;
    }
}
