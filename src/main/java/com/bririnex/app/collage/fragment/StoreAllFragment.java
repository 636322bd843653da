/*
 * Shows one store's goods as a paged list that the user can sort, extend and switch between a list
 * and a two-column grid. Each sort-tab tap and each pull-to-refresh resets page to 1, clears data
 * and bumps loadGen before calling loadData, while load-more only raises page, so its reply is
 * appended to the rows already shown. data is shared with the adapter, and each change to it here
 * is followed by notifyDataSetChanged. init relies on the bound view fields, and onDestroyView
 * nulls the shared state that the delayed and asynchronous callbacks check before using it.
 */
package com.bririnex.app.collage.fragment;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.GoodsActivity;
import com.bririnex.app.collage.activity.ShopActivity;
import com.bririnex.app.collage.adapter.GoodsListAdapter;
import com.bririnex.app.collage.adapter.StoreGoodsListAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseFragment;
import com.bririnex.app.collage.model.StoreGoodsList;
import com.bririnex.app.collage.model.StoreSearchModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreAllFragment extends BaseFragment {
    @Bind(R.id.bug_tv)
    TextView bugTv;
    @Bind(R.id.buy_rl)
    RelativeLayout buyRl;
    @Bind(R.id.def_rl)
    RelativeLayout defRl;
    @Bind(R.id.def_tv)
    TextView defTv;
    @Bind(R.id.love_rl)
    RelativeLayout loveRl;
    @Bind(R.id.love_tv)
    TextView loveTv;
    @Bind(R.id.new_rl)
    RelativeLayout newRl;
    @Bind(R.id.new_tv)
    TextView newTv;
    @Bind(R.id.noData_tv)
    TextView noDataTv;
    @Bind(R.id.per_rl)
    RelativeLayout perRl;
    @Bind(R.id.per_tv)
    TextView perTv;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.price_iv)
    ImageView priceIv;
    @Bind(R.id.price_rl)
    RelativeLayout priceRl;
    @Bind(R.id.store_goodlist_recycle)
    RecyclerView storeGoodlistRecycle;
    @Bind(R.id.store_goodlist_refresh)
    TwinklingRefreshLayout storeGoodlistRefresh;
    @Bind(R.id.store_lay)
    ImageView storeLay;

    /**
     * Items and tvs are parallel arrays: index i holds a tab's container and its label, in the
     * order default, new, price, buy, love, per. That index is also sent to the server as sortKey.
     */
    private RelativeLayout[] Items;
    private TextView[] tvs;
    private List<StoreGoodsList.DataBean> data = new ArrayList<>();
    private ShopActivity activity;
    private GridLayoutManager girdlay = new GridLayoutManager(getActivity(), 2);
    /**
     * isLinearLayout and layFlag change together: true with 0 selects linearLay in layouts, and
     * false with 1 selects girdlay.
     */
    private boolean isLinearLayout = true;
    /**
     * Adapter position of the first visible row, recorded just before a layout switch.
     */
    private int lastPosition = 0;
    private int layFlag = 0;
    private RecyclerView.LayoutManager[] layouts = new RecyclerView.LayoutManager[2];
    private LinearLayoutManager linearLay = new LinearLayoutManager(getActivity());
    private StoreGoodsListAdapter adapter;
    /**
     * One-based page number; load-more raises it and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Bumped whenever data is cleared for a new query, so replies to older queries are dropped.
     */
    private int loadGen = 0;
    /**
     * Order string sent with each query, either "desc" or "asc"; sortKey holds the tapped tab
     * index.
     */
    private String sort = "desc";
    private int sortKey = 0;

    @Override
    public void destory() {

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

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated without a parent container, so the root's layout params are not resolved
        // against one.
        return inflater.inflate(R.layout.store_all_frag, null);
    }

    /**
     * Restarts the listing for the tab at position. The list is emptied and loadGen raised first,
     * so a reply still in flight for the previous tab is dropped in loadData instead of being
     * appended. Position 2 is the price tab and flips the order on every tap: "desc" becomes "asc"
     * with the down icon, and a second tap gives "desc" with the up icon. Any other tab always
     * queries "desc" and resets the price icon to neutral. The chosen label turns red and the rest
     * turn light.
     */
    private void Sorts(int position) {
        page = 1;
        sortKey = position;
        data.clear();
        adapter.notifyDataSetChanged();
        loadGen++;
        if (position == 2) {
            if (sort.equals("desc")) {
                sort = "asc";
                priceIv.setImageResource(R.drawable.sort_price_down);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            } else {
                sort = "desc";
                priceIv.setImageResource(R.drawable.sort_price_up);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            }
            for (int i = 0; i < tvs.length; i++) {
                if (i != position) {
                    tvs[i].setTextColor(getResources().getColor(R.color.light));
                }
            }
            loadData();
        } else {
            for (int i = 0; i < tvs.length; i++) {
                if (position == i) {
                    sort = "desc";
                    tvs[i].setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvs[i].setTextColor(getResources().getColor(R.color.light));
                }
                priceIv.setImageResource(R.drawable.sort_price_normal);
            }

            loadData();
        }

    }

    /**
     * Each listener captures its own final copy of i, so tapping Items[2] calls Sorts(2) rather
     * than the loop's last value.
     */
    private void initItem() {

        for (int i = 0; i < Items.length; i++) {
            final int finalI = i;
            Items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Sorts(finalI);


                }
            });
        }
    }

    /**
     * Both callbacks wait 500 ms on a Handler before acting, and return early if onDestroyView has
     * already nulled data. Load-more only raises page. Refresh repeats the reset done by Sorts but
     * keeps the current sortKey and sort.
     */
    private void initRefeuh() {
        storeGoodlistRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                final Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        page++;
                        loadData();
                        // The load-more indicator is closed as soon as the request is sent, not
                        // when the reply arrives; finishRefreshing below does the same for
                        // refresh.
                        storeGoodlistRefresh.finishLoadmore();
                    }
                };
                handler.postDelayed(r, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                final Handler handler = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        page = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        loadGen++;
                        loadData();
                        storeGoodlistRefresh.finishRefreshing();

                    }
                };
                handler.postDelayed(r, 500);

                super.onRefresh(refreshLayout);
            }
        });
    }

    /**
     * Builds the query from the current sortKey, sort, page and the activity's storeid. On success
     * it appends the page to data and refreshes the adapter. On error it hides the loader, shows
     * the message and steps a raised page back, so data stays unchanged.
     */
    private void loadData() {
        showJavaShopLoad();

        StoreSearchModel searchModel = new StoreSearchModel();
        searchModel.setKey(sortKey);
        searchModel.setOrder(sort);
        searchModel.setPage(page);
        searchModel.setStoreid(activity.storeid);
        // Generation at send time. Success compares it with loadGen, so a reply that arrives after
        // a sort or refresh has restarted the list is discarded. For example, a request sent at
        // gen 3 is followed by a tab tap that makes loadGen 4, and the gen 3 reply is ignored.
        final int gen = loadGen;
        DataUtils.getStoreGoodsList(searchModel, new DataUtils.Get<StoreGoodsList>() {
            @Override
            public void Errors(Throwable throwable) {
                dismissJavaShopLoad();
                toastL(throwable.getMessage());
                // Only load-more raises page, so stepping back lets the next load-more request the
                // same page again; the guard keeps page at 1 or above.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void Success(StoreGoodsList zzOrderBean) {
                // data and adapter are null once onDestroyView has run. Such a reply returns here,
                // before dismissJavaShopLoad.
                if (data == null || adapter == null || gen != loadGen) {
                    return;
                }
                data.addAll(zzOrderBean.getData());
                adapter.notifyDataSetChanged();
                dismissJavaShopLoad();

            }
        });
    }

    /**
     * Toggles between list and grid while keeping the same item in view. It records the adapter
     * position of the first attached child and tells the incoming manager to scroll there. The
     * adapter then gets the matching row type (1 for grid, 0 for list) and is redrawn.
     */
    private void setLay() {
        View view = storeGoodlistRecycle.getLayoutManager().getChildAt(0);
        lastPosition = storeGoodlistRecycle.getLayoutManager().getPosition(view);
        if (isLinearLayout) {
            layFlag = 1;
            storeLay.setImageDrawable(getResources().getDrawable(R.drawable.goods_list_list));
            girdlay.scrollToPosition(lastPosition);
            adapter.setType(1);
            storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
            adapter.notifyDataSetChanged();
            isLinearLayout = false;
        } else {
            layFlag = 0;
            storeLay.setImageDrawable(getResources().getDrawable(R.drawable.good_list_grid));
            linearLay.scrollToPosition(lastPosition);
            adapter.setType(0);
            storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
            adapter.notifyDataSetChanged();
            isLinearLayout = true;
        }
    }

    @OnClick(R.id.store_lay)
    void setImageLay() {
        // With no rows, getChildAt(0) in setLay returns null and getPosition would fail, so the
        // switch is skipped until something has loaded.
        if (data.size() != 0) {
            setLay();
        }

    }

    /**
     * Order matters here. activity must be set before loadData reads its storeid, and layouts and
     * the tab arrays must be filled before initViewOper installs the layout manager and the click
     * listeners.
     */
    public void init() {
        activity = (ShopActivity) getActivity();
        layouts[0] = linearLay;
        layouts[1] = girdlay;
        initDatas();
        initViewOper();

    }

    /**
     * The arrays are built here rather than at field initialisation, because the bound views are
     * still null when the fields are initialised.
     */
    public void initDatas() {
        RelativeLayout arrayOfRelativeLayout[] = new RelativeLayout[]{defRl, newRl, priceRl, buyRl
                , loveRl, perRl};
        Items = arrayOfRelativeLayout;
        TextView[] arrayOfTextView = new TextView[]{defTv, newTv, price, bugTv, loveTv, perTv};
        tvs = arrayOfTextView;
    }

    public void initViewOper() {
        initItem();
        initRefeuh();
        storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
        adapter = new StoreGoodsListAdapter(getActivity(), data);
        adapter.setType(0);
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the tapped position as a string; it is parsed back into an
                // index into data, and that item's goods id is stored in Application under
                // "goodsid" before GoodsActivity starts.
                Application.put("goodsid", data.get(Integer.valueOf(position)).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
        storeGoodlistRecycle.setAdapter(adapter);
        StoreSearchModel searchModel = new StoreSearchModel();
        searchModel.setStoreid(activity.storeid);
        searchModel.setKey(sortKey);
        searchModel.setOrder(sort);
        searchModel.setPage(page);
        // The first load uses page 1, tab 0 and "desc", before any refresh or tab tap.
        loadData();
    }

    /**
     * Nulls data, adapter and activity so pending callbacks stop at their null checks, and
     * unregisters from EventBus only if registered. ButterKnife.unbind then clears the bound view
     * fields through the binder's unbind, followed by the destory hook and the superclass
     * teardown.
     */
    @Override
    public void onDestroyView() {
        unbindDrawables(storeGoodlistRecycle);
        Items = null;
        tvs = null;
        data = null;
        adapter = null;
        activity = null;
        girdlay = null;
        linearLay = null;
        layouts = null;
        System.gc();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }
}
