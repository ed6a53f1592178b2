/*
 * Forwards an uncaught throwable to the current thread's uncaught-exception pre-handler, which it
 * finds through reflection; on other Android versions it does nothing. After a lookup finishes,
 * its outcome, a Method or null, replaces the sentinel in _preHandler, so later calls skip the
 * reflection.
 */
package app.crash;

import android.os.Build;

import coroutine.AbstractCoroutineElement;
import coroutine.CoroutineElement;

import exception.ExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Android 8.0、8.1（API 26、27）上，异步线程处理 UncaughtException 之前，先交给线程的 pre-handler。
 * pre-handler 通过反射 Thread.getUncaughtExceptionPreHandler() 获取，dispatchUncaught() 调用此方法。
 */
public final class PreHandlerExceptionHandler extends AbstractCoroutineElement implements CoroutineElement {
    // 值为 this 表示尚未查找；查找后缓存反射得到的 Method（找不到时为 null）
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.KEY);

        this._preHandler = this;
    }

    public final void dispatchUncaught(Throwable cause) throws IllegalAccessException, InvocationTargetException {

        Object o;

        Object passedHandler;

        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            o = this._preHandler;
            Method getPreHandler;
            if (o != this) {
                getPreHandler = (Method)o;
            } else {
                getPreHandler = null;

                // Any lookup failure, such as a method that does not exist or access being
                // refused, is swallowed and leaves getPreHandler null.
                try {
                    getPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // 必须是 public static 方法
                    if ((getPreHandler.getModifiers() & Modifier.PUBLIC) == 0 || (getPreHandler.getModifiers() & Modifier.STATIC) == 0) {
                        getPreHandler = null;
                    }
                } catch (Throwable ignored) {
                }

                // A null result is cached too, so a failed lookup is not retried.
                this._preHandler = getPreHandler;
            }

            if (getPreHandler != null) {
                // The null receiver fits the required static method. An exception thrown inside
                // the call propagates as InvocationTargetException.
                o = getPreHandler.invoke(null);
            } else {
                o = null;
            }

            // A null return, or one that is not a handler, means nothing is called.
            if (o instanceof Thread.UncaughtExceptionHandler) {
                passedHandler = o;
            } else {
                passedHandler = null;
            }

            if (passedHandler != null) {
                ((Thread.UncaughtExceptionHandler)passedHandler).uncaughtException(Thread.currentThread(), cause);
            }
        }

    }
}
