// Stand-in for the TwinklingRefreshLayout library's IHeaderView (com.lcodecore.tkrefreshlayout),
// written from the app's callers (view/HeadView): the view shown above the content on a pull down.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
