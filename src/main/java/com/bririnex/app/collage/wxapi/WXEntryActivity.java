/*
 * Serves as the WeChat callback entry activity, with all behaviour inherited from
 * WXCallbackActivity.
 */
package com.bririnex.app.collage.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
