// Stand-in for the GDT ad SDK (com.qq.e.*): a button of the SDK's download dialog was pressed.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int btnId);
}
