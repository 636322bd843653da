/*
 * Shows a product page in a WebView with two tab labels that switch between a detail page and a
 * spec page. The product id comes from the application-level store under the key "goodsid";
 * initViewOper configures the web view, wires the tabs and loads the detail page first, so
 * initDatas must run before it, which init ensures.
 */
package com.bririnex.app.collage.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.other_utils.JWebViewClient;

import org.greenrobot.eventbus.EventBus;

public class GoodsFragment extends BaseFragment {

    @Bind(R.id.goods_detail_webview)
    WebView webView;

    @Bind(R.id.detail_tv)
    TextView detail_tv;


    @Bind(R.id.spec_tv)
    TextView spec_tv;

    /**
     * Read once in initDatas and concatenated into every page address loaded below.
     */
    private int goodsid;

    @Override
    public void destory() {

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



    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goods_fragment,null);
    }





    public void init() {
        initDatas();
        initViewOper();
    }



    public void initDatas() {
        goodsid = (int)Application.get("goodsid", false);
    }

    public void initViewOper() {
        GoodsActivity goodsActivity = (GoodsActivity)getActivity();
        // Each tab loads its own page and swaps the two label colors, so the tapped label gets the
        // highlight color and the other the neutral one.
        detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("http://wap.shop.example/" +
                        "mobile-goods-"+goodsid+".html");
                detail_tv.setTextColor(Color.parseColor("#ff0000"));
                spec_tv.setTextColor(Color.parseColor("#848689"));
            }
        });
        spec_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl("http://wap.shop.example/" +
                        "-"+goodsid+".html");
                detail_tv.setTextColor(Color.parseColor("#848689"));
                spec_tv.setTextColor(Color.parseColor("#ff0000"));
            }
        });
        // JavaScript and built-in zoom are enabled, and wide viewport with overview mode makes
        // pages scale to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置自适应屏幕，两者合用
        WebSettings webSettings=webView.getSettings();
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 屏幕自适应网页
        // The client is set before the first loadUrl, so the initial load is already handled by
        // it.
        webView.setWebViewClient(new JWebViewClient());
        // The detail page is the initial content; the tab colors are only changed by taps.
        webView.loadUrl("http://wap.shop.example/" +
                "mobile-goods-"+goodsid+".html");
    }

    @Override
    public void onDestroyView() {
        // The field is cleared before ButterKnife.unbind, which clears it again together with the
        // two labels.
        webView = null;
        System.gc();
        //解除eventbus的注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //解除butterknife的注册
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }



}
