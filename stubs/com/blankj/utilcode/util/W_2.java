// Stand-in for utilcode's short-named ToastUtils entries (W_2): hand on to the served utilcodex ToastUtils.
package com.blankj.utilcode.util;

public class W_2 {
    public static void a(int length, CharSequence text) {
        if (length == 1) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    public static void b(int resId) {
        ToastUtils.showShort(resId);
    }
}
