/*
 * Completes the two-view binding and keeps a dirty flag as its only binding state. Nothing here
 * writes to the text view. invalidateAll sets the flag and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ItemBookTypeBindingImpl extends ItemBookTypeBinding  {

    /**
     * A single id, mapped to index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_type, 1);
    }
    public long mDirtyFlags;

    public ItemBookTypeBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout rootLayout,
            TextView textView) {
        super(bindingComponent, root, rootLayout, textView);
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
        // Example: right after invalidateAll the flag is 0x1 and this returns true, and after
        // executeBindings it is 0 and this returns false.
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

    /**
     * Accepts any variable id while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
