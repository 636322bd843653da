/*
 * Shows point-mall categories as swipeable pages with a tab strip above them. initData requests
 * the category list. For each category it creates a PointMallFragment that carries the category
 * id, and it appends the category name as a title. When the list arrives, the fragments go into
 * PageAdapter and initMagicIndicator builds tabs from the same titles. Tab i and page i are paired
 * only by their shared index. A failed request, or an empty result, just reveals the noData text
 * and builds no pages.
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
import com.bririnex.app.collage.fragment.PointMallFragment;
import com.bririnex.app.collage.model.PointMallCatModel;
import com.bririnex.app.collage.model.RestfulShell;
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

public class PointMallActivity extends BaseActivity {

    @Bind(R.id.noData)
    TextView noData;
    @Bind(R.id.back)
    ImageView backIv;
    @Bind(R.id.point_tab_layout)
    MagicIndicator point_tab_layout;
    @Bind(R.id.point_mall_viewPager)
    ViewPager point_mall_viewPager;

    /**
     * Pages and titles are appended together, one of each per category, so fragments.get(i) and
     * titles.get(i) describe the same category. Every onNext appends to both lists.
     */
    List<PointMallFragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected int getLay() {
        return R.layout.integral_mall_lay;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Until a result arrives, the pager has no adapter and the indicator has no navigator.
        // Only the back button works in the meantime.
        DataUtils.API_SERVICE.getPointMallCat()
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new Observer<RestfulShell<List<PointMallCatModel>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the noData message appears; no pages or tabs are
                        // created.
                        noData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(RestfulShell<List<PointMallCatModel>> listRestfulShell) {
                        // A null shell or an empty list both count as no data. For example, zero
                        // categories leave the pager empty and the tab strip unbuilt.
                        if (listRestfulShell == null || listRestfulShell.getData().size() == 0){
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                            for (PointMallCatModel pointMallCatModel:listRestfulShell.getData()){
                                PointMallFragment fragment = new PointMallFragment();
                                // The category id is set directly on the fragment before the
                                // adapter receives it.
                                fragment.catid = pointMallCatModel.getCategory_id();
                                fragments.add(fragment);
                                titles.add(pointMallCatModel.getName());
                            }
                            // The adapter is given the activity's own fragments list, which
                            // already holds the entries appended above.
                            PageAdapter adapter = new PageAdapter(fragments);
                            point_mall_viewPager.setAdapter(adapter);
                            // The indicator must be built after titles is filled, because its
                            // getCount and getTitleView read that list.
                            initMagicIndicator();
                        }

                    }
                });
    }

    @Override
    protected void initOper() {
        // Tapping the back icon leaves the screen through popActivity.
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
    }

    /*
    This method can init MagicIndicator
     */
    private void initMagicIndicator() {
        // The strip uses a dark background. Idle titles are grey, while selected titles and the
        // underline are white.
        point_tab_layout.setBackgroundColor(Color.parseColor("#333333"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override public int getCount() {
                // The tab count follows titles, which matches the page count because both lists
                // are filled in the same loop.
                return titles.size();
            }

            // Builds the tab at index with text titles.get(index), which fades from grey to white
            // as it becomes selected. The index is captured for the click handler, so tapping the
            // third tab shows page 2.
            @Override public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#b5b5b5"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        point_mall_viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the tab's content rather than
                // the whole tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.WHITE);
                return linePagerIndicator;
            }
        });
        point_tab_layout.setNavigator(commonNavigator);
        // Links the indicator to the pager, so swiping pages moves the highlighted tab and its
        // underline along with them.
        ViewPagerHelper.bind(point_tab_layout, point_mall_viewPager);
    }

    /**
     * Serves the category fragments to the ViewPager by position, from the list passed to the
     * constructor.
     */
    class PageAdapter extends FragmentPagerAdapter {

        public PageAdapter(List<PointMallFragment> fragmentList) {
            super(getSupportFragmentManager());
            // Here fragments is the adapter's own field, which shadows the activity's list of the
            // same name. The assignment stores the argument in the adapter.
            fragments = fragmentList;
        }

        List<PointMallFragment> fragments;
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Both destroyItem overrides just defer to FragmentPagerAdapter, so pages leaving the
            // kept range are handled the same as in the base class.
            super.destroyItem(container, position, object);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // The page count is the size of the list handed in, one page per category.
            return fragments.size();
        }
    }
}
