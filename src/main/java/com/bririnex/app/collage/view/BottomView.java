/*
 * Supplies the footer for a tkrefreshlayout pull-to-refresh container as a fixed, centered text
 * label sized from the application's stored screen dimensions. Every pulling, release, animation,
 * finish and reset callback is empty, so the footer looks the same throughout a drag.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bririnex.app.collage.application.Application;
import com.lcodecore.tkrefreshlayout.IBottomView;

/*
    底部视图
 */
public class BottomView implements IBottomView {

    private Context context;

    public BottomView(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        // A new TextView is built on each call, full screen width and a third of screen height;
        // for example, a 1920-pixel-tall screen gives a 640-pixel footer.
        TextView txt = new TextView(context);
        txt.setText("示例商城");
        txt.setGravity(Gravity.CENTER);
        txt.setWidth(Application.SCREEN_WIDTH);
        txt.setHeight(Application.SCREEN_HEIGHT/3);
        return txt;
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }
}
