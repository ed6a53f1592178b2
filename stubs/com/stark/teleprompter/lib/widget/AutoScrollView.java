// Stand-in for the teleprompter library's com.stark.teleprompter.lib.widget.AutoScrollView: a ScrollView that moves
// its content up one pixel every speed ms (through TimeUpdateTask 5) from start() until stop() or the end.
package com.stark.teleprompter.lib.widget;

import android.content.Context;
import android.widget.ScrollView;

import app.dispatch.TimeUpdateTask;

public class AutoScrollView extends ScrollView {
    /** Milliseconds per pixel. */
    public long speed = 30;
    public boolean isScrolling;
    public IScrollListener scrollListener;
    private final Runnable mScrollTask = new TimeUpdateTask(this, 5);

    public AutoScrollView(Context context) {
        super(context);
    }

    public void start() {
        removeCallbacks(mScrollTask);
        isScrolling = true;
        scrollListener.onScroll(true);
        postDelayed(mScrollTask, speed);
    }

    public void stop() {
        removeCallbacks(mScrollTask);
        isScrolling = false;
        scrollListener.onScroll(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mScrollTask);
    }
}
