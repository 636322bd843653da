// Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean), written from the app's callers: the
// platforms the app signs in or shares with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
