/*
 * Copies the video at the activity's mVideoFile path with FileP2pUtil.copyPrivateVideoToPublic and
 * emits the resulting Uri. accept then closes the dialog and shows a result toast, counting a null
 * Uri as failure.
 */
package app.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

/**
 * 保存视频
 */
public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mVideoFile.getAbsolutePath()));
    }

    @Override
    public void accept(Object o) {
        Uri result = (Uri) o;
        activity.dismissDialog();
        ToastUtils.showShort(result == null ? R.string.save_failed : R.string.save_success);
        // The preview closes only after a successful save; after a failed save it stays open.
        if (result != null) {
            activity.finish();
        }

    }

    public VideoSaveCallback(VideoPreviewActivity activity) {
        this.activity = activity;
    }
}
