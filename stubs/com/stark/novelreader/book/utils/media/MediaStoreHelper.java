// Stand-in for the novel reader library's com.stark.novelreader.book.utils.media.MediaStoreHelper: getAllBookFile
// asks MediaStore off the main thread for the device's book files (txt, epub, pdf, mobi), newest first, and hands the
// list to the callback on the main thread. Where no media store answers, it walks external storage instead.
package com.stark.novelreader.book.utils.media;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreHelper {

    /** Receives the book files found, on the main thread. */
    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

    private static final String[] EXTENSIONS = {".txt", ".epub", ".pdf", ".mobi"};

    public static void getAllBookFile(Activity activity, MediaResultCallback callback) {
        Context context = activity.getApplicationContext();
        Single.fromCallable(() -> findBookFiles(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResultCallback, Throwable::printStackTrace);
    }

    private static List<File> findBookFiles(Context context) {
        List<File> files = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        String[] args = new String[EXTENSIONS.length];
        for (int i = 0; i < EXTENSIONS.length; i++) {
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%" + EXTENSIONS[i];
        }
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA}, selection.toString(), args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                walk(Environment.getExternalStorageDirectory(), files);
                files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                return files;
            }
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (file.isFile()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    private static void walk(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, files);
            } else if (isBook(child)) {
                files.add(child);
            }
        }
    }

    private static boolean isBook(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
