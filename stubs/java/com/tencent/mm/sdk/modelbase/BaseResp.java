// Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.sdk.modelbase), written from the app's
// callers (WXPayEntryActivity): WeChat's answer, with its error code and command type.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();
}
