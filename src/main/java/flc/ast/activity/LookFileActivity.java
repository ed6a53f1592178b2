/*
 * Plays the video named by the "path" intent extra, with play/pause, a seek bar, back and save
 * controls. One Runnable, mTaskUpdateTime, is posted to mHandler when playback starts and removed
 * on pause and in onDestroy. Completion, prepare, seek-bar and back events go to helper listener
 * objects built with this activity. The static methods expose the handler, the path, the timer
 * stop and the back action to code outside the class, because those members are private.
 */
package flc.ast.activity;

import callbacks.IndexedClickListener;

import app.dispatch.TimeUpdateTask;

import listeners.SeekBarListener;

import app.listener.PlaybackCompletionListener;
import app.listener.PlaybackPreparedListener;
import app.listener.SaveFileTask;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLookFileBinding;

import stark.common.basic.utils.RxUtil;

public class LookFileActivity extends BaseAc<ActivityLookFileBinding> {

    /**
     * Set from the "path" extra in initView and null before that.
     */
    private String vv_path;
    /**
     * Created in initView with the no-argument constructor, so posted tasks run on the thread that
     * ran initView.
     */
    private Handler mHandler;
    /**
     * A single instance built when the field is initialised. stopTime can only cancel it because
     * this same object is the one startTime posts.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 10);
    public static void handleBackClick(LookFileActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static Handler getHandler(LookFileActivity activity) {
        return activity.mHandler;
    }
    public static String getVideoPath(LookFileActivity activity) {
        return activity.vv_path;
    }
    public static void stopUpdatingTime(LookFileActivity activity) {
        activity.stopTime();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops pending posts of this exact Runnable instance. A freshly built
        // TimeUpdateTask would not match.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_file;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mHandler = new Handler();
        vv_path = getIntent().getStringExtra("path");
        mDataBinding.ivBack.setOnClickListener(new IndexedClickListener(this, 4));
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.videoView.setVideoPath(vv_path);
        // Seeks to 1 ms right after setting the path. onResume repeats this each time the screen
        // comes back.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this));
        mDataBinding.videoView.setOnPreparedListener(new PlaybackPreparedListener(this));
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // The icon is set to the next action: a pause icon while playing and a play icon
                // while paused. The time updates run only while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_pause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.iv_save:
                showDialog("正在保存中...");
                // The save work is handed to RxUtil as a SaveFileTask built with this activity,
                // after the dialog is shown.
                RxUtil.create(new SaveFileTask(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending time update so the handler no longer runs the task after the
        // activity is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }
}
