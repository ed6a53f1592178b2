// Stand-in for SmartRefreshLayout 1.x's density helper (SmartUtil): dp2px turns dp into px.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {
    public static int dp2px(float dp) {
        return (int) (0.5F + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
