/*
 * Shows the member's orders for one status taken from the launching intent, loading them page by
 * page into a ListView inside a pull-to-refresh layout. loadData is the single fetch path:
 * onRefresh resets page to 1, onLoadMore advances it, and the callback either replaces or appends
 * orderList, which the OrderAdapter reads directly. The public methods act on a single order:
 * cancel, confirm receipt, pay, or open the refund, refund-detail and logistics screens. Cancel
 * and confirm post an UpOrderEvent on EventBus, which this activity receives itself and answers
 * with an automatic refresh. init must run after the views are bound, because it writes to them,
 * registers with EventBus, stores the activity reference and then builds the adapter and starts
 * the first load.
 */
package com.bririnex.app.collage.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.OrderAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.event.UpOrderEvent;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.OrderStatus;
import com.bririnex.app.collage.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private OrderAdapter adapter;
    @Bind(R.id.order_refush)
    SmartRefreshLayout refush;
    @Bind(R.id.noData_tv)
    LinearLayout noData;
    @Bind(R.id.myorder_prlv)
    ListView myorder_prlv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.nodata_hint)
    TextView nodata_hint;
    /**
     * Set to this in init; cancelOrder and confrimGoods use it as the dialog context, so they
     * depend on init having run and on onDestroy not yet having cleared it.
     */
    private MyOrderActivity activity;
    /**
     * Set to null in onDestroy, and the load callbacks test for that null to drop late results.
     */
    public ArrayList<MyOrder> orderList = new ArrayList<>();
    /**
     * 1-based page number sent to the server; a result for page 1 replaces the list, and higher
     * pages append to it.
     */
    private int page = 1;
    private String status = "all";

    @Override
    protected int getLay() {
        return R.layout.order_list_act;
    }

    @Override
    protected void initView() {
        // A missing extra leaves status null, and it is passed unchanged to the order request;
        // init treats null like any status other than wait_comment.
        status = getIntent().getStringExtra("status");
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * The listeners are attached only after initDatas has started the first load, so the first
     * page comes from loadData directly and not from onRefresh.
     */
    private void initRefresh() {
        refush.setOnLoadMoreListener(this);
        refush.setOnRefreshListener(this);
    }

    /**
     * Requests the current page and status and shows a blocking loading dialog until a callback
     * arrives. For example, after pages 1 and 2 have added 20 orders, an empty page 3 leaves those
     * 20 in place and puts the layout into its no-more-data state.
     */
    private void loadData() {
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();

        DataUtils.getOrderListData(page + "", status, new DataUtils.Get<ArrayList<MyOrder>>() {
            @Override
            public void Errors(Throwable errors) {
                // orderList is null only after onDestroy, so a response that arrives late returns
                // without touching the cleared views.
                if (orderList == null) {
                    return;
                }
                loadingDialog.dismiss();
                // Both indicators are stopped here. A failed load-more steps page back so that the
                // same page is requested again.
                refush.finishRefresh();
                refush.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void Success(ArrayList<MyOrder> myOrders) {
                if (orderList == null) {
                    return;
                }
                loadingDialog.dismiss();
                // finishRefresh and setNoMoreData(false) run only for the first page, so a
                // pull-to-refresh after the end was reached makes load more available again.
                if (page == 1) {
                    orderList.clear();
                    refush.finishRefresh();
                    refush.setNoMoreData(false);
                }

                // A null result is treated like an empty page.
                if (myOrders == null || myOrders.size() == 0) {
                    refush.finishLoadMoreWithNoMoreData();
                } else {
                    refush.finishLoadMore();
                    orderList.addAll(myOrders);
                }

                adapter.notifyDataSetChanged();
                // The empty view follows the whole list, not the latest page: an empty later page
                // keeps it hidden while earlier rows exist.
                if (orderList.size() == 0)
                    noData.setVisibility(View.VISIBLE);
                else
                    noData.setVisibility(View.GONE);
            }
        });
    }

    /*取消订单*/
    public void cancelOrder(final MyOrder myOrder, final int position) {
        //已付款的订单     跳转取消订单界面
        if (myOrder.getPay_status().equals("PAY_YES") && myOrder.getOrder_status().equals("PAID_OFF")) {
            // A paid order in PAID_OFF status is not cancelled here; its order number goes into
            // Application's shared store under RefoundOrderSn and CancelGoodsActivity takes over.
            Application.put("RefoundOrderSn", myOrder.getSn());
            startActivity(CancelGoodsActivity.class);
            return;
        }
        // For every other order, a reason dialog is built from link_dialog, and the cancel request
        // is sent only when the trimmed reason is not empty.
        final MyDialog pd = AndroidUtils.createLoadingDialog(this);
        final Dialog ads = new Dialog(activity, R.style.CustomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.link_dialog, null);
        ads.setContentView(view);
        final EditText reasonEdit = (EditText) view.findViewById(R.id.cancer_reason);
        final Button confirmButton = (Button) view.findViewById(R.id.ofcuess);
        Button dismiss = (Button) view.findViewById(R.id.dismiss);
        TextView order_number = (TextView) view.findViewById(R.id.order_number);
        order_number.setText("订单号:" + myOrder.getSn());
        dismiss.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                ads.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                ads.show();
                // A reason made only of spaces counts as empty, but a non-empty reason is sent
                // untrimmed.
                if (reasonEdit.getText().toString().trim().equals("")) {
                    ads.dismiss();
                    toastL("原因不可为空");
                } else {
                    DataUtils.cancelOrder(myOrder.getSn(), reasonEdit.getText().toString(),
                            new DataUtils.Get<ToCart>() {
                                @Override
                                public void Errors(Throwable errors) {
                                    ads.dismiss();
                                    toastL("取消订单失败,请重试！");
                                }

                                @Override
                                public void Success(ToCart toCart) {
                                    ads.dismiss();
                                    pd.dismiss();
                                    // The order's own OperateAllowable object is changed in place
                                    // to turn off cancelling, and the same object goes out in
                                    // UpOrderEvent with the position and the cancelled state text;
                                    // updataOrder then reloads the list.
                                    MyOrder.OperateAllowable oper = myOrder.getOperateAllowable();
                                    oper.setAllowCancel(false);
                                    EventBus.getDefault().post(new ConfirmOrderEvent(true));
                                    EventBus.getDefault().post(new UpOrderEvent(position,
                                            oper, OrderStatus.getOrderStateStr(("CANCELLED"))));
                                    toastL("成功取消订单！");
                                }
                            });
                }
            }
        });
        // A touch outside the dialog does not close it.
        ads.setCanceledOnTouchOutside(false);
        if (!ads.isShowing()) {
            ads.show();
        }
    }

    /*已发货的话  点击确认收货*/
    public void confrimGoods(final MyOrder myOrder, final int position) {
        // Nothing is sent until the user answers yes in the warning dialog; answering no leaves
        // the order unchanged.
        AndroidUtils.createDialog("请您确认收到货确再进行此操作，否则会有可能财货两空！", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {
            }

            @Override
            public void yes() {
                final MyDialog pd = AndroidUtils.createLoadingDialog(activity);
                pd.show();
                DataUtils.confirmOrder(myOrder.getSn(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable errors) {
                        pd.dismiss();
                        toastL(errors.getMessage());
                    }

                    @Override
                    public void Success(ToCart toCart) {
                        pd.dismiss();
                        // Because the LikeEvent(1) is posted as sticky, it stays on the bus, so
                        // subscribers that register later also receive it.
                        EventBus.getDefault().postSticky(new LikeEvent(1));
                        AndroidUtils.show("确认收货成功!");
                        // Receipt confirmation is turned off on the order's shared
                        // OperateAllowable before either update event is posted; getPayment_type
                        // must not be null, since equals is called on it.
                        MyOrder.OperateAllowable oper = myOrder.getOperateAllowable();
                        oper.setAllowRog(false);
                        if (myOrder.getPayment_type().equals("cod")) {//货到付款的订单更新为 ROG 状态，其他的更新为完成
                            EventBus.getDefault().post(new UpOrderEvent(position,
                                    oper, OrderStatus.getOrderStateStr(("ROG"))));
                        } else {
                            EventBus.getDefault().post(new UpOrderEvent(position,
                                    oper, OrderStatus.getOrderStateStr(("COMPLETE"))));
                        }

                        EventBus.getDefault().post(new ConfirmOrderEvent(true));
                    }
                });
            }
        });

    }


    /**
     * Registering first means any sticky UpOrderEvent already on the bus is delivered to
     * updataOrder, which calls autoRefresh on refush.
     */
    protected void init() {
        EventBus.getDefault().register(this);
        activity = this;
        String orderTitle = getIntent().getStringExtra("order_title");
        // Without an order_title extra, a generic title and empty-list hint are used; otherwise
        // both are built from the given title.
        if (orderTitle == null) {
            orderTitle = "全部订单";
            nodata_hint.setText("您暂时没有订单信息！");
        } else {
            nodata_hint.setText(orderTitle + "暂无数据！");
        }
        title_tv.setText(orderTitle);
        // OrderAdapter.isComment is static, so each init sets it to match this screen's status
        // instead of keeping the value from an earlier screen.
        if (status != null && status.equals("wait_comment")) {
            OrderAdapter.isComment = true;
        } else {
            OrderAdapter.isComment = false;
        }
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popActivity();
            }
        });


        initDatas();
        initViewOper();
    }


    public void initDatas() {
        // The adapter is given orderList itself, so the later clear and addAll calls on that list
        // are what it shows after notifyDataSetChanged.
        adapter = new OrderAdapter(activity, orderList);
        myorder_prlv.setAdapter(adapter);
        loadData();
        initRefresh();
    }


    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        unbindDrawables(myorder_prlv);
        adapter = null;
        activity = null;
        // Pending loadData callbacks check this field and return once it is null.
        orderList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /*去支付*/
    public void payment(MyOrder model) {
        // The payment screen gets the order from Application's shared store under orderSn, Orderid
        // and orderPrice, not from the intent.
        Application.put("orderSn", model.getSn());
        Application.put("Orderid", model.getOrder_id());
        Application.put("orderPrice", model.getOrder_amount());
        startActivity(PaymentSwitchActivity.class);
    }

    /*退款的话跳转到 售后   查看退款详情*/
    public void returned(MyOrder myOrder, final int position) {
        // The order number is passed as an intent extra here, unlike cancelOrder and payment,
        // which use the shared store.
        Intent orderIntent = new Intent(this, CancelMoneyParentAcrivity.class);
        orderIntent.putExtra("orderSn", myOrder.getSn());
        pushActivity(orderIntent);
    }

    /*查看退款详情*/
    public void showBack(int backForm, int backOrderId) {
        Application.put("backid", backForm);
        Application.put("backorderid", backOrderId);
        startActivity(ShowCancelOrderActivity.class);
    }

    /*点击查看物流*/
    public void showExpress(String orderSn) {
        Intent orderIntent = new Intent(this, DelyveryActivity.class);
        orderIntent.putExtra("orderSn", orderSn);
        pushActivity(orderIntent);
    }

    /**
     * Runs on the main thread and is sticky, so an event posted before registration still triggers
     * one refresh when init registers. The event's contents are not read; the whole list is
     * reloaded from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updataOrder(UpOrderEvent event) {
        refush.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If this page fails, Errors steps page back so the next load more asks for the same page:
        // for example, page 2 becomes 3, the request fails, page returns to 2, and the next swipe
        // requests 3 again.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace orderList instead of appending to it.
        page = 1;
        loadData();
    }
}
