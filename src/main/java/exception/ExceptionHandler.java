package exception;

import coroutine.CoroutineElement;
import coroutine.CoroutineKey;

/**
 * The context element that handles a coroutine's uncaught exception, found under KEY.
 */
public interface ExceptionHandler extends CoroutineElement {
    /**
     * One shared instance; contexts compare keys by identity, not by equals.
     */
    CoroutineKey KEY = new CoroutineKey() {
    };
}
