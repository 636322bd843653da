// Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi), written from the app's callers
// (WXPayEntryActivity, pay.WechatHelper).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
