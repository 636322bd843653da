package com.bririnex.app.collage.application;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.model.Member;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The app object: global context, screen size, the logged-in member and the hand-over map that
 * screens use to pass values to the next screen.
 */
public class Application extends android.app.Application {

    private static Application instance;

    /** The logged-in member; null when logged out. */
    public static Member userMember;

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;

    /** Shows the distribution (fenxiao) entries. */
    public static boolean FENXIAO_ENABLE = true;

    /**
     * One static, unsynchronized map for the whole process. Values stay until removed with
     * get(key, true) and are gone if the process dies.
     */
    private static final Map<String, Object> data = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once at start. Rotation does not refresh these values.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        SCREEN_WIDTH = metrics.widthPixels;
        SCREEN_HEIGHT = metrics.heightPixels;
        // adapters tag their image views (HotCommentAdapter): Glide keeps its request under an id of its own
        try {
            ViewTarget.setTagId(R.id.glide_tag);
        } catch (IllegalArgumentException alreadySet) {
            // set by an earlier start in the same process
        }
    }

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        // instance is set in onCreate. Calling this before then throws NullPointerException.
        return instance.getApplicationContext();
    }

    /** Keeps a value for the next screen. */
    public static void put(String key, Object value) {
        data.put(key, value);
    }

    /** Returns the value kept under key (null if none), removing it when remove is true. */
    public static Object get(String key, boolean remove) {
        // With remove false the value stays for later readers. A value that is never removed stays
        // in memory.
        return remove ? data.remove(key) : data.get(key);
    }

    /** Total size in bytes of the files under dir (0 for null). */
    public static long getCacheSize(File dir) {
        if (dir == null) {
            return 0;
        }
        // A file counts its length and a directory the sum of its children. A directory that
        // cannot be listed counts 0. Example: files of 100 and 250 bytes plus a subfolder holding
        // 50 give 400.
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getCacheSize(f);
            }
        }
        return size;
    }
}
