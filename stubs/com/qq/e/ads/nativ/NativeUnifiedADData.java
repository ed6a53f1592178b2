// Stand-in for the GDT ad SDK (com.qq.e.*): one loaded native ad.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
}
