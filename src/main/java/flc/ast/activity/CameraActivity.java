package flc.ast.activity;

import app.dispatch.TimeUpdateTask;

import app.listener.CameraEventListener;
import app.listener.CameraSizeFilter;

import ready.ReadyDelegate;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Records a video with the script from the "bean" extra shown over the camera preview. The
 * record button runs the ReadyView countdown first; a second press stops the recording.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> implements ReadyDelegate {

    private int mRecordTime;
    private Handler mRecordHandler;
    /**
     * One shared Runnable instance, so removeCallbacks on recording end cancels exactly what was
     * posted.
     */
    private final Runnable mRecordTimeTask = new TimeUpdateTask(this, 9);

    /**
     * The record button works only while the camera is open.
     */
    public static void handleCameraOpened(CameraActivity activity, CameraOptions cameraOptions) {
        activity.mDataBinding.tvRecord.setEnabled(true);
    }

    public static void handleCameraClosed(CameraActivity activity) {
        // Disabled again on close, so no press reaches a closed camera.
        activity.mDataBinding.tvRecord.setEnabled(false);
    }

    /**
     * Accepts video sizes whose short side is at most value pixels.
     */
    public static boolean isSizeAccepted(int value, Size size) {
        // E.g. 1920x1080 passes a limit of 1080 and 2560x1440 does not, in either orientation.
        return Math.min(size.getWidth(), size.getHeight()) <= value;
    }

    public static int getRecordTime(CameraActivity activity) {
        return activity.mRecordTime;
    }
    public static void setRecordTime(CameraActivity activity, int recordTime) {
        activity.mRecordTime = recordTime;
    }
    public static Handler getRecordHandler(CameraActivity activity) {
        // Null until initView runs.
        return activity.mRecordHandler;
    }
    public static Runnable getRecordTimeTask(CameraActivity activity) {
        return activity.mRecordTimeTask;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // Bound to the looper of the thread running initView, where the record ticks then run.
        mRecordHandler = new Handler();
        // The "bean" extra is required; without it getContent is called on null and throws.
        TaiciBean bean = (TaiciBean) getIntent().getSerializableExtra("bean");
        mDataBinding.tvContent.setText(bean.getContent());
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.readyView.setDelegate(this);
        // and() applies the selectors in turn: of the sizes the filter keeps, the biggest is
        // chosen.
        mDataBinding.cameraView.setVideoSize(SizeSelectors.and(
                SizeSelectors.withFilter(new CameraSizeFilter(1080, 0)), SizeSelectors.biggest()));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 0));
    }

    @Override
    public void initData() {
        // The camera opens only once both permissions are granted; from then on it follows this
        // screen's lifecycle.
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc("录制视频，需申请相机和录音权限，是否申请相关权限？")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // A refusal leaves the camera closed, so handleCameraOpened never enables
                        // the record button.
                        mDataBinding.cameraView.setLifecycleOwner(CameraActivity.this);
                    }
                }).request();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_camera_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_camera_record) {
            // One button starts and stops: a press during recording stops it.
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
                mDataBinding.tvRecord.setText("录制");
            } else {
                // Showing the view creates its surface, which starts the 3-2-1 countdown.
                mDataBinding.readyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void readyFinish() {
        // A new app-private file per recording, named by the time in milliseconds, so earlier
        // recordings stay.
        mDataBinding.cameraView.takeVideo(new File(getFilesDir(), System.currentTimeMillis() + ".mp4"));
        mDataBinding.tvRecord.setText("停止");
    }
}
