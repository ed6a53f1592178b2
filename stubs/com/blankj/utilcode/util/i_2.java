// Stand-in for utilcode's short-named FileUtils entry (i_2): hands on to the served utilcodex FileUtils.
package com.blankj.utilcode.util;

public class i_2 {
    public static String i(String path) {
        return FileUtils.getFileName(path);
    }
}
