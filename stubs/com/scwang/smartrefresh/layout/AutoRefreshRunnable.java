// Stand-in for SmartRefreshLayout 1.x's automatic-refresh runnable: pulls the header open to offset header heights
// within duration ms, then starts the refresh.
package com.scwang.smartrefresh.layout;

public class AutoRefreshRunnable implements Runnable {
    private final SmartRefreshLayout layout;
    private final float offset;
    private final int duration;

    public AutoRefreshRunnable(SmartRefreshLayout layout, float offset, int duration) {
        this.layout = layout;
        this.offset = offset;
        this.duration = duration;
    }

    @Override
    public void run() {
        layout.autoRefresh(offset, duration);
    }
}
