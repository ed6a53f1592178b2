// Stand-in for utilcode's PermissionUtils state under its short name (w_2): k is the callback that the overlay
// permission request (t_2) answers.
package com.blankj.utilcode.util;

public class w_2 {
    public static PermissionUtils.SimpleCallback k;
}
