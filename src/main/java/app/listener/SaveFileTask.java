/*
 * Copies the video shown in LookFileActivity from private storage to the public gallery through
 * RxUtil. doBackground runs the copy off the main thread and emits the resulting Uri. accept then
 * shows a fixed toast and dismisses the activity's dialog.
 */
package app.listener;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.LookFileActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveFileTask implements RxUtil.Callback<Uri> {
    public final LookFileActivity activity;

    public SaveFileTask(LookFileActivity lookFileActivity) {
        this.activity = lookFileActivity;
    }

    @Override 
    public final void accept(Uri uri) {
        // The toast and dialog dismissal run for whatever Uri is emitted, because the Uri is not
        // inspected.
        ToastUtils.showShort("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u76f8\u518c\u4e2d");
        this.activity.dismissDialog();
    }

    @Override 
    public final void doBackground(ObservableEmitter<Uri> observableEmitter) {
        LookFileActivity lookFileActivity = this.activity;
        // The video path is read from LookFileActivity when the background work runs, not when the
        // task is built.
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(lookFileActivity.mContext, LookFileActivity.getVideoPath(lookFileActivity)));
    }
}
