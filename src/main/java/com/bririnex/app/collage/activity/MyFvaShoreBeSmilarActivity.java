/*
 * Lists shops matching a name passed in the starting intent, reusing the followed-shops layout
 * with paging and pull-to-refresh. initDatas reads the name into shop_name, builds the adapter
 * over the data list and issues the first request. initViewOper then adds refresh and load-more
 * listeners that move the page counter and call loadData. Success replaces rows on page 1 and
 * appends on later pages, while failures roll back a load-more step. Unlike the followed-shops
 * screen, Success does not toggle the empty view here.
 */
package com.bririnex.app.collage.activity;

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
import com.bririnex.app.collage.adapter.LoveShopBeSimlarAdapter;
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

public class MyFvaShoreBeSmilarActivity extends BaseActivity {

    private MyFvaShoreBeSmilarActivity activity;

    private List<LoveStoreModel.DataBean> data = new ArrayList<>();
    private LoveShopBeSimlarAdapter adapter;

    @Bind(R.id.back_iv)
    ImageView back;

    @Bind(R.id.taglist)
    ListView listView;

    @Bind(R.id.store_refresh)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.noData)
    LinearLayout nodata;

    @Bind(R.id.index_btn)
    Button index_btn;

    @Bind(R.id.title_tv)
    TextView title;

    private int page = 1;
    /**
     * shop_name is sent as the second argument of every request. It is read once from the "name"
     * extra, so all pages use the same name, and it is null if the extra is absent.
     */
    private String shop_name;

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
     * The callbacks read page when the response arrives, so the page-1 branch depends on the
     * counter's value at that moment.
     */
    private void loadData() {
        DataUtils.getFavData(page, shop_name, new DataUtils.Get<LoveStoreModel>() {
            @Override
            public void Success(LoveStoreModel data) {
                if (adapter == null) {
                    return;
                }

                // On page 1 the list is cleared before appending, the refresh spinner stops, and
                // any earlier no-more-data state is cleared. Example: an empty page 3 ends paging,
                // then pulling down sets page to 1 and load more works again.
                if (page == 1) {
                    MyFvaShoreBeSmilarActivity.this.data.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }
                // An empty or null page stops paging.
                if (null == data.getData() || data.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    MyFvaShoreBeSmilarActivity.this.data.addAll(data.getData());
                }
                // The adapter is notified after a clear too, so a page 1 with no rows empties the
                // list on screen.
                adapter.notifyDataSetChanged();
            }

            // Errors stop the indicators and roll the page number back.
            @Override
            public void Errors(Throwable e) {
                if (adapter == null) {
                    return;
                }
                // Only load more raises page above 1, so only that case is undone. Example: a
                // failed page 2 returns page to 1, and the next pull-up asks for page 2 again.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

        });
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    @OnClick(R.id.index_btn)
    void toIndesx() {

        popActivity();
        // The IndexEvent is posted sticky, so a subscriber registering after this screen closes
        // still receives it.
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }

    public void initDatas() {
        activity = this;
        //返回
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popActivity();
            }
        });
        title.setText("商铺列表");
        // The name is read before loadData below, so the first request already carries it.
        shop_name = getIntent().getStringExtra("name");

        // The adapter shares the data list and also gets nodata, and loadData edits that list in
        // place.
        adapter = new LoveShopBeSimlarAdapter(data, activity, nodata);
        listView.setAdapter(adapter);
        loadData();
    }

    public void initViewOper() {
        //上拉、下拉刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increment comes first; a failed request rolls it back.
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
        // A pending request's callback returns early once adapter is null.
        data = null;
        adapter = null;

        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
