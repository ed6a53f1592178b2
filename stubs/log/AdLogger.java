// Stand-in for the ad adapter's logger (log.*): writes to logcat.
package log;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String msg) {
        Log.d("AdLogger", msg);
    }
}
