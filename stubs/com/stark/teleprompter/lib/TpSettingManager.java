// Stand-in for the teleprompter library's settings (com.stark.teleprompter.lib.TpSettingManager): holds the script
// the floating prompter shows.
package com.stark.teleprompter.lib;

import com.stark.teleprompter.lib.db.TaiciBean;

public class TpSettingManager {
    private static final TpSettingManager sInstance = new TpSettingManager();
    private TaiciBean mSelTaiciBean;

    public static TpSettingManager getInstance() {
        return sInstance;
    }

    public TaiciBean getSelTaiciBean() {
        return mSelTaiciBean;
    }

    public void setSelTaiciBean(TaiciBean bean) {
        mSelTaiciBean = bean;
    }
}
