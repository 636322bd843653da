/*
 * Builds a Umeng web-link share step by step and opens the share board for it. init hands the
 * builder out as UmengWebInit, and setUrl creates the UMWeb and returns the UmengConfig view. That
 * view takes the optional title, text and thumbnail, then go. Every outcome of the share is
 * reported only by a toast.
 */
package com.bririnex.app.collage.other_utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link through Umeng: init(activity).setUrl(url), then optional title, text and
 * thumbnail, then go() opens the platform board (WeChat, Moments, Weibo) and reports the
 * outcome with a toast.
 */
public class UmengShare implements UmengControl.UmengWebInit, UmengControl.UmengConfig {

    private final Activity activity;
    /**
     * Null until setUrl runs; setTitle, setText, setImage and go all use it, so setUrl has to come
     * first.
     */
    private UMWeb web;

    private UmengShare(Activity activity) {
        this.activity = activity;
    }

    public static UmengControl.UmengWebInit init(Activity activity) {
        return new UmengShare(activity);
    }

    @Override
    public UmengControl.UmengConfig setUrl(String url) {
        web = new UMWeb(url);
        return this;
    }

    @Override
    public UmengControl.UmengConfig setTitle(String title) {
        web.setTitle(title);
        return this;
    }

    @Override
    public UmengControl.UmengConfig setText(String text) {
        web.setDescription(text);
        return this;
    }

    @Override
    public UmengControl.UmengConfig setImage(Bitmap bitmap) {
        web.setThumb(new UMImage(activity, bitmap));
        return this;
    }

    @Override
    public void go() {
        // Only the three listed platforms appear on the board. The callback turns each result into
        // a toast, and nothing is passed back to the caller.
        new ShareAction(activity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        AndroidUtils.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        AndroidUtils.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        AndroidUtils.show("取消了分享");
                    }
                })
                .open();
    }
}
