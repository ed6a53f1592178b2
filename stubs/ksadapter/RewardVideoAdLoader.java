// Stand-in for the mediation SDK's KS adapter (ksadapter.*): holds a KS reward video ad.
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardVideoAdLoader {
    public KsRewardVideoAd ksRewardVideoAd;
}
