/*
 * Lists the user's orders for one status in a RecyclerView and pages through them with a
 * SmartRefreshLayout. getInstance stores the status, and initView builds the adapter over the
 * shared list and loads the first page. The fragment itself is the load-more and refresh listener.
 * Both listeners set page and call loadDate, whose callback replaces the list on page 1, appends
 * rows on later pages and marks the end of the data when a page comes back empty.
 */
package com.bririnex.app.collage.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.OrderItemAdapter;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    private Context context;
    private OrderItemAdapter orderItemAdapter;
    /**
     * Owned by the fragment and shared with the adapter, which is notified after every change.
     */
    private List<MyOrder> list = new ArrayList<>();
    private int page = 1;
    /**
     * Sent unchanged with each request; it stays null unless the fragment is made through
     * getInstance.
     */
    private String status;

    public static OrderFragment getInstance(String statusVal) {
        OrderFragment sf = new OrderFragment();
        sf.status = statusVal;
        return sf;
    }


    @Override
    public void destory() {


    }

    @Override
    protected void initView() {
        context = getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        orderItemAdapter = new OrderItemAdapter(context, list);
        xRecyclerView.setAdapter(orderItemAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Loads the first page as soon as the list is ready, since page starts at 1.
        loadDate(page);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_order, null);
    }

    /**
     * The request sends the page field, while the checks below use this parameter; every caller
     * passes the field, so the two agree.
     */
    private void loadDate(final int page) {
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(getActivity());
        localMyDialog.show();
        DataUtils.getOrderListData("" + this.page, status, new DataUtils.Get<ArrayList<MyOrder>>() {
            @Override
            public void Errors(Throwable throwable) {
                // On error, the refresh indicators are finished and a raised page number is
                // stepped back.
                localMyDialog.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    OrderFragment.this.page--;
                }
                toastL(throwable.getMessage());
            }

            @Override
            public void Success(ArrayList<MyOrder> orderArrayList) {
                localMyDialog.dismiss();
                // Page 1 means a first load or a refresh: the old rows are dropped and the
                // no-more-data flag left by an earlier empty page is reset.
                if (page == 1) {
                    list.clear();
                    refreshLayout.finishRefresh();

                    refreshLayout.setNoMoreData(false);
                }
                // A null or empty page ends paging: after pages 1 and 2 have loaded, an empty page
                // 3 locks the footer until a refresh, and page stays at 3.
                if (orderArrayList == null || orderArrayList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    list.addAll(orderArrayList);
                }
                orderItemAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; the error callback steps it back if the load fails.
        page += 1;
        loadDate(page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadDate(page);
    }

}
