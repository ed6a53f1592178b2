// Stand-in for SmartRefreshLayout 1.x's styleable arrays: ClassicsFooter's 18 attributes and ClassicsHeader's 22,
// indexed as MoreActivity reads them. The app declares none of these attributes, so every entry is 0 and each read
// falls to its default.
package com.scwang.smartrefresh.layout;

public final class R {
    public static final class styleable {
        public static final int[] ClassicsFooter = new int[18];
        public static final int[] ClassicsHeader = new int[22];
    }
}
