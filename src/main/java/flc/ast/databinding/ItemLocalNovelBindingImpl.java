/*
 * Completes a binding whose constructor passes three text views to the parent, and keeps a dirty
 * flag as its only binding state. There are no variables or observable fields, so executeBindings
 * writes nothing to those text views and only clears the flag set by invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemLocalNovelBindingImpl extends ItemLocalNovelBinding  {

    /**
     * Four ids paired with the indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_local_novel, 1);
        sViewsWithIds.put(R.id.tv_novel_path, 2);
        sViewsWithIds.put(R.id.tv_novel_size, 3);
        sViewsWithIds.put(R.id.tv_novel_name, 4);
    }
    public long mDirtyFlags;

    /**
     * Adds no fields and hands the three text views straight to the parent constructor.
     */
    public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, firstTextView, secondTextView, thirdTextView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
     * Resets the flag under the lock, so a later hasPendingBindings call returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
