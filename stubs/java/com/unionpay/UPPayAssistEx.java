// Stand-in for UnionPay's UPPayAssistEx (com.unionpay), written from the app's callers
// (pay.UnionpayHelper). UnionPay is not rebuilt: the payment plugin counts as absent, so startPay
// starts nothing and the order stays unpaid (the screen gets no pay_result).
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    /** Returned by startPay: the payment plugin is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
