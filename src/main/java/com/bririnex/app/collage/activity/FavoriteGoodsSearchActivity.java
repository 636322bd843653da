/*
 * Lists goods matching a name passed in the launching intent, paging with pull to refresh and load
 * more. init sets up the adapter and listeners and then loads page 1. onRefresh and onLoadMore set
 * the page counter before each loadData call. A page-1 result replaces favoriteList, and a later
 * page is appended to it. After onDestroy sets favoriteList to null, both request callbacks return
 * early.
 */
package com.bririnex.app.collage.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyFavoriteSearchAdapter;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.IndexEvent;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.model.Favorite;
import com.bririnex.app.collage.model.ToCart;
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

/*
商品搜索列表
 */

public class FavoriteGoodsSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private FavoriteGoodsSearchActivity activity;
    /**
     * Rows behind the adapter; set to null in onDestroy, which the load callbacks read as the
     * screen being gone.
     */
    private List<Favorite.DataBean> favoriteList = new ArrayList<>();

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.lv_refresh)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.favorite_lv)
    ListView favorite_prlv;
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;
    @Bind(R.id.title_tv)
    TextView title_tv;

    private MyFavoriteSearchAdapter adapter;
    /**
     * 1-based page sent to the server; reset by refresh, raised by load more, and lowered again
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Search term from the "name" intent extra, sent unchanged with every page request.
     */
    private String name;

    @Override
    protected int getLay() {
        return R.layout.activity_myfavorite_besmialar;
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

    private void loadData() {
        MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getFavoriteGoodsList(page, name, new DataUtils.Get<Favorite>() {
            @Override
            public void Errors(Throwable e) {
                // The null check comes before dismiss here, so a callback after onDestroy returns
                // without touching the dialog or the refresh layout.
                if (favoriteList == null) {
                    return;
                }
                dialog.dismiss();
                toastL(e.getMessage());
                // Gives back the page that onLoadMore added. For example, a failed page 2 drops
                // the counter to 1, so the next load more asks for 2 again.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void Success(Favorite favorite) {
                if (favoriteList == null) {
                    return;
                }
                dialog.dismiss();
                // On page 1 the old rows are dropped and no-more-data is cleared, so a refresh can
                // page again.
                if (page == 1) {
                    favoriteList.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                }
                // Load more stays enabled only while a page returns at least 4 items; a shorter
                // page is taken as the last one. A null list counts as a short page.
                if (favorite.getData() != null && favorite.getData().size() >= 4) {
                    refreshLayout.setEnableLoadMore(true);
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }

                // An empty or missing page marks paging as finished; any other page is appended
                // after the rows already shown.
                if (favorite.getData() == null || favorite.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    favoriteList.addAll(favorite.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The bean is captured before the request and removed by object on success, so an index shift
     * while waiting cannot remove the wrong row. position must be within favoriteList.
     */
    private void remove(final int position) {
        MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        final Favorite.DataBean dataBean = favoriteList.get(position);
        DataUtils.deleteFavoriteGoods(dataBean.getFavorite_id(), new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart toCart) {
                dialog.dismiss();
                favoriteList.remove(dataBean);
                adapter.notifyDataSetChanged();
                // Sticky, so a subscriber registering after this call still gets LikeEvent(1).
                EventBus.getDefault().postSticky(new LikeEvent(1));
                if (favoriteList.size() > 0) {
                    noData_ll.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @OnClick(R.id.index_btn)
    void toIndex() {
        popActivity();
        // Closes this screen, then posts a sticky IndexEvent(0) that stays available for a later
        // subscriber.
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }

    protected void init() {
        activity = this;
        // The adapter and listeners must exist before loadData, because its callbacks call
        // notifyDataSetChanged and the refreshLayout methods.
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("商品列表");
        name = getIntent().getStringExtra("name");
        adapter = new MyFavoriteSearchAdapter(this, favoriteList, new MyFavoriteSearchAdapter.FarGoodsListener() {
            @Override
            public void delete(int position) {
            }
        });
        favorite_prlv.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    public void initViewOper() {
        loadData();
    }

    /**
     * Fields are nulled before super; a load callback landing after this finds the list null and
     * returns.
     */
    @Override
    protected void onDestroy() {
        unbindDrawables(favorite_prlv);
        favoriteList = null;
        activity = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }


    /**
     * Each load more advances the page; a failed request steps the counter back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to 1 makes the next Success replace the list instead of appending to it.
        page = 1;
        loadData();
    }
}
