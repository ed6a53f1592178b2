// Stand-in for the novel reader library's com.stark.novelreader.book.utils.media.MediaStoreHelper: getAllBookFile
// asks MediaStore off the main thread for the device's book files (txt, epub, pdf, mobi), newest first, and hands the
// list to the callback on the main thread.
package com.stark.novelreader.book.utils.media;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {
    private static final String[] EXTENSIONS = {".txt", ".epub", ".pdf", ".mobi"};

    /** Receives the book files found, on the main thread. */
    public interface MediaResultCallback {
        void onResultCallback(List<File> files);
    }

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
            while (cursor != null && cursor.moveToNext()) {
                files.add(new File(cursor.getString(0)));
            }
        }
        return files;
    }
}
