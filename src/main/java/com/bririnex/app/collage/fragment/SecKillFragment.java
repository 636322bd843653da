/*
 * Lists the seckill goods of one time session (currentData) with a header countdown,
 * pull-to-refresh and paged load-more. initView inflates the header; initOper installs the refresh
 * listener and, on its first run, adds the header, starts the countdown and loads page 1. loadData
 * requests 20 items for currentData's time_text and the current page and appends them to data,
 * which backs the adapter. When a countdown ends, a SecKillRefreshEvent is posted instead of
 * reloading here. currentData must be set before initOper, because the header and every request
 * read it; destory drops pending handler posts, the timer and the latest request.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.SecKillGoodsAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.event.SecKillRefreshEvent;
import com.bririnex.app.collage.model.SecKillListModel;
import com.bririnex.app.collage.model.SecKillParentModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.Timer;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

/**
 * 秒杀商品列表
 */
public class SecKillFragment extends BaseFragment {

    /**
     * 当前现实的商品数据
     */
    public SecKillParentModel.DataBean currentData;
    /**
     * 下一个时间场次数据
     */
    public SecKillParentModel.DataBean nextData;

    /**
     * 定义一个秒杀定时器
     */
    public Timer timer;
    /**
     * 刷新
     */
    @Bind(R.id.seckill_refresh)
    TwinklingRefreshLayout seckill_refresh;
    @Bind(R.id.seckill_listview)
    ListView seckill_listview;

    @Bind(R.id.nodata)
    TextView nodata;
    /**
     * 秒杀列表数据
     */
    private List<SecKillListModel.DataBean> data;

    /**
     * 是否是第一次加载
     */
    private boolean isFirst = true;
    /**
     * 用于判断是否是第一个场次
     */
    public boolean isOne=false;
    //秒杀商品列表
    SecKillGoodsAdapter adapter;
    //头
    LinearLayout sec_kill_header;

    //分页当前页
    int page = 1;

    /**
     * Only the latest request is held; each loadData call overwrites it, so destory can
     * unsubscribe just that one.
     */
    Subscription netSub;

    /**
     * Runs the 500 ms delayed refresh and load-more work; destory removes all of its pending
     * callbacks.
     */
    private Handler handler = new Handler();

