// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written from the app's callers:
// a FrameLayout around one scrolling child. Dragging down past a threshold while the child is at its
// top calls onRefresh; dragging up past it while the child is at its end calls onLoadMore, unless
// load-more is off or there is no more data. The content stays pulled open until finishRefresh or
// finishLoadMore. The gesture is pullrefresh.PullLayout's.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pullrefresh.PullLayout;

public class SmartRefreshLayout extends PullLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private final float threshold;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    @Override
    protected void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        setOffset(threshold);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    /** Starts loading more, as a pull up released past the threshold does. */
    @Override
    protected void startLoadMore() {
        if (refreshing || loading) return;
        loading = true;
        setOffset(-threshold);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        // The content snaps back at once here, while the library animates it closed.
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

    @Override
    protected View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected boolean canPullDown() {
        return true;
    }

    @Override
    protected boolean canPullUp() {
        return enableLoadMore && !noMoreData;
    }

    @Override
    protected float threshold(int direction) {
        return threshold;
    }
}
