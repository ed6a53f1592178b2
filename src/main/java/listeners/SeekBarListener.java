package listeners;

import android.widget.SeekBar;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.LookFileActivity;
import flc.ast.databinding.ActivityLookFileBinding;

/**
 * LookFileActivity's seek bar: a drag by the user seeks the video and shows the time it reached.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LookFileActivity activity;
    public final int kind;

    public SeekBarListener(LookFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Progress is in milliseconds, the unit seekTo takes and millis2String formats.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the time updates is not a drag and must not seek.
        if (!fromUser) {
            return;
        }
        ActivityLookFileBinding binding = this.activity.mDataBinding;
        // Seeking happens on every drag step, not only at release.
        binding.videoView.seekTo(progress);
        // The mm:ss pattern shows only minutes and seconds.
        binding.tvCurrentTime.setText(TimeUtils.millis2String(progress, "mm:ss"));
    }

    /**
     * Nothing is needed at touch start or stop, because each change while dragging already seeks.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
