// Stand-in for the TwinklingRefreshLayout library (com.lcodecore.tkrefreshlayout), written from the
// app's callers: a FrameLayout around one scrolling child. Dragging down past the header height while
// the child is at its top calls onRefresh; dragging up past the bottom height while the child is at
// its end calls onLoadMore. The content stays pulled open until finishRefreshing/finishLoadmore.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private View header;
    private View bottom;
    private float headerHeight;
    private float bottomHeight;
    private final int touchSlop;
    private float downY;
    private float offset;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
    public void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        setOffset(headerHeight);
        if (headerView != null) headerView.startAnim(headerHeight * 2, headerHeight);
        if (listener != null) listener.onRefresh(this);
    }

    /** Starts loading more, as a pull up released past the bottom height does. */
    public void startLoadMore() {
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

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != bottom) return child;
        }
        return null;
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(value);
        if (header != null) header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        if (bottom != null) bottom.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }

    // Decides from a move of dy whether a pull starts: down at the top, or up at the end.
    private boolean startDrag(float dy) {
        if (refreshing || loading) return false;
        View content = content();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                return dragging != 0 || startDrag(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == 0 && !startDrag(dy)) return true;
                if (dragging == 1) {
                    setOffset(Math.min(Math.max(dy / 2, 0), headerHeight * 2));
                    if (headerView != null) headerView.onPullingDown(offset / headerHeight, headerHeight * 2, headerHeight);
                } else {
                    setOffset(Math.max(Math.min(dy / 2, 0), -bottomHeight * 2));
                    if (bottomView != null) bottomView.onPullingUp(-offset / bottomHeight, bottomHeight * 2, bottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return true;
    }

    private void release() {
        int pulled = dragging;
        dragging = 0;
        if (pulled == 1) {
            if (headerView != null) headerView.onPullReleasing(offset / headerHeight, headerHeight * 2, headerHeight);
            if (offset >= headerHeight) {
                startRefresh();
                return;
            }
        } else if (pulled == -1) {
            if (bottomView != null) bottomView.onPullReleasing(-offset / bottomHeight, bottomHeight * 2, bottomHeight);
            if (-offset >= bottomHeight) {
                startLoadMore();
                return;
            }
        } else {
            return;
        }
        setOffset(0);
    }
}
