// Stand-in for the analytics SDK's error reporter (no registry serves it): report() only logs, nothing is sent anywhere.
package app.dispatch;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    private static volatile ErrorReporter sInstance;
    public final Context context;

    private ErrorReporter(Context context) {
        this.context = context;
    }

    public static ErrorReporter getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ErrorReporter.class) {
                if (sInstance == null) {
                    sInstance = new ErrorReporter(context);
                }
            }
        }
        return sInstance;
    }

    public void report() {
        Log.d("ErrorReporter", "report");
    }
}
