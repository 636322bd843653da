/*
 * Shows one full-screen loading dialog at a time through static methods. The current dialog and
 * its DYLoadingView animation are kept in static fields. startProgressDialog replaces any existing
 * dialog with a new one from createDialog, stopProgressDialog stops the animation and dismisses
 * it, and isShow reports whether the held dialog is visible.
 */
package com.bririnex.app.collage.other_utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.view.DYLoadingView;

public class CustomProgressDialog extends Dialog {

    /**
     * Shared by all static methods; createDialog overwrites it, and stopProgressDialog clears it
     * only after a real dismissal.
     */
    private static CustomProgressDialog customProgressDialog = null;

    private static DYLoadingView gifImageView;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * 显示进度条
     *
     * @param context
     */
    public static void startProgressDialog(Context context) {
        if (context == null) {
            return;
        }
        if (customProgressDialog == null) {
            customProgressDialog = createDialog(context);
        } else {
            // An older dialog is dismissed first so a second start call does not stack two
            // dialogs.
            customProgressDialog.dismiss();
            customProgressDialog = createDialog(context);
        }
        customProgressDialog.show();
    }

    /**
     * 关闭进度条
     *
     * @param activity
     */
    public static void stopProgressDialog(Activity activity) {
        if (customProgressDialog == null || activity == null) {
            return;
        }
        // Nothing is dismissed for a finishing activity or a hidden dialog, and the static
        // reference is kept; the next start call dismisses it before making a new one.
        if (activity.isFinishing()) {
            return;
        }
        if (!customProgressDialog.isShowing()) {
            return;
        }

        gifImageView.stop();
        customProgressDialog.dismiss();
        customProgressDialog = null;
    }

    /**
     * 创建进度条
     *
     * @param context
     * @return
     */
    public static CustomProgressDialog createDialog(Context context) {
        //使用自定义样式创建对话框
        customProgressDialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        //设置进度条布局
        customProgressDialog.setContentView(R.layout.custom_progress_dialog);
        WindowManager.LayoutParams lp = customProgressDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;//让进度条在中心

        // Both sizes are MATCH_PARENT so the window covers the screen with the animation centred.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        //通过ID找到加载动画
        gifImageView = (DYLoadingView) customProgressDialog.findViewById(R.id.dtLoadingView);

        gifImageView.start();
        return customProgressDialog;
    }

    public static boolean isShow() {
        return customProgressDialog != null && customProgressDialog.isShowing();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (customProgressDialog == null) {
            return;
        }
    }


}
