// Stand-in for com.hjq.bar.OnTitleBarListener: told when the TitleBar's back (left) button is tapped.
package com.hjq.bar;

public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);
}
