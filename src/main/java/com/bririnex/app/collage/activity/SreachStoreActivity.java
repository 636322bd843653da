/*
 * Searches stores by keyword and lists the results page by page. The keyword comes first from the
 * "sreachShopKeyword" entry in Application and later from the input box. Together with page it
 * drives each loadData request, whose results are appended to data, the list the adapter shows.
 * Pull-to-refresh restarts at page 1 with an empty list, load-more asks for the next page, and a
 * new search resets both keyword and page. onDestroy sets data and adapter to null so late
 * callbacks stop early.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.ShopHotGoodsAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.SearchShop;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺搜索页面
 */
public class SreachStoreActivity extends BaseActivity {
    @Bind(R.id.store_keyword_tv)
    AutoCompleteTextView input;
    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.noData)
    TextView noData;
    @Bind(R.id.store_refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.store_list)
    ListView list;
    @Bind(R.id.store_search_btn)
    Button search;

    /**
     * Created in initDatas and set to null in onDestroy; the network success callback checks it
     * before use.
     */
    private ShopHotGoodsAdapter adapter = null;
    private List<SearchShop.DataBean> data = new ArrayList<>();//数据源
    /**
     * Stays empty until a stored keyword or a search replaces it; the first load in initDatas
     * sends whatever it holds at that point.
     */
    private String keyword = "";//关键字
    /**
     * Page number of the next request, starting at 1. Load-more raises it, refresh and search
     * reset it to 1, and a failed later page lowers it.
     */
    private int page = 1;//页码

    @Override
    protected int getLay() {
        return R.layout.sreach_shop_lay;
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
     * Each call shows its own loading dialog and appends the returned page to data, so callers
     * wanting a fresh list must clear data first, as refresh and sreach do.
     */
    private void loadData() {
        final MyDialog dialog = AndroidUtils.createLoadingDialog(SreachStoreActivity.this);
        dialog.show();
        DataUtils.searchShop(keyword, page, new DataUtils.Get<SearchShop>() {
            @Override
            public void Success(SearchShop searchShop) {
                if (data == null || adapter == null)
                    return;
                data.addAll(searchShop.getData());
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                // noData appears only when no page so far has returned any store, e.g. an empty
                // page 1; an empty later page keeps the list visible.
                if (data.size() == 0)
                    noData.setVisibility(View.VISIBLE);
                else
                    noData.setVisibility(View.GONE);
            }

            @Override
            public void Errors(Throwable e) {
                dialog.dismiss();
                // A failed page is handed back. If load-more moved page from 2 to 3 and the
                // request fails, page returns to 2, so the next load-more asks for page 3 again.
                // Page 1 is never lowered.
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
        // The keyword is replaced only when the store has an entry, so otherwise it stays empty.
        if (Application.get("sreachShopKeyword", false) != null) {
            keyword = (String) Application.get("sreachShopKeyword", true);
        }
        adapter = new ShopHotGoodsAdapter(data, getBaseContext(), this);
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Both handlers act 500 ms later, posted on the current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        page = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        // The refresh indicator closes as soon as the request is sent, and the
                        // loading dialog covers the wait for the response.
                        refresh.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (data == null) {
                            return;
                        }
                        // page is raised before the request, and Errors lowers it again if this
                        // page fails.
                        page++;
                        loadData();
                        refresh.finishLoadmore();
                    }
                }, 500);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        loadData();
    }

    public void initViewOper() {
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the focused view's window token before
                    // searching.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    sreach();
                    // Returning true consumes the search action; any other action returns false
                    // and gets default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Activity销毁时
     */
    @Override
    protected void onDestroy() {
        // Releases the drawables under the list before the views are unbound.
        unbindDrawables(list);
        // After this point, data and adapter are null, so a network callback arriving later checks
        // them before use.
        data = null;
        adapter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.store_search_btn)
    void sreach() {
        // Blank or whitespace-only input shows a toast and leaves the current list and keyword
        // unchanged.
        if (!input.getText().toString().trim().equals("") && input.getText().toString().trim() != null) {
            data.clear();
            adapter.notifyDataSetChanged();
            // The keyword is stored trimmed, so later refresh and load-more calls repeat this
            // search.
            keyword = input.getText().toString().trim();
            page = 1;
            loadData();
        } else {
            toastL("请输入搜索关键词！");
        }
    }
}
