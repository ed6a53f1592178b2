// Stand-in for utilcode's permission screen delegate under its short name (t_2): b runs inside the served
// UtilsTransActivity; for the intent extra "TYPE" 3 (overlay drawing, the only request the app makes) it opens the
// system's overlay-permission screen and answers w_2.k with onGranted or onDenied when that screen returns.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class t_2 extends UtilsTransActivity.TransActivityDelegate {
    public static final t_2 b = new t_2();

    @Override
    public void onCreated(UtilsTransActivity activity, Bundle savedInstanceState) {
        if (activity.getIntent().getIntExtra("TYPE", -1) != 3) {
            activity.finish();
            return;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), 3);
    }

    @Override
    public void onActivityResult(UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
        PermissionUtils.SimpleCallback callback = w_2.k;
        w_2.k = null;
        if (Settings.canDrawOverlays(activity)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
        activity.finish();
    }
}
