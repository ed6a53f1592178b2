// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loaded ad and the callback its
// events go to.
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.api.AdCallback;
import com.kwad.components.ad.c_2;

public class BaseAdData {
    public AdCallback callback;

    /** Reports a click, event 60004. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            c_2.l(60004, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
