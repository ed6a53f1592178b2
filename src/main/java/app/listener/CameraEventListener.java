/*
 * Routes CameraView lifecycle and capture events to one of three camera screens, chosen by kind.
 * Kind 0 goes to flc.ast CameraActivity, kind 1 to BaseCameraViewActivity, and any other value to
 * the filter-kit CameraActivity. The activity is cast again on every event, so kind must match its
 * real type or each callback throws ClassCastException. Kind 0 drives a record-time task on the
 * activity's handler and sends finished videos to LookFileActivity. Kind 1 forwards every event to
 * the base activity's own methods. The default case hands picture and video results to the preview
 * screens through their static fields before starting them.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.LookFileActivity;

import stark.common.basic.base.BaseNoModelActivity;

public final class CameraEventListener extends CameraListener {
    // Selects which camera activity this listener serves
    public final int kind;
    /**
     * Must be the concrete activity type that kind selects, since every callback casts it.
     */
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity baseNoModelActivity, int i) {
        this.kind = i;
        this.activity = baseNoModelActivity;
    }

    private void handlePicture(PictureResult pictureResult) {
    }

    @Override 
    public final void onCameraClosed() {
        // For the default kind, closing only clears mCameraOptions, so the activity no longer
        // holds the closed camera's options.
        switch (this.kind) {
            case 0:
                CameraActivity.handleCameraClosed((CameraActivity) this.activity);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
            default:
                ((com.stark.camera.kit.filter.CameraActivity) this.activity).mCameraOptions = null;
                return;
        }
    }

    @Override 
    public final void onCameraError(CameraException cameraException) {
        // Errors are treated like a close for kind 0 and the default kind. Only kind 1 receives
        // the exception itself.
        switch (this.kind) {
            case 0:
                CameraActivity.handleCameraClosed((CameraActivity) this.activity);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
            default:
                ((com.stark.camera.kit.filter.CameraActivity) this.activity).mCameraOptions = null;
                return;
        }
    }

    @Override 
    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.kind) {
            case 0:
                CameraActivity.handleCameraOpened((CameraActivity) this.activity, cameraOptions);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
            default:
                ((com.stark.camera.kit.filter.CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
        }
    }

    @Override 
    public final void onPictureTaken(PictureResult pictureResult) {
        switch (this.kind) {
            // Kind 0 ignores still pictures and reacts only to video events.
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(pictureResult);
                return;
            default:
                com.stark.camera.kit.filter.CameraActivity cameraActivity = (com.stark.camera.kit.filter.CameraActivity) this.activity;
                // The watermark is captured only while it is visible. Otherwise the preview's
                // static watermark fields are left as they were.
                if (cameraActivity.mDataBinding.watermark.getVisibility() == View.VISIBLE) {
                    // The position is stored as a fraction of the camera container so the preview
                    // can place it at any resolution. For example, a left of 270 in a 1080-wide
                    // container gives 0.25. The 1.0f factor forces float division, which integer
                    // division would truncate to 0.
                    float left = (cameraActivity.mDataBinding.watermark.getLeft() * 1.0f) / cameraActivity.mDataBinding.cameraContainer.getWidth();
                    float top = (cameraActivity.mDataBinding.watermark.getTop() * 1.0f) / cameraActivity.mDataBinding.cameraContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left;
                    PicPreviewActivity.watermarkTopRate = top;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.watermark);
                }
                // The result is handed over through a static field set before the preview starts,
                // rather than through the intent.
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
        }
    }

    @Override 
    public final void onVideoRecordingEnd() {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Resetting the counter to 0 makes the next recording's time start from zero.
                CameraActivity.setRecordTime(cameraActivity, 0);
                cameraActivity.mDataBinding.tvRecordTime.setVisibility(View.GONE);
                // Cancels any record-time task still queued on the handler so the hidden label
                // stops being updated.
                CameraActivity.getRecordHandler(cameraActivity).removeCallbacks(CameraActivity.getRecordTimeTask(cameraActivity));
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
            default:
                com.stark.camera.kit.filter.CameraActivity cameraActivity2 = (com.stark.camera.kit.filter.CameraActivity) this.activity;
                // These steps undo the start-of-recording changes: record icon, visible top
                // actions and hidden time label. The options panel hidden at start is not shown
                // again here.
                cameraActivity2.mDataBinding.bottomLayout.ivRecord.setImageResource(R.drawable.ic_record);
                cameraActivity2.mDataBinding.topLayout.topActions.setVisibility(View.VISIBLE);
                cameraActivity2.mDataBinding.tvRecordTime.setVisibility(View.GONE);
                cameraActivity2.stopRecordTime();
                return;
        }
    }

    @Override 
    public final void onVideoRecordingStart() {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // The first record-time update runs one second after recording begins, matching
                // the counter reset to 0 at the end.
                CameraActivity.getRecordHandler(cameraActivity).postDelayed(CameraActivity.getRecordTimeTask(cameraActivity), 1000L);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
            default:
                com.stark.camera.kit.filter.CameraActivity cameraActivity2 = (com.stark.camera.kit.filter.CameraActivity) this.activity;
                cameraActivity2.mDataBinding.bottomLayout.ivRecord.setImageResource(R.drawable.ic_recording);
                cameraActivity2.mDataBinding.topLayout.topActions.setVisibility(View.INVISIBLE);
                cameraActivity2.mDataBinding.tvRecordTime.setVisibility(View.VISIBLE);
                // The options panel is closed while recording so it cannot cover the preview.
                cameraActivity2.mDataBinding.optionsPanel.setVisibility(View.GONE);
                cameraActivity2.startRecordTime();
                return;
        }
    }

    @Override 
    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.kind) {
            case 0:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                Intent intent = new Intent(cameraActivity.mContext, LookFileActivity.class);
                // The recorded file's path is passed under the "path" extra.
                intent.putExtra("path", videoResult.getFile().getPath());
                cameraActivity.startActivity(intent);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
            default:
                // As with pictures, the video result reaches the preview screen through a static
                // field set before it starts.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((com.stark.camera.kit.filter.CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
        }
    }
}
