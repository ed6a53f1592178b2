// Stand-in for SmartRefreshLayout 1.x's styleable arrays: c is ClassicsFooter's 18 attributes, d ClassicsHeader's 22,
// indexed as MoreActivity reads them. The app declares none of these attributes, so every entry is 0 and each read
// falls to its default.
package com.scwang.smartrefresh.layout;

public final class R$styleable {
    public static final int[] c = new int[18];
    public static final int[] d = new int[22];
}
