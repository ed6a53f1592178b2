// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loaded interstitial ad.
package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdData extends BaseAdData {
    public UnifiedInterstitialAD interstitialAd;
}
