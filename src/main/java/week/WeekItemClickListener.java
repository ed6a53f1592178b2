/*
 * Holds a script and its options dialog, and uses the dialog's own context both to build the
 * editor intent and to start it.
 */
package week;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.activity.NoteActivity;

/**
 * The script options dialog's edit: closes the dialog and opens the script in NoteActivity.
 */
public final class WeekItemClickListener implements View.OnClickListener {
    public final TaiciBean bean;
    public final Dialog dialog;

    public WeekItemClickListener(TaiciBean bean, Dialog dialog) {
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.dialog.getContext(), NoteActivity.class);
        // putExtra takes the bean only because it is Serializable or Parcelable; the key "bean"
        // must match what the receiving screen reads.
        intent.putExtra("bean", this.bean);
        this.dialog.getContext().startActivity(intent);
    }
}
