/*
 * Shows a paged list of share details for the member id passed in the launching intent, with
 * pull-to-refresh and load-more. The page field tracks the last requested page: refresh resets it
 * to 1, load-more raises it, and initListDate fetches that page with ten items per page. A
 * response either replaces the list (page 1) or appends to it, and it drives the refresh layout's
 * finish and no-more-data states.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.ShareDetailAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.ShareDetailModel;
import com.bririnex.app.collage.net_utils.ApiService;
import com.bririnex.app.collage.net_utils.BrokerSubscriber;
import com.bririnex.app.collage.net_utils.RetrofitHelp;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareMoneyDetialActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.detail_listview)
    ListView detail_listview;
    @Bind(R.id.refresh)
    SmartRefreshLayout refresh;
    private ShareDetailAdapter shareDetailAdapter;
    private Context context = this;
    private List<ShareDetailModel> list = new ArrayList<>();
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.no_date_lay)
    LinearLayout no_date_lay;
    private String id;
    /**
     * Pages are 1-based, and 1 is both the first request and the target of a refresh.
     */
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.actiivty_share_money;
    }

    @Override
    protected void initView() {
        title_tv.setText("详情");
        back_iv.setVisibility(View.VISIBLE);
        // The member id comes from the "memId" extra and is sent with every page request.
        id = getIntent().getStringExtra("memId");
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        shareDetailAdapter = new ShareDetailAdapter(context, list);
        detail_listview.setAdapter(shareDetailAdapter);
    }

    @Override
    protected void initData() {
        initListDate(page);
    }

    @Override
    protected void initOper() {

    }


    //    获取详情列表的一页数据
    private void initListDate(final int page) {
        // The page parameter is a captured copy, so the callbacks see the page this request was
        // made for even if the field changes before the response arrives.
        RetrofitHelp.getInstance().createService(ApiService.class, Application.getContext(), "https://www.shop.example/fractionalcalculation/fraction/").shareDetail(Application.userMember.getData().getMemberId(), id, page + "", "10").compose(RxSchedulers.<List<ShareDetailModel>>defaultSchedulers()).subscribe(new BrokerSubscriber<List<ShareDetailModel>>() {
            @Override
            public void _onSuccess(List<ShareDetailModel> shareDetailModels) {
                // After the views are unbound refresh is null, and the response is dropped.
                if (refresh == null) return;
                no_date_lay.setVisibility(View.GONE);
                if (page == 1) {
                    list.clear();
                    refresh.finishRefresh();
                    refresh.setNoMoreData(false);
                    // The empty-state layout is shown only for an empty first page. A null first
                    // page leaves it hidden, and an empty later page keeps the rows already shown.
                    if (shareDetailModels != null && shareDetailModels.size() == 0) no_date_lay.setVisibility(View.VISIBLE);
                }
                // An empty or null page ends paging.
                if (shareDetailModels == null || shareDetailModels.size() == 0) refresh.finishLoadMoreWithNoMoreData();
                else {
                    refresh.finishLoadMore();
                    list.addAll(shareDetailModels);
                }
                shareDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void _onFailure(String message) {
                super._onFailure(message);
                if (refresh == null) return;
                // Only load-more failures step the counter back. For example, a failed request for
                // page 3 returns the field to 2, so the next load-more asks for page 3 again; a
                // failed page 1 stays at 1.
                if (page > 1) ShareMoneyDetialActivity.this.page--;
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });

    }


    @OnClick(R.id.back_iv)
    public void back() {
        popActivity();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request, and a failed load steps it back.
        page++;
        initListDate(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path clear the list and re-enable load-more.
        page = 1;
        initListDate(page);
    }

}
