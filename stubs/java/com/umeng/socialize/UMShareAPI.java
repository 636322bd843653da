// Stand-in for Umeng's UMShareAPI (com.umeng.socialize), written from the app's callers (UmengLogin,
// LoginActivity). Sign-in is not rebuilt: getPlatformInfo reports a cancelled sign-in, unless a test
// has given an account with setTestAccount.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testAccount;

    /** For tests only: the profile the next sign-ins complete with; null for none. */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account;
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // These callbacks run at once on the calling thread, while Umeng calls back later.
        listener.onStart(platform);
        if (testAccount != null) {
            listener.onComplete(platform, 0, testAccount);
        } else {
            listener.onCancel(platform, 0);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
