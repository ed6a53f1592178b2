/*
 * Declares a context that maps a CoroutineKey to a CoroutineElement, can be folded over with an
 * accumulator, and derives new contexts through minusKey and plus.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

/**
 * 用于定义协程执行时所在线程的相关信息
 */
public interface CoroutineContext {
    <R> R fold(R r, Function2<? super R, ? super CoroutineElement, ? extends R> function2);

    CoroutineElement get(CoroutineKey coroutineKey);

    CoroutineContext minusKey(CoroutineKey coroutineKey);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
