// Stand-in for SmartRefreshLayout 1.x's refresh states (RefreshState): the states the layout and its classic header
// and footer go through.
package com.scwang.smartrefresh.layout.constant;

/**
 * This stub lacks the library's canceled, released and two-level states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
