package com.bririnex.app.collage.pay;

import com.bririnex.app.collage.activity.PaymentSwitchActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 */
public class WechatHelper {
    private String sign;
    private PaymentSwitchActivity paymentActivity;

    /**
     * @param sign the server's pay-sign answer: a JSON object of the WeChat app-pay parameters
     *             (appid, partnerid, prepayid, noncestr, timestamp, package, sign)
     */
    public WechatHelper(String sign, PaymentSwitchActivity paymentActivity) {
        this.sign = sign;
        this.paymentActivity = paymentActivity;
    }

    /**
     * Sends the pay request to WeChat. WeChat answers through wxapi.WXPayEntryActivity; a request
     * that can't be read or sent is reported to the activity as failed (0).
     */
    public void pay() {
        try {
            JSONObject json = new JSONObject(sign);
            PayReq req = new PayReq();
            // getString throws on a missing key, so an incomplete answer ends as failed below.
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(paymentActivity, req.appId);
            // Registered with the appid of this order before sending.
            api.registerApp(req.appId);
            // Only a failed send is reported here. A request that was sent gets its answer in
            // WXPayEntryActivity.
            if (!api.sendReq(req)) {
                paymentActivity.paymentCallback(0, "支付失败，请您重试！");
            }
        } catch (JSONException e) {
            paymentActivity.paymentCallback(0, "支付失败，请您重试！");
        }
    }
}
