// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a banner loader.
package adn;

import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerLoader extends BaseLoader {
    public UnifiedBannerView bannerView;
    public BannerAd bannerAd;
}
