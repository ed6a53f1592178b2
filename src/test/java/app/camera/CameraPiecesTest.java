/*
 * Robolectric tests of the camera kit screens: toolbar, record timer, drag handle, watermark
 * placement in taken pictures, saving previews to MediaStore, size filtering and the angle sensor.
 * Screens are built without their layouts, given bindings of plain views, then driven through
 * their listeners and clicks.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

import app.angle.AngleSensorListener;
import app.listener.*;
import com.otaliastudios.cameraview.*;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.*;
import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.databinding.*;
import com.stark.camera.kit.filter.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import stark.common.basic.base.BaseNoModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CameraPiecesTest {
    // The kit's layouts are not in the app, so its screen gets a binding of plain views.
    private static CameraActivity camera() {
        // The activity is only constructed, never created, so the test injects the binding and
        // calls initView and initData itself.
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class).get();
        // One eight-child LinearLayout serves as the root of both bars and as topActions, so tests
        // reach toolbar buttons by child index.
        LinearLayout actions = new LinearLayout(a);
        for (int i = 0; i < 8; i++) {
            actions.addView(new ImageView(a));
        }
        a.mDataBinding = new ActivityCkCameraBinding(null, actions, new CameraView(a), new FrameLayout(a), new View(a),
                new View(a), new FrameLayout(a), new TextView(a), new LinearLayout(a),
                new LayoutCkCameraTopBinding(null, actions, actions), new LayoutCkCameraBottomBinding(null, actions, new ImageView(a)));
        a.initView();
        a.initData();
        return a;
    }

    @Test
    public void toolbarFlashOrderAndRecordTimer() {
        CameraActivity a = camera();
        ActivityCkCameraBinding b = a.mDataBinding;
        CameraEventListener listener = new CameraEventListener(a, 2);
        // The opened options list three flash modes for the flash button to cycle through.
        listener.onCameraOpened(new CameraOptions() {{
            supportedFlash.addAll(Arrays.asList(Flash.TORCH, Flash.OFF, Flash.AUTO));
        }});
        ImageView flash = (ImageView) b.topLayout.topActions.getChildAt(2);
        flash.setImageDrawable(new ColorDrawable());
        // Three clicks move the drawable level through 3, 4 and 1 in turn; the ColorDrawable gives
        // the button a drawable whose level can be read.
        for (int level : new int[] {3, 4, 1}) {
            flash.performClick();
            assertEquals(level, flash.getDrawable().getLevel());
        }
        // Children 5, 6 and 7 hide the options panel, hide the watermark and apply the second
        // filter in mFilters.
        b.topLayout.topActions.getChildAt(5).performClick();
        assertEquals(View.GONE, b.optionsPanel.getVisibility());
        b.topLayout.topActions.getChildAt(6).performClick();
        assertEquals(View.GONE, b.watermark.getVisibility());
        b.topLayout.topActions.getChildAt(7).performClick();
        assertSame(a.mFilters.get(1).filter, b.cameraView.getFilter());
        // Recording hides the top actions and three idle seconds tick the timer to 00:03; after
        // the end, two more seconds leave it at 00:03 and hidden, so the ticks have stopped.
        listener.onVideoRecordingStart();
        assertEquals(View.INVISIBLE, b.topLayout.topActions.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("00:03", b.tvRecordTime.getText().toString());
        listener.onVideoRecordingEnd();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:03", b.tvRecordTime.getText().toString());
        assertEquals(View.GONE, b.tvRecordTime.getVisibility());
        // A finished video opens VideoPreviewActivity; closing the camera clears mCameraOptions,
        // and child 0 finishes the screen.
        listener.onVideoTaken(null);
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        listener.onCameraClosed();
        assertNull(a.mCameraOptions);
        b.topLayout.topActions.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void dragStaysInsideContainerAndDropsFractions() {
        ActivityCkCameraBinding b = camera().mDataBinding;
        // Container 300x300 and handle 100x100, so the handle's left and top may range from 0 to
        // 200.
        b.flImages.layout(0, 0, 300, 300);
        b.viewDrag.layout(0, 0, 100, 100);
        // Down at (10,10); the move to 10.6 shifts nothing yet becomes the new reference, so 61.3
        // gives int(50.7)=50 across and 20 down. The moves to a left of 250 and to a top above 0
        // leave the handle where it is rather than clamping it.
        float[][] moves = {{10, 10}, {10.6f, 10}, {61.3f, 30}, {261.3f, 30}, {261.3f, -100}};
        for (int i = 0; i < moves.length; i++) {
            b.viewDrag.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : 2, moves[i][0], moves[i][1], 0));
        }
        assertEquals(50, b.viewDrag.getLeft());
        assertEquals(20, b.viewDrag.getTop());
    }

    @Test
    public void watermarkDrawnAtItsRatesAndSaveResultsToasted() throws Exception {
        CameraActivity a = camera();
        ActivityCkCameraBinding b = a.mDataBinding;
        b.cameraContainer.layout(0, 0, 400, 800);
        // Watermark at (100,400) in a 400x800 container; the 1000x2000 bitmap scales that by 2.5,
        // so it is drawn at (250,1000), which the shadow bitmap records in its description.
        b.watermark.layout(100, 400, 120, 410);
        new CameraEventListener(a, 2).onPictureTaken(null);
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        PicPreviewActivity pic = Robolectric.buildActivity(PicPreviewActivity.class).get();
        ImageView preview = new ImageView(pic);
        pic.mDataBinding = new ActivityCkPicPreviewBinding(null, preview, preview);
        new ActivityBitmapCallback(pic).onBitmapReady(Bitmap.createBitmap(1000, 2000, Bitmap.Config.RGB_565));
        assertSame(pic.mRetBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
        assertTrue(shadowOf(pic.mRetBitmap).getDescription().contains("at (250,1000)"));
        VideoPreviewActivity video = Robolectric.buildActivity(VideoPreviewActivity.class).get();
        video.mVideoFile = new File(video.getCacheDir(), "none.mp4");
        List<String> toasts = new ArrayList<>();
        for (BaseNoModelActivity<?> screen : List.of(pic, video)) {
            screen.onClickCallback(null);
            // Each save result arrives later, so every screen waits up to 250 rounds of 20 ms for
            // a new toast while idling the main looper.
            for (int i = 0; i < 250 && ShadowToast.shownToastCount() == toasts.size(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            toasts.add(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        }
        // The picture saves; the video, whose file does not exist, fails.
        assertEquals(List.of("保存成功", "保存失败"), toasts);
        // Exactly one image reached MediaStore and it decodes at its full width of 1000; the
        // picture screen closes after success, while the video screen stays open after failure.
        try (Cursor c = pic.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
            try (InputStream in = pic.getContentResolver().openInputStream(saved)) {
                Bitmap back = BitmapFactory.decodeStream(in);
                assertEquals(1000, back.getWidth());
            }
        }
        assertTrue(pic.isFinishing());
        assertFalse(video.isFinishing());
    }

    @Test
    public void baseCameraGetsItsEventsAndSizesFilteredByKind() {
        BaseCameraViewActivity<ViewDataBinding> base = new BaseCameraViewActivity<>() {
            public CameraView getCameraView() { return null; }
            public int onCreate() { return 0; }
            public void initData() {}
        };
        // Kind 1 lets the listener serve the base class: opening stores the options and an error
        // clears them.
        CameraEventListener listener = new CameraEventListener(base, 1);
        CameraOptions options = new CameraOptions() {};
        listener.onCameraOpened(options);
        assertSame(options, base.mCameraOptions);
        listener.onCameraError(null);
        assertNull(base.mCameraOptions);
        List<Size> sizes = Arrays.asList(new Size(1080, 720), new Size(1920, 1080), new Size(2000, 1080));
        // Limit 1920 with kind 1 keeps 1080x720 and 1920x1080 and drops the 2000-wide size; limit
        // 1080 with kind 2 keeps only 1080x720.
        assertEquals(sizes.subList(0, 2), SizeSelectors.withFilter(new CameraSizeFilter(1920, 1)).select(sizes));
        assertEquals(sizes.subList(0, 1), SizeSelectors.withFilter(new CameraSizeFilter(1080, 2)).select(sizes));
    }

    @Test
    public void angleFromBothSensors() {
        AngleMeasureActivity a = Robolectric.buildActivity(AngleMeasureActivity.class).get();
        AngleSensorListener listener = new AngleSensorListener(a);
        // Sensor types 1 and 2 are Android's accelerometer and magnetic field; the angle reads 0
        // after the accelerometer event and about -45 once the magnetic event arrives.
        listener.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(1), new float[] {0, 6.93f, 6.93f}).build());
        assertEquals(0, a.mAngle, 0);
        listener.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(2), new float[] {0, 0, -50}).build());
        assertEquals(-45, a.mAngle, 0.1);
    }
}
