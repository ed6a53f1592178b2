/*
 * Keeps NoteActivity's word-count label in step with the note editor by rewriting it after every
 * edit. The other two callbacks do nothing.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.NoteActivity;

public final class ContentTextWatcher implements TextWatcher {
    public final NoteActivity activity;

    public ContentTextWatcher(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        // The count is editable.length(), which counts UTF-16 chars including spaces and line
        // breaks. For example, 12 chars shows 12 followed by the fixed suffix.
        this.activity.mDataBinding.tvWordCount.setText(editable.length() + "\u5b57");
    }

    @Override 
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override 
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
