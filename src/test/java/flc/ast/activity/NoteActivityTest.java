/*
 * Checks the script editor. Saving needs a title and then content; each missing field gives its
 * own toast and keeps the screen open. The counter shows the character count, and a saved script
 * lands in the database as the only row. Passing an existing bean as the "bean" extra switches the
 * screen to edit mode with its fields filled in, and saving there replaces the stored row.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    private static String toast() {
        // Reads the text from the message view inside the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newScriptNeedsTitleAndContentCountsWordsAndSaves() {
        NoteActivity a = Robolectric.buildActivity(NoteActivity.class).setup().get();
        a.findViewById(R.id.iv_save).performClick();
        assertEquals("请输入标题", toast());
        ((TextView) a.findViewById(R.id.et_title)).setText("T");
        a.findViewById(R.id.iv_save).performClick();
        assertEquals("请输入内容", toast());
        // Both failed saves leave the screen open; only a save with both fields filled finishes
        // it.
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.et_content)).setText("你好world");
        // The count is per character: two Chinese characters plus five Latin letters give 7.
        assertEquals("7字", ((TextView) a.findViewById(R.id.tv_word_count)).getText().toString());
        a.findViewById(R.id.iv_save).performClick();
        assertTrue(a.isFinishing());
        List<TaiciBean> rows = TaiciDbHelper.getTaiciBeans().getValue();
        assertEquals(1, rows.size());
        assertEquals("T", rows.get(0).getTitle());
        assertEquals("你好world", rows.get(0).getContent());
    }

    @Test
    public void editingPrefillsAndReplacesTheScript() {
        TaiciBean old = new TaiciBean();
        old.setTitle("Old");
        old.setContent("abc");
        // The row must be in the database first so the edit below has something to replace.
        TaiciDbHelper.insert(old);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class).putExtra("bean", old);
        NoteActivity a = Robolectric.buildActivity(NoteActivity.class, edit).setup().get();
        assertEquals("修改台词", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Old", ((TextView) a.findViewById(R.id.et_title)).getText().toString());
        assertEquals("3字", ((TextView) a.findViewById(R.id.tv_word_count)).getText().toString());
        ((TextView) a.findViewById(R.id.et_content)).setText("new");
        a.findViewById(R.id.iv_save).performClick();
        List<TaiciBean> rows = TaiciDbHelper.getTaiciBeans().getValue();
        assertEquals(1, rows.size());
        assertEquals("new", rows.get(0).getContent());
        // The table still holds one row, but under a different id, so saving an edit replaces the
        // old row with a new one.
        assertNotEquals(old.getId(), rows.get(0).getId());
    }
}
