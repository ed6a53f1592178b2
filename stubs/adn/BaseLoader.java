// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loader and the callback its
// results go to.
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.api.AdCallback;
import com.qq.e.comm.util.AdError;

public class BaseLoader {
    public AdCallback callback;

    /** Reports a failed load, event 60001 with the error under 50006. */
    public static void notifyLoadError(BaseLoader loader, AdError adError) {
        if (loader.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdErrorInfo(adError));
            loader.callback.apply(params);
        }
    }
}
