package com.bririnex.app.collage.other_utils;

/**
 * Toasts for code without a screen at hand (the request subscribers).
 */
public class ToastUtils {

    public static void show(String message) {
        // Shares the single toast of AndroidUtils, so a new message replaces the one shown.
        AndroidUtils.show(message);
    }
}
