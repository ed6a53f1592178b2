// Stand-in for the mediation SDK's KS adapter (ksadapter.*): one loaded KS ad and the callback
// its events go to; destroy() lets go of both.
package ksadapter;

import com.bytedance.msdk.api.AdCallback;

public class AdHolder {
    public Object ksAd;
    public AdCallback callback;

    public void destroy() {
        ksAd = null;
        callback = null;
    }
}
