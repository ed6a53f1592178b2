// Stand-in for the SDK's handler task (event.*): a task bound to the handler it is posted to; it
// runs its action there.
package event;

import android.os.Handler;

public class HandlerTask implements Runnable {
    public Handler handler;
    public Runnable action;

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
