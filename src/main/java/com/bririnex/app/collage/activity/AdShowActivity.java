/*
 * Shows advert details in a WebView: the title comes from the AdModel stored in Application under
 * "AdData", and a fixed shop page is loaded with JavaScript enabled. Scripts on the page can call
 * showBrand, showGoods and showList through the "app" bridge; each stores its id in Application
 * and opens a goods screen. A progress bar follows page loading. The back key walks back through
 * the WebView history before leaving the activity.
 */
package com.bririnex.app.collage.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.AdModel;

//广告数据详情
@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class AdShowActivity extends BaseActivity {
    @Bind(R.id.index_progressBar)
    ProgressBar progressBar;
    @Bind(R.id.index_webView)
    WebView webView;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    private AdShowActivity activity;
    private AdModel data;

    @Override
    protected int getLay() {
        return R.layout.addata_act_lay;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        activity = this;
        // The advert must have been stored under "AdData" before this activity starts;
        // initViewOper reads its name directly and would throw on null.
        data = (AdModel) Application.get("AdData", true);
    }

    //初始化View操作
    public void initViewOper() {
        title_tv.setText(data.getData().getAname());
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
        //设置WebView属性，能够执行Javascript脚本
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later, pages served over HTTPS may still load some HTTP content in
            // this mode.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        //支持缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.app.
        webView.addJavascriptInterface(this, "app");
        //加载需要显示的网页
        webView.loadUrl("http://wap.shop.example/mobile/index.html");
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload lets the WebView load the link itself; the older
                // string overload below instead shows the progress bar and loads the URL itself.
                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                //证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressBar.setVisibility(View.VISIBLE);
                webView.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("newProgress", "" + newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden once loading reaches 100 and shown again only when the
                // string-based shouldOverrideUrlLoading runs.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    //重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While there is history, Back goes one page back in the WebView and consumes the key;
        // otherwise default key handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            if (!webView.canGoBack()) {
                popActivity();
            }
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //展示品牌
    @JavascriptInterface
    public void showBrand(final int id) {
        // Bridge calls arrive on a WebView thread, not the UI thread, so the store and the
        // navigation are posted with runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The brand id is stored as a string, while showGoods stores its id as a boxed
                // Integer.
                Application.put("brand", "" + id);
                startActivity(GoodsListActivity.class);
            }
        });
    }

    //展示商品
    @JavascriptInterface
    public void showGoods(final int id) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Application.put("goodsid", id);
                startActivity(GoodsActivity.class);
            }
        });
    }

    //展示列表
    @JavascriptInterface
    public void showList(final int id) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Two-element array: the id as text and a fixed caption for the list screen.
                String ids[] = {"" + id, "搜索到的商品"};
                Application.put("goodlist_data", ids);
                startActivity(GoodsListActivity.class);
            }
        });
    }
}
