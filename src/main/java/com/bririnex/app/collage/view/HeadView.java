/*
 * Supplies the header for a tkrefreshlayout pull-down container as a centered text label whose
 * wording is chosen by a flag fixed at construction. All drag, release, finish and reset callbacks
 * are empty, so the label stays unchanged during a pull.
 */
package com.bririnex.app.collage.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bririnex.app.collage.application.Application;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/*
    顶部拖动刷新
 */
public class HeadView implements IHeaderView{

    private Context context;
    /**
     * Defaults to true, so the one-argument constructor shows the prompt text; only the
     * two-argument constructor can turn it off.
     */
    private boolean flag = true;

    public HeadView(Context context) {
        this.context = context;
    }

    public HeadView(Context context,boolean b) {
        this.context = context;
        this.flag = b;
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public View getView() {
        TextView txt = new TextView(context);
        if(flag){
            txt.setText("继续下滑查看商品！");
        }else{
            // With the flag off, the header still takes a third of the screen height but shows
            // only blank spaces.
            txt.setText("   ");
        }

        txt.setGravity(Gravity.CENTER);
        txt.setWidth(Application.SCREEN_WIDTH);
        txt.setHeight(Application.SCREEN_HEIGHT/3);
        return txt;
    }

    @Override
    public void reset() {

    }
}
