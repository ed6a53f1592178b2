/*
 * Robolectric tests of three pieces: coroutine context composition, PreHandlerExceptionHandler's
 * pre-handler field per SDK level, and DuplicateLogTable's de-duplication and size cap on an
 * in-memory SQLite database.
 */
package app;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.crash.PreHandlerExceptionHandler;
import app.db.DuplicateLogTable;
import coroutine.*;
import exception.ExceptionHandler;
import model.DuplicateLog;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void contextsAddReplaceRemoveAndFoldByKey() {
        CoroutineKey key = new CoroutineKey() {};
        CoroutineElement a = new AbstractCoroutineElement(key) {};
        CoroutineElement a2 = new AbstractCoroutineElement(key) {};
        PreHandlerExceptionHandler handler = new PreHandlerExceptionHandler();
        // Two elements with different keys combine into a context that finds each by its key,
        // while a lone element answers only its own key and returns itself when another key is
        // removed.
        CoroutineContext both = a.plus(handler);
        assertSame(a, both.get(key));
        assertSame(handler, both.get(ExceptionHandler.KEY));
        assertNull(a.get(ExceptionHandler.KEY));
        assertSame(a, a.minusKey(ExceptionHandler.KEY));
        assertSame(CombinedContext.EMPTY, a.minusKey(key));
        assertSame(handler, both.minusKey(key).get(ExceptionHandler.KEY));
        // Adding a2, which has a's key, replaces a; the fold sees handler first and a2 last, so a
        // replaced element moves to the end.
        List<CoroutineElement> order = both.plus(a2).fold(new ArrayList<>(), (list, e) -> {
            list.add(e);
            return list;
        });
        assertEquals(Arrays.asList(handler, a2), order);
    }

    @Test
    public void preHandlerLookedUpOnlyOnApi26() throws Exception {
        PreHandlerExceptionHandler handler = new PreHandlerExceptionHandler();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // At SDK 28 the call stores the handler itself in _preHandler, and the later call at
            // 26 resets it to null; the finally puts the real SDK_INT back for other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            handler.dispatchUncaught(null);
            assertSame(handler, ReflectionHelpers.getField(handler, "_preHandler"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            handler.dispatchUncaught(null);
            assertNull(ReflectionHelpers.getField(handler, "_preHandler"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void pathLoggedOnceAndNewest500Kept() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(DuplicateLog.CREATE_TABLE);
        DuplicateLogTable table = new DuplicateLogTable();
        // The second /a insert adds no row and the insert with a null database stores nothing, so
        // one row exists and /b is unknown.
        table.insert(db, new DuplicateLog("/a", 1));
        table.insert(db, new DuplicateLog("/a", 2));
        table.insert(null, new DuplicateLog("/b", 3));
        assertTrue(table.isDuplicate(db, "/a"));
        assertFalse(table.isDuplicate(db, "/b"));
        assertFalse(table.isDuplicate(db, ""));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "duplicatelog"));
        // 511 more rows make 512; the table keeps the newest 500 by insert_time, dropping /a (time
        // 1) and /p0 to /p10 (100 to 110), so the minimum is 111 and /a is no longer a duplicate.
        for (int i = 0; i < 511; i++) {
            table.insert(db, new DuplicateLog("/p" + i, 100 + i));
        }
        assertEquals(500, DatabaseUtils.queryNumEntries(db, "duplicatelog"));
        assertEquals(111, DatabaseUtils.longForQuery(db, "select min(insert_time) from duplicatelog", null));
        assertFalse(table.isDuplicate(db, "/a"));
    }
}
