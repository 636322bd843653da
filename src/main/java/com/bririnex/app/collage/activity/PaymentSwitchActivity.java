/*
 * Checkout screen that reads the pending order's serial, id and price from Application's shared
 * store, shows the amount, and fetches the available payment methods. It reveals a row for each of
 * two recognised plugin ids and tags the row with that method's id. Clicking a row matches the tag
 * against the loaded list, requests a payment signature for the order or trade, and hands the
 * returned data to the helper for that plugin. Outcomes arrive through onActivityResult or
 * paymentCallback. On success these store the order and payment, post sticky events and open the
 * success screen.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ConfirmOrderEvent;
import com.bririnex.app.collage.event.UpOrderEvent;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.Payment;
import com.bririnex.app.collage.model.RestfulShell;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.net_utils.RxSchedulers;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.bririnex.app.collage.pay.AlipayHelper;
import com.bririnex.app.collage.pay.WechatHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;

/**
 * 收银台支付页面
 */

public class PaymentSwitchActivity extends BaseActivity {

    /**
     * This is true when the shared store holds a "TradeSn" entry. It chooses where orderSn comes
     * from and whether "trade" or "order" is sent when signing.
     */
    private boolean isTrade;
    private String orderSn;
    private int orderId;
    private double orderPrice;
    /**
     * Holds only the methods whose plugin id matched in loadPatmentList. onDestroy sets it to null
     * so that late network callbacks return early.
     */
    private List<Payment.PaymentMethodVo> paymentList = new ArrayList<>();
    /**
     * Set by pay() from the clicked row's tag. On success it is stored in the shared store under
     * "payment".
     */
    protected Payment.PaymentMethodVo currentPayment;
    @Bind(R.id.alipay_line)
    View alipay_line;
    @Bind(R.id.alipay_rl)
    RelativeLayout alipay_rl;
    @Bind(R.id.amount_tv)
    TextView amount_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.unionpay_line)
    View unionpay_line;
    @Bind(R.id.unionpay_rl)
    RelativeLayout unionpay_rl;
    @Bind(R.id.wechat_line)
    View wechat_line;
    @Bind(R.id.wechat_rl)
    RelativeLayout wechat_rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLay() {
        return R.layout.activity_payment;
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

    private void loadPatmentList() {
        DataUtils.getPayShipData(new DataUtils.Get<Payment>() {
            @Override
            public void Success(Payment payment) {
                // onDestroy nulls paymentList, so this check stops a response that arrives after
                // the screen is gone from touching unbound views.
                if (paymentList == null) {
                    return;
                }
                for (int i = 0; i < payment.getData().getPayment().size(); i++) {
                    Payment.PaymentMethodVo method = payment.getData().getPayment().get(i);
                    // Methods with any other plugin id are skipped, and their rows keep whatever
                    // visibility the layout gives them. The tag set here is the method id that
                    // pay() later parses back.
                    if (method.getPlugin_id().equals("alipayDirectPlugin")) {
                        paymentList.add(method);
                        alipay_rl.setVisibility(View.VISIBLE);
                        alipay_line.setVisibility(View.VISIBLE);
                        alipay_rl.setTag(method.getMethod_id());
                    } else if (method.getPlugin_id().equals("weixinAppPayPlugin")) {
                        paymentList.add(method);
                        wechat_rl.setVisibility(View.VISIBLE);
                        wechat_line.setVisibility(View.VISIBLE);
                        wechat_rl.setTag(method.getMethod_id());
                    }
                }
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });
    }

    private void unionpay(String tn) {

    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    protected void init() {
        initDatas();
    }

    public void initDatas() {
        // The presence of a "TradeSn" entry decides the mode. For example, with no "TradeSn" the
        // serial is read from "orderSn" and isTrade stays false.
        if (Application.get("TradeSn", false) == null) {
            isTrade = false;
            orderSn = (String) Application.get("orderSn", true);
        } else {
            isTrade = true;
            orderSn = (String) Application.get("TradeSn", true);
        }
        // The casts unbox the stored values, so the store must hold an Integer under "Orderid" and
        // a Double under "orderPrice" before this screen initialises.
        orderId = (int) Application.get("Orderid", true);
        orderPrice = (double) Application.get("orderPrice", true);
        // The price is shown with two decimals. For example, 12.5 is shown as "12.50元".
        amount_tv.setText(String.format("%.2f元", orderPrice));

        loadPatmentList();

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("收银台");


    }

    /**
     * Maps the "pay_result" extra, ignoring case. "success" gives code 1, while "fail" and
     * "cancel" give code 0 with different messages. A null intent counts as failure, and any other
     * value does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            paymentCallback(0, "支付失败，请您重试！");
        } else {
            String result = data.getExtras().getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                paymentCallback(1, "订单支付成功！");
            } else if (result.equalsIgnoreCase("fail")) {
                paymentCallback(0, "支付失败，请您重试！");
            } else if (result.equalsIgnoreCase("cancel")) {
                paymentCallback(0, "用户取消了支付！");
            }
        }
    }

    @Override
    public void onBackPressed() {
        PaymentSwitchActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * paymentList is nulled before the views are unbound so that a pending method-list response
     * returns instead of using them.
     */
    @Override
    protected void onDestroy() {
        currentPayment = null;
        paymentList = null;
        javashopLoadDismiss();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Dismissing here and in onStop keeps the loading overlay shown by pay() from staying up
        // when the screen returns to the front or leaves it.
        javashopLoadDismiss();
        super.onResume();
    }

    @Override
    protected void onStop() {
        /**退出时关闭对话框*/
        javashopLoadDismiss();
        super.onStop();

    }

    @OnClick({R.id.wechat_rl, R.id.alipay_rl, R.id.unionpay_rl})
    void pay(View view) {
        // The tag text is parsed to an int, falling back to 0. For example, the tag "2" selects
        // the loaded method whose id is 2. If several entries match, the last one wins.
        int methodId = AndroidUtils.toInt(view.getTag().toString(), 0);//获取到支付方式的id
        for (int i = 0; i < paymentList.size(); i++) {
            if (methodId == paymentList.get(i).getMethod_id()) {
                currentPayment = paymentList.get(i);
            }
        }
        //请求服务器获取支付签名再进行支付
        String orderType = "order";
        if (isTrade) {
            orderType = "trade";
        }
        // The overlay is shown before the request and dismissed in onError or onNext. onCompleted
        // does nothing.
        javashopLoadShow();
        Subscription subscription = DataUtils.API_SERVICE
                .getPaySign(orderSn, currentPayment.getMethod_id(), orderType)
                .compose(RxSchedulers.<RestfulShell<String>>defaultSchedulers())
                .subscribe(new Observer<RestfulShell<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AndroidUtils.show("支付失败");
                        javashopLoadDismiss();
                    }

                    @Override
                    public void onNext(RestfulShell<String> payReturnEntity) {
                        /**关闭等待浮动框*/
                        javashopLoadDismiss();
                        //存储支付金额
                        Application.put("PaymentPrice", orderPrice);

                        // Result 1 means the signature was issued. The two plugin checks are
                        // separate ifs, but the ids differ, so at most one helper runs.
                        if (payReturnEntity.getResult() == 1) {

                            if (currentPayment.getPlugin_id().equals("weixinAppPayPlugin")) {
                                new WechatHelper(payReturnEntity.getData(), PaymentSwitchActivity.this).pay();
                            }
                            if (currentPayment.getPlugin_id().equals("alipayDirectPlugin")) {
                                new AlipayHelper(payReturnEntity.getData(), PaymentSwitchActivity.this).pay();
                            }
                        } else {
                            AndroidUtils.show("支付失败");
                        }
                    }
                });
        // Released with the screen, so a late signature starts no payment.
        subscriptionManager.addDisposable(subscription);
    }

    /**
     * Code 0 only shows the message and stays on this screen. Code 1 builds an Order carrying just
     * the price, fills the shared store, posts sticky events that later subscribers still receive,
     * opens the success screen and finishes. Code 2 finishes this screen and opens home. Any other
     * code only dismisses the overlay.
     */
    public void paymentCallback(int reslt, String msg) {
        javashopLoadDismiss();
        if (reslt == 0) {
            AndroidUtils.show(msg);
        } else if (reslt == 1) {
            Intent intent = new Intent(PaymentSwitchActivity.this, PaySucessActivity.class);
            Order order = new Order();
            Order.DataBean bean = new Order.DataBean();
            bean.setOrder_price(orderPrice);
            order.setData(bean);
            Application.put("order", order);
            Application.put("payment", currentPayment);
            Application.put("typeid", 1);//支付成功
            EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
            EventBus.getDefault().postSticky(new UpOrderEvent());
            pushActivity(intent);
            PaymentSwitchActivity.this.finish();

        } else if (reslt == 2) {
            AndroidUtils.show("订单正在处理中，请您稍后查询订单状态！");
            this.finish();
            Intent intent = new Intent(PaymentSwitchActivity.this, HomeActivity.class);
            PaymentSwitchActivity.this.startActivity(intent);
        }

    }

}
