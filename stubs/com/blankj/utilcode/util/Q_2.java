// Stand-in for utilcode's short-named TimeUtils entry (Q_2): hands on to the served utilcodex TimeUtils.
package com.blankj.utilcode.util;

public class Q_2 {
    public static String b(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
