/*
 * Debug logging under one fixed tag, gated by the static debug flag: d pretty-prints the message
 * through JsonFormat, i logs it as is, and httpMaptoParams writes each map entry as key==value.
 */
package com.bririnex.app.collage.other_utils;

import android.util.Log;

import java.util.Map;
import java.util.Set;

//http请求log
public class L {
    /**
     * Setting this to false silences every method here.
     */
    private static boolean debug = true;
    private static String Tag = "demoStore_httpRequest";

    public static void d(String message) {
        if (debug) {
            Log.d(Tag, JsonFormat.format(message));
        }
    }

    public static void i(String message) {
        if (debug) {
            Log.i(Tag, message);
        }
    }

    public static void httpMaptoParams(Map<String, String> map) {
        if (debug) {
            Set<Map.Entry<String, String>> allSet = map.entrySet();
            for (Map.Entry<String, String> entry : allSet) {
                if (debug) {
                    Log.d(Tag, entry.getKey() + "==" + entry.getValue());
                }
            }

        }
    }


}
