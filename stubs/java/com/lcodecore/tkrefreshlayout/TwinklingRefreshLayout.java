// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), written from the
// app's callers: a FrameLayout around one scrolling child. Dragging down past the header height while
// the child is at its top calls onRefresh; dragging up past the bottom height while the child is at
// its end calls onLoadMore (the gesture is pullrefresh.PullLayout's). The content stays pulled open
// until finishRefreshing/finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import pullrefresh.PullLayout;

public class TwinklingRefreshLayout extends PullLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View header;
    private View bottom;
    private float headerHeight;
    private float bottomHeight;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerHeight = bottomHeight = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setHeaderHeight(float height) {
        headerHeight = height;
    }

    public void setBottomHeight(float height) {
        bottomHeight = height;
    }

    public void setHeaderView(IHeaderView view) {
        if (header != null) removeView(header);
        headerView = view;
        header = view.getView();
        header.setVisibility(INVISIBLE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(IBottomView view) {
        if (bottom != null) removeView(bottom);
        bottomView = view;
        bottom = view.getView();
        bottom.setVisibility(INVISIBLE);
        addView(bottom, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Starts a refresh, as a pull down released past the header height does. */
    @Override
    protected void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        setOffset(headerHeight);
        // The maximum height passed to the view is fixed here at twice the header height, while
        // the library takes it from its own max head height, which can be set separately.
        if (headerView != null) headerView.startAnim(headerHeight * 2, headerHeight);
        if (listener != null) listener.onRefresh(this);
    }

    /** Starts loading more, as a pull up released past the bottom height does. */
    @Override
    protected void startLoadMore() {
        if (refreshing || loading) return;
        loading = true;
        setOffset(-bottomHeight);
        if (bottomView != null) bottomView.startAnim(bottomHeight * 2, bottomHeight);
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    headerView.reset();
                }
            });
        }
        // The content jumps back to rest at once and does not wait for the header's finish
        // animation, whereas the library animates the content back.
        setOffset(0);
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) {
            bottomView.onFinish();
            bottomView.reset();
        }
        setOffset(0);
    }

    @Override
    protected View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != bottom) return child;
        }
        return null;
    }

    @Override
    protected boolean canPullDown() {
        return enableRefresh;
    }

    @Override
    protected boolean canPullUp() {
        return enableLoadmore;
    }

    @Override
    protected float threshold(int direction) {
        return direction == 1 ? headerHeight : bottomHeight;
    }

    @Override
    protected void setOffset(float value) {
        super.setOffset(value);
        if (header != null) header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        if (bottom != null) bottom.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onPull(int direction) {
        if (direction == 1) {
            if (headerView != null) headerView.onPullingDown(offset / headerHeight, headerHeight * 2, headerHeight);
        } else if (bottomView != null) {
            bottomView.onPullingUp(-offset / bottomHeight, bottomHeight * 2, bottomHeight);
        }
    }

    @Override
    protected void onRelease(int direction) {
        if (direction == 1) {
            if (headerView != null) headerView.onPullReleasing(offset / headerHeight, headerHeight * 2, headerHeight);
        } else if (bottomView != null) {
            bottomView.onPullReleasing(-offset / bottomHeight, bottomHeight * 2, bottomHeight);
        }
    }
}