    @Override
    protected void initView() {
        sec_kill_header = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.sec_kill_list_header, null);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {
        seckill_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // The load-more indicator is finished right after the request is started, not when
                // its response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request and is rolled back when the
                        // request fails.
                        page++;
                        loadData();
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing the existing list keeps data non-null, so an empty reload hides
                        // nodata instead of showing it; see onNext.
                        if (data != null) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        loadData();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
                super.onRefresh(refreshLayout);
            }
        });

        //第一次加载数据处理
        if (isFirst) {

            // Added before any adapter is set on the list, since the adapter is created only on
            // the first non-empty response in loadData.
            seckill_listview.addHeaderView(sec_kill_header);
            //获取头
            configHeader(sec_kill_header);
            loadData();
            // The isFirst flag keeps a repeated initOper from adding a second header or starting a
            // second timer.
            isFirst = false;
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.sec_kill_fragment, null);
    }

    @Override
    public void destory() {
        handler.removeCallbacksAndMessages(null);
        if (timer != null)
            timer.cancel();
        timer=null;
        if(netSub!=null){
            netSub.unsubscribe();
        }
    }


    /**
     * 加载某个场次数据
     */
    private void loadData() {
        showJavaShopLoad();
        // Page size is 20; time_text must parse as an integer, otherwise Integer.valueOf throws
        // before any request is made.
        netSub= DataUtils.API_SERVICE.getSecKillList(20, Integer.valueOf(currentData.getTime_text()), page)
                .compose(RxSchedulers.<SecKillListModel>defaultSchedulers())
                .subscribe(new Observer<SecKillListModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        AndroidUtils.show("获取数据失败！");
                        dismissJavaShopLoad();
                        // Undo the page++ from load-more, so a failed page 3 request leaves page
                        // at 2 and the next load-more asks for 3 again; page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(SecKillListModel secKillListModel) {
                        dismissJavaShopLoad();
                        // nodata is shown only while no list exists yet and the response has no
                        // items; once data exists, an empty page leaves the list in place.
                        if (data == null && (null == secKillListModel || null == secKillListModel.getData() || secKillListModel.getData().size() == 0)) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            // The list and adapter are created once and then reused; later
                            // responses only append.
                            if (data == null) {
                                data = new ArrayList<>();
                                adapter = new SecKillGoodsAdapter(data, activity);
                                seckill_listview.setAdapter(adapter);
                            }
                            // If data already exists and the response or its list is null or
                            // empty, nothing is added.
                            if (secKillListModel != null && secKillListModel.getData() != null) {
                                for (SecKillListModel.DataBean d:secKillListModel.getData()){
                                    //判断是否立即抢购
                                    d.setSales_enable(isOne&&currentData.getDistance()==0);
                                }
                                data.addAll(secKillListModel.getData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Chooses the header from currentData.getDistance(): zero means the session is running and
     * counts down over the next session's distance, otherwise it counts down to this session's
     * start.
     */
    private void configHeader(LinearLayout header) {
        final TextView sec_kill_header_title = header.findViewById(R.id.sec_kill_header_title);
        final TextView sec_kill_header_time_header = header.findViewById(R.id.sec_kill_header_time_header);
        final TextView sec_kill_header_time_hour = header.findViewById(R.id.sec_kill_header_time_hour);
        final TextView sec_kill_header_time_minte = header.findViewById(R.id.sec_kill_header_time_minte);
        final TextView sec_kill_header_time_second = header.findViewById(R.id.sec_kill_header_time_second);
        final LinearLayout sec_kill_header_time_lay = header.findViewById(R.id.sec_kill_header_time_lay);
        sec_kill_header_time_lay.setVisibility(View.VISIBLE);
        if (currentData.getDistance() == 0) {//抢购中
            sec_kill_header_title.setText("抢购中 先下单先得哦");
            sec_kill_header_time_header.setText("距结束");
            if (nextData != null) {//不是最后一个
                // The distance is multiplied by 1000 for Timer.build, so 90 becomes 90000.
                timer = Timer.build(nextData.getDistance() * 1000, false).register(new Timer.TimerIInter() {
                    @Override
                    public void event(int day, int hour, int minute, int second) {
                        // Single-digit values are zero-padded, so 5 shows as 05 and 12 stays 12;
                        // the day value is not shown.
                        sec_kill_header_time_hour.setText(String.valueOf(hour).length() == 1 ? "0" + hour : "" + hour);
                        sec_kill_header_time_minte.setText(String.valueOf(minute).length() == 1 ? "0" + minute : "" + minute);
                        sec_kill_header_time_second.setText(String.valueOf(second).length() == 1 ? "0" + second : "" + second);
                    }

                    // Only posts the event; this fragment does not reload itself here.
                    @Override
                    public void over() {
                        //抢购结束，开始新的一轮抢购
                        EventBus.getDefault().post(new SecKillRefreshEvent());
                    }
                }).executor();
            } else {//最后一个了
                // With no next session there is no countdown, the time row is hidden and timer
                // stays null.
                sec_kill_header_time_header.setText("当天24点结束");
                sec_kill_header_time_lay.setVisibility(View.GONE);
            }
        } else {//即将开始抢购
            sec_kill_header_title.setText("即将开始 先下单先得哦");
            sec_kill_header_time_header.setText("距开始");
            // Before the session starts, the countdown runs over currentData's own distance.
            timer = Timer.build(currentData.getDistance() * 1000, false).register(new Timer.TimerIInter() {
                @Override
                public void event(int day, int hour, int minute, int second) {
                    sec_kill_header_time_hour.setText(String.valueOf(hour).length() == 1 ? "0" + hour : "" + hour);
                    sec_kill_header_time_minte.setText(String.valueOf(minute).length() == 1 ? "0" + minute : "" + minute);
                    sec_kill_header_time_second.setText(String.valueOf(second).length() == 1 ? "0" + second : "" + second);
                }

                @Override
                public void over() {
                    //抢购开始，刷新状态
                    EventBus.getDefault().post(new SecKillRefreshEvent());
                }
            }).executor();
        }
    }
}
