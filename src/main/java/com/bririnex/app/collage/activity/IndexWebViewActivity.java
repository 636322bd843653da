/*
 * Shows a web page whose address comes from the launching intent's "webviewUrl" extra, with
 * JavaScript, DOM storage, database and geolocation turned on and caching off. initView does all
 * the setup and then loads the URL: it registers a script bridge under two JavaScript names,
 * installs a page client that shows a loading dialog for each page load, and installs a chrome
 * client that asks the user before granting location access. Through the bridge, page scripts can
 * close this screen or open the goods screen. initView uses webView, so it must run after the
 * generated binder has filled that field.
 */
package com.bririnex.app.collage.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.L;
import com.bririnex.app.collage.view.MyDialog;

public class IndexWebViewActivity extends BaseActivity {
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Holds the address to load; the empty default is replaced by the intent extra in initView
     * before it is used.
     */
    private String webviewUrl = "";
    /**
     * Shared between page loads: onPageStarted dismisses any previous dialog before it creates the
     * next one, so only the latest is kept in this field.
     */
    MyDialog myDialog;

    @Override
    protected int getLay() {
        return R.layout.activity_rule_webview;
    }

    @Override
    protected void initView() {
        webviewUrl = getIntent().getStringExtra("webviewUrl");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存
        webView.getSettings().setDomStorageEnabled(true);
        // The same bridge class is registered twice, as the script objects "to" and "go". Page
        // scripts can call goBack or intentGoods through either name, and each name has its own
        // instance.
        webView.addJavascriptInterface(new WebScriptInterface(), "to");
        webView.addJavascriptInterface(new WebScriptInterface(), "go");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webView.setWebViewClient(new MyebViewClient());
        // Location permissions kept by the WebView are stored under the app-private "database"
        // directory.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(IndexWebViewActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.loadUrl(webviewUrl);
    }

    private class MyebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (myDialog != null) myDialog.dismiss();
            myDialog = AndroidUtils.createLoadingDialog(IndexWebViewActivity.this);
            myDialog.show();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            myDialog.dismiss();
        }
    }

    @Override
    protected void initData() {

    }

    private class WebScriptInterface {
        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        /**
         * 跳转商品详情
         */
        @JavascriptInterface
        public void intentGoods(String goodId) {
            L.d("交互");
            Application.put("goodsid", Integer.valueOf(goodId));
            startActivity(GoodsActivity.class);
        }
    }

    @Override
    protected void initOper() {

    }
}
