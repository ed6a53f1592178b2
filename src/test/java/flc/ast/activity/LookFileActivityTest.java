/*
 * Drives the video preview screen under Robolectric, launched with the file path as its "path"
 * extra. The first test hands a prepared shadow media player to the VideoView's prepared listener.
 * It then checks that play, pause, seek bar drags, the periodic time updates and completion keep
 * the time labels and seek bar in step. The second test checks that saving shows a dialog while it
 * copies the file into MediaStore under Movies.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.widget.TextView;

import flc.ast.databinding.ActivityLookFileBinding;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LookFileActivityTest {

    private static LookFileActivity open(File video) {
        // setup() runs the activity through create, start and resume, so the binding and its
        // listeners exist when this returns.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LookFileActivity.class).putExtra("path", video.getPath());
        return Robolectric.buildActivity(LookFileActivity.class, in).setup().get();
    }

    @Test
    public void playPauseTimeSeekAndResetAtEnd() throws Exception {
        // The file is never written; the shadow player only needs the media info registered for
        // this path below.
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v.mp4");
        LookFileActivity a = open(video);
        ActivityLookFileBinding b = (ActivityLookFileBinding) a.mDataBinding;
        // Registers a 65000 ms duration with no preparation delay, so prepare() on a player using
        // this path succeeds at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getPath());
        mp.prepare();
        // Passes the prepared player to the activity's listener as a real VideoView would; 65000
        // ms gives the total label 01:05 (65 s is 1 min 5 s) and a seek bar max of 65000.
        shadowOf(b.videoView).getOnPreparedListener().onPrepared(mp);
        assertEquals("01:05", b.tvTotalTime.getText().toString());
        assertEquals(65000, b.sbProgress.getMax());
        b.ivPlay.performClick();
        assertTrue(b.videoView.isPlaying());
        b.videoView.seekTo(5000);
        // Advancing the clock by one second lets the activity's repeating update read the position
        // and write 00:05.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:05", b.tvCurrentTime.getText().toString());
        b.videoView.seekTo(7000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:07", b.tvCurrentTime.getText().toString());
        assertEquals(7000, b.sbProgress.getProgress());
        b.ivPlay.performClick();
        assertFalse(b.videoView.isPlaying());
        // While paused the updates stop, so two idle seconds after this seek leave the label at
        // 00:07.
        b.videoView.seekTo(9000);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:07", b.tvCurrentTime.getText().toString());
        // fromUser is true, so the listener seeks the video to 30000 and relabels it 00:30.
        shadowOf(b.sbProgress).getOnSeekBarChangeListener().onProgressChanged(b.sbProgress, 30000, true);
        assertEquals(30000, b.videoView.getCurrentPosition());
        assertEquals("00:30", b.tvCurrentTime.getText().toString());
        // A programmatic change arrives with fromUser false and must not move the video, which
        // stays at 30000.
        b.sbProgress.setProgress(40000);
        assertEquals(30000, b.videoView.getCurrentPosition());
        b.ivPlay.performClick();
        // After completion the label and seek bar return to zero, and the test expects the player
        // passed in to end at position 1.
        shadowOf(b.videoView).getOnCompletionListener().onCompletion(mp);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:00", b.tvCurrentTime.getText().toString());
        assertEquals(0, b.sbProgress.getProgress());
        assertEquals(1, mp.getCurrentPosition());
        b.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveCopiesTheVideoIntoTheAlbum() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rec.mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        LookFileActivity a = open(video);
        ((ActivityLookFileBinding) a.mDataBinding).ivSave.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls for up to 250 rounds of 20 ms, about five seconds, running main-looper tasks each
        // round so work posted back from the save can close the dialog.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("视频已保存到相册中", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH};
        // Exactly one video row must exist, named after the source file and placed under the
        // Movies relative path, and its stream must hold the same three bytes.
        try (Cursor c = a.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("rec.mp4", c.getString(1));
            assertEquals("Movies", c.getString(2));
            try (InputStream in = a.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, c.getLong(0)))) {
                assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
            }
        }
    }
}
