package ready;

/**
 * Told by ReadyView when its countdown has ended.
 */
public interface ReadyDelegate {
    /**
     * Called on the UI thread after ReadyView has been hidden.
     */
    void readyFinish();
}
