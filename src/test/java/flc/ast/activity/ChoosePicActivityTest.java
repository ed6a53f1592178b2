/*
 * Tests the photo picker both against images placed in the media store and with permission
 * withheld. The static hasPermission flag decides which path the screen takes, so each test sets
 * it first. With permission, the images load asynchronously and the test polls until rows appear.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.adapter.PhoneAlbumAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ChoosePicActivityTest {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static int mark(RecyclerView rv, int i) {
        // Idles 100 ms so the adapter rebinds after a tap, then returns the visibility of row i's
        // check mark.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return rv.getChildAt(i).findViewById(R.id.iv_album_check).getVisibility();
    }

    @Test
    public void showsDeviceImagesChecksOneAtATimeAndReturnsItsPath() throws Exception {
        // Two image rows in DCIM give the picker two entries to list.
        for (String name : new String[]{"a.png", "b.png"}) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            v.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
        ChoosePicActivity.hasPermission = true;
        ChoosePicActivity a = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        PhoneAlbumAdapter adapter = ChoosePicActivity.getPhoneAlbumAdapter(a);
        RecyclerView rv = a.findViewById(R.id.rv_pic_list);
        // Polls up to 250 × 20 ms = 5 s, mixing looper time with real sleep, until the list has
        // child views.
        for (int i = 0; i < 250 && rv.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(2, adapter.getData().size());
        a.findViewById(R.id.tv_choose_pic_confirm).performClick();
        assertEquals("请先选择照片", toast());
        // Tapping another row moves the single check mark there, clearing the previous one.
        rv.getChildAt(1).performClick();
        assertEquals(View.GONE, mark(rv, 0));
        assertEquals(View.VISIBLE, mark(rv, 1));
        rv.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, mark(rv, 0));
        assertEquals(View.GONE, mark(rv, 1));
        a.findViewById(R.id.tv_choose_pic_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The returned path is that of the checked row, position 0.
        assertEquals(adapter.getItem(0).getPath(), shadowOf(a).getResultIntent().getStringExtra("path"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutPermissionShowsPlaceholderAndToast() {
        ChoosePicActivity.hasPermission = false;
        ChoosePicActivity a = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        // Without permission the empty placeholder replaces the list, and confirm only shows a
        // toast and leaves the screen open.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_choose_pic_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rv_pic_list).getVisibility());
        a.findViewById(R.id.tv_choose_pic_confirm).performClick();
        assertEquals("还未同意权限", toast());
        assertFalse(a.isFinishing());
    }
}
