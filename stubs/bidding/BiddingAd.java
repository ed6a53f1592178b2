// Stand-in for the ad mediation SDK's bidding ad (bidding.*): the KS ad that bid and its price.
package bidding;

import com.kwad.sdk.api.KsAd;

public class BiddingAd {
    public KsAd ksAd;
    public double cpm;
}
