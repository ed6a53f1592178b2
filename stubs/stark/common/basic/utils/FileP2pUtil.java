// Stand-in for the maker's framework stark.common (no registry serves it): copies the app's private
// files into the public media collections through MediaStore, returning the new item's Uri or null.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File file = new File(path);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insert(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.getName(), "video/mp4",
                Environment.DIRECTORY_MOVIES);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insert(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                System.currentTimeMillis() + ".png", "image/png", Environment.DIRECTORY_PICTURES);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return uri;
            }
        } catch (Exception e) {
            // the half-written item is removed below
        }
        resolver.delete(uri, null, null);
        return null;
    }

    private static Uri insert(ContentResolver resolver, Uri collection, String name, String mime, String dir) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            File target = new File(Environment.getExternalStoragePublicDirectory(dir), name);
            target.getParentFile().mkdirs();
            values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
        }
        try {
            return resolver.insert(collection, values);
        } catch (Exception e) {
            return null;
        }
    }
}
