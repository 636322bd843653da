/*
 * Shows one fixed remote web page in the activity's WebView and lets that page call back into the
 * app. initView configures the WebView, attaches a page-load client and a chrome client that
 * grants geolocation, then loads the page. The page-load client keeps one loading dialog on screen
 * from page start to page finish. Script on the page can reach the same bridge under two names,
 * either to close the activity or to open a goods page for a given id.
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
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseTransparentActivity;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;

public class ShareProfitWebViewActivity extends BaseTransparentActivity {

    @Bind(R.id.webView)
    WebView webView;

    MyDialog localMyDialog;

    @Override
    protected int getLay() {
        return R.layout.activity_rule_webview;
    }

    @Override
    protected void initView() {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不从缓存读取,即 每次从网络读取数据
        webView.getSettings().setDomStorageEnabled(true); //缓存数据的存储
        // The same bridge methods are exposed under both JavaScript names, each backed by its own
        // WebScriptInterface instance, so page script can call either window.to or window.go.
        webView.addJavascriptInterface(new WebScriptInterface(), "to");
        webView.addJavascriptInterface(new WebScriptInterface(), "go");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //允许网页执行window.open()会打开新页面
        settings.setGeolocationEnabled(true); //启用地理位置
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true); //允许使用数据库
        webView.setWebViewClient(new MyebViewClient());
        String appCacheDir = this.getApplicationContext().getDir("database",Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(appCacheDir);
        WebChromeClient mWebChromeClient = new WebChromeClient()
        {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants every origin's geolocation request without asking the user; the last true
                // asks WebView to remember that grant for the origin.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        };
        webView.setWebChromeClient(mWebChromeClient);
        webView.loadUrl("http://wap.store.example/sharemoney.html");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the close animation only to the screen being left; 0 means no enter animation
        // for the screen underneath.
        overridePendingTransition(0,R.anim.activity_close);
    }

    private class MyebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Dismisses any dialog still open from an earlier page start before the new one is
            // created, so the field only ever refers to the dialog on screen.
            if (localMyDialog != null) {
                localMyDialog.dismiss();
            }
            localMyDialog = AndroidUtils.createLoadingDialog(ShareProfitWebViewActivity.this);
            localMyDialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            localMyDialog.dismiss();
        }
    }

    private class WebScriptInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void intentGoods(String goodId)
        {
            // goodId must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. The id reaches GoodsActivity through Application's shared
            // store under the key goodsid.
            Application.put("goodsid", Integer.valueOf(goodId));
            startActivity(GoodsActivity.class);
        }
    }
}
