/*
 * Turns a MediaStore query into SelectMediaEntity objects that hold only each file's path.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media through MediaStore, newest first: type 1 is images, any other videos.
 */
public final class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the DATA column is projected, so index 0 in the loop below is the path.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // ContentResolver.query may return null, for example when the provider fails; the caller
        // then gets an empty list rather than null.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(cursor.getString(0));
            list.add(entity);
        }
        cursor.close();
        return list;
    }
}
