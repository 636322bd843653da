/*
 * Sets the translucent status flag on the window before BaseActivity's onCreate runs, and only on
 * KitKat and later, where that flag exists.
 */
package com.bririnex.app.collage.base;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * A BaseActivity whose content reaches under a translucent status bar.
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }
}
