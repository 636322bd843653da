/*
 * Shows the shipment tracking for one order: the order id comes from the launching intent,
 * delivery data is fetched through DataUtils, and a list shows the tracking events under a header
 * with the carrier name and tracking number. initView runs initDatas and then initViewOper.
 * initDatas builds the header and adapter before the first loadData, because the callbacks write
 * into them. The express list is shared with the adapter, so it is refilled in place.
 * Pull-to-refresh reloads the data, load-more is off, and a long press on the tracking number
 * copies it.
 */
package com.bririnex.app.collage.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.MyOrderDeliveryAdapter;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.Delivery;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流页面
 */
public class DelyveryActivity extends BaseActivity {


    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.express_lv)
    ListView express_lv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.title_tv)
    TextView title_tv;


    private TextView logicNumber_tv;
    private TextView logicName_tv;
    private ClipboardManager myClipboard;

    private String orderSn;
    private MyOrderDeliveryAdapter adapter;

    /**
     * Same instance is handed to the adapter, so it must be cleared and refilled rather than
     * replaced for notifyDataSetChanged to show new rows.
     */
    private List<Delivery.DataBean.ExpressBean> express = new ArrayList<Delivery.DataBean.ExpressBean>();

    @Override
    protected int getLay() {
        return R.layout.delyvery_lay;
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
     * Shows a blocking loading dialog, requests delivery data for orderSn, then sets which of the
     * list and the empty text are visible from the result.
     */
    private void loadData() {
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        DataUtils.getDelyvery(orderSn, new DataUtils.Get<Delivery>() {
            @Override
            public void Errors(Throwable e) {
                // A null list means the bound views were cleared before the response arrived, so
                // the callback leaves the UI untouched.
                if (express_lv == null) {
                    return;
                }
                loadingDialog.dismiss();
                noData_tv.setVisibility(View.VISIBLE);
                express_lv.setVisibility(View.GONE);
            }

            @Override
            public void Success(Delivery message) {
                if (express_lv == null) {
                    return;
                }
                loadingDialog.dismiss();
                // No delivery record hides the whole list; the express list is not cleared here,
                // so earlier rows stay in the adapter behind it.
                if (message.getData().getDelivery() == null) {
                    noData_tv.setVisibility(View.VISIBLE);
                    express_lv.setVisibility(View.GONE);
                } else {
                    express_lv.setVisibility(View.VISIBLE);
                    logicName_tv.setText(message.getData().getDelivery().getName());
                    logicNumber_tv.setText(message.getData().getDelivery().getLogi_no());
                    express.clear();
                    express.addAll(message.getData().getExpress());
                    adapter.notifyDataSetChanged();
                    // The header is part of the list, so with zero events the carrier info stays
                    // visible and the empty text shows as well.
                    if (express.size() == 0) {
                        noData_tv.setVisibility(View.VISIBLE);
                    } else {
                        noData_tv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    protected void init() {

        initDatas();

        initViewOper();
    }

    public void initDatas() {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // getStringExtra yields null when the extra is absent; the value is passed on as is.
        orderSn = getIntent().getStringExtra("orderSn");

        back_iv.setVisibility(View.VISIBLE);

        title_tv.setText("订单跟踪");

        View headerView = getLayoutInflater().inflate(R.layout.header_my_order_delivery, null);

        logicNumber_tv = (TextView) headerView.findViewById(R.id.logicNumber_tv);
        logicName_tv = (TextView) headerView.findViewById(R.id.logicName_tv);

        logicNumber_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the trimmed number; returning true consumes the long press so no normal
                // click follows.
                ClipData myClip = ClipData.newPlainText("text", logicNumber_tv.getText().toString().trim());
                myClipboard.setPrimaryClip(myClip);
                toastL("快递单号已复制");
                return true;
            }
        });


        // Added before setAdapter, which older ListView versions require for header views.
        express_lv.addHeaderView(headerView);
        adapter = new MyOrderDeliveryAdapter(this, express);
        express_lv.setAdapter(adapter);

        loadData();

        refreshLayout.setEnableLoadmore(false);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reloads after 500 ms; finishRefreshing runs right after loadData starts, so the
                // pull indicator closes while the loading dialog covers the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        DelyveryActivity.this.refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    /**
     * The back arrow closes this page through BaseActivity's popActivity.
     */
    public void initViewOper(){
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }
}
