/*
 * Shows a member's profit-share records in a paged list, with three tabs that choose the record
 * type sent to the server: 2 for achievement_order, 1 for achievement_refund_order and 3 for
 * achievement_history. getDateAction is the only fetch path: onRefresh resets mPage to 1,
 * onLoadMore advances it, and the callback replaces or appends listDates, which the adapter reads
 * directly. A tab click recolours the labels, sets datType and calls autoRefresh, so the new type
 * is loaded from page 1 through onRefresh. The member id comes from the intent or, when that is
 * empty, from Application.userMember.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyPerformanceAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.AchievementModel;
import com.bririnex.app.collage.net_utils.ApiService;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.RetrofitHelp;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的分润
 */
public class MyPerformanceActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private String id;
    @Bind(R.id.achievement_order)
    TextView achievement_order;
    @Bind(R.id.achievement_refund_order)
    TextView achievement_refund_order;
    @Bind(R.id.achievement_history)
    TextView achievement_history;
    @Bind(R.id.achievement_list)
    ListView achievement_list;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.noData)
    LinearLayout noData;

    MyPerformanceAdapter myPerformanceAdapter;

    private Context context = this;
    private List<AchievementModel> listDates = new ArrayList<>();
    /**
     * Record type for requests; initView takes it from the datType extra, default 2, and each tab
     * click replaces it.
     */
    private int datType = 2;
    /**
     * 1-based page; results for page 1 replace listDates, later pages append, and every request
     * asks for 10 rows.
     */
    private int mPage = 1;

    @Override
    protected int getLay() {
        return R.layout.fenxiao_achievement_lay;
    }

    @Override
    protected void initView() {

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的分润");
        myPerformanceAdapter = new MyPerformanceAdapter(context, listDates);
        achievement_list.setAdapter(myPerformanceAdapter);
        id = getIntent().getStringExtra("memId");
        datType = getIntent().getIntExtra("datType", 2);

        // Only types 2 and 1 highlight a tab at start; any other value leaves all three labels in
        // their layout colours.
        if (2 == datType) {
            backCol();
            achievement_order.setTextColor(Color.RED);
        } else if (1 == datType) {
            backCol();
            achievement_refund_order.setTextColor(Color.RED);
        }

        // An empty or missing memId extra falls back to the current member's id.
        if (AndroidUtils.isEmpty(id)) {
            id = Application.userMember.getData().getMemberId();
        }
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getDateAction(datType);
    }

    /**
     * Only the record type is passed as an argument; mPage and id are read from fields, so callers
     * set mPage before calling.
     */
    private void getDateAction(int datType) {
        RetrofitHelp.getInstance().createService(ApiService.class, Application.getContext(), "https://api.shop.example/fractionalcalculation/fraction/").getMyAchievement(id, mPage + "", 10 + "", datType + "")
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new BrokerSubscriber<List<AchievementModel>>() {
                    @Override
                    public void _onSuccess(List<AchievementModel> achievementModels) {
                        // refreshLayout is null once the views are unbound, so a response that
                        // arrives after that is dropped.
                        if (refreshLayout == null) return;
                        // The empty view shows only when the first page comes back as an empty
                        // list; every other success hides it.
                        noData.setVisibility(View.GONE);
                        if(mPage == 1) {
                            listDates.clear();
                            refreshLayout.finishRefresh();
                            refreshLayout.setNoMoreData(false);
                            if(achievementModels != null && achievementModels.size() == 0){
                                noData.setVisibility(View.VISIBLE);
                            }
                        }

                        // A null result is treated like an empty page.
                        if(achievementModels == null || achievementModels.size() == 0){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            refreshLayout.finishLoadMore();
                            listDates.addAll(achievementModels);
                        }
                        myPerformanceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onFailure(String message) {
                        super._onFailure(message);
                        if (refreshLayout == null) return;
                        // A failed page is stepped back so the next load more requests it again;
                        // mPage never goes below 1 here.
                        if (mPage > 1) mPage--;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void initOper() {

    }

    @OnClick({R.id.back_iv, R.id.achievement_order, R.id.achievement_refund_order, R.id.achievement_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                popActivity();
                break;
            case R.id.achievement_order:
                backCol();
                achievement_order.setTextColor(Color.RED);
                datType = 2;
                // autoRefresh runs onRefresh, which resets mPage and fetches with the datType just
                // set.
                refreshLayout.autoRefresh();
                break;

            case R.id.achievement_refund_order:
                backCol();
                achievement_refund_order.setTextColor(Color.RED);
                datType = 1;
                refreshLayout.autoRefresh();
                break;

            case R.id.achievement_history:
                backCol();
                achievement_history.setTextColor(Color.RED);
                datType = 3;
                refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Turns all three tab labels black so the caller can then mark the active one red.
     */
    public void backCol() {
        achievement_order.setTextColor(Color.BLACK);
        achievement_refund_order.setTextColor(Color.BLACK);
        achievement_history.setTextColor(Color.BLACK);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mPage is rolled back if the request fails.
        mPage++;
        getDateAction(datType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getDateAction(datType);
    }
}
