package app.dispatch;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds a context (AdEventDispatcher type 0) and keeps the application context for get().
 */
public final class ContextHolder {
    private static Context sAppContext;
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
        // Only the application context is kept statically, so get() holds on to no single screen.
        sAppContext = context.getApplicationContext();
    }

    public static Context get() {
        // Before any holder exists, utilcode's application is returned instead.
        return sAppContext != null ? sAppContext : Utils.getApp();
    }
}
