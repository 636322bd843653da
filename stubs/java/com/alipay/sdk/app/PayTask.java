// Stand-in for Alipay's PayTask (com.alipay.sdk.app), written from the app's callers
// (pay.AlipayHelper). Alipay is not rebuilt: payV2 answers resultStatus 6001 (cancelled, unpaid)
// unless a test has set another status with setTestResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testResultStatus;

    /** For tests only: the resultStatus the next payments answer ("9000": paid); null for none. */
    public static void setTestResultStatus(String status) {
        testResultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        // Only resultStatus is filled; the SDK's map also carries result and memo.
        result.put("resultStatus", testResultStatus != null ? testResultStatus : "6001");
        return result;
    }
}
