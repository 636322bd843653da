/*
 * Shows a paged list of after-sales orders with pull-to-refresh and load-more. orderList is shared
 * with the adapter. loadData appends each fetched page to it. Refresh clears it and resets page to
 * 1, and load-more increments page before loading. A failed load steps page back. Tapping an order
 * stores its order number in Application and opens ShowCancelOrderActivity. onDestroy nulls the
 * list and adapter, and the callbacks check for that before touching them.
 */
package com.bririnex.app.collage.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.BaceOrderListAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.BackOrderModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackOrderListActivity extends BaseActivity{
    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.backorder_list)
    ListView list;
    @Bind(R.id.backorder_refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.noData)
    LinearLayout noData;
    private BaceOrderListAdapter adapter;
    /**
     * The adapter holds this same list instance, so changing it and calling notifyDataSetChanged
     * updates the view.
     */
    private List<BackOrderModel.DataBean> orderList = new ArrayList<>();
    /**
     * One-based page number for the next request.
     */
    private int page=1;

    @Override
    protected int getLay() {
        return R.layout.backorderlist_lay;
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
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // The load starts 500 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the load if onDestroy has already nulled the list.
                        if (orderList == null) {
                            return;
                        }
                        // Advanced before loading. If the load fails, the error path steps it
                        // back.
                        page += 1;
                        loadData();
                        BackOrderListActivity.this.refreshLayout.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (orderList == null) {
                            return;
                        }
                        page =1;
                        // Rows are cleared and the adapter notified before loading, so old rows
                        // vanish even if the request fails.
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    private void loadData(){
        javashopLoadShow();
        DataUtils.getBackOrderListData(page, new DataUtils.Get<BackOrderModel>() {
            @Override
            public void Success(BackOrderModel backOrderModel) {
                javashopLoadDismiss();
                // Guards against a response arriving after onDestroy has nulled these fields.
                if (orderList == null || adapter == null) return;
                orderList.addAll(backOrderModel.getData());
                adapter.notifyDataSetChanged();
                // The panel reflects the whole accumulated list. For example, an empty page 2
                // keeps noData hidden while page 1 rows remain.
                if(orderList.size()>0){
                    noData.setVisibility(View.GONE);
                }else{
                    noData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Errors(Throwable throwable) {
                javashopLoadDismiss();
                // Stepping back lets the next load-more retry the same page. For example, if page
                // 3 fails, page goes back to 2 and the next pull asks for page 3 again. A failed
                // first page leaves page at 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
    protected void init() {
        initDatas();
        initViewOper();
    }


    public void initDatas() {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
        title.setText("售后中心");
        // The adapter is created before the first loadData, so the success callback finds it
        // non-null.
        adapter=new BaceOrderListAdapter(orderList, getBaseContext(), new BaceOrderListAdapter.BackInterface() {




            @Override
            public void toDetail(int pos, String orderSn) {
                Application.put("orderSn",orderSn);
                startActivity(ShowCancelOrderActivity.class);
            }
        });
        list.setAdapter(adapter);
        loadData();
        initRefresh();

    }

    public void initViewOper() {

    }
    @Override
    protected void onDestroy() {
        // Drawables are released before ButterKnife.unbind sets list to null.
        unbindDrawables(list);
        adapter = null;
        orderList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
