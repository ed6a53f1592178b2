// Stand-in for the KS ad SDK's reward video ad (com.kwad.sdk.api.*).
package com.kwad.sdk.api;

public class KsRewardVideoAd extends KsAd {
    public void setRewardAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
