// Stand-in for Umeng's WXCallbackActivity (com.umeng.weixin.callback), written from the app's callers
// (wxapi.WXEntryActivity). WeChat sign-in and sharing are not rebuilt, so the callback screen just
// closes.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
