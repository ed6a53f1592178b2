// Stand-in for the mediation SDK's KS adapter (ksadapter.*): holds a KS native ad.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class NativeAdHolder {
    public KsNativeAd ksNativeAd;
}
