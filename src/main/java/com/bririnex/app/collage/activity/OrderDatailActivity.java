/*
 * Shows one order's full detail, covering recipient, line items, payment, shipping, invoice and
 * price summary, plus the action buttons the order currently allows. initView registers this
 * activity on EventBus and calls init, which reads the order number and list position from the
 * shared Application store and starts loadData. Each successful fetch stores the Order and a
 * derived Receipt, then showData rebuilds all views from them. Actions either hand values to
 * another screen through Application.put, or call DataUtils and then post sticky EventBus events
 * carrying the position. Receiving UpOrderEvent or RefreshOrderDetail, including the UpOrderEvents
 * this screen posts itself, triggers another loadData.
 */
package com.bririnex.app.collage.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.LikeEvent;
import com.bririnex.app.collage.event.RefreshOrderDetail;
import com.bririnex.app.collage.event.UpOrderEvent;
import com.bririnex.app.collage.model.MyOrder;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.Receipt;
import com.bririnex.app.collage.model.ToCart;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.other_utils.OrderStatus;
import com.bririnex.app.collage.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 *
 */
public class OrderDatailActivity extends BaseActivity {

    @Bind(R.id.sn_tv)
    TextView sn_tv;//订单号
    @Bind(R.id.mobile_tv)
    TextView mobile_tv;//用户手机号
    @Bind(R.id.name_tv)
    TextView name_tv;//收件人
    @Bind(R.id.address_tv)
    TextView address_tv;//地址
    @Bind(R.id.items_ll)
    LinearLayout items_ll;//购买产品条目
    @Bind(R.id.createTime_tv)
    TextView createTime_tv;//创建时间
    @Bind(R.id.payment_tv)
    TextView payment_tv;//支付方式
    @Bind(R.id.shipping_tv)
    TextView shipping_tv;//物流公司
    @Bind(R.id.shippingTime_tv)
    TextView shippingTime_tv;//配送时间
    @Bind(R.id.shipping_iv)
    ImageView shipping_iv;//物流状态图表
    @Bind(R.id.receiptTitle_tv)
    TextView receiptTitle_tv;//发票抬头
    @Bind(R.id.receiptContent_tv)
    TextView receiptContent_tv;//发票内容
    @Bind(R.id.noReceipt_tv)
    TextView noReceipt_tv;//不开发票
    @Bind(R.id.shippingAmount_tv)
    TextView shippingAmount_tv;//运费
    @Bind(R.id.goodsAmount_tv)
    TextView goodsAmount_tv;//商品总额
    @Bind(R.id.needPayMoney_tv)
    TextView needPayMoney_tv;//应付金额
    @Bind(R.id.status_tv)
    TextView status_tv;//订单状态
    @Bind(R.id.back_iv)
    ImageView back_iv;//返回
    @Bind(R.id.rog_btn)
    Button rog_btn;//收货
    @Bind(R.id.viewReturned_btn)
    Button viewReturned_btn;//查看退货单
    @Bind(R.id.express_btn)
    Button express_btn;//查看物流
    @Bind(R.id.payment_btn)
    Button payment_btn;//支付
    @Bind(R.id.receipt_ll)
    LinearLayout receipt_ll;//发票信息框ll
    @Bind(R.id.title_tv)
    TextView title_tv;//标题
    @Bind(R.id.order_scroll_refresh)
    TwinklingRefreshLayout order_prsv;//刷新框架
    @Bind(R.id.operation_ll)
    LinearLayout operation_ll;//订单功能框架
    @Bind(R.id.cancel_btn)
    Button cancel_btn;//取消订单
    @Bind(R.id.returned_btn)
    Button returned_btn;//退货
    @Bind(R.id.duby_tv)
    TextView duby_tv;//税号
    @Bind(R.id.bouns_pro)
    TextView bouns_pro;//红包抵用
    @Bind(R.id.discount_tv)
    TextView discount_tv;//优惠
    @Bind(R.id.full_money)
    TextView full_money;
    @Bind(R.id.free_ship)
    TextView free_ship;
    @Bind(R.id.pro_point)
    TextView pro_point;
    @Bind(R.id.proma_goods)
    TextView proma_goods;
    @Bind(R.id.Promotion)
    LinearLayout pre_ll;
    /**
     * Null until the first successful loadData. showData and every click handler read through
     * order.getData(), so they depend on a load having succeeded.
     */
    private Order order;
    private boolean orderChanged = false;//订单是否被改变
    private Receipt receipt;//发票信息
    /**
     * Holds this, for use as a Context inside anonymous listeners, where this would refer to the
     * listener.
     */
    private OrderDatailActivity activity;
    private String orderSn = "";//订单号编号
    /**
     * Overwritten in initDatas from the Application store, then passed unchanged into every
     * UpOrderEvent posted from this screen.
     */
    private int position = -1;
    /**
     * Obtained in initDatas; only the order-number long-press uses it.
     */
    private ClipboardManager myClipboard;

