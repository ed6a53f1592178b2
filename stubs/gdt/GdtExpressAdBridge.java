// Stand-in for the mediation SDK's GDT adapter (gdt.*): an express ad reporting its click (1009)
// and show (1008) to the mediation ad.
package gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.kwad.components.ad.c_2;

public class GdtExpressAdBridge extends MediationBaseAdBridge {

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> params = new SparseArray<>();
            c_2.l(code, params, -99999987, -99999985, Void.class);
            mGMAd.apply(params);
        }
    }
}
