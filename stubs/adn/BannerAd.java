// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loaded banner ad.
package adn;

import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAd extends BaseAdData {
    public UnifiedBannerView bannerView;
}
