// Stand-in for Umeng's UMWeb (com.umeng.socialize.media), written from the app's callers (UmengShare):
// a web link to share, with title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    // Sharing is not rebuilt (ShareAction), so nothing reads the link's parts back.
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
