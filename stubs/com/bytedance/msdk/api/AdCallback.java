// Stand-in for the ad mediation SDK's event callback (com.bytedance.msdk.*): a plain interface
// that receives the SparseArray of event code and values the adapters build. Nothing is sent.
package com.bytedance.msdk.api;

import android.util.SparseArray;

public interface AdCallback {
    void apply(SparseArray<Object> params);
}
