// Stand-in for the mediation SDK's KS adapter (ksadapter.*): a task posted to a handler;
// destroy() takes it off the handler.
package ksadapter;

import android.os.Handler;

public class AdTaskHolder {
    public Handler handler;
    public Runnable task;

    public void destroy() {
        handler.removeCallbacks(task);
        task = null;
    }
}
