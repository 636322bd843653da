// Stand-in for Umeng's ShareAction (com.umeng.socialize), written from the app's callers (UmengShare).
// Sharing is not rebuilt: open() shows no platform board and reports that the share failed.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (listener != null) listener.onError(null, new UnsupportedOperationException("Sharing is not available"));
    }
}
