/*
 * Runs an Alipay app payment for a server-signed order and maps the SDK's result to the payment
 * activity's callback codes.
 */
package com.bririnex.app.collage.pay;

import com.alipay.sdk.app.PayTask;
import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.bririnex.app.collage.net_utils.RxSchedulers;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Action1;

/**
 * 支付宝支付
 */
public class AlipayHelper {
    /**
     * Passed unchanged to payV2; it is never parsed here.
     */
    private String sign;
    private PaymentSwitchActivity paymentActivity;

    /**
     * @param sign the signed order string from the server's pay-sign call
     */
    public AlipayHelper(String sign, PaymentSwitchActivity paymentActivity) {
        this.sign = sign;
        this.paymentActivity = paymentActivity;
    }

    /**
     * Hands the signed order to Alipay off the main thread and reports its resultStatus to the
     * activity: 9000 paid (1), 8000 still processing (2), 6001 cancelled by the user (0), anything
     * else failed (0).
     */
    public void pay() {
        // payV2 blocks until the Alipay flow ends, so it is wrapped in fromCallable and run on the
        // schedulers that defaultSchedulers composes; the subscriber then calls back into the
        // activity.
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(paymentActivity).payV2(sign, true);
            }
        }).compose(RxSchedulers.<Map<String, String>>defaultSchedulers())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        // Comparing the constant first keeps a missing resultStatus in the failure
                        // branch. For example, a null status matches none of 9000, 8000 or 6001
                        // and ends at code 0.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            paymentActivity.paymentCallback(1, "订单支付成功！");
                        } else if ("8000".equals(status)) {
                            paymentActivity.paymentCallback(2, "订单正在处理中，请您稍后查询订单状态！");
                        } else if ("6001".equals(status)) {
                            paymentActivity.paymentCallback(0, "用户取消了支付！");
                        } else {
                            paymentActivity.paymentCallback(0, "支付失败，请您重试！");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An exception thrown by payV2 lands here and reads as an ordinary failure
                        // with code 0.
                        paymentActivity.paymentCallback(0, "支付失败，请您重试！");
                    }
                });
    }
}
