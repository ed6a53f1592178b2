// Stand-in for SmartRefreshLayout 1.x's refresh listener: the layout calls onRefresh on its mRefreshListener when a
// pull down or an automatic refresh starts. (Load more asks its mLoadMoreListener through TimeUpdateTask 23.)
package com.scwang.smartrefresh.layout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout layout);
}
