// Stand-in for Umeng's WBShareCallBackActivity (com.umeng.socialize.media), written from the app's
// callers (WBShareActivity). Weibo sharing is not rebuilt, so the callback screen just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
