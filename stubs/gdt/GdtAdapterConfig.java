// Stand-in for the mediation SDK's GDT adapter (gdt.*): the adapter's init config and the callback
// its init events go to.
package gdt;

import com.bytedance.msdk.api.AdCallback;

public class GdtAdapterConfig {
    public InitConfig initConfig;

    public static class InitConfig {
        public AdCallback initCallback;
    }
}
