/*
 * An element is a context holding only itself: lookups and removals compare keys by identity,
 * folding visits just this element, and adding goes through CombinedContext.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

/**
 * Base of a context element: answers for its own key and nothing else.
 */
public abstract class AbstractCoroutineElement implements CoroutineElement {
    private final CoroutineKey key;

    public AbstractCoroutineElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public CoroutineKey getKey() {
        return key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineElement, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override
    public CoroutineElement get(CoroutineKey coroutineKey) {
        // Keys are compared by reference, so a different key object gets null even if it looks
        // alike.
        return key == coroutineKey ? this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return key == coroutineKey ? CombinedContext.EMPTY : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        // Turning this element into a CombinedContext first lets the given context's elements
        // follow it, or replace it when one has the same key.
        return CombinedContext.EMPTY.plus(this).plus(coroutineContext);
    }
}
