/*
 * Adapts MediaStoreHelper's result callback to LocalNovelFileActivity, so a finished file search
 * updates that screen's book list.
 */
package loaders;

import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.activity.LocalNovelFileActivity;

import java.io.File;
import java.util.List;

/**
 * Receives the book files MediaStoreHelper finds and hands them to LocalNovelFileActivity's list.
 */
public final class BookFileListener implements MediaStoreHelper.MediaResultCallback {
    public final LocalNovelFileActivity activity;
    public final int kind;

    public BookFileListener(LocalNovelFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResultCallback(List<File> files) {
        // The list goes to the static setter exactly as received, neither copied nor filtered
        // here.
        LocalNovelFileActivity.setBookList(this.activity, files);
    }
}
