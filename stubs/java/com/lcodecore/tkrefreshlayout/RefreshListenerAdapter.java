// Stand-in for the TwinklingRefreshLayout library's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout),
// written from the app's callers: override onRefresh and/or onLoadMore.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
