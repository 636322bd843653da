// Stand-in for the TwinklingRefreshLayout library's IBottomView (com.lcodecore.tkrefreshlayout),
// written from the app's callers (view/BottomView): the view shown below the content on a pull up.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish();

    void reset();
}
