/*
 * Paged point-history screen. Its header shows the logged-in member's avatar and point count, and
 * its list is filled from getPointHistory one page at a time. Pull-to-refresh resets page to 1,
 * and load-more advances it. The adapter wraps historyList, so Success updates the list in place
 * by clearing or appending and then calls notifyDataSetChanged. Each request shows its own loading
 * dialog, which is closed when the request's callback runs on a live screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyPointHistoryAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.Point;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.GlideUtis;
import com.bririnex.app.collage.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PointHistroyActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private Context context = this;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.history_prlv)
    ListView history_prlv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.point_resuh)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.face_iv)
    CircleImageView face_iv;
    @Bind(R.id.points_num)
    TextView points_num;
    @Bind(R.id.pointsNmae)
    TextView pointsNmae;
    private boolean bigflag = true;
    private MyPointHistoryAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and not reassigned
     * while the screen is alive. onDestroy nulls it so that late callbacks return early.
     */
    private List<Point.DataBean> historyList = new ArrayList<>();
    /**
     * Page numbers start at 1. Page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;

    private int type = 1;


    @Override
    protected int getLay() {
        return R.layout.point_histroy_act;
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

    private void loadData(final boolean b) {
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getPointHistory(page, new DataUtils.Get<Point>() {
            @Override
            public void Success(Point point) {
                if (historyList == null) {
                    return;
                }
                dialog.dismiss();
                noData_tv.setVisibility(View.GONE);
                // A first-page response clears the old rows, ends the refresh spinner and turns
                // load-more back on. A non-null but empty first page also shows the no-data text.
                if (page == 1) {
                    historyList.clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    if (point.getData() != null && point.getData().size() == 0) {
                        noData_tv.setVisibility(View.VISIBLE);
                    }
                }
                // A null or empty page marks the footer as having no more data. Otherwise the
                // items are appended below the existing rows.
                if (point.getData() == null || point.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    historyList.addAll(point.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Errors(Throwable e) {
                if (historyList == null) {
                    return;
                }
                dialog.dismiss();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // For example, if load-more raised page from 2 to 3 and the request fails, page
                // returns to 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                toastL(e.getMessage());
            }
        });

    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        // Application.userMember must already hold the member data. The avatar is loaded as a
        // circle, with face_default as the placeholder.
        GlideUtis.loadCircleImage(context, Application.userMember.getData().getFace(), R.drawable.face_default, face_iv);
        pointsNmae.setText("消费嗨劵：");
        points_num.setText(Application.userMember.getData().getMp() + "");
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The adapter is created before the first load, so the Success callback can call
        // notifyDataSetChanged on it.
        adapter = new MyPointHistoryAdapter(PointHistroyActivity.this, historyList);
        history_prlv.setAdapter(adapter);
    }

    public void initViewOper() {
        loadData(bigflag);
    }

    @Override
    protected void onDestroy() {
        // The list is nulled after the views are released, so a callback arriving after this point
        // returns at its null check.
        unbindDrawables(history_prlv);
        adapter = null;
        historyList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is bumped before the request and is stepped back if the request fails.
        page++;
        loadData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to page 1 makes Success clear the list and re-enable load-more.
        page = 1;
        loadData(true);
    }
}
