/*
 * Once the MediaPlayer is prepared, shows the total duration and sizes the seek bar to match.
 */
package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.LookFileActivity;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LookFileActivity activity;

    public PlaybackPreparedListener(LookFileActivity lookFileActivity) {
        this.activity = lookFileActivity;
    }

    @Override 
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LookFileActivity lookFileActivity = this.activity;
        // With the mm:ss pattern, 95000 ms shows as 01:35. Durations of an hour or more drop the
        // hours, so 65 minutes shows 05:00.
        lookFileActivity.mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(mediaPlayer.getDuration(), "mm:ss"));
        // The seek bar max is the duration in milliseconds, so progress values are player
        // positions in ms.
        lookFileActivity.mDataBinding.sbProgress.setMax(mediaPlayer.getDuration());
    }
}
