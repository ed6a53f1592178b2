// Stand-in for the KS ad SDK's helper com.kwad.components.ad.c (short name c_2): fills an event's
// params and logs.
package com.kwad.components.ad;

import android.util.Log;
import android.util.SparseArray;

public final class c_2 {
    private c_2() {
    }

    /**
     * Puts the event code under codeKey and the result under resultKey; the result type is Void,
     * so the result is null.
     */
    public static void l(int code, SparseArray<Object> params, int codeKey, int resultKey, Class<?> resultType) {
        params.put(codeKey, code);
        params.put(resultKey, null);
    }

    public static void v(String msg, Object value) {
        Log.v("c_2", msg + value);
    }
}
