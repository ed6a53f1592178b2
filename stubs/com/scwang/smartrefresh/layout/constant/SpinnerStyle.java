// Stand-in for SmartRefreshLayout 1.x's spinner styles (SpinnerStyle): values holds them in the order their stored
// int (ordinal) indexes. The app declares no spinner style attribute, so the only one read is the
// default, Translate; the stand-in layout always moves the header and footer with the content.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(0);
    /**
     * This stub holds only Translate, whereas the library lists several styles.
     */
    public static final SpinnerStyle[] values = {Translate};

    public final int ordinal;

    private SpinnerStyle(int index) {
        ordinal = index;
    }
}
