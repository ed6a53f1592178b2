// Stand-in for the KS ad SDK's full-screen video ad (com.kwad.sdk.api.*).
package com.kwad.sdk.api;

public class KsFullScreenVideoAd extends KsAd {
    public void setFullScreenVideoAdInteractionListener(Object listener) {
        this.listener = listener;
    }
}
