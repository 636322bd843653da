// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.sdk.openapi), written from the app's
// callers. WeChat pay is not rebuilt: WeChat counts as absent, so sendReq sends nothing and returns
// false, and an answer handled by the pay entry screen says the user cancelled (unpaid). Only a test
// that calls setTestPayResult makes sendReq open the app's wxapi.WXPayEntryActivity, whose answer
// then carries that error code.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static Integer testErrCode;

    /** For tests only: the error code of the next pay answers (BaseResp.ErrCode.ERR_OK: paid); null for none. */
    public static void setTestPayResult(Integer errCode) {
        testErrCode = errCode;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return testErrCode != null;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (testErrCode == null) return false;
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity"));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // The intent is not read, so every call gives a pay answer. The SDK reads the
                // answer from the intent.
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        // 5: the answer to a pay request
                        return 5;
                    }
                };
                resp.errCode = testErrCode != null ? testErrCode : BaseResp.ErrCode.ERR_USER_CANCEL;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
