/*
 * Once the permission requested through StkPermissionHelper is granted, starts
 * LocalNovelFileActivity from the add-book screen and waits for its result.
 */
package app.listener;

import android.content.Intent;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.LocalNovelFileActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddBookNovelPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddBookActivity activity;

    public AddBookNovelPermissionCallback(AddBookActivity addBookActivity) {
        this.activity = addBookActivity;
    }

    @Override 
    public final void onGranted() {
        AddBookActivity addBookActivity = this.activity;
        // Request code 200 comes back to AddBookActivity's result handler. It must stay distinct
        // from the 100 used by the picture callback so the two results can be told apart.
        addBookActivity.startActivityForResult(new Intent(addBookActivity.mContext, LocalNovelFileActivity.class), 200);
    }
}
