package com.bririnex.app.collage.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Bottom sheet popup for a content view: show() slides it up from the bottom of the activity and
 * dims the screen behind it; a touch outside, the back key or dismiss() closes it and lifts the dim.
 */
public class PopWindowView extends PopupWindow {

    private final Activity activity;

    public PopWindowView(Activity activity, View contentView, int width, int height) {
        // Focusable, so the back key goes to the popup.
        super(contentView, width, height, true);
        this.activity = activity;
        // a background is needed for outside touches and the back key to dismiss
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss (outside touch, back key or dismiss()), so the window
                // always gets its full opacity back.
                setBackgroundAlpha(1f);
            }
        });
    }

    /** Shows the popup at the bottom of the activity's window. */
    public void show() {
        // Makes the activity's window half transparent; the popup is a separate window and keeps
        // its own look.
        setBackgroundAlpha(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Changes to the attributes only take effect once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
