package app.dispatch;

/**
 * A flag that TimeUpdateTask 0 clears.
 */
public class FlagHolder {
    /**
     * Volatile, so a clear made on one thread is seen by readers on other threads.
     */
    public volatile boolean flag;
}
