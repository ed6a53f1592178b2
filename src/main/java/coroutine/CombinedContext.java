/*
 * Keeps the elements in a LinkedHashMap keyed by CoroutineKey; minusKey and plus copy the map into
 * a new instance and no method writes to an existing map, so a context, the shared EMPTY included,
 * keeps its contents once built.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

/**
 * A context of several elements, one per key, in the order they were added; EMPTY holds none.
 */
public final class CombinedContext implements CoroutineContext {
    public static final CombinedContext EMPTY = new CombinedContext(new LinkedHashMap<>());

    private final LinkedHashMap<CoroutineKey, CoroutineElement> elements;

    private CombinedContext(LinkedHashMap<CoroutineKey, CoroutineElement> elements) {
        this.elements = elements;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super CoroutineElement, ? extends R> function2) {
        R result = r;
        // Visits elements in insertion order, which plus relies on to keep this context's elements
        // ahead of the added ones.
        for (CoroutineElement element : elements.values()) {
            result = function2.invoke(result, element);
        }
        return result;
    }

    @Override
    public CoroutineElement get(CoroutineKey coroutineKey) {
        return elements.get(coroutineKey);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        // An absent key costs no copy; a removal keeps the order of the other elements.
        if (!elements.containsKey(coroutineKey)) {
            return this;
        }
        LinkedHashMap<CoroutineKey, CoroutineElement> rest = new LinkedHashMap<>(elements);
        rest.remove(coroutineKey);
        return new CombinedContext(rest);
    }

    /**
     * The elements of the given context replace those here with the same key.
     */
    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        LinkedHashMap<CoroutineKey, CoroutineElement> sum = coroutineContext.fold(new LinkedHashMap<>(elements),
                (map, element) -> {
                    // Removing before putting moves a replaced key to the end: [A, B] plus an
                    // element A2 under A's key gives [B, A2].
                    map.remove(element.getKey());
                    map.put(element.getKey(), element);
                    return map;
                });
        return new CombinedContext(sum);
    }
}
