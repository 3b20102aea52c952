/*
 * Stand-in for SmartRefreshLayout 1.x's listener.OnRefreshListener (not served): told when the user
 * pulls the list down far enough, or when autoRefresh starts a refresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
  void onRefresh(RefreshLayout refreshLayout);
}
