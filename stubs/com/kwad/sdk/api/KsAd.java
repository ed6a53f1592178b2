// Stand-in for the KS ad SDK's ad object (com.kwad.sdk.api.*): a bidding win notice is kept, not
// sent, and the ad keeps the one listener it was given.
package com.kwad.sdk.api;

public class KsAd {
    /** The price of the last win notice, 0 before any. */
    public int winPrice;
    public Object listener;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
