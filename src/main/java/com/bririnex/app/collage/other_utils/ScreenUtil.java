package com.bririnex.app.collage.other_utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtil {

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        // Gives the width in the current orientation, so the value changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
