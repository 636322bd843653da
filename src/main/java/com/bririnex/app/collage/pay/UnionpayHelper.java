/*
 * Starts a UnionPay payment for a transaction number. An empty number is reported as a failure
 * through the payment activity's callback; any other number is handed to the UnionPay SDK together
 * with the activity and the fixed mode string.
 */
package com.bririnex.app.collage.pay;

import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.unionpay.UPPayAssistEx;

/**
 * 银联支付
 */
public class UnionpayHelper {
    private final static String SERVER_MODE = "00";
    private PaymentSwitchActivity paymentActivity;
    private Order order;

    public void pay(String tn) {
        // An empty tn never reaches the SDK; the activity gets code 0 and a retry message instead.
        if (AndroidUtils.isEmpty(tn)) {
            paymentActivity.paymentCallback(0, "支付失败，请您重试！");
        } else {
            UPPayAssistEx.startPay(paymentActivity, null, null, tn, SERVER_MODE);
        }
    }
}
