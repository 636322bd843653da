/*
 * Lists one store's goods for a keyword or category, with six sort tabs, pull-to-refresh,
 * load-more paging and a list/grid toggle. Every new query (tab tap, search, refresh) resets page
 * to 1, empties data, notifies the adapter and bumps loadGen before loadData runs; load-more
 * instead increments page and appends. loadData sends sortKey, sort, page, storeid, keyword and
 * catid to DataUtils and appends the reply to data, the list the adapter displays. init must run
 * first, because it fills layouts, reads store and category from Application, builds the tab
 * arrays and creates the adapter the other methods use.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.GoodsListAdapter;
import com.bririnex.app.collage.adapter.StoreGoodsListAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.StoreGoodsList;
import com.bririnex.app.collage.model.StoreSearchModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表筛选全部产品
 */
public class StoreGoodsActivity extends BaseActivity {
    @Bind(R.id.store_keyword_tv)
    AutoCompleteTextView text;
    @Bind(R.id.new_rl)
    RelativeLayout newRl;
    @Bind(R.id.new_tv)
    TextView newTv;
    @Bind(R.id.per_rl)
    RelativeLayout perRl;
    @Bind(R.id.def_rl)
    RelativeLayout defRl;
    @Bind(R.id.buy_rl)
    RelativeLayout buyRl;
    @Bind(R.id.def_tv)
    TextView defTv;
    @Bind(R.id.per_tv)
    TextView perTv;
    @Bind(R.id.bug_tv)
    TextView bugTv;
    @Bind(R.id.love_rl)
    RelativeLayout loveRl;
    @Bind(R.id.love_tv)
    TextView loveTv;
    @Bind(R.id.store_lay)
    ImageView storeLay;
    @Bind(R.id.store_goodlist_recycle)
    RecyclerView storeGoodlistRecycle;
    @Bind(R.id.store_goodlist_refresh)
    TwinklingRefreshLayout storeGoodlistRefresh;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.price_iv)
    ImageView priceIv;
    @Bind(R.id.noData_tv)
    TextView noDataTv;
    @Bind(R.id.price_rl)
    RelativeLayout priceRl;
    /**
     * Backing list shared with the adapter. It is only appended to or cleared, never replaced,
     * until onDestroy sets it to null, which the async callbacks test for.
     */
    private List<StoreGoodsList.DataBean> data = new ArrayList<>();
    private GridLayoutManager girdlay = new GridLayoutManager(this, 2);
    private boolean isLinearLayout = true;
    private StoreGoodsListAdapter adapter;
    private String keyword = "";
    private int storeid;
    private int catid = 0;
    private int lastPosition = 0;
    private int layFlag = 0;
    /**
     * Index 0 holds linearLay and index 1 girdlay once init runs; layFlag selects the one in use.
     */
    private RecyclerView.LayoutManager[] layouts = new RecyclerView.LayoutManager[2];
    private LinearLayoutManager linearLay = new LinearLayoutManager(this);
    private int page = 1;
    /**
     * Bumped whenever data is cleared for a new query, so replies to older queries are dropped.
     */
    private int loadGen = 0;
    private String sort = "desc";//排序类型
    private int sortKey = 0;//0：默认排序 1：新品排序 2:价格排序 3：最热 4：收藏 5：销量
    private boolean showFlag;
    /**
     * Items and tvs are parallel: index i is the tab whose tap calls Sorts(i), so that index is
     * also the sortKey sent to the server.
     */
    private RelativeLayout[] Items;
    private TextView[] tvs;

    //初始化视图
    @Override
    protected int getLay() {
        return R.layout.store_sory_goodsact;
    }

    //初始化视图
    @Override
    protected void initView() {
        init();
    }

    //初始化数据
    @Override
    protected void initData() {

    }

    //初始化监听
    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
    /**
     * 排序方式，默认顺序
     */
    private void Sorts(int key) {
        // Resetting paging, emptying the list and bumping loadGen come first, so any reply still
        // pending for the old order is discarded. The price tab (2) flips sort on each tap: from
        // the initial desc, the first tap asks for asc and shows sort_price_down, and the next
        // asks for desc again. Any other tab forces desc, turns only its own label red and resets
        // the price icon.
        page = 1;
        sortKey = key;
        data.clear();
        adapter.notifyDataSetChanged();
        loadGen++;
        if (key == 2){
            if (sort.equals("desc")){
                sort = "asc";
                priceIv.setImageResource(R.drawable.sort_price_down);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            }else{
                sort = "desc";
                priceIv.setImageResource(R.drawable.sort_price_up);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            }
            loadData();
        }else{
            for (int i = 0; i < tvs.length; i++) {
                if (key == i){
                    sort = "desc";
                    tvs[i].setTextColor(getResources().getColor(R.color.red));
                }else{
                    tvs[i].setTextColor(getResources().getColor(R.color.light));
                }
                priceIv.setImageResource(R.drawable.sort_price_normal);
            }
            loadData();
        }

    }
    private void initItem(){
        for (int i = 0; i < Items.length;i++) {
            // Copied into a final local because the anonymous listener can only capture
            // effectively final values; each tab keeps its own index.
            final int finalI = i;
            Items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sorts(finalI);
                }
            });
        }
    }
    /**
     * 初始化数据
     */
    public void init() {
        // The layout managers are stored before initViewOper reads layouts[layFlag], and initDatas
        // must fill Items and tvs before initItem iterates them.
        layouts[0] = linearLay;
        layouts[1] = girdlay;
        initDatas();
        initViewOper();
    }
    public void initDatas(){
        // catid is optional. Without it, catid stays 0 and nothing loads until a keyword is
        // searched; with it, the search box is prefilled with a caption built from catname.
        if (Application.get("catid",false) != null){
            catid = (int) Application.get("catid",true);
            text.setText("关于"+Application.get("catname",true)+"的商品");
        }
        // Casting to int unboxes the stored value, so a missing storeid entry throws here; the
        // entry must be put in Application before this screen opens.
        storeid = (int) Application.get("storeid", true);
        RelativeLayout items[] = {defRl,newRl,priceRl,buyRl,loveRl,perRl};
        this.Items = items;
        TextView tvItem[] = {defTv,newTv,price,bugTv,loveTv,perTv};
        tvs = tvItem;
    }
    public void initViewOper(){
        initItem();
        initRefeuh();
        storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
        adapter = new StoreGoodsListAdapter(getBaseContext(), data);
        adapter.setType(0);
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // The adapter reports the clicked position as a string, which is parsed back into
                // an index into the activity's list. The outer data is named explicitly because
                // the parameter shadows it.
                Application.put("goodsid", StoreGoodsActivity.this.data.get(Integer.valueOf(data)).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the search action is handled. Returning true marks it consumed, while any
                // other action returns false and keeps its default behavior.
                if(actionId==EditorInfo.IME_ACTION_SEARCH  || actionId == 3){
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(StoreGoodsActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    b = true;
                }
                return b;
            }
        });
        storeGoodlistRecycle.setAdapter(adapter);
        if (catid != 0){
            loadData();
        }
    }
    /**
     * 下拉刷新
     */
    private void initRefeuh() {
        storeGoodlistRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The Handler is created on the main thread, so the delayed work runs there 500 ms
                // later. By then the activity may be destroyed, which the data null check catches.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        // Load-more requests the next page. finishLoadmore runs right after the
                        // request is sent, not when its reply arrives.
                        page++;
                        loadData();
                        storeGoodlistRefresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        // Refresh restarts the current query from page 1 and bumps loadGen, just
                        // as Sorts and search do.
                        page = 1;
                        StoreGoodsActivity.this.data.clear();
                        adapter.notifyDataSetChanged();
                        loadGen++;
                        loadData();
                        storeGoodlistRefresh.finishRefreshing();
                    }
                }, 500);
                super.onRefresh(refreshLayout);
            }
        });
    }

    /**
     * 请求数据
     */
    private void loadData() {
        // With neither a keyword nor a category there is nothing to query, so only a toast is
        // shown and no request is made.
        if (keyword.equals("") && catid == 0){
            toastL("请输入要查询的关键字！");
            return;
        }
        setWheelVisavle();
        StoreSearchModel model = new StoreSearchModel();
        model.setKey(sortKey);
        model.setOrder(sort);
        model.setPage(page);
        model.setStoreid(storeid);
        model.setKeyword(keyword);
        model.setStc_id(catid);
        final int gen = loadGen;
        DataUtils.getStoreGoodsList(model, new DataUtils.Get<StoreGoodsList>() {
            @Override
            public void Errors(Throwable e) {
                setWheelGone();
                // Rolling back keeps the next load-more on the failed page. For example, a failed
                // request for page 3 leaves page at 2, so the next attempt asks for 3 again; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void Success(StoreGoodsList storeGoodsList) {
                // Also drops replies that arrive after onDestroy has nulled data and adapter.
                if (data == null || adapter == null || gen != loadGen) {
                    return;
                }
                data.addAll(storeGoodsList.getData());
                adapter.notifyDataSetChanged();
                setWheelGone();
                // Checked after appending, so the empty message appears only when the whole list
                // is empty, not merely this page.
                if (data.size() == 0){
                    noDataTv.setVisibility(View.VISIBLE);
                }else{
                    noDataTv.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * 搜索
     */
    @OnClick(R.id.store_search_btn)
    void search() {
        page = 1;
        data.clear();
        adapter.notifyDataSetChanged();
        loadGen++;
        keyword = text.getText().toString().trim();
        loadData();
    }

    /**
     * 设置列表或网格显示
     */
    @OnClick(R.id.store_lay)
    void setImageLay() {
        // setLay reads the first child of the current layout manager, so switching is refused
        // while the list is empty.
        if (data.size() != 0){
            setLay();
        }
    }

    /**
     * 设置列表或网格显示
     */
    private void setLay() {
        RecyclerView.LayoutManager l = storeGoodlistRecycle.getLayoutManager();
        // The first child's adapter position becomes the scroll target of the incoming manager,
        // which is set before that manager is attached so the visible item stays roughly in place.
        View v = l.getChildAt(0);
        lastPosition = l.getPosition(v);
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

    public void setWheelGone() {
        javashopLoadDismiss();
    }

    public void setWheelVisavle() {
        javashopLoadShow();
    }


    @Override
    protected void onDestroy() {
        // References are nulled before super.onDestroy, so delayed refresh runnables and network
        // callbacks that check data or adapter return early.
        unbindDrawables(storeGoodlistRecycle);
        this.Items = null;
        this.tvs = null;
        this.data = null;
        this.adapter = null;
        this.girdlay = null;
        this.linearLay = null;
        this.layouts = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}
