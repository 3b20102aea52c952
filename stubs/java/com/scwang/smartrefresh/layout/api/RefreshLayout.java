/*
 * Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout (not served; 2.x moved to another package):
 * the refresh layout as its listeners see it. SmartRefreshLayout implements it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
  RefreshLayout setEnableRefresh(boolean enabled);

  RefreshLayout setOnRefreshListener(OnRefreshListener listener);

  RefreshLayout finishRefresh();

  RefreshLayout resetNoMoreData();

  boolean autoRefresh();
}
