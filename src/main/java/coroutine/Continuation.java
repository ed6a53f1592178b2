package coroutine;

/**
 * Handle for a suspended coroutine; resumeWith hands the result back to that suspension point.
 */
public interface Continuation {
    /**
     * 返回此实例挂起点对应的 CoroutineContext .
     */
    CoroutineContext getContext();

    /**
     * 恢复对应协程的执行, \ [result] 参数对象将作为最后一个挂起点的返回值
     */
    void resumeWith(Object result);
}
