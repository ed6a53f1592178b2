/*
 * Walks the recording screen through its camera callbacks. The script text arrives in the starting
 * intent, and the record button is enabled only after the camera opens. A tap on it starts a
 * countdown view, followed by the recording timer and the hand-off to the file viewer.
 * CameraEventListener is built directly on the activity so the test fires each callback itself
 * instead of using a real camera.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.listener.CameraEventListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void scriptCountdownRecordingSecondsAndVideoOpened() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        TaiciBean bean = new TaiciBean();
        bean.setContent("大家好");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("bean", bean);
        CameraActivity a = Robolectric.buildActivity(CameraActivity.class, in).setup().get();
        // The binding field gives direct access to the screen's views.
        ActivityCameraBinding b = (ActivityCameraBinding) a.mDataBinding;
        assertEquals("大家好", b.tvContent.getText().toString());
        assertFalse(b.tvRecord.isEnabled());
        CameraEventListener l = new CameraEventListener(a, 0);
        l.onCameraOpened(new CameraOptions() {});
        assertTrue(b.tvRecord.isEnabled());
        b.tvRecord.performClick();
        assertEquals(View.VISIBLE, b.readyView.getVisibility());
        // Calling surfaceCreated by hand starts the countdown, which begins at 3.
        b.readyView.surfaceCreated(b.readyView.getHolder());
        assertEquals(3, b.readyView.count);
        // Sleeps for real and idles the looper in turn, up to 200 × 50 ms = 10 s, so the countdown
        // can reach 0 and hide the view.
        for (int i = 0; i < 200 && b.readyView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, b.readyView.getVisibility());
        assertEquals(0, b.readyView.count);
        assertEquals("停止", b.tvRecord.getText().toString());
        l.onVideoRecordingStart();
        // Three seconds of looper time after recording starts make the timer read 3s.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("3s", b.tvRecordTime.getText().toString());
        assertEquals(View.VISIBLE, b.tvRecordTime.getVisibility());
        l.onVideoRecordingEnd();
        // Two more seconds after recording ends leave the label hidden and still at 3s, so the
        // timer stopped counting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, b.tvRecordTime.getVisibility());
        assertEquals("3s", b.tvRecordTime.getText().toString());
        // A camera error disables the record button again.
        l.onCameraError(null);
        assertFalse(b.tvRecord.isEnabled());
        // VideoResult and its Stub have non-public constructors, so both are built by reflection
        // with only the file set.
        Constructor<VideoResult.Stub> sc = VideoResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        VideoResult.Stub stub = sc.newInstance();
        stub.file = new File(a.getFilesDir(), "v.mp4");
        Constructor<VideoResult> vc = VideoResult.class.getDeclaredConstructor(VideoResult.Stub.class);
        vc.setAccessible(true);
        l.onVideoTaken(vc.newInstance(stub));
        // The taken video opens the file viewer, passing its path.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LookFileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stub.file.getPath(), next.getStringExtra("path"));
    }
}
