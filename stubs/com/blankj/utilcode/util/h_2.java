// Stand-in for utilcode's short-named Utils and ImageUtils entries (h_2): hand on to the served utilcodex.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

public class h_2 {
    public static Application o() {
        return Utils.getApp();
    }

    public static Bitmap T(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
