// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): an interstitial loader.
package adn;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialLoader extends BaseLoader {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdData adData;
}
