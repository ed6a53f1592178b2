// Stand-in for utilcode's short-named keyboard job (U_2): a() shows the soft keyboard for its view through the served
// utilcodex KeyboardUtils; TimeUpdateTask 11 and 12 run it.
package com.blankj.utilcode.util;

import android.view.View;

public class U_2 {
    private final View view;

    public U_2(View view) {
        this.view = view;
    }

    public void a() {
        KeyboardUtils.showSoftInput(view);
    }
}
