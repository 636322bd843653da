package com.bririnex.app.collage.other_utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party login through Umeng: asks the platform for the user's profile and hands it to the
 * listener (keys such as "uid", "screen_name", "profile_image_url"). A failed or cancelled login
 * only shows a toast. The activity must forward onActivityResult to UMShareAPI.
 */
public class UmengLogin {

    public interface ConnectListener {
        void success(Map<String, String> data);
    }

    /**
     * The listener hears only of success. Error and cancel end in a toast, so a caller must not
     * wait on the listener to clear a loading state.
     */
    public static void login(Activity activity, SHARE_MEDIA media, final ConnectListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                listener.success(data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                AndroidUtils.show("授权登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                AndroidUtils.show("取消了授权登录");
            }
        });
    }
}
