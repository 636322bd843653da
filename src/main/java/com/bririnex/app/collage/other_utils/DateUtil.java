package com.bririnex.app.collage.other_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts.
 */
public class DateUtil {

    /** Formats a time given as seconds since the epoch in a string, e.g. 2018-03-05 14:20. */
    public static String times(String seconds) {
        // Null or non-digit text throws. The output uses the device time zone.
        long time = Long.parseLong(seconds.trim()) * 1000;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
