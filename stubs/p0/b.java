// Stand-in for SmartRefreshLayout 1.x's refresh states (RefreshState under its short name p0.b): the states the
// layout and its classic header and footer go through.
package p0;

public enum b {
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
