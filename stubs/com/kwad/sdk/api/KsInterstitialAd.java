// Stand-in for the KS ad SDK's interstitial ad (com.kwad.sdk.api.*).
package com.kwad.sdk.api;

public class KsInterstitialAd extends KsAd {
    public void setAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
