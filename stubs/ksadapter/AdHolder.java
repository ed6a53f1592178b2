// Stand-in for the mediation SDK's KS adapter (ksadapter.*): one loaded KS ad; destroy() lets go of it.
package ksadapter;

public class AdHolder {
    public Object ksAd;

    public void destroy() {
        ksAd = null;
    }
}
