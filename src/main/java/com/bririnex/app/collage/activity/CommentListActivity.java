/*
 * Shows products waiting for a review, loaded page by page from DataUtils.getCommentListData into
 * goodsList, which MyCommentOrderAdapter renders from the same list instance. initView leads
 * through init to initDatas, which sets the title, attaches the adapter, starts the first load,
 * registers with EventBus and wires pull-to-refresh and load-more. Refresh resets page to 1 and
 * clears the list, while load-more increments page and appends. A PostCommentEvent removes the
 * reviewed goods from the list. onDestroy nulls the list and adapter, which is why the
 * asynchronous callbacks check for null before touching them.
 */
package com.bririnex.app.collage.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyCommentOrderAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.PostCommentEvent;
import com.bririnex.app.collage.model.WaitComment;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评价
 */
public class CommentListActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.CommentListView)
    ListView commentListView;
    @Bind(R.id.nodata_conmment)
    LinearLayout nodata_Comment;
    @Bind(R.id.Comment_resush)
    TwinklingRefreshLayout resush;

    /**
     * Built around goodsList itself, so the screen updates by changing that list and then calling
     * notifyDataSetChanged.
     */
    private MyCommentOrderAdapter adapter;
    private List<WaitComment.DataBean.ProductListBean> goodsList = new ArrayList<>();
    /**
     * Never changed here, so every request sends 0.
     */
    private int orderId = 0;//订单id
    /**
     * 1-based page number. Load-more increments it before requesting, and a failed request steps
     * it back.
     */
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.comment_lay;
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
        /**
         * 获取待评价列表
         */
        final MyDialog loadDialog = AndroidUtils.createLoadingDialog(CommentListActivity.this);
        loadDialog.show();

        DataUtils.getCommentListData(page, orderId, new DataUtils.Get<WaitComment>() {

            @Override
            public void Errors(Throwable e) {
                loadDialog.dismiss();
                toastL(e.getMessage());
                // Undoes the load-more increment: if page 2 fails, page returns to 1, so the next
                // load-more asks for page 2 again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void Success(WaitComment data) {
                loadDialog.dismiss();
                // A response can arrive after onDestroy has nulled these fields, so late results
                // are dropped.
                if (goodsList == null || adapter == null) {
                    return;
                }

                // Appends the products of every DataBean rather than replacing the list. A refresh
                // therefore has to clear the list before it loads.
                for (WaitComment.DataBean dataBean : data.getData()) {
                    goodsList.addAll(dataBean.getProductList());
                }
                adapter.notifyDataSetChanged();

                // Switches between the list and the empty-state layout according to how many
                // products are now held.
                if (goodsList.size() > 0) {
                    nodata_Comment.setVisibility(View.GONE);
                } else {
                    nodata_Comment.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * Hands the product to CommentActivity through Application's shared store under the key
     * "comment" instead of an intent extra.
     */
    public void comment(WaitComment.DataBean.ProductListBean productListBean) {
        Application.put("comment", productListBean);
        startActivity(CommentActivity.class);
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    /**
     * The adapter must exist before loadData runs, because Success returns early while the adapter
     * is null.
     */
    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);

        title_tv.setText("评价中心");

        adapter = new MyCommentOrderAdapter(this, goodsList);
        commentListView.setAdapter(adapter);
        loadData();

        // Registration lets onPostComment receive events. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        resush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Waits 500 ms on a Handler bound to the current (main) thread before reloading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been destroyed during the delay, which leaves
                        // goodsList null.
                        if (goodsList == null) {
                            return;
                        }
                        // Resets to the first page and empties the list so the reload replaces the
                        // old rows instead of appending to them.
                        page = 1;
                        goodsList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        // The refresh indicator closes as soon as the request is sent. loadData's
                        // own loading dialog covers the network wait.
                        resush.finishRefreshing();
                    }
                }, 500);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (goodsList == null) {
                            return;
                        }
                        // Moves to the next page. If that request fails, Errors moves page back.
                        page++;
                        loadData();
                        resush.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        unbindDrawables(commentListView);
        // With these nulled, late network callbacks and pending refresh runnables return without
        // touching the views.
        adapter = null;
        goodsList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Runs on the main thread. It drops list entries whose goods_id equals that of the goods in
     * the event, then refreshes the list and the empty-state view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostComment(PostCommentEvent event) {

        for (int i = 0; i < goodsList.size(); i++) {
            WaitComment.DataBean.ProductListBean productListBean = goodsList.get(i);

            if (productListBean.getGoods_id() == event.getGoods().getGoods_id()) {
                goodsList.remove(productListBean);
            }
        }

        adapter.notifyDataSetChanged();

        // Shows the empty-state layout once the last pending product has been removed.
        if (goodsList.size() == 0) {
            nodata_Comment.setVisibility(View.VISIBLE);
        } else {
            nodata_Comment.setVisibility(View.GONE);
        }
    }
}
