// Stand-in for the teleprompter library's com.stark.teleprompter.lib.widget.AutoHScrollView: a HorizontalScrollView
// that TimeUpdateTask 4 moves left one pixel every speed ms until the end, telling scrollListener when it stops.
package com.stark.teleprompter.lib.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class AutoHScrollView extends HorizontalScrollView {
    /** Milliseconds per pixel. */
    public long speed = 30;
    public boolean isScrolling;
    public IScrollListener scrollListener;

    public AutoHScrollView(Context context) {
        super(context);
    }
}
