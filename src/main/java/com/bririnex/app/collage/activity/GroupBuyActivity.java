/*
 * Shows group-buy categories as swipeable pages with a tab strip above them. initData fetches the
 * category list, creates one GroupBuyFragment per category carrying its catid, and collects the
 * category names into titles in the same order. Once loaded, the pager gets an adapter over
 * fragments, and initMagicIndicator builds tabs from titles and links them to the pager, so
 * position i in both lists is the same category. A no-data label is shown when the request fails
 * or returns no categories.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.fragment.GroupBuyFragment;
import com.bririnex.app.collage.model.GroupBuyCatModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.Observer;

public class GroupBuyActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView backIv;
    @Bind(R.id.point_tab_layout)
    MagicIndicator point_tab_layout;
    @Bind(R.id.point_mall_viewPager)
    ViewPager point_mall_viewPager;
    @Bind(R.id.noData)
    TextView noData;
    @Bind(R.id.imageViewType)
    ImageView imageViewType;
    /**
     * fragments and titles are parallel lists filled together in onNext; the pager adapter reads
     * the first and the tab strip reads the second.
     */
    List<GroupBuyFragment> fragments = new ArrayList<GroupBuyFragment>();
    List<String> titles = new ArrayList<>();

    @Override
    protected int getLay() {
        return R.layout.integral_mall_lay;
    }

    @Override
    protected void initView() {
        imageViewType.setImageResource(R.drawable.icon_groupbuy);
    }

    @Override
    protected void initData() {
        DataUtils.API_SERVICE.getGroupBuyCat()
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new Observer<GroupBuyCatModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request no pages or tabs are built; only the no-data label
                        // appears.
                        noData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GroupBuyCatModel groupBuyCatModel) {
                        // Content is built only when a model arrived and has at least one
                        // category; a null model or an empty list shows the no-data label instead.
                        if (groupBuyCatModel != null && groupBuyCatModel.getData().size() != 0) {
                            noData.setVisibility(View.GONE);
                            // For example, three categories yield three fragments and three
                            // titles, with category k at index k in both lists.
                            for (GroupBuyCatModel.DataBean pointMallCatModel : groupBuyCatModel.getData()) {
                                GroupBuyFragment fragment = new GroupBuyFragment();
                                fragment.catid = pointMallCatModel.getCatid();
                                fragments.add(fragment);
                                titles.add(pointMallCatModel.getCat_name());
                            }
                            // The adapter keeps the fragments list itself, so its page count is
                            // the list size at each getCount call.
                            PageAdapter adapter = new PageAdapter(fragments);
                            point_mall_viewPager.setAdapter(adapter);
                            // Must run after titles is filled, since the navigator adapter sizes
                            // and labels its tabs from that list.
                            initMagicIndicator();
                        }else {
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void initOper() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    /**
     * Serves pages from the list it was given, one fragment per position, through the activity's
     * support fragment manager.
     */
    class PageAdapter extends FragmentPagerAdapter {
        List<GroupBuyFragment> fragments;
        public PageAdapter(List<GroupBuyFragment> fragmentList) {
            super(getSupportFragmentManager());
            fragments = fragmentList;
        }
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Builds the tab strip: a dark background, one colour-changing title for each entry in titles,
     * and a line under the selected title.
     */
    private void initMagicIndicator() {
            point_tab_layout.setBackgroundColor(Color.parseColor("#333333"));
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // The title colour moves between grey and white as its page becomes selected.
                    SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                    simplePagerTitleView.setSelectedColor(Color.WHITE);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping tab index selects pager page index, which relies on titles
                            // and fragments sharing the same order.
                            point_mall_viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // The line is as wide as the title text rather than the full tab.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    linePagerIndicator.setColors(Color.WHITE);
                    return linePagerIndicator;
                }
            });
            point_tab_layout.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes as well as taps.
        ViewPagerHelper.bind(point_tab_layout, point_mall_viewPager);
    }

}
