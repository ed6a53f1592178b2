// Stand-in for the teleprompter library's com.stark.teleprompter.lib.widget.AutoHScrollView: a HorizontalScrollView
// that moves its content left one pixel every speed ms (through TimeUpdateTask 4) from start() until stop() or the end.
package com.stark.teleprompter.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import app.dispatch.TimeUpdateTask;

public class AutoHScrollView extends HorizontalScrollView {
    /** Milliseconds per pixel. */
    public long speed = 30;
    public boolean isScrolling;
    public IScrollListener scrollListener;
    private final Runnable mScrollTask = new TimeUpdateTask(this, 4);

    public AutoHScrollView(Context context) {
        this(context, null);
    }

    public AutoHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(mScrollTask);
        isScrolling = true;
        if (scrollListener != null) {
            scrollListener.onScroll(true);
        }
        postDelayed(mScrollTask, speed);
    }

    public void stop() {
        removeCallbacks(mScrollTask);
        isScrolling = false;
        if (scrollListener != null) {
            scrollListener.onScroll(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mScrollTask);
    }
}
