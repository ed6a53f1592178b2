/*
 * Keeps the views of a layout with two edit texts, two text views and two image views inside a
 * root container, and runs an empty binding cycle over them. No binding here reads or writes the
 * text in the edit fields. The only state is a flag that invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityNoteBindingImpl extends ActivityNoteBinding  {

    /**
     * Seven ids mapped to the indexes 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_save, 3);
        sViewsWithIds.put(R.id.event1_container, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_word_count, 7);
    }
    public long mDirtyFlags;

    public ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rootLayout,
            StkEditText firstEditText, StkEditText secondEditText, ImageView firstImageView,
            ImageView secondImageView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, rootLayout, firstEditText, secondEditText, firstImageView, secondImageView,
                firstTextView, secondTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true only between an invalidateAll and the next executeBindings: flags of 0x1 give
     * true, and 0 gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Resets the flag under the lock, and with no expressions to evaluate, no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
