/*
 * Screen that shows the registration agreement page in a WebView. JavaScript, DOM storage,
 * databases and geolocation are switched on, and a loading dialog covers each page load. The page
 * can close the screen by calling goBack on either injected object.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

public class RuleWebViewActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webView;
    MyDialog loadingDialog;
    @Override
    protected int getLay() {
        return R.layout.activity_rule_webview;
    }
    @Override
    protected void initView() {
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes the page load from the network each time instead of from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        // The same goBack method is exposed to page scripts under two names, window.to and
        // window.go.
        webView.addJavascriptInterface(new WebScriptInterface(), "to");
        webView.addJavascriptInterface(new WebScriptInterface(), "go");
        WebSettings webSettg = webView.getSettings();
        webSettg.setJavaScriptEnabled(true);
        webSettg.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettg.setGeolocationEnabled(true);
        webSettg.setDomStorageEnabled(true);
        webSettg.setDatabaseEnabled(true);
        webView.setWebViewClient(new MyebViewClient());
        // Geolocation data kept by the WebView is stored in the app's private 'database'
        // directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettg.setGeolocationDatabasePath(dir);
        WebChromeClient wvcc = new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Every origin is granted location access, and the true retain flag makes the
                // WebView remember the grant.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.loadUrl("https://www.shop.example/activity/app/registerAgreement.html");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 加载网页时显示加载框
     */
    private class MyebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view,String url,Bitmap favicon) {
            super.onPageStarted(view,url,favicon);
            // A new dialog is made on each page start; any earlier one is dismissed first.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = AndroidUtils.createLoadingDialog(RuleWebViewActivity.this);
            loadingDialog.show();
        }

        @Override
        public void onPageFinished(WebView view,String url) {
            super.onPageFinished(view,url);
            // Closes the dialog created by the latest onPageStarted.
            loadingDialog.dismiss();
        }
    }
    /**
     * 需加@JavascriptInterface
     */
    private class WebScriptInterface {
        /**
         * Page scripts can only call methods that carry this annotation; goBack finishes the
         * activity.
         */
        @JavascriptInterface
        public void goBack() {
            finish();
        }
    }
}
