/*
 * Shows the shop's index page in a WebView and turns page actions into native screens. initData
 * resolves the page address through server; initOper wires the entry buttons, sets up the WebView,
 * and registers for the sticky IndexRefulshEvent and the REFRESH_HOME_FRAGMENT broadcast, both of
 * which call reload. onDestroyView undoes those registrations and destroys the WebView, so the
 * setup and teardown pair up once per created view.
 */
package com.bririnex.app.collage.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.GoodsListActivity;
import com.bririnex.app.collage.activity.GroupBuyActivity;
import com.bririnex.app.collage.activity.IndexWebViewActivity;
import com.bririnex.app.collage.activity.PointMallActivity;
import com.bririnex.app.collage.activity.ScanActivity;
import com.bririnex.app.collage.activity.SecKillActicity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.IndexRefulshEvent;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First tab of the home screen: the shop's mobile index page. Its script reaches the native screens
 * through the "app" bridge (goods, goods list, brand) and the "to"/"go" bridge (goods); its other
 * pages open in IndexWebViewActivity; a row of entries opens the promotion screens. It reloads
 * after a login.
 */
@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class HomeFragment extends BaseFragment {

    static final String INDEX_URL = "http://wap.shop.example/mobile/index.html";

    WebView webView;
    ProgressBar progressBar;

    // Set in initData, which runs before initOper, so initWebView and the URL check already see
    // the resolved address.
    private String indexUrl;
    private View root;

    /** The login, register and logout screens broadcast REFRESH_HOME_FRAGMENT. */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated without a parent and kept so that initView and initOper can look up their views
        // in it.
        root = inflater.inflate(R.layout.fragment_home, null);
        return root;
    }

    @Override
    protected void initView() {
        webView = (WebView) root.findViewById(R.id.index_webView);
        progressBar = (ProgressBar) root.findViewById(R.id.index_progressBar);
    }

    @Override
    protected void initData() {
        indexUrl = server(INDEX_URL);
    }

    @Override
    protected void initOper() {
        root.findViewById(R.id.seckill_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SecKillActicity.class);
            }
        });
        root.findViewById(R.id.groupbuy_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GroupBuyActivity.class);
            }
        });
        root.findViewById(R.id.pointmall_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PointMallActivity.class);
            }
        });
        root.findViewById(R.id.scan_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ScanActivity.class);
            }
        });
        initWebView();
        // A sticky IndexRefulshEvent posted while no view existed is delivered as soon as this
        // registration happens, and it reloads the page that has just started loading.
        EventBus.getDefault().register(this);
        // Undone by unregisterReceiver in onDestroyView; initOper runs on every view creation, so
        // each registration is matched before the next one.
        activity.registerReceiver(refreshReceiver, new IntentFilter("REFRESH_HOME_FRAGMENT"));
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The same bridge methods are exposed under three names, each as a separate stateless
        // instance, so page scripts may call app, to or go.
        webView.addJavascriptInterface(new IndexScriptInterface(), "app");
        webView.addJavascriptInterface(new IndexScriptInterface(), "to");
        webView.addJavascriptInterface(new IndexScriptInterface(), "go");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is an exact string match: the index address with another query or fragment
                // opens in IndexWebViewActivity. Returning false lets this WebView load the index
                // itself.
                if (url.equals(indexUrl)) {
                    return false;
                }
                // The index page's links open in their own screen.
                Intent intent = new Intent(activity, IndexWebViewActivity.class);
                intent.putExtra("webviewUrl", url);
                startActivity(intent);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar is set to null in onDestroyView, so a late progress callback is
                // dropped.
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(indexUrl);
    }

    /**
     * The system property shop.server (e.g. http://127.0.0.1:8080/) replaces scheme, host and port
     * of the URL, as for the API's base URL (RetrofitHelp).
     */
    static String server(String url) {
        String property = System.getProperty("shop.server");
        if (property == null) {
            return url;
        }
        // The property must be a full http or https URL, so that parse yields the scheme, host and
        // port copied below.
        HttpUrl s = HttpUrl.parse(property);
        return HttpUrl.parse(url).newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build().toString();
    }

    /** Reloads the page after a login, as the broadcast does, so it shows the member's view. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIndexRefresh(IndexRefulshEvent event) {
        // Removing the sticky event stops it from being delivered again at the next registration,
        // so one login causes one reload.
        EventBus.getDefault().removeStickyEvent(event);
        reload();
    }

    private void reload() {
        // webView is null after onDestroyView, so a broadcast or event that arrives then does
        // nothing.
        if (webView != null) {
            webView.loadUrl(indexUrl);
        }
    }

    private class IndexScriptInterface {

        //展示商品
        @JavascriptInterface
        public void showGoods(final int id) {
            // Bridge methods are called on a WebView thread rather than the main thread, so the id
            // is stored and the screen is started on the UI thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Application.put("goodsid", id);
                    startActivity(GoodsActivity.class);
                }
            });
        }

        //跳转商品详情
        @JavascriptInterface
        public void intentGoods(String goodId) {
            // goodId must be a decimal integer string; otherwise Integer.valueOf throws
            // NumberFormatException.
            showGoods(Integer.valueOf(goodId));
        }

        //展示分类商品列表
        @JavascriptInterface
        public void showList(final int id) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The list screen receives a two-element array: the category id as text and a
                    // fixed title.
                    Application.put("goodlist_data", new String[]{"" + id, "搜索到的商品"});
                    startActivity(GoodsListActivity.class);
                }
            });
        }

        //展示品牌
        @JavascriptInterface
        public void showBrand(final int id) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Application.put("brand", "" + id);
                    startActivity(GoodsListActivity.class);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activity.unregisterReceiver(refreshReceiver);
        if (webView != null) {
            // Destroying the WebView and nulling the views lets the guards in reload and
            // onProgressChanged skip later calls; super then unbinds ButterKnife.
            webView.destroy();
            webView = null;
        }
        progressBar = null;
        root = null;
        super.onDestroyView();
    }

    @Override
    public void destory() {

    }
}
