/*
 * Supplies a binding whose binding step is empty. It stores no variables, ignores field changes,
 * and keeps only a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0.
 * hasPendingBindings reads that flag to tell whether a scheduled rebind is still outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemOtherChildBindingImpl extends ItemOtherChildBinding  {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    public ItemOtherChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final boolean hasPendingBindings(
            ) {
            // The flag is read under the same lock as the writers, so this method sees the latest
            // value written by another thread.
            synchronized(this) {
                        if (mDirtyFlags != 0) {
                            return true;
                        }
                        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId,
                                     Object variable) {
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object,
                                       final int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // View ids mapped to their binding index
    static {
        // Four view ids map to indices 1 through 4; a second put for the same id would overwrite
        // the earlier index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_other_cover, 1);
        sViewsWithIds.put(R.id.tv_other_name, 2);
        sViewsWithIds.put(R.id.tv_other_desc, 3);
        sViewsWithIds.put(R.id.tv_other_count, 4);
    }
}
