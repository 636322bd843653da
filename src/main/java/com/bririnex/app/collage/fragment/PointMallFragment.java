/*
 * Shows a paged list of point-mall goods for one category, appending each fetched page to a list
 * that the adapter shares. initData fetches page 1 once. Pulling down resets to page 1 and clears
 * the list before fetching, and pulling up fetches the next page. Each fetch replaces
 * subscription, which destory cancels along with any pending delayed runnables.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.PointMallGoodsAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.PointMallGoodsModel;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * 积分商城
 */
public class PointMallFragment extends BaseFragment {

    @Bind(R.id.point_mall_fragment_listview)
    ListView listView;

    @Bind(R.id.point_goods_refresh)
    TwinklingRefreshLayout point_goods_refresh;

    @Bind(R.id.nodata)
    TextView nodata;

    PointMallGoodsAdapter adapter;

    /**
     * Stays null until the first non-empty response, then is shared by reference with the adapter.
     * Adding to or clearing it, then calling notifyDataSetChanged, is how the list view updates.
     */
    private List<PointMallGoodsModel.ResultBean> data;

    private Subscription subscription;

    private Handler handler = new Handler();

    /**
     * Category id sent with each request, 0 unless something assigns it.
     */
    public int catid = 0;
    /**
     * 1-based number of the last requested page.
     */
    private int page = 1;
    private boolean isFirst = true;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The flag limits this automatic fetch to the first initData call. Later pages come only
        // from the refresh layout.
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
                // The 500 ms delay runs on this fragment's Handler, so destory's
                // removeCallbacksAndMessages drops any runnable still waiting.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadData();
                        point_goods_refresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 and clearing existing rows first makes refreshed
                        // results replace the list rather than append to it. A null data means
                        // nothing has loaded yet and there is no adapter to notify.
                        page = 1;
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
        subscription.unsubscribe();
    }

    private void loadData() {
        // Only the latest subscription is kept, and each call overwrites the field.
        subscription = DataUtils.API_SERVICE.getPointMallGoods(page, catid)
                .compose(RxSchedulers.defaultSchedulers())
                .subscribe(new Observer<RestfulShell<PointMallGoodsModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        nodata.setVisibility(View.VISIBLE);
                        AndroidUtils.show("获取数据失败，请稍后再试！");
                        // Example: a load-more raised page from 2 to 3 and failed, so page returns
                        // to 2 and the next pull asks for 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(RestfulShell<PointMallGoodsModel> pointMallGoodsModelRestfulShell) {
                        // An empty page shows the empty label only if nothing is already listed.
                        // Page is not rolled back here.
                        if (pointMallGoodsModelRestfulShell == null || pointMallGoodsModelRestfulShell.getData().getResult().size() == 0) {
                            if (data == null || data.size() == 0) {
                                nodata.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        nodata.setVisibility(View.GONE);
                        // The first non-empty response builds the list and adapter and attaches
                        // them, and later responses reuse both.
                        if (data == null) {
                            data = new ArrayList<>();
                            adapter = new PointMallGoodsAdapter(data, activity);
                            listView.setAdapter(adapter);
                        }
                        data.addAll(pointMallGoodsModelRestfulShell.getData().getResult());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.point_mall_fragment, null);
    }
}
