/*
 * Declares a context element that wraps a continuation and later releases the wrapped
 * continuation.
 */
package coroutine;

public interface ContinuationInterceptor extends CoroutineElement {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
