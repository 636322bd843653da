/*
 * Shows a paged, pull-to-refresh list of shops the user follows. init builds the header and an
 * adapter over the data list, requests page 1, and then installs the refresh and load-more
 * listeners. Every request goes through loadData, which reads the shared page counter. Success
 * replaces the list on page 1, appends on later pages and toggles the empty view from the total
 * count, while failures undo a load-more step. The search icon opens SearchShopActivity, and the
 * index button leaves with a sticky IndexEvent.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.LoveShopAdapter;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.model.LoveStoreModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFvaShoreActivity extends BaseActivity {


    private MyFvaShoreActivity activity;

    /**
     * The adapter keeps this same list object, so loadData edits it in place with clear and addAll
     * instead of assigning a new list.
     */
    private List<LoveStoreModel.DataBean> data = new ArrayList<>();
    private LoveShopAdapter adapter;
    @Bind(R.id.back_iv)
    ImageView back;

    @Bind(R.id.taglist)
    ListView listView;

    @Bind(R.id.store_refresh)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.noData)
    LinearLayout nodata;

    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.right_iv)
    ImageView right_iv;
    @Bind(R.id.index_btn)
    Button index_btn;
    /**
     * Number of the last requested page: refresh sets it to 1, load more increments it, and a
     * failed load more decrements it.
     */
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.my_fav_lay;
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
     * The callbacks read page when the response arrives, so they act on the counter's value at
     * that moment, not at request time.
     */
    private void loadData() {
        //加载我的关注店铺数据
        DataUtils.getFavData(page, "", new DataUtils.Get<LoveStoreModel>() {
            @Override
            public void Success(LoveStoreModel data) {
                if (adapter == null) {
                    return;
                }
                // Page 1 answers a refresh or the first load. The old rows are dropped, the
                // refresh spinner stops, and any no-more-data state from an earlier empty page is
                // cleared so load more works again. Example: page 4 came back empty, then a
                // refresh resets page to 1 and re-enables load more.
                if (page == 1) {
                    MyFvaShoreActivity.this.data.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }
                // An empty or null page ends paging.
                if (null == data.getData() || data.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    MyFvaShoreActivity.this.data.addAll(data.getData());
                }
                // The adapter is notified even when nothing was appended, because page 1 may have
                // cleared the list. The empty-view check below uses the accumulated list, so an
                // empty later page keeps earlier rows visible.
                adapter.notifyDataSetChanged();
                //显示没数据界面
                if (MyFvaShoreActivity.this.data.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
            }

            // Failures finish the refresh or load more indicator and step the page counter back.
            @Override
            public void Errors(Throwable e) {
                if (adapter == null) {
                    return;
                }
                // Only load more raises page above 1, so only that case steps back. Example: page
                // 3 fails, page returns to 2, and the next pull-up asks for 3 again.
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }

        });
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    @OnClick({R.id.right_iv, R.id.index_btn})
    void onclick(View view) {
        // Both bound views share this method, so it branches on the clicked view's id, and an
        // unmatched id does nothing.
        switch (view.getId()) {
            case R.id.right_iv:
                Intent intent = new Intent(this, SearchShopActivity.class);
                intent.putExtra("searchType", "2");
                startActivity(intent);
                break;

            case R.id.index_btn:
                popActivity();
                // The IndexEvent is posted sticky, so a subscriber that registers after this
                // screen is gone still receives it.
                EventBus.getDefault().postSticky(new IndexEvent(0));
                break;
        }
    }

    public void initDatas() {
        activity = this;
        //返回
        back.setVisibility(View.VISIBLE);
        right_iv.setImageResource(R.drawable.right_search);
        // back_iv has no @OnClick binding, so its listener is set here.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popActivity();
            }
        });
        title.setText("关注店铺");
        // The adapter also receives nodata, which loadData toggles too.
        adapter = new LoveShopAdapter(data, activity, nodata);
        listView.setAdapter(adapter);
        // The first request goes out before initViewOper installs the listeners. page is still 1
        // at that point, so its Success clears and then fills the list.
        loadData();
    }

    public void initViewOper() {
        //上拉、下拉刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request; a failed load steps it back, so the next
                // attempt asks for the same page.
                page++;
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });


    }


    @Override
    protected void onDestroy() {
        activity = null;
        // Fields are nulled before unbinding; a network callback landing after this returns early
        // on the null adapter.
        data = null;
        adapter = null;

        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

}
