// Stand-in for the maker's framework stark.common (no registry serves it): asks for permissions after
// showing why, through utilcode's PermissionUtils; "stark.permission.ACCESS_IMAGE_VIDEO" stands for the
// platform's image and video read permissions, and all-files access goes to its settings screen.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** The asked permissions; null asks for all-files access. */
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(null);
    }

    /** Text shown before the system asks. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (isGranted()) {
            mCallback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            ask();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(mDesc)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> ask())
                .show();
    }

    private boolean manageStorage() {
        return mPermissions == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private String[] runtimePermissions() {
        List<String> list = new ArrayList<>();
        if (mPermissions == null) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            for (String permission : mPermissions) {
                if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                    list.add(permission);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    private boolean isGranted() {
        return manageStorage() ? isStorageManager() : PermissionUtils.isGranted(runtimePermissions());
    }

    private static boolean isStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    private void ask() {
        if (manageStorage()) {
            ManageStorageDelegate.sCallback = mCallback;
            UtilsTransActivity.start(new ManageStorageDelegate());
            return;
        }
        PermissionUtils.permission(runtimePermissions()).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /** Opens the all-files access settings of this app and answers once the user comes back. */
    private static class ManageStorageDelegate extends UtilsTransActivity.TransActivityDelegate {
        static ACallback sCallback;

        @Override
        public void onCreated(@NonNull UtilsTransActivity activity, Bundle savedInstanceState) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 1);
        }

        @Override
        public void onActivityResult(@NonNull UtilsTransActivity activity, int requestCode, int resultCode, Intent data) {
            activity.finish();
            if (isStorageManager()) {
                sCallback.onGranted();
            }
            sCallback = null;
        }
    }
}
