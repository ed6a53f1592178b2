// Stand-in for the KS ad SDK's native (feed) ad (com.kwad.sdk.api.*).
package com.kwad.sdk.api;

public class KsNativeAd extends KsAd {
    public void setVideoPlayListener(Object listener) {
        this.listener = listener;
    }
}
