// Stand-in for Umeng's UMImage (com.umeng.socialize.media), written from the app's callers
// (UmengShare): an image attached to a share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    // Sharing is not rebuilt (ShareAction), so nothing reads the image back.
    public UMImage(Context context, Bitmap bitmap) {
    }
}
