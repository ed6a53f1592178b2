/*
 * When playback finishes, returns LookFileActivity's time label, seek bar and play icon to their
 * start state and stops the time updates.
 */
package app.listener;

import android.media.MediaPlayer;

import flc.ast.R;
import flc.ast.activity.LookFileActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LookFileActivity activity;

    public PlaybackCompletionListener(LookFileActivity lookFileActivity) {
        this.activity = lookFileActivity;
    }

    @Override 
    public final void onCompletion(MediaPlayer mediaPlayer) {
        LookFileActivity lookFileActivity = this.activity;
        lookFileActivity.mDataBinding.tvCurrentTime.setText("00:00");
        lookFileActivity.mDataBinding.sbProgress.setProgress(0);
        lookFileActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        // Rewinds the player to 1 ms, so pressing play again starts from the beginning rather than
        // the end.
        mediaPlayer.seekTo(1);
        // Stopping the time updates keeps them from moving the reset label and seek bar again.
        LookFileActivity.stopUpdatingTime(lookFileActivity);
    }
}
