// Stand-in for the ad/APM SDK's logger com.bytedance.sdk.component.utils.pl: xj logs a
// throwable to logcat.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    private pl() {
    }

    public static void xj(Throwable t) {
        Log.w("pl", t);
    }
}
