// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the camera screen
// with filters, flash, a draggable watermark and a record timer. A plain stand-in: the app never opens
// it, and the kit's layouts are not part of the app.
package com.stark.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.DragTouchListener;
import app.camera.FlashComparator;
import app.camera.FlashSwitchMap;
import app.camera.NamedFilter;
import app.camera.ToolbarClickListener;
import app.dispatch.TimeUpdateTask;
import app.listener.CameraEventListener;
import app.listener.CameraSizeFilter;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.TimeUtil;

public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    /** The preferred picture width; other sizes are used when the camera has none this wide. */
    private static final int PICTURE_WIDTH = 1080;

    public CameraOptions mCameraOptions;
    /** The flash modes the open camera supports, in their declared order. */
    private final List<Flash> mFlashes = new ArrayList<>();
    public final List<NamedFilter> mFilters = new ArrayList<>();
    private int mFilterIndex;
    /** Seconds recorded so far. */
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /** The record timer's tick: TimeUpdateTask's camera case counts a second and posts itself again. */
    public Runnable mUpdateRecordTimeTask = new TimeUpdateTask(this, 26);

    @Override
    public int onCreate() {
        return 0;
    }

    @Override
    public void initView() {
        CameraView cameraView = mDataBinding.cameraView;
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraEventListener(this, 2));
        cameraView.setPictureSize(SizeSelectors.or(SizeSelectors.withFilter(new CameraSizeFilter(PICTURE_WIDTH, 2)),
                SizeSelectors.biggest()));
        mDataBinding.viewDrag.setOnTouchListener(new DragTouchListener(this));
        LinearLayout actions = mDataBinding.topLayout.topActions;
        for (int i = 0; i < actions.getChildCount(); i++) {
            actions.getChildAt(i).setOnClickListener(new ToolbarClickListener(this, i));
        }
    }

    @Override
    public void initData() {
        for (Filters filters : Filters.values()) {
            mFilters.add(new NamedFilter(filters.name(), filters.newInstance()));
        }
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
        mFlashes.clear();
        mFlashes.addAll(options.getSupportedFlash());
        Collections.sort(mFlashes, new FlashComparator());
    }

    public static boolean isSizeMatched(int width, Size size) {
        return size.getWidth() == width;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(0));
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mRecordTime = 0;
    }

    /** Back. */
    public static void h(CameraActivity activity, View view) {
        activity.finish();
    }

    /** Records, or stops the recording under way. */
    public static void i(CameraActivity activity, View view) {
        CameraView cameraView = activity.mDataBinding.cameraView;
        if (cameraView.isTakingVideo()) {
            cameraView.stopVideo();
        } else {
            cameraView.takeVideo(new File(activity.getCacheDir(), System.currentTimeMillis() + ".mp4"));
        }
    }

    /** The next flash mode the camera supports; the button's image level shows it. */
    public static void j(CameraActivity activity, View view) {
        if (activity.mFlashes.isEmpty()) {
            return;
        }
        CameraView cameraView = activity.mDataBinding.cameraView;
        int index = activity.mFlashes.indexOf(cameraView.getFlash());
        Flash flash = activity.mFlashes.get((index + 1) % activity.mFlashes.size());
        cameraView.setFlash(flash);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageLevel(FlashSwitchMap.$SwitchMap$com$otaliastudios$cameraview$controls$Flash[flash.ordinal()]);
        }
    }

    /** Switches between the front and back camera. */
    public static void k(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.toggleFacing();
    }

    /** Shows or hides the options panel. */
    public static void m(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.optionsPanel);
    }

    /** The next filter. */
    public static void n(CameraActivity activity, View view) {
        if (activity.mFilters.isEmpty()) {
            return;
        }
        activity.mFilterIndex = (activity.mFilterIndex + 1) % activity.mFilters.size();
        activity.mDataBinding.cameraView.setFilter(activity.mFilters.get(activity.mFilterIndex).filter);
    }

    /** Takes a picture. */
    public static void o(CameraActivity activity, View view) {
        activity.mDataBinding.cameraView.takePicture();
    }

    /** Shows or hides the watermark. */
    public static void p(CameraActivity activity, View view) {
        toggle(activity.mDataBinding.watermark);
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
