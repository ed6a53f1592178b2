/*
 * Checks the local book list against one text file registered in the media store. Each row must
 * show the file's name, its size and a storage path label, and tapping a row returns the file path
 * as the result.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalNovelFileActivityTest {

    @Test
    public void listsBookFilesWithNameSizePathAndTapReturnsPath() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, "novel.txt");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/");
        File book;
        // Inserting into the files collection returns a URI; querying its DATA column yields the
        // file system path assigned to the entry, where the file must then be written.
        try (Cursor c = cr.query(cr.insert(MediaStore.Files.getContentUri("external"), v), new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            book = new File(c.getString(0));
        }
        book.getParentFile().mkdirs();
        // 2048 zero bytes make the shown size 2048 / 1024 = 2.000KB, with three decimals.
        Files.write(book.toPath(), new byte[2048]);
        LocalNovelFileActivity a = Robolectric.buildActivity(LocalNovelFileActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_local_novel);
        // Polls up to 250 × 20 ms = 5 s for the list to bind a row.
        for (int i = 0; i < 250 && rv.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(1, rv.getAdapter().getItemCount());
        View item = rv.getChildAt(0);
        assertEquals(book.getName(), ((TextView) item.findViewById(R.id.tv_novel_name)).getText().toString());
        assertEquals("2.000KB", ((TextView) item.findViewById(R.id.tv_novel_size)).getText().toString());
        // The path label is a storage prefix, then the relative Download/ folder, then the file
        // name.
        assertEquals("存储空间/Download/" + book.getName(), ((TextView) item.findViewById(R.id.tv_novel_path)).getText().toString());
        item.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(book.getPath(), shadowOf(a).getResultIntent().getStringExtra("bookPath"));
        assertTrue(a.isFinishing());
    }
}
