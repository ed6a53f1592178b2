// Stand-in for utilcode's private permission screen delegate and the overlay callback PermissionUtils keeps:
// INSTANCE runs inside the served UtilsTransActivity; for the intent extra "TYPE" 3 (overlay drawing, the only
// request the app makes) it opens the system's overlay-permission screen and answers callback with onGranted or
// onDenied when that screen returns.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class OverlayPermissionDelegate extends UtilsTransActivity.TransActivityDelegate {
    public static final OverlayPermissionDelegate INSTANCE = new OverlayPermissionDelegate();
    public static PermissionUtils.SimpleCallback callback;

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
        PermissionUtils.SimpleCallback answer = callback;
        callback = null;
        if (Settings.canDrawOverlays(activity)) {
            answer.onGranted();
        } else {
            answer.onDenied();
        }
        activity.finish();
    }
}
