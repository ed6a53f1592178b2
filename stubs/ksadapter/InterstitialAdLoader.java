// Stand-in for the mediation SDK's KS adapter (ksadapter.*): holds a KS interstitial ad.
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialAdLoader {
    public KsInterstitialAd ksInterstitialAd;
}
