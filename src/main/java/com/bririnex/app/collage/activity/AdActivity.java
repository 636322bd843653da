/*
 * Shows a full-screen advert before HomeActivity. On view setup it requests advert data through
 * DataUtils. The success callback builds one page view per model and picks either a swipeable
 * multi-advert layout or a single image with a countdown, while a failure goes straight to
 * HomeActivity. In the single case the countdown starts only after Glide finishes or fails loading
 * the image; it runs on a Timer thread and posts ticks through a Handler. selectAd holds the
 * advert to open, which is put into Application under "Ad_Flag" before leaving.
 */
package com.bririnex.app.collage.activity;

import am.widget.tagtabstrip.TagTabStrip;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.AdModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

//广告图片显示
public class AdActivity extends BaseActivity {
    @Bind(R.id.AdViewPager)
    ViewPager viewPager;
    @Bind(R.id.DoubleAd)
    LinearLayout DoubleAd;
    @Bind(R.id.SingleAD)
    LinearLayout SingleAd;
    @Bind(R.id.AdViewPagerInc)
    TagTabStrip tagTabStrip;
    @Bind(R.id.ad_imageview)
    ImageView imageView;
    @Bind(R.id.galleryIndex_tv)
    TextView textView;
    @Bind(R.id.skip_button)
    Button skip_button;
    @Bind(R.id.skip_button2)
    Button skip_button2;
    @Bind(R.id.toGo)
    TextView toGo;
    /**
     * Page views, one per entry of datas at the same index; the pager adapter reads both lists by
     * position.
     */
    private ArrayList<View> imageViews;//广告页面视图
    private ArrayList<AdModel> datas;//广告信息
    private AdModel selectAd;//当前选中的广告
    /**
     * Set in init and used by skip, which can run on the timer thread, to post work back to the UI
     * thread.
     */
    private AdActivity adActivity;
    /**
     * Start value of the countdown; the task shows 3, 2, 1, 0 and leaves after the 0 tick.
     */
    private final int TIME_SECOND = 3;//倒计时秒数

    @Override
    protected int getLay() {
        return R.layout.ad_act_lay;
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

    /**
     * Multi-advert layout: the first entry is preselected, and page changes keep selectAd in step
     * so the toGo control opens the advert currently shown.
     */
    private void initAds() {
        selectAd = datas.get(0);
        SingleAd.setVisibility(View.GONE);
        DoubleAd.setVisibility(View.VISIBLE);
        toGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看广告图片
                AndroidUtils.show("正在跳转！");
                Application.put("Ad_Flag", selectAd);
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        skip_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // instantiateItem returns the page view itself, which is why isViewFromObject can compare
        // by identity; destroyItem removes that same view but keeps it in imageViews for reuse.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(imageViews.get(position));
            }

            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = imageViews.get(position).findViewById(R.id.image);
                // Loads the advert image for this position into the page's image view, falling
                // back to the error drawable if loading fails.
                Glide.with(getBaseContext()).load(datas.get(position).getData().getAtturl()).fitCenter().error(R.drawable.image_error).into((ImageView) view);
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tagTabStrip.bindViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectAd = datas.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Single-advert layout: both the skip button and the image cancel the timer before leaving, so
     * the countdown cannot also call skip afterwards.
     */
    private void initSingleAd() {
        selectAd = datas.get(0);
        SingleAd.setVisibility(View.VISIBLE);
        DoubleAd.setVisibility(View.GONE);
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timer != null) {
                    timer.cancel();
                }
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看广告图片
                AndroidUtils.show("正在跳转！");
                if (timer != null) {
                    timer.cancel();
                }
                Application.put("Ad_Flag", selectAd);
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // The countdown starts in both listener methods, so it runs whether the image loads or
        // fails; returning false lets Glide still put the image or error drawable into imageView.
        Glide.with(this).load(datas.get(0).getData().getAtturl()).fitCenter().error(R.drawable.image_error).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                startTimer();
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                startTimer();
                return false;
            }
        }).into(imageView);
    }

    //倒计时结束，跳转首页
    private void skip() {
        // Called from the timer thread and from the data error callback, so the switch to
        // HomeActivity is posted to the UI thread.
        adActivity.runOnUiThread(new Runnable() {
            public void run() {
                startActivity(HomeActivity.class);
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    /**
     * Stays null until the image request has finished and startTimer runs, hence the null checks
     * before cancelling.
     */
    private Timer timer;

    /**
     * The Handler binds to the looper of the thread calling this method and writes each tick
     * number, carried in msg.what, into textView. The TimerTask runs on the Timer's own thread,
     * first after 1 ms and then every 1000 ms.
     */
    private void startTimer() {
        //更新UI的handler
        final Handler timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                //更新UI代码,更新时间
                textView.setText("" + msg.what);
            }

        };
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            // Trace: runs send what = 3, 2, 1, 0; after sending 0, i is -1, so the task cancels
            // itself and calls skip about three seconds after the first tick.
            int i = TIME_SECOND;

            @Override
            public void run() {
                Message message = new Message();
                message.what = i--;
                timerHandler.sendMessage(message);
                //倒计时结束后，执行跳转
                if (i < 0) {
                    cancel();
                    skip();
                }
            }
        };
        //间隔1000ms
        timer.schedule(timerTask, 1, 1000);
    }

    protected void init() {
        adActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        DataUtils.getAdData(1, new DataUtils.Get<AdModel>() {
            @Override
            public void Success(AdModel data) {
                // viewPager becomes null once ButterKnife.unbind runs in onDestroy, so a response
                // arriving after the activity is gone is dropped.
                if (viewPager == null) {
                    return;
                }
                imageViews = new ArrayList<>();
                datas = new ArrayList<>();
                // Only the one returned model is added, so datas.size() is 1 here and initSingleAd
                // is the branch taken; initAds needs more than one entry.
                datas.add(data);
                for (int i = 0; i < datas.size(); i++) {
                    final View view = View.inflate(getBaseContext(), R.layout.ad_item, null);
                    imageViews.add(view);
                }
                if (datas.size() > 1) {
                    initAds();
                } else {
                    initSingleAd();
                }
            }

            @Override
            public void Errors(Throwable e) {
                // Any load error skips the advert and opens HomeActivity.
                skip();
            }
        });
    }

    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        // Stops a countdown still running so its task cannot start HomeActivity after this
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        unbindDrawables(viewPager);
        datas = null;
        imageViews = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
