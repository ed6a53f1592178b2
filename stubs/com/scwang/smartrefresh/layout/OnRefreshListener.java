// Stand-in for SmartRefreshLayout 1.x's refresh listener: the layout calls onRefresh on its listener V when a pull
// down or an automatic refresh starts. (Load more asks its listener W through TimeUpdateTask 23.)
package com.scwang.smartrefresh.layout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
