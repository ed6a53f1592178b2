// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the base of the
// kit's camera screens: it joins their CameraView to the camera callbacks and a picture size limit.
package com.stark.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import app.listener.CameraEventListener;
import app.listener.CameraSizeFilter;
import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    /** The longest picture side taken. */
    private static final int MAX_PICTURE_SIDE = 1920;

    /** The open camera's options; null while it is closed. */
    public CameraOptions mCameraOptions;

    public abstract CameraView getCameraView();

    @Override
    public void initView() {
        CameraView cameraView = getCameraView();
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraEventListener(this, 1));
        cameraView.setPictureSize(SizeSelectors.and(SizeSelectors.withFilter(new CameraSizeFilter(MAX_PICTURE_SIDE, 1)),
                SizeSelectors.biggest()));
    }

    public static boolean isSizeSupported(int maxSide, Size size) {
        return size.getWidth() <= maxSide && size.getHeight() <= maxSide;
    }

    public void onCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void onCameraClosed() {
        mCameraOptions = null;
    }

    public void onCameraError(CameraException exception) {
        mCameraOptions = null;
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoTaken(VideoResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }
}
