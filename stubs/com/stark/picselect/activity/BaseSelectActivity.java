// Stand-in for the picture selector's base screen (com.stark.picselect.activity.BaseSelectActivity): a loading dialog
// shown while media loads and dismissed by dismissLoadingDialog (TimeUpdateTask 1).
package com.stark.picselect.activity;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

public class BaseSelectActivity extends FragmentActivity {
    private Dialog mLoadingDialog;

    public void showLoadingDialog() {
        mLoadingDialog = new Dialog(this);
        mLoadingDialog.setContentView(new ProgressBar(this));
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        mLoadingDialog.dismiss();
    }
}
