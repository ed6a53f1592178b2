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
        Intent in = new Intent(RuntimeEnvironment.getApplication(), LookFileActivity.class).putExtra("path", video.getPath());
        return Robolectric.buildActivity(LookFileActivity.class, in).setup().get();
    }

    @Test
    public void playPauseTimeSeekAndResetAtEnd() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v.mp4");
        LookFileActivity a = open(video);
        ActivityLookFileBinding b = (ActivityLookFileBinding) a.mDataBinding;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getPath());
        mp.prepare();
        shadowOf(b.h).getOnPreparedListener().onPrepared(mp);
        assertEquals("01:05", b.g.getText().toString());
        assertEquals(65000, b.e.getMax());
        b.d.performClick();
        assertTrue(b.h.isPlaying());
        b.h.seekTo(5000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:05", b.f.getText().toString());
        b.h.seekTo(7000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("00:07", b.f.getText().toString());
        assertEquals(7000, b.e.getProgress());
        b.d.performClick();
        assertFalse(b.h.isPlaying());
        b.h.seekTo(9000);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:07", b.f.getText().toString());
        shadowOf(b.e).getOnSeekBarChangeListener().onProgressChanged(b.e, 30000, true);
        assertEquals(30000, b.h.getCurrentPosition());
        assertEquals("00:30", b.f.getText().toString());
        b.e.setProgress(40000);
        assertEquals(30000, b.h.getCurrentPosition());
        b.d.performClick();
        shadowOf(b.h).getOnCompletionListener().onCompletion(mp);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:00", b.f.getText().toString());
        assertEquals(0, b.e.getProgress());
        assertEquals(1, mp.getCurrentPosition());
        b.b.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveCopiesTheVideoIntoTheAlbum() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rec.mp4");
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        LookFileActivity a = open(video);
        ((ActivityLookFileBinding) a.mDataBinding).c.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("视频已保存到相册中", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH};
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
