// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout), written
// from the app's callers: the calls a screen makes on the layout that told it to refresh or load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void setNoMoreData(boolean noMoreData);

    void setEnableLoadMore(boolean enable);

    void autoRefresh();
}
