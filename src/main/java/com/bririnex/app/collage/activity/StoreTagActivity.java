/*
 * Shows a store's goods for one tag (new, hot or recommend) in a ListView with pull-to-refresh and
 * load-more paging. init reads storeid and tag from Application, sets the title, builds the
 * adapter over data and starts the first load. Each loadData call shows its own loading dialog and
 * appends the reply's page to data. Refresh clears data and restarts at page 1, while load-more
 * increments page; onDestroy nulls data, which the delayed and network callbacks check before
 * touching the list.
 */
package com.bririnex.app.collage.activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.StoreHotAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.StoreTagGoods;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreTagActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.taglist)
    ListView listView;
    private List<StoreTagGoods.DataBean> data = new ArrayList<>();
    private StoreHotAdapter adapter;
    private int page = 1;
    @Bind(R.id.noData)
    TextView nodata;
    @Bind(R.id.store_refresh)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Both storeid and tag are overwritten in init from Application before any request is made.
     */
    private int storeid = -1;
    private String tag = "";

    @Override
    protected int getLay() {
        return R.layout.store_tag_lay;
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
     * 加载数据
     */
    private void loadData() {
        // A fresh dialog is created for each request and dismissed by whichever callback runs, so
        // overlapping loads each show their own dialog.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getStoreTagGoods(storeid, page, tag, new DataUtils.Get<StoreTagGoods>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                // Undoes the load-more increment so the failed page is requested again next time;
                // page 1 stays as it is.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void Success(StoreTagGoods storeTagGoods) {
                // After onDestroy the list is gone, so the reply is dropped before any view is
                // touched.
                if (data == null) {
                    return;
                }
                dialog.dismiss();
                data.addAll(storeTagGoods.getData());
                adapter.notifyDataSetChanged();
                // Tested on the whole list after appending, so the empty text shows only when no
                // page has returned anything.
                if (data.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    protected void init() {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
        storeid = (int) Application.get("storeid", true);
        // The cast and equals calls need a String under tag. Any value other than the three known
        // ones keeps the layout's default title.
        tag = (String) Application.get("tag", true);
        if (tag.equals("new")) {
            title.setText("新品");
        }
        if (tag.equals("hot")) {
            title.setText("热门商品");
        }
        if (tag.equals("recommend")) {
            title.setText("推荐商品");
        }
        adapter = new StoreHotAdapter(data, getBaseContext(), 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row position is used directly as an index into data to find the
                // goods id passed to GoodsActivity.
                Application.put("goodsid", data.get(i).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
        // The first page is requested before the refresh listener is attached; later pages come
        // only from load-more.
        loadData();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        // finishLoadmore is called as soon as the request is sent, without waiting
                        // for its reply.
                        page++;
                        loadData();
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        // Restarts from the first page; data is emptied and the adapter is
                        // notified before the new request appends.
                        page = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    public void initDatas() {

    }

    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        unbindDrawables(listView);
        data = null;
        adapter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
