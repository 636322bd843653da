/*
 * Receives WeChat payment results and sends the user to the matching screen. onCreate and
 * onNewIntent hand the incoming intent to the WeChat API object, which calls back onResp on this
 * activity. onResp turns the WeChat error code into a paymentCallback code. paymentCallback then
 * either shows a message and closes, or fills shared Application entries for the success screen
 * and opens it.
 */
package com.bririnex.app.collage.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.activity.HomeActivity;
import com.bririnex.app.collage.activity.PaySucessActivity;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.model.Order;
import com.bririnex.app.collage.model.Payment;
import com.bririnex.app.collage.other_utils.AndroidUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    /**
     * 1 成功
     *
     * @param errorCode
     * @param reason
     */
    private void paymentCallback(int errorCode, String reason) {
        // Code 0 shows the reason and closes, 1 runs the success flow, and 2 means pending and
        // returns home; any other value does nothing and leaves this activity open.
        switch (errorCode) {
            case 0:
                AndroidUtils.show(reason);
                finish();
                break;
            case 1:
                Intent paymentSucessIntent = new Intent(this, PaySucessActivity.class);

                Order order = new Order();
                Order.DataBean db = new Order.DataBean();
                // The stored "PaymentPrice" value must be a Double, or this cast throws
                // ClassCastException.
                db.setOrder_price((Double) Application.get("PaymentPrice", true));

                order.setData(db);
                // The order, payment method and type entries are all put into Application before
                // startActivity, so they are in place before the success screen is launched.
                Application.put("order", order);

                Payment.PaymentMethodVo paymentMethodVo = new Payment.PaymentMethodVo();
                paymentMethodVo.setMethod_name("微信支付");
                Application.put("payment", paymentMethodVo);
                // 支付类型
                Application.put("typeid", 1);
                startActivity(paymentSucessIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case 2:
                AndroidUtils.show("订单正在处理中，请您稍后查询订单状态！");
                finish();
                Intent homeIntent = new Intent(this, HomeActivity.class);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created here because onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This replaces the stored intent, so later getIntent calls return the newest one and not
        // the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // 5: pay-by-WeChat command type
        if (resp.getType() == 5) {

        }
        // ERR_OK maps to callback code 1. User cancel and every other error map to 0, each with
        // its own message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                paymentCallback(1, "订单支付成功！");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                paymentCallback(0, "取消支付！");
                break;
            default:
                paymentCallback(0, "支付失败，请您重试！");
                break;
        }
    }
}
