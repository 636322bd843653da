// Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout), written from
// the app's callers: told when a pull down (or autoRefresh) starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
