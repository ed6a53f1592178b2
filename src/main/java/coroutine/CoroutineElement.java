package coroutine;

/**
 * A single entry of a context, which is itself a context holding only that entry.
 */
public interface CoroutineElement extends CoroutineContext {
    /**
     * The key under which contexts store and find this element.
     */
    CoroutineKey getKey();
}
