// Stand-in for the teleprompter library's script store (com.stark.teleprompter.lib.db.TaiciDbHelper): the scripts in
// a table of the platform's SQLite, with LiveData of the whole list that is reloaded after every insert and delete.
package com.stark.teleprompter.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class TaiciDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "taici";
    private static final MutableLiveData<List<TaiciBean>> sTaiciBeans = new MutableLiveData<>();
    private static TaiciDbHelper sHelper;

    private TaiciDbHelper(Context context) {
        super(context, "teleprompter.db", null, 1);
    }

    /** Opens the store; the application calls it once at start. */
    public static void init(Context context) {
        sHelper = new TaiciDbHelper(context.getApplicationContext());
        reload();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All scripts in the order they were saved, updated after each change. */
    public static LiveData<List<TaiciBean>> getTaiciBeans() {
        return sTaiciBeans;
    }

    public static void insert(TaiciBean bean) {
        ContentValues values = new ContentValues();
        values.put("title", bean.getTitle());
        values.put("content", bean.getContent());
        values.put("create_time", bean.getCreateTime());
        bean.setId(sHelper.getWritableDatabase().insert(TABLE, null, values));
        reload();
    }

    public static void delete(List<TaiciBean> beans) {
        SQLiteDatabase db = sHelper.getWritableDatabase();
        for (TaiciBean bean : beans) {
            db.delete(TABLE, "id = ?", new String[]{String.valueOf(bean.getId())});
        }
        reload();
    }

    private static void reload() {
        List<TaiciBean> list = new ArrayList<>();
        String[] columns = {"id", "title", "content", "create_time"};
        try (Cursor cursor = sHelper.getReadableDatabase().query(TABLE, columns, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                TaiciBean bean = new TaiciBean();
                bean.setId(cursor.getLong(0));
                bean.setTitle(cursor.getString(1));
                bean.setContent(cursor.getString(2));
                bean.setCreateTime(cursor.getLong(3));
                list.add(bean);
            }
        }
        sTaiciBeans.setValue(list);
    }
}
