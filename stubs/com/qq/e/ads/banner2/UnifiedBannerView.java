// Stand-in for the GDT ad SDK (com.qq.e.*): a banner ad's view.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
