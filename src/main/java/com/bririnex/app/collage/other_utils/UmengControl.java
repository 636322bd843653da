/*
 * Declares a two-step fluent contract: setting a URL yields a config whose title, text and image
 * setters chain until go.
 */
package com.bririnex.app.collage.other_utils;

import android.graphics.Bitmap;

public interface UmengControl {

    interface UmengWebInit{
        UmengConfig setUrl(String url);
    }

    interface UmengConfig{

        UmengConfig setTitle(String title);

        UmengConfig setText(String text);

        UmengConfig setImage(Bitmap bitmap);

        void        go();
    }
}
