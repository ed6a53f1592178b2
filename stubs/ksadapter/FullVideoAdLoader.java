// Stand-in for the mediation SDK's KS adapter (ksadapter.*): holds a KS full-screen video ad.
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class FullVideoAdLoader {
    public KsFullScreenVideoAd ksFullScreenVideoAd;
}
