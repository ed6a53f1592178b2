// Stand-in for the mediation SDK's GDT adapter (gdt.*): a native ad bridge.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtNativeAdBridge extends MediationBaseAdBridge {
}
