/*
 * Shows a paged list of group-buy goods filtered by catid, with pull-to-refresh and load-more on a
 * TwinklingRefreshLayout. initData starts the first fetch only once. initOper wires the refresh
 * callbacks, which change page and call loadData after a 500 ms delay posted on the shared
 * handler. The observer in loadData appends results to data, builds the adapter on the first
 * results, toggles the nodata text and steps page back on error. destory drops pending delayed
 * work and the latest request's subscription.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.GroupBuyGoodsAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.GroupBuyGoodsModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

public class GroupBuyFragment extends BaseFragment {

    @Bind(R.id.point_mall_fragment_listview)
    ListView listView;
    @Bind(R.id.point_goods_refresh)
    TwinklingRefreshLayout point_goods_refresh;
    @Bind(R.id.nodata)
    TextView nodata;
    private Subscription subscription;
    /**
     * Both refresh callbacks post their delayed work on this handler, and destory clears
     * everything queued on it.
     */
    private Handler handler = new Handler();
    /**
     * Read on every request, so a new value takes effect at the next loadData; 0 is the starting
     * value.
     */
    public int catid = 0;
    /**
     * Null until the first response with rows, and created together with adapter, so adapter is
     * non-null whenever data is.
     */
    private List<GroupBuyGoodsModel.DataBean.ResultBean> data;
    GroupBuyGoodsAdapter adapter;
    /**
     * 1-based page number sent to the server: load-more raises it, refresh resets it to 1.
     */
    private int page = 1;
    private boolean isFirst = true;

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // isFirst limits the automatic fetch to the first initData call, so running initData again
        // does not append the first page a second time.
        if (isFirst) {
            loadData();
            isFirst = false;
        }

    }

    @Override
    protected void initOper() {
        point_goods_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is raised before the request and is lowered again if the request
                        // fails.
                        page++;
                        loadData();
                        // finishLoadmore runs right after the request is started, not when its
                        // response arrives, so the footer closes before the new rows appear.
                        point_goods_refresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing the list first makes the page-1 response replace the old rows
                        // instead of appending to them; data is still null if nothing has loaded
                        // yet.
                        if (data != null) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        loadData();
                        point_goods_refresh.finishRefreshing();
                    }
                }, 500);
                super.onRefresh(refreshLayout);
            }
        });
    }

    @Override
    public void destory() {
        handler.removeCallbacksAndMessages(null);
        // Only the subscription from the most recent loadData is held here, because each call
        // overwrites this field.
        subscription.unsubscribe();
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.point_mall_fragment, null);

    }

    /**
     * 加载数据的方法
     */
    private void loadData() {
        // The observer appends to data rather than replacing it, so a caller that wants a fresh
        // list clears data first, as onRefresh does.
        subscription = DataUtils.API_SERVICE.getGroupBuyGoods(page, catid)
                .compose(RxSchedulers.<GroupBuyGoodsModel>defaultSchedulers())
                .subscribe(new Observer<GroupBuyGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        nodata.setVisibility(View.VISIBLE);
                        AndroidUtils.show("获取数据失败，请稍后再试！");
                        // Only a raised page is stepped back: a failed load-more on page 3 returns
                        // page to 2, while a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(GroupBuyGoodsModel groupBuyGoodsModel) {

                        // The empty state shows only when this response has no rows and nothing is
                        // on screen yet; an empty later page leaves the existing rows visible.
                        if ((groupBuyGoodsModel == null || groupBuyGoodsModel.getData().getResult().size() == 0) && (data == null || data.size() == 0)) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            // The first response with rows creates the list and adapter and
                            // attaches the adapter to listView.
                            if (data == null) {
                                data = new ArrayList<>();
                                adapter = new GroupBuyGoodsAdapter(data, activity);
                                listView.setAdapter(adapter);
                            }
                            // A null model can reach this branch when data already holds rows,
                            // hence the check; the adapter is notified either way.
                            if (groupBuyGoodsModel != null) data.addAll(groupBuyGoodsModel.getData().getResult());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }
}