    /**
     * Supplies the layout resource whose IDs the generated binder looks up.
     */
    @Override
    protected int getLay() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void initView() {
        // Registration is what delivers UpOrderEvent and RefreshOrderDetail to the two updataThis
        // methods; without it those reloads never happen.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * Fetches the order for orderSn. On failure it hides the whole refresh layout and shows the
     * error message. On success it replaces order and receipt, then redraws everything through
     * showData.
     */
    private void loadData() {
        DataUtils.getOrderDetail(orderSn, new DataUtils.Get<Order>() {
            @Override
            public void Errors(Throwable error) {
                order_prsv.setVisibility(View.GONE);
                AndroidUtils.show(error.getMessage());
            }

            @Override
            public void Success(Order order) {
                OrderDatailActivity.this.order = order;
                // Derives the receipt type code: a null receipt_type gives 0 (no invoice),
                // "PERSON" gives 2, and any other non-null string gives 1. For example, "PERSON"
                // gives 2, so showData shows the personal title and hides the tax number.
                OrderDatailActivity.this.receipt = new Receipt(order.getData().getDuty_invoice(), order.getData().getReceipt_content(), order.getData().getReceipt_title(), order.getData().getReceipt_type() == null ? 0 : order.getData().getReceipt_type().equals("PERSON") ? 2 : 1);
                showData();
            }
        });
    }

    /**
     * Rewrites every view from order and receipt, and sets each button's visibility on every call.
     * This lets it run again safely on each reload.
     */
    private void showData() {
        sn_tv.setText(order.getData().getSn());
        status_tv.setText(order.getData().getOrder_status_text());
        // A long press copies the trimmed order number to the clipboard and toasts a confirmation.
        // Returning false reports the long click as not consumed.
        sn_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipData clip = ClipData.newPlainText("text",
                        sn_tv.getText().toString().trim());
                myClipboard.setPrimaryClip(clip);
                toastL("订单号已复制");
                return false;
            }
        });
        mobile_tv.setText(order.getData().getShip_mobile());
        name_tv.setText(order.getData().getShip_name());
        address_tv.setText(order.getData().getShipRegionString() + " " + order.getData().getShip_addr());
        // Clearing first keeps each reload from stacking duplicate item rows.
        items_ll.removeAllViews();
        if (order.getData().getOrderSkuList() != null && order.getData().getOrderSkuList().size() > 0) {
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < order.getData().getOrderSkuList().size(); i++) {
                final Order.DataBean.OrderSkuVo skuVo = order.getData().getOrderSkuList().get(i);
                // Inflates one row per SKU with a null parent, so its sizing comes from
                // layoutParam when added below. Prices use ￥%.2f, so 12.5 is shown as ￥12.50; the
                // count line reads like x2 followed by the spec text.
                RelativeLayout items = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_order_detail_item, null);
                final Button toRefound = (Button) items.findViewById(R.id.returned_btn);
                ImageView thumbnail_iv = (ImageView) items.findViewById(R.id.thumbnail_iv);
                Glide.with(this).load(skuVo.getGoods_image()).crossFade().placeholder(R.drawable.image_loading).error(R.drawable.image_error).into(thumbnail_iv);
                ((TextView) items.findViewById(R.id.name_tv)).setText(skuVo.getName());
                ((TextView) items.findViewById(R.id.number_tv)).setText("x" + skuVo.getNum() + "   " + skuVo.getSpecString());
                ((TextView) items.findViewById(R.id.price_tv)).setText(String.format("￥%.2f", skuVo.getPurchase_price()));
                // The per-item return button appears only when that SKU allows after-sale service
                // and the whole order's service_status is NOT_APPLY. Tapping it calls returned
                // with this row's SKU.
                if (skuVo.isAllowApplyService() && order.getData().getService_status().equals("NOT_APPLY")) {
                    toRefound.setVisibility(View.VISIBLE);
                    toRefound.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            returned(skuVo);
                        }
                    });
                } else {
                    toRefound.setVisibility(View.GONE);
                }
                items_ll.addView(items, layoutParam);
            }
        }
        payment_tv.setText(order.getData().getPayment_type_text());
        // A null logistics name is shown as 未发货 (not shipped); the shipping icon appears only for
        // SHIP_YES.
        shipping_tv.setText(order.getData().getLogi_name() == null ? "未发货" : order.getData().getLogi_name());
        shipping_iv.setVisibility(order.getData().getShip_status().equals("SHIP_YES") ? View.VISIBLE : View.GONE);
        // An empty or missing delivery time is shown as 任意时间 (any time).
        if (!AndroidUtils.isEmpty(order.getData().getShip_time_str())) {
            shippingTime_tv.setText(order.getData().getShip_time_str());
        } else {
            shippingTime_tv.setText("任意时间");
        }
        // Type 0, or a null receipt, shows the no-invoice text. Type 1 shows title, content and
        // tax number. Any other type, which is 2 from loadData, shows the fixed personal title and
        // hides the tax number.
        if (receipt == null || receipt.getType() == 0) {
            noReceipt_tv.setVisibility(View.VISIBLE);
            receipt_ll.setVisibility(View.GONE);
        } else {
            if (receipt.getType() == 1) {
                noReceipt_tv.setVisibility(View.GONE);
                receipt_ll.setVisibility(View.VISIBLE);
                receiptTitle_tv.setText("发票抬头：" + receipt.getTitle());
                receiptContent_tv.setText("发票内容：" + receipt.getContent());
                duby_tv.setText("税号：" + receipt.getDuty());
            } else {
                noReceipt_tv.setVisibility(View.GONE);
                receipt_ll.setVisibility(View.VISIBLE);
                receiptTitle_tv.setText("发票抬头：个人");
                receiptContent_tv.setText("发票内容：" + receipt.getContent());
                duby_tv.setVisibility(View.GONE);
            }
        }
        // All four amounts use the same format, e.g. 99.5 becomes ￥99.50.
        goodsAmount_tv.setText(String.format("￥%.2f", order.getData().getGoods_price()));
        discount_tv.setText(String.format("￥%.2f", order.getData().getDiscount_price()));
        shippingAmount_tv.setText(String.format("￥%.2f", order.getData().getShipping_price()));
        needPayMoney_tv.setText(String.format("￥%.2f", order.getData().getOrder_price()));
        // create_time passes through Long.valueOf and is rendered with the yyyy-MM-dd HH:mm:ss
        // pattern.
        createTime_tv.setText("下单时间：" + AndroidUtils.toString(Long.valueOf(order.getData().getCreate_time()), "yyyy-MM-dd HH:mm:ss"));
        // The action bar and viewReturned_btn start hidden on every call. Each of the four buttons
        // below that becomes visible also reveals operation_ll, so the bar shows only when at
        // least one action applies.
        operation_ll.setVisibility(View.GONE);
        viewReturned_btn.setVisibility(View.GONE);
        if (!order.getData().getOperateAllowable().isAllowRog()) {
            rog_btn.setVisibility(View.GONE);
        } else {
            rog_btn.setVisibility(View.VISIBLE);
            operation_ll.setVisibility(View.VISIBLE);
        }
        // Any ship_status other than SHIP_NO shows the track button.
        if (order.getData().getShip_status().equals("SHIP_NO")) {
            express_btn.setVisibility(View.GONE);
        } else {
            express_btn.setVisibility(View.VISIBLE);
            operation_ll.setVisibility(View.VISIBLE);
        }
        if (!order.getData().getOperateAllowable().isAllowPay()) {
            payment_btn.setVisibility(View.GONE);
        } else {
            payment_btn.setVisibility(View.VISIBLE);
            operation_ll.setVisibility(View.VISIBLE);
        }
        if (!order.getData().getOperateAllowable().isAllowCancel()) {
            cancel_btn.setVisibility(View.GONE);
            // Even when cancelling is not allowed, a paid order in PAID_OFF with no service
            // request still shows the cancel button. cancel() sends that case to the refund screen
            // rather than the reason dialog.
            if (order.getData().getPay_status().equals("PAY_YES") && order.getData().getOrder_status().equals("PAID_OFF") && order.getData().getService_status().equals("NOT_APPLY")) {
                cancel_btn.setVisibility(View.VISIBLE);
                operation_ll.setVisibility(View.VISIBLE);
            }
        } else {
            cancel_btn.setVisibility(View.VISIBLE);
            operation_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets result code 1 only when orderChanged is true, then closes the screen.
     */
    @OnClick(R.id.back_iv)
    void back() {
        if (orderChanged) {
            setResult(1);
        }
        popActivity();
    }

    /**
     * A paid order in PAID_OFF goes to CancelGoodsActivity with its number stored under
     * RefoundOrderSn. Every other order gets a reason dialog that cancels through DataUtils.
     */
    @OnClick(R.id.cancel_btn)
    void cancel() {
        if (order.getData().getPay_status().equals("PAY_YES") && order.getData().getOrder_status().equals("PAID_OFF")) {
            Application.put("RefoundOrderSn", order.getData().getSn());
            startActivity(CancelGoodsActivity.class);
        } else {
            final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(OrderDatailActivity.this);
            final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            View view = LayoutInflater.from(OrderDatailActivity.this).inflate(R.layout.link_dialog, null);
            dialog.setContentView(view);
            final EditText reasonEt = (EditText) view.findViewById(R.id.cancer_reason);
            Button ofcuess = (Button) view.findViewById(R.id.ofcuess);
            Button dismiss = (Button) view.findViewById(R.id.dismiss);
            TextView orderNum = (TextView) view.findViewById(R.id.order_number);
            orderNum.setText("订单号:" + order.getData().getSn());
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ofcuess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading dialog is shown before validation. A blank or whitespace-only
                    // reason dismisses it at once and shows a toast. The reason sent to the server
                    // is the untrimmed text.
                    loadingDialog.show();
                    if (reasonEt.getText().toString().trim().equals("")) {
                        loadingDialog.dismiss();
                        toastL("取消订单原因不可为空");
                    } else {
                        DataUtils.cancelOrder(order.getData().getSn(), reasonEt.getText().toString(), new DataUtils.Get<ToCart>() {

                            @Override
                            public void Errors(Throwable error) {
                                loadingDialog.dismiss();
                                toastL("取消订单失败，请重试！");
                            }

                            @Override
                            public void Success(ToCart cart) {
                                loadingDialog.dismiss();
                                dialog.dismiss();
                                // setAllowCancel changes the OperateAllowable held by order, and
                                // that same object goes into UpOrderEvent. Receivers, including
                                // this activity through updataThis, then reload.
                                MyOrder.OperateAllowable allowable = order.getData().getOperateAllowable();
                                allowable.setAllowCancel(false);//取消订单后取消订单提示不显示
                                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                EventBus.getDefault().postSticky(new UpOrderEvent(position, allowable, OrderStatus.getOrderStateStr("CANCELLED")));
                                toastL("订单取消成功");
                            }
                        });
                    }
                }
            });
            // Tapping outside cannot close the dialog; only its two buttons dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Runs data setup first, then initViewOper, whose body is empty.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    /**
     * Both orderSn and position must already be in the Application store when this screen opens.
     * loadData uses orderSn immediately, before the refresh listener is attached.
     */
    public void initDatas() {
        activity = this;
        position = (int) Application.get("position", true);
        orderSn = (String) Application.get("orderSn", true);
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("订单详情");
        loadData();
        // Only pull-to-refresh is used. A refresh waits 500 ms, then calls loadData and
        // finishRefreshing together, so the spinner stops right after loadData returns rather than
        // from its callbacks.
        order_prsv.setEnableLoadmore(false);
        order_prsv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        order_prsv.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    public void initViewOper() {

    }

    /**
     * Stores order number, id and price under orderSn, Orderid and orderPrice, then opens
     * PaymentSwitchActivity. orderSn is the same key initDatas reads.
     */
    @OnClick(R.id.payment_btn)
    void payment() {
        Application.put("orderSn", order.getData().getSn());
        Application.put("Orderid", order.getData().getOrder_id());
        Application.put("orderPrice", order.getData().getOrder_price());
        startActivity(PaymentSwitchActivity.class);
    }

    /**
     * After a yes in the confirmation dialog, calls confirmOrder behind a loading dialog. On error
     * it toasts the message and keeps the screen open.
     */
    @OnClick(R.id.rog_btn)
    void rog() {
        AndroidUtils.createDialog("请您确认收到货确再进行此操作，否则会有可能财货两空！", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void no() {

            }

            @Override
            public void yes() {
                final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(activity);
                loadingDialog.show();
                DataUtils.confirmOrder(order.getData().getSn(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable error) {
                        loadingDialog.dismiss();
                        toastL(error.getMessage());
                    }

                    @Override
                    public void Success(ToCart cart) {
                        loadingDialog.dismiss();
                        AndroidUtils.show("确认收货成功!");
                        // Clears allowRog on the shared OperateAllowable before it goes into
                        // UpOrderEvent, so receivers see the receipt as already confirmed.
                        EventBus.getDefault().postSticky(new LikeEvent(1));
                        MyOrder.OperateAllowable allowable = order.getData().getOperateAllowable();
                        allowable.setAllowRog(false);
                        // Cash-on-delivery orders (payment_type "cod") report the ROG status text;
                        // all others report COMPLETE. The screen closes only after all three
                        // events are posted.
                        if (order.getData().getPayment_type().equals("cod")) {
                            EventBus.getDefault().postSticky(new UpOrderEvent(position, allowable, OrderStatus.getOrderStateStr("ROG")));
                        } else {
                            EventBus.getDefault().postSticky(new UpOrderEvent(position, allowable, OrderStatus.getOrderStateStr("COMPLETE")));
                        }
                        EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                        popActivity();
                    }
                });
            }
        });
    }

    /**
     * Opens the return-order viewer with backid -1. orderSn must be a decimal integer string here,
     * or Integer.valueOf throws NumberFormatException.
     */
    @OnClick(R.id.viewReturned_btn)
    void viewReturned() {
        Application.put("backid", -1);
        Application.put("backorderid", Integer.valueOf(orderSn));
        startActivity(ShowCancelOrderActivity.class);
    }

    /**
     * Both subscribers run on the main thread, because loadData ends in showData, which touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataThis(UpOrderEvent upOrderEvent) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataThis(RefreshOrderDetail refreshOrderDetail) {
        loadData();
    }

    /**
     * Passes the order number to DelyveryActivity as an intent extra instead of through the
     * Application store.
     */
    @OnClick({R.id.shipping_rl, R.id.express_btn})
    void shipping() {
        Intent intent = new Intent(OrderDatailActivity.this, DelyveryActivity.class);
        intent.putExtra("orderSn", order.getData().getSn());
        pushActivity(intent);
    }

    /**
     * Stores the order number and this SKU's product id, converted to a String, for
     * CancelGoodsActivity to use for a single-item return.
     */
    public void returned(Order.DataBean.OrderSkuVo skuVo) {
        Application.put("RefoundOrderSn", order.getData().getSn());
        Application.put("RefoundSkuid", skuVo.getProduct_id() + "");
        startActivity(CancelGoodsActivity.class);
    }
}
