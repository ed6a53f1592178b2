// Stand-in for the GDT ad SDK (com.qq.e.*): an interstitial ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
