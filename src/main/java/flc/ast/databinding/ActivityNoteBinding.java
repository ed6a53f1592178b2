/*
 * Gives the script editor's code typed, final access to its inflated views, each passed in once
 * through the constructor and kept for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the script editor: ad container, content and title fields, back and save, word count and
 * screen title.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
    public final StkRelativeLayout event1Container;
    public final StkEditText etContent;
    public final StkEditText etTitle;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final TextView tvWordCount;
    public final TextView tvTitle;

    /**
     * Order matters: etContent comes before etTitle, ivBack before ivSave and tvWordCount before
     * tvTitle, and each pair shares a type, so a swap compiles but wires the wrong view.
     */
    public ActivityNoteBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container,
            StkEditText etContent, StkEditText etTitle, ImageView ivBack, ImageView ivSave, TextView tvWordCount,
            TextView tvTitle) {
        // No observable variables are declared, hence the field count of 0.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.tvWordCount = tvWordCount;
        this.tvTitle = tvTitle;
    }
}
