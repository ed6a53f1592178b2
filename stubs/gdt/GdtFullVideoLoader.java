// Stand-in for the mediation SDK's GDT adapter (gdt.*): a full-screen video ad bridge.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoLoader extends MediationBaseAdBridge {
}
