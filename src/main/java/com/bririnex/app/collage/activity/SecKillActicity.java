/*
 * Shows a pager of seckill time slots, one fragment per slot, with a scrolling title strip above
 * it. initView registers the screen with EventBus. initData fetches the slot list and, on success,
 * builds the fragments, then the pager adapter, then the title strip, in that order. The fetched
 * model and the fragment list are shared fields: the title adapter reads the model, and onDestroy
 * walks the list to cancel each fragment's timer. A refresh event restarts the screen so that
 * everything is fetched again.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.SecKillRefreshEvent;
import com.bririnex.app.collage.fragment.SecKillFragment;
import com.bririnex.app.collage.model.SecKillParentModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class SecKillActicity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.seckill_lay)
    MagicIndicator seckill_lay;
    @Bind(R.id.sec_kill_viewPager)
    ViewPager sec_kill_viewPager;
    /**
     * Set only from a successful response, and the title adapter reads it, so the strip must not
     * be built before this is assigned.
     */
    SecKillParentModel data;
    /**
     * Starts empty so onDestroy can iterate it even if the request never succeeds; each successful
     * response replaces it with a new list.
     */
    List<SecKillFragment> fragments = new ArrayList<>();

    @Override
    protected int getLay() {
        return R.layout.sec_kill_act_lay;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The loading indicator is dismissed in both onNext and onError, while onCompleted does
        // nothing.
        javashopLoadShow();
        DataUtils.API_SERVICE.getSecKill().compose(RxSchedulers.<SecKillParentModel>defaultSchedulers())
                .subscribe(new Observer<SecKillParentModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        javashopLoadDismiss();
                        AndroidUtils.show("获取数据失败！");
                    }

                    @Override
                    public void onNext(SecKillParentModel secKillParentModel) {
                        javashopLoadDismiss();
                        if (secKillParentModel != null) {
                            data = secKillParentModel;
                            // Each fragment gets its own slot plus the one after it. With three
                            // slots, fragment 0 (marked isOne) holds slots 0 and 1, fragment 1
                            // holds slots 1 and 2, and fragment 2 gets no nextData. An empty slot
                            // list yields no fragments and an empty pager.
                            fragments = new ArrayList<>();
                            for (int i = 0; i < data.getData().size(); i++) {
                                SecKillFragment secKillFragment = new SecKillFragment();
                                if (i == 0) {
                                    secKillFragment.isOne = true;
                                }
                                secKillFragment.currentData = data.getData().get(i);
                                if (i != data.getData().size() - 1) {
                                    secKillFragment.nextData = data.getData().get(i + 1);
                                }
                                fragments.add(secKillFragment);
                            }
                            PageAdapter pageAdapter = new PageAdapter(fragments);
                            sec_kill_viewPager.setAdapter(pageAdapter);
                            // The strip is built after the adapter is set, because
                            // ViewPagerHelper.bind inside it ties the strip to this pager's
                            // scrolling and selection.
                            initMagicIndicator();
                            pageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    /**
     * Runs on the main thread. Starting a new instance and finishing this one discards the current
     * fragments and timers and reloads the slots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SecRefresh(SecKillRefreshEvent event) {
        startActivity(new Intent(this, SecKillActicity.class));
        finish();
    }

    private void initMagicIndicator() {
        seckill_lay.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per slot, which matches the number of fragments built in onNext.
                return data.getData().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.sec_kill_title_item_lay, null);
                final TextView item_title = (TextView) customLayout.findViewById(R.id.item_title);
                final TextView item_state = (TextView) customLayout.findViewById(R.id.item_state);
                // For example, time_text "10" shows "10:00". A distance of 0 picks the in-progress
                // label, and any other value picks the upcoming one.
                item_title.setText(data.getData().get(index).getTime_text() + ":00");
                item_state.setText(data.getData().get(index).getDistance() == 0 ? "抢购中" : "即将开始");
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection and deselection only recolour the two texts; the size change
                        // is handled by onLeave and onEnter.
                        item_title.setTextColor(Color.parseColor("#ed2e33"));
                        item_state.setTextColor(Color.parseColor("#ef3c41"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        item_title.setTextColor(Color.parseColor("#484754"));
                        item_state.setTextColor(Color.parseColor("#6a6a74"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale shrinks linearly from 1.2 to 0.8 as the page leaves: leavePercent
                        // 0 gives 1.2, 0.5 gives 1.0 and 1 gives 0.8.
                        item_title.setScaleX(1.2f + (0.8f - 1.2f) * leavePercent);
                        item_title.setScaleY(1.2f + (0.8f - 1.2f) * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirrors onLeave, growing from 0.8 at enterPercent 0 to 1.2 at
                        // enterPercent 1.
                        item_title.setScaleX(0.8f + (1.2f - 0.8f) * enterPercent);
                        item_title.setScaleY(0.8f + (1.2f - 0.8f) * enterPercent);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that slot, using the index captured
                        // when getTitleView built this title.
                        sec_kill_viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        seckill_lay.setNavigator(commonNavigator);
        ViewPagerHelper.bind(seckill_lay, sec_kill_viewPager);
    }

    class PageAdapter extends FragmentPagerAdapter {
        /**
         * The adapter keeps the list it was given, which is the activity's fragments list at the
         * moment the adapter is created.
         */
        List<SecKillFragment> fragments;

        public PageAdapter(List<SecKillFragment> fragments) {
            super(getSupportFragmentManager());
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating a new one, so the slot data set
            // in onNext is kept.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels and nulls each fragment's timer so that none keeps firing after the screen is
        // gone, then empties the list.
        for (SecKillFragment fragment : fragments) {
            if (fragment != null && fragment.timer != null) {
                fragment.timer.cancel();
                fragment.timer = null;
            }
        }
        fragments.clear();
    }
}
