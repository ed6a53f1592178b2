// Stand-in for the teleprompter library's scroll listener (com.stark.teleprompter.lib.widget): told when an
// AutoScrollView or AutoHScrollView starts (true) or stops (false) scrolling.
package com.stark.teleprompter.lib.widget;

public interface IScrollListener {
    void onScroll(boolean scrolling);
}
