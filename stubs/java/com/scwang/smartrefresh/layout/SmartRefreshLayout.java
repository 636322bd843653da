// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's callers:
// a FrameLayout around one scrolling child. Dragging down past a threshold while the child is at its
// top calls onRefresh; dragging up past it while the child is at its end calls onLoadMore, unless
// load-more is off or there is no more data. The content stays pulled open until finishRefresh or
// finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private final float threshold;
    private final int touchSlop;
    private float downY;
    private float offset;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /** Starts a refresh on the next frame, as a released pull down does. */
    @Override
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /** Starts a refresh, as a pull down released past the threshold does. */
    public void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        setOffset(threshold);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    /** Starts loading more, as a pull up released past the threshold does. */
    public void startLoadMore() {
        if (refreshing || loading) return;
        loading = true;
        setOffset(-threshold);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        setOffset(0);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        setOffset(0);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    private void setOffset(float value) {
        offset = value;
        if (getChildCount() > 0) getChildAt(0).setTranslationY(value);
    }

    // Decides from a move of dy whether a pull starts: down at the top, or up at the end.
    private boolean startDrag(float dy) {
        if (refreshing || loading) return false;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData
                && (content == null || !content.canScrollVertically(1))) {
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
                    setOffset(Math.min(Math.max(dy / 2, 0), threshold * 2));
                } else {
                    setOffset(Math.max(Math.min(dy / 2, 0), -threshold * 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = dragging;
                dragging = 0;
                if (pulled == 1 && offset >= threshold) {
                    startRefresh();
                } else if (pulled == -1 && -offset >= threshold) {
                    startLoadMore();
                } else if (pulled != 0) {
                    setOffset(0);
                }
                return true;
        }
        return true;
    }
}
