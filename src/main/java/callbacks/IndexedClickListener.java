/*
 * Sends a click to a back handler on one of two screens, chosen by the kind number given at
 * construction; the stored object is cast to that screen only when the click arrives.
 */
package callbacks;

import android.view.View;

import flc.ast.activity.LookFileActivity;
import flc.ast.activity.NoteActivity;

/**
 * Click listener whose kind picks the screen it serves: 4 is LookFileActivity's back, 5 NoteActivity's.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public IndexedClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                LookFileActivity.handleBackClick((LookFileActivity) this.activity, view);
                return;
            // Every kind other than 4 falls here, so activity must then be a NoteActivity or the
            // cast throws ClassCastException.
            default:
                NoteActivity.onBackClick((NoteActivity) this.activity, view);
                return;
        }
    }
}
