/*
 * Drives the book add/edit screen through every save check and both kinds of returned result. The
 * static addBookBean picks the mode. When it is null, the form opens empty and save returns a
 * one-item addList. When it holds a bean, the form opens filled for editing and save returns
 * changeBean. Pickers are answered by feeding results for the intents the screen started, and
 * toasts and type selection are read back from views.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import bean.BookBean;

import flc.ast.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AddBookActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the most recent toast through its standard message view.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    private static boolean selected(RecyclerView types, int i) {
        // Idling 100 ms lets the adapter rebind after a tap before the type label's color is
        // compared with the color this test treats as selected.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((TextView) types.getChildAt(i).findViewById(R.id.tv_book_type)).getCurrentTextColor() == 0xFF9D3D3E;
    }

    private static String fields(BookBean b) {
        return b.title + " " + b.typeName + " " + b.coverUrl + " " + b.bookPath;
    }

    @Test
    public void addChecksCoverTitleTypeFileInOrderThenReturnsAddList() {
        AddBookActivity.addBookBean = null;
        Application app = RuntimeEnvironment.getApplication();
        // Media permissions and the all-files app-op are granted up front, since the taps below
        // expect a picker activity to start at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        AddBookActivity a = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        View root = a.getWindow().getDecorView(), save = a.findViewById(R.id.iv_add_book_save);
        // Each save tap before the form is complete must stop at the first missing item, in the
        // order cover, title, type, file, with one toast each.
        save.performClick();
        assertEquals("请先添加封面", toast());
        a.findViewById(R.id.iv_book_cover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChoosePicActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Answers the cover picker with a result carrying the chosen image under path.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/c.png"));
        save.performClick();
        assertEquals("请填写书籍标题", toast());
        ((TextView) a.findViewById(R.id.et_book_title)).setText("Moon");
        save.performClick();
        assertEquals("请选择书籍类型", toast());
        RecyclerView types = a.findViewById(R.id.rv_book_type);
        // Eight types are listed; position 2 maps to the type name seen in the result.
        assertEquals(8, types.getAdapter().getItemCount());
        types.getChildAt(2).performClick();
        assertTrue(selected(types, 2));
        save.performClick();
        assertEquals("请选择书籍", toast());
        a.findViewById(R.id.ll_choose_book).performClick();
        ShadowActivity.IntentForResult file = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LocalNovelFileActivity.class.getName(), file.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(file.intent, Activity.RESULT_OK, new Intent().putExtra("bookPath", "/sdcard/moon.txt"));
        // The file row shows only the name taken from the returned path.
        assertEquals("moon.txt", text(root, R.id.tv_book_file));
        save.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<BookBean> list = (List<BookBean>) shadowOf(a).getResultIntent().getSerializableExtra("addList");
        assertEquals(1, list.size());
        // Title, type name, cover path and book path are joined by spaces, the order fields uses.
        assertEquals("Moon 玄幻 /sdcard/c.png /sdcard/moon.txt", fields(list.get(0)));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editPreselectsTypeReturnsChangeBeanAndDeleteReturnsNull() {
        BookBean bean = new BookBean();
        bean.coverUrl = "/sdcard/c.png";
        bean.title = "Old";
        bean.typeName = "言情";
        bean.bookPath = "/sdcard/old.txt";
        // A preset bean switches the screen into edit mode with its values filled in.
        AddBookActivity.addBookBean = bean;
        AddBookActivity a = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("Old old.txt", text(root, R.id.et_book_title) + " " + text(root, R.id.tv_book_file));
        RecyclerView types = a.findViewById(R.id.rv_book_type);
        // The bean's type name preselects position 3; tapping position 0 moves the single
        // selection there, and its name becomes the type.
        assertTrue(selected(types, 3));
        types.getChildAt(0).performClick();
        assertTrue(selected(types, 0));
        assertFalse(selected(types, 3));
        ((TextView) a.findViewById(R.id.et_book_title)).setText("New");
        a.findViewById(R.id.iv_add_book_save).performClick();
        // Cover and book path stay as they were; only title and type change.
        assertEquals("New 都市 /sdcard/c.png /sdcard/old.txt", fields((BookBean) shadowOf(a).getResultIntent().getSerializableExtra("changeBean")));
        assertTrue(a.isFinishing());

        // A second screen is built without this test resetting the static bean; delete finishes it
        // with RESULT_OK and no changeBean extra.
        AddBookActivity d = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        d.findViewById(R.id.iv_add_book_delete).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertNull(shadowOf(d).getResultIntent().getSerializableExtra("changeBean"));
        assertTrue(d.isFinishing());
    }
}
