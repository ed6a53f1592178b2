/*
 * Stores paths in the duplicatelog table without repeats and keeps the table bounded by insert
 * time. insert first checks isDuplicate, then writes through the base class, then trims old rows.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import model.DuplicateLog;

/**
 * 表操作类
 */
public final class DuplicateLogTable extends LogTableBase {
    public final boolean isDuplicate(SQLiteDatabase db, String path) {
        if (db != null && !TextUtils.isEmpty(path)) {
            int count = 0;

            // If the query fails, count stays 0 and the path is reported as not present.
            try {
                Cursor cursor = db.query("duplicatelog", null, "path=?", new String[]{path}, null, null, null);
                count = cursor.getCount();
                cursor.close();
            } catch (Exception e) {
            }

            if (count > 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void insert(SQLiteDatabase db, Object itemObj) {
        // The cast sits outside any try, so any other item type throws ClassCastException here.
        insert(db, (DuplicateLog) itemObj);
    }

    public void insert(SQLiteDatabase db, DuplicateLog itemObj) {
        if (itemObj != null && !isDuplicate(db, itemObj.path)) {
            super.insert(db, itemObj);

            // 只保留按插入时间最新的 500 条
            try {
                // Example: with 501 rows, offset 500 selects only the oldest row, and that row is
                // deleted. The limit caps a single trim at 1000 rows.
                db.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)");
            } catch (Exception e) {
                // a failed trim is ignored
            }
        }
    }

    public DuplicateLogTable() {
    }
}
