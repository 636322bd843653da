/*
 * Reads and writes single boolean, string or int values in one private SharedPreferences file
 * named by SHARE_NAME. The overload is picked by the type of the default or value argument. A key
 * must therefore be read with the same type it was written with, or SharedPreferences throws
 * ClassCastException. Each call fetches the preferences afresh, and each write commits one key.
 */
package com.bririnex.app.collage.other_utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    public static final String SHARE_NAME = "username";

    public static  boolean getValueByKey(Context context ,String key, boolean defaultValue){
        SharedPreferences prefernces = context.getSharedPreferences(SHARE_NAME,context.MODE_PRIVATE);
        return prefernces.getBoolean(key,defaultValue);
    }

    public static String getValueByKey(Context context ,String key, String defaultValue){
        SharedPreferences prefernces = context.getSharedPreferences(SHARE_NAME,context.MODE_PRIVATE);
        // Returns defaultValue, which may be null, when the key is absent.
        return prefernces.getString(key,defaultValue);
    }

    public static int getValueByKey(Context context ,String key, int defaultValue){
        SharedPreferences prefernces = context.getSharedPreferences(SHARE_NAME,context.MODE_PRIVATE);
        return prefernces.getInt(key,defaultValue);
    }

    public static void writeValueByKey(Context contex, String key, boolean value) {
        SharedPreferences preferneces = contex.getSharedPreferences(
                SHARE_NAME, contex.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread. Its boolean result is discarded, so a
        // failed write goes unreported.
        editor.commit();
    }

    public static void writeValueByKey(Context contex, String key, String value) {
        SharedPreferences preferneces = contex.getSharedPreferences(
                SHARE_NAME, contex.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void writeValueByKey(Context contex, String key, int value) {
        SharedPreferences preferneces = contex.getSharedPreferences(
                SHARE_NAME, contex.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferneces.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}
