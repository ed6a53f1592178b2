// Stand-in for the mediation SDK's KS adapter (ksadapter.*): a loader and the ads it loaded;
// destroy() destroys them all.
package ksadapter;

import java.util.ArrayList;
import java.util.List;

public class AdLoader {
    public final List<AdHolder> holders = new ArrayList<>();

    public void destroy() {
        for (AdHolder holder : holders) {
            holder.destroy();
        }
        holders.clear();
    }
}
