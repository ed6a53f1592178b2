/*
 * Writes one duplicatelog row holding an item's path and insertTime. A null database or null item
 * writes nothing. The cast and the insert share one try, so an item that is not a DuplicateLog is
 * skipped without error.
 */
package app.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import model.DuplicateLog;

/**
 * 路径及插入时间入库
 */
public abstract class LogTableBase {

    public void insert(SQLiteDatabase db, Object itemObj) {
        if (db != null && itemObj != null) {
            try {
                DuplicateLog newItem = (DuplicateLog) itemObj;
                ContentValues v = new ContentValues();
                v.put("path", newItem.path);
                v.put("insert_time", newItem.insertTime);
                db.insert("duplicatelog", null, v);
            } catch (Exception ex) {
                // a failed insert writes no row
            }
        }
    }
}
