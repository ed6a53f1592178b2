/*
 * Once the permission request succeeds, records the grant for ChoosePicActivity and opens that
 * picker from the add-book screen for a result.
 */
package app.listener;

import android.content.Intent;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.ChoosePicActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddBookPicPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddBookActivity activity;

    public AddBookPicPermissionCallback(AddBookActivity addBookActivity) {
        this.activity = addBookActivity;
    }

    @Override 
    public final void onGranted() {
        // The static flag is set before the picker starts, so it is already true when
        // ChoosePicActivity first runs.
        ChoosePicActivity.hasPermission = true;
        AddBookActivity addBookActivity = this.activity;
        // Request code 100 separates this result from the novel picker's 200.
        addBookActivity.startActivityForResult(new Intent(addBookActivity.mContext, ChoosePicActivity.class), 100);
    }
}
