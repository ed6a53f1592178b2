// Stand-in for the ad mediation SDK's adapter bridge (com.bytedance.msdk.*): the mediation ad
// that an adapter reports its events to.
package com.bytedance.msdk.adapter.gdt.base.proto;

import com.bytedance.msdk.api.AdCallback;

public class MediationBaseAdBridge {
    public AdCallback mGMAd;
}
