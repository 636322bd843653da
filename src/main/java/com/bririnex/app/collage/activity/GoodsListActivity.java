/*
 * Lists goods for a context fixed at entry and lets the user re-query them by sort, filter and
 * page. initData reads that context from Application into baseParams. Every load merges
 * baseParams, filterParams, page and sort into a fresh map, so requests never change the stored
 * maps. selectSort, onFilter and pull-to-refresh reset page to 1 and reload, while load-more
 * advances the page; loadData's callbacks then either replace or append to the list. Filter
 * options are fetched once for the context and handed to a drawer fragment, whose confirmed choice
 * returns through EventBus to onFilter.
 */
package com.bririnex.app.collage.activity;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.GoodsListAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.fragment.GoodListFilterFragment;
import com.bririnex.app.collage.model.Goods;
import com.bririnex.app.collage.model.GoodsCart;
import com.bririnex.app.collage.model.GoodsFilter;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods of a category ("goodlist_data": {cat id, title}), a keyword ("find_data") or a brand
 * ("brand"), paged, with sorting, list/grid switch and the filter drawer (GoodListFilterFragment,
 * which posts the filter list back once confirmed).
 */
public class GoodsListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    DrawerLayout drawer_layout;
    ImageView back_iv;
    TextView keyword_tv;
    ImageView lay_iv;
    TextView def_tv;
    TextView buy_tv;
    TextView price_tv;
    TextView filter_tv;
    SmartRefreshLayout refresh;
    RecyclerView goods_rv;
    View noData;

    private GoodsListAdapter adapter;
    /**
     * Mutated in place by loadData and read by the item click listener to map a position to a
     * goods id.
     */
    private List<Goods.DataBean> data = new ArrayList<>();
    /**
     * Both layout managers are built once and swapped by switchLay.
     */
    private LinearLayoutManager linearLay;
    private GridLayoutManager gridLay;
    /**
     * false shows the linear list, matching the layout manager set in initView.
     */
    private boolean isGrid = false;

    /** What the screen was opened for: cat, keyword or brand, sent with every request. */
    private Map<String, String> baseParams = new HashMap<>();
    /** Parameters picked in the filter drawer. */
    private Map<String, String> filterParams = new HashMap<>();
    /**
     * Empty means the default order and is then left out of the request; other values set here are
     * "buynum_desc", "price_asc" and "price_desc".
     */
    private String sort = "";
    /**
     * 1-based page of the latest request; rolled back by one when a later page fails.
     */
    private int page = 1;
    /**
     * Null until loadFilter succeeds; until then filter_tv does nothing.
     */
    private List<GoodsFilter> filterList;

    @Override
    protected int getLay() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView() {
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        keyword_tv = (TextView) findViewById(R.id.keyword_tv);
        lay_iv = (ImageView) findViewById(R.id.lay_iv);
        def_tv = (TextView) findViewById(R.id.def_tv);
        buy_tv = (TextView) findViewById(R.id.buy_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        filter_tv = (TextView) findViewById(R.id.filter_tv);
        refresh = (SmartRefreshLayout) findViewById(R.id.refresh);
        goods_rv = (RecyclerView) findViewById(R.id.goods_rv);
        noData = findViewById(R.id.noData_tv);

        // Locked closed so it can't be swiped open; only the filter button opens it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        linearLay = new LinearLayoutManager(this);
        gridLay = new GridLayoutManager(this, 2);
        adapter = new GoodsListAdapter(this, data);
        goods_rv.setLayoutManager(linearLay);
        goods_rv.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Paired with the unregister in onDestroy; onFilter receives the drawer's list through it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Checked in order: a category wins over a keyword, which wins over a brand. With none
        // present baseParams stays empty and requests carry only page and sort.
        String[] list = (String[]) Application.get("goodlist_data", true);
        Object keyword = Application.get("find_data", true);
        Object brand = Application.get("brand", true);
        if (list != null) {
            // list[0] is the category id sent to the server; list[1] is the title shown.
            baseParams.put("cat", list[0]);
            keyword_tv.setText(list[1]);
        } else if (keyword != null) {
            baseParams.put("keyword", String.valueOf(keyword));
            keyword_tv.setText(String.valueOf(keyword));
        } else if (brand != null) {
            baseParams.put("brand", String.valueOf(brand));
            keyword_tv.setText("品牌商品");
        }
        // Starting on the default sort also triggers the first load, page 1.
        selectSort(def_tv, "");
        // Fetched independently of the goods, so the drawer may become available before or after
        // the first page.
        loadFilter();
    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        keyword_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.class);
            }
        });
        def_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort(def_tv, "");
            }
        });
        buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSort(buy_tv, "buynum_desc");
            }
        });
        price_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the price sort turns its order round.
                selectSort(price_tv, "price_asc".equals(sort) ? "price_desc" : "price_asc");
            }
        });
        filter_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until filter options have loaded.
                if (filterList != null) {
                    drawer_layout.openDrawer(Gravity.RIGHT);
                }
            }
        });
        lay_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLay();
            }
        });
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // position arrives as a string index into data; the goods id is stored under
                // "goodsid" before GoodsActivity opens.
                Application.put("goodsid", data.get(Integer.valueOf(position)).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
    }

    /**
     * Colours the chosen tab red and the others grey, relabels price with the current direction
     * and reloads from page 1. Example: the first price tap with sort "" gives "price_asc" and
     * "价格↑", a second tap gives "price_desc" and "价格↓", and any other tab resets the label to
     * "价格".
     */
    private void selectSort(TextView selected, String sortValue) {
        sort = sortValue;
        TextView[] tabs = {def_tv, buy_tv, price_tv};
        for (TextView tab : tabs) {
            tab.setTextColor(tab == selected ? 0xFFE4393C : 0xFF333333);
        }
        price_tv.setText("price_asc".equals(sort) ? "价格↑" : "price_desc".equals(sort) ? "价格↓" : "价格");
        page = 1;
        loadData();
    }

    private void switchLay() {
        isGrid = !isGrid;
        // The adapter type changes before the layout manager so the rows are redrawn in the
        // matching style.
        adapter.setType(isGrid ? 1 : 0);
        lay_iv.setImageResource(isGrid ? R.drawable.goods_list_list : R.drawable.good_list_grid);
        // Setting the adapter again after the layout manager makes every row rebind with the new
        // item type.
        goods_rv.setLayoutManager(isGrid ? gridLay : linearLay);
        goods_rv.setAdapter(adapter);
    }

    /**
     * Copy of baseParams with the filter picks added; a filter key equal to a base key replaces it
     * only in this copy.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>(baseParams);
        params.putAll(filterParams);
        return params;
    }

    private void loadData() {
        Map<String, String> params = params();
        params.put("page", String.valueOf(page));
        if (!sort.isEmpty()) {
            params.put("sort", sort);
        }
        javashopLoadShow();
        DataUtils.getGoodList(params, new DataUtils.Get<Goods>() {
            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                // Rolls back a failed load-more so the next attempt asks for the same page; page 1
                // has nothing to roll back.
                if (page > 1) {
                    page--;
                }
                // Both are finished because the failed call may have come from either a refresh or
                // a load-more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void Success(Goods goods) {
                javashopLoadDismiss();
                // A null data list is treated as empty.
                List<Goods.DataBean> list = goods.getData() == null ? new ArrayList<Goods.DataBean>() : goods.getData();
                // Page 1 replaces the list and re-arms load-more, clearing an earlier no-more-data
                // state.
                if (page == 1) {
                    data.clear();
                    refresh.finishRefresh();
                    refresh.setNoMoreData(false);
                }
                // An empty page marks the end: if page 3 returns nothing, load-more stops and data
                // keeps pages 1–2 until a refresh.
                if (list.size() == 0) {
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    refresh.finishLoadMore();
                    data.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // The empty view depends on the whole list, not on the last page, so an empty
                // later page keeps the goods visible.
                noData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Loads the filters of what the screen shows and puts them into the drawer. */
    private void loadFilter() {
        // Only the context selects the filter options, without filters, page or sort; a copy is
        // passed so the request cannot change baseParams.
        DataUtils.getGoodsCatData(new HashMap<>(baseParams), new DataUtils.Get<GoodsCart>() {
            @Override
            public void Errors(Throwable e) {

            }

            @Override
            public void Success(GoodsCart result) {
                // isFinishing stops a fragment commit on a closing screen; commitAllowingStateLoss
                // tolerates a callback that arrives after the state was saved.
                if (result.getData() == null || isFinishing()) {
                    return;
                }
                filterList = result.getData();
                GoodListFilterFragment fragment = new GoodListFilterFragment();
                fragment.setFilterList(filterList);
                fragment.setDrawerLayout(drawer_layout);
                getSupportFragmentManager().beginTransaction().replace(R.id.right_layout, fragment).commitAllowingStateLoss();
            }
        });
    }

    /**
     * The filter drawer's choice: each chosen value becomes a request parameter named by the
     * filter's type; several "prop" values are joined with "@".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(List<GoodsFilter> filters) {
        // Rebuilt from scratch on each confirmation so deselected filters drop out. The "@" join
        // applies to any repeated type, not only "prop": two "prop" picks a and b plus a "brand"
        // pick x give prop=a@b and brand=x.
        filterParams.clear();
        for (GoodsFilter filter : filters) {
            if (filter.getSelectedValue() == null) {
                continue;
            }
            String value = filter.getSelectedValue().getValue();
            String old = filterParams.get(filter.getType());
            filterParams.put(filter.getType(), old == null ? value : old + "@" + value);
        }
        // The filter tab turns red while any filter is active.
        filter_tv.setTextColor(filterParams.isEmpty() ? 0xFF333333 : 0xFFE4393C);
        page = 1;
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Back unwinds the drawer first, popping a fragment back-stack entry if there is one,
        // otherwise closing it; only with the drawer closed does Back leave the screen.
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                drawer_layout.closeDrawer(Gravity.RIGHT);
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from the first page with the current sort and filters.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before loading; loadData's error path undoes the step.
        page++;
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Stops onFilter deliveries to a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
