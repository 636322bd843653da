/*
 * Shows the user's coupons under three tabs, with type values 1 to 3, using pull-to-refresh and
 * paged load-more on a SmartRefreshLayout. initView calls init, which builds the tab arrays,
 * fetches the per-tab counts, attaches the adapter and loads the first page, then registers the
 * refresh and tab listeners. The fields page and type are shared state that loadData sends with
 * each request and that its callbacks read back. Refresh and tab clicks reset page to 1, load-more
 * raises it, and a failed load lowers it again. A page-1 result replaces the list, any later page
 * is appended, and an empty list shows the no-data panel for the current type.
 */
package com.bririnex.app.collage.activity;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.BounsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.Bouns;
import com.bririnex.app.collage.model.BounsCount;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BounsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.right_iv)
    ImageView rightIv;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.bouns_tv1)
    TextView tv1;
    @Bind(R.id.bouns_tv2)
    TextView tv2;
    @Bind(R.id.bouns_tv3)
    TextView tv3;
    @Bind(R.id.bouns_in1)
    View in1;
    @Bind(R.id.bouns_in2)
    View in2;
    @Bind(R.id.bouns_in3)
    View in3;
    @Bind(R.id.nodata_W)
    LinearLayout WLin;
    @Bind(R.id.nodata_Y)
    LinearLayout YLin;
    @Bind(R.id.nodata_G)
    LinearLayout GLin;
    @Bind(R.id.bouns_resoufh)
    SmartRefreshLayout bounsResoufh;
    @Bind(R.id.bouns_lv)
    ListView bounsLv;
    /**
     * Parallel arrays indexed by tab: entry i belongs to the tab whose type is i + 1.
     */
    private View[] views;
    private TextView[] tvs;
    private LinearLayout[] noDatas;
    /**
     * The adapter holds this same list object, so clear and addAll show up after
     * notifyDataSetChanged; onDestroy sets the field to null.
     */
    private List<Bouns.DataBean> list = new ArrayList<>();
    private BounsAdapter adapter;
    /**
     * The 1-based page number sent with the next request.
     */
    private int page = 1;
    /**
     * The selected tab, 1 to 3; a tab click also copies it to adapter.type.
     */
    private int type = 1;

    @Override
    protected int getLay() {
        return R.layout.bouns_lay;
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

    /** Shows each tab's count of coupons. */
    private void BounsCount() {
        // Errors does nothing, so on failure the tab labels keep their layout text.
        DataUtils.getBounsCount(new DataUtils.Get<BounsCount>() {
            @Override
            public void Success(BounsCount count) {
                // tv1 is nulled by unbind in onDestroy, so a response that arrives after the
                // screen closes stops here.
                if (tv1 == null) {
                    return;
                }
                tv1.setText("未使用(" + count.getData().getUnused_count() + ")");
                tv2.setText("已使用(" + count.getData().getUsed_count() + ")");
                tv3.setText("已过期(" + count.getData().getExpired_count() + ")");
            }

            @Override
            public void Errors(Throwable throwable) {
            }
        });
    }

    private void loadData() {
        MyDialog mLoadDialog;
        // A fresh loading dialog is shown for each request and dismissed in both callbacks.
        mLoadDialog = AndroidUtils.createLoadingDialog(this);
        mLoadDialog.show();

        DataUtils.getBounsListData(page, type, new DataUtils.Get<Bouns>() {
            @Override
            public void Success(Bouns bouns) {
                mLoadDialog.dismiss();
                // onDestroy nulls list and adapter; the dialog is dismissed before this check, so
                // it never stays open.
                if (list == null || adapter == null) {
                    return;
                }

                // Page 1 means a refresh or a tab switch, so old rows go and any earlier
                // no-more-data state is reset.
                if (page == 1) {
                    list.clear();
                    bounsResoufh.finishRefresh();
                    bounsResoufh.setNoMoreData(false);// 刷新的时候在判断一次，防止之前的状态是NoMore的状态
                }

                // A null or empty page marks the end of the data; otherwise the rows are appended.
                if (bouns.getData() == null || bouns.getData().size() == 0) {
                    bounsResoufh.finishLoadMoreWithNoMoreData();// 加载的时候判断到没有更多数据啦
                } else {
                    bounsResoufh.finishLoadMore();
                    list.addAll(bouns.getData());
                }
                // After the redraw, load-more stays enabled only when the list holds at least 10
                // rows: a first page of 7 rows disables it, while 10 rows leave it on.
                adapter.notifyDataSetChanged();

                // 加载一页的数据的个数
                if (list.size() >= 10) {
                    bounsResoufh.setEnableLoadMore(true);// true是上拉加载开启，false是上拉加载禁止
                } else {
                    bounsResoufh.setEnableLoadMore(false);// true是上拉加载开启，false是上拉加载禁止
                }

                // All three panels are hidden first, then only the panel matching type is shown if
                // the list is empty; a type outside 1 to 3 shows none.
                WLin.setVisibility(View.GONE);
                YLin.setVisibility(View.GONE);
                GLin.setVisibility(View.GONE);
                if (list.size() == 0) {
                    switch (type) {
                        case 1:
                            WLin.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            YLin.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            GLin.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void Errors(Throwable throwable) {
                mLoadDialog.dismiss();
                if (list == null || bounsResoufh == null) {
                    return;
                }
                bounsResoufh.finishRefresh();
                bounsResoufh.finishLoadMore();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                toastL(throwable.getMessage());
            }
        });
    }

    @OnClick({R.id.back_iv})
    void Click() {
        popActivity();
    }

    /**
     * initDatas must run first, because it builds the tvs and views arrays that initViewOper loops
     * over.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // Tab 1 matches the starting type of 1, so its underline is coloured here.
        views = new View[]{in1, in2, in3};
        tvs = new TextView[]{tv1, tv2, tv3};
        views[0].setBackgroundColor(Color.parseColor("#DA434E"));
        BounsCount();
        noDatas = new LinearLayout[]{WLin, YLin, GLin};
        backIv.setVisibility(View.VISIBLE);
        titleTv.setText("优惠券");
        adapter = new BounsAdapter(list, getBaseContext());
        bounsLv.setAdapter(adapter);
        bounsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the unused-coupon tab opens a store: the row's store id is put into
                // Application under "storeid" before ShopActivity starts.
                if (type == 1) {
                    Application.put("storeid", list.get(position).getStore_id());
                    startActivity(ShopActivity.class);
                }
            }
        });

        // First request: page 1, type 1.
        loadData();
    }

    public void initViewOper() {
        bounsResoufh.setOnLoadMoreListener(this);
        bounsResoufh.setOnRefreshListener(this);
        // finalI gives each listener its own copy of the tab index.
        for (int i = 0; i < tvs.length; i++) {
            final int finalI = i;

            tvs[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // For the clicked tab j, type becomes j + 1, the list is cleared and reloaded
                    // from page 1, and the other tabs are recoloured; clicking tvs[2], for
                    // example, loads type 3.
                    page = 1;
                    for (int j = 0; j < tvs.length; j++) {
                        if (finalI == j) {
                            type = j + 1;
                            tvs[j].setTextColor(Color.parseColor("#ff3f3f"));
                            views[j].setBackgroundColor(Color.parseColor("#ff3f3f"));
                            list.clear();
                            adapter.type = type;
                            adapter.notifyDataSetChanged();
                            loadData();
                        } else {
                            tvs[j].setTextColor(Color.parseColor("#343434"));
                            views[j].setBackgroundColor(Color.parseColor("#00000000"));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Fields are nulled and views unbound before super.onDestroy(); a callback that lands
        // later finds them null and returns.
        unbindDrawables(bounsLv);
        views = null;
        tvs = null;
        noDatas = null;
        list = null;
        adapter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * page is raised before the request; if the request fails, Errors lowers it again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    /**
     * Restarting at page 1 makes Success clear the list and reset the no-more-data flag.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }
}
