/*
 * Saves PicPreviewActivity's mRetBitmap as a PNG through FileP2pUtil and emits the returned Uri.
 * accept treats a null Uri as failure. Either way it closes the dialog and shows a success or
 * failure toast.
 */
package app.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        // Saves whatever mRetBitmap holds at this moment, so a watermarked result is saved with
        // its watermark.
        observableEmitter.onNext(FileP2pUtil.saveBitmap2Png(activity, activity.mRetBitmap));
    }

    @Override
    public void accept(Object o) {
        Uri result = (Uri) o;
        activity.dismissDialog();
        ToastUtils.showShort(result == null ? R.string.save_failed : R.string.save_success);
         //保存成功后关闭页面
        if (result != null) {
            activity.finish();
        }

    }

    public PicSaveCallback(PicPreviewActivity activity) {
        this.activity = activity;
    }
}
