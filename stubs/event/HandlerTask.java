// Stand-in for the SDK's handler task (event.*): a task bound to the handler it is posted to; the SDK's
// work behind it is not part of the app, so running it does nothing.
package event;

import android.os.Handler;

public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
