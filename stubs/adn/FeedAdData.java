// Stand-in for the mediation SDK's GDT ad network adapter (adn.*): a loaded feed ad, the SDK's data and the listener its events go through.
package adn;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import proxy.ProxyDispatcher;

public class FeedAdData extends BaseAdData {
    public boolean shown;
    public ProxyDispatcher eventProxy;
    public NativeUnifiedADData nativeAdData;
}
