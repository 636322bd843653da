/*
 * Presents the member's orders as four swipeable pages, one OrderFragment per status, with a tab
 * strip above them. initView fills mFragments and attaches the pager adapter. initData then builds
 * the tab strip and links it to the pager, so the adapter must already be set. Pages and tabs are
 * paired by index: fragment i is titled mTitles[i], while both adapters take their counts from
 * mFragments.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.fragment.OrderFragment;
import com.bririnex.app.collage.view.NoViewpage;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.viewPage)
    NoViewpage viewPage;
    @Bind(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    private Context context = this;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Must keep the same length and order as mFragments; an extra fragment without a title would
     * make getTitleView or getPageTitle index past this array.
     */
    private final String[] mTitles = {"全部", "待付款", "待收货", "已取消"};

    @Override
    protected int getLay() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // The four status keys follow the order of the titles: all, awaiting payment, awaiting
        // receipt, cancelled.
        mFragments.add(OrderFragment.getInstance("all"));
        mFragments.add(OrderFragment.getInstance("wait_pay"));
        mFragments.add(OrderFragment.getInstance("wait_rog"));
        mFragments.add(OrderFragment.getInstance("cancel"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPage.setAdapter(mAdapter);
        title_tv.setText("我的订单");
    }

    @Override
    protected void initData() {
        initMagicIndicator();
        // Page 0 is the 全部 (all) tab.
        viewPage.setCurrentItem(0);
    }

    @Override
    protected void initOper() {

    }
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-transition title blends between the unselected and selected colours
                // as the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_order_unclick));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.tab_order_click));
                simplePagerTitleView.setText(mTitles[index]);

                // index is final, so each title's listener switches to its own page when tapped.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content width; its height
                // comes from the order_tab_view dimension.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#ef3340"));
                indicator.setLineHeight(getResources().getDimension(R.dimen.order_tab_view));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and page events to the indicator, keeping
        // the highlighted tab in step with swipes.
        ViewPagerHelper.bind(magicIndicator, viewPage);
    }

    @OnClick(R.id.back_iv)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                popActivity();
                break;
        }
    }
    /**
     * Hands out the prebuilt fragments from mFragments rather than creating new ones in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
