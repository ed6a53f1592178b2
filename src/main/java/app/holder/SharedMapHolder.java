/*
 * Holds one static raw-typed HashMap, reached as SharedMapHolder.cache, with no synchronization.
 */
package app.holder;

import java.util.HashMap;

public abstract class SharedMapHolder {
    public static final HashMap cache = new HashMap<>(0);
}
