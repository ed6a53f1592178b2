/*
 * Completes its abstract parent with a binding that holds no variables and observes no fields.
 * invalidateAll raises a single dirty bit and schedules a rebind, executeBindings clears that bit
 * without touching any view, and hasPendingBindings reports whether the bit is still set. The
 * dirty flag is the only per-instance state, and each of these three methods reads or writes it
 * under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemMoreBindingImpl extends ItemMoreBinding  {
    /**
     * Only 0 and 1 are ever written here, and any nonzero value counts as a pending binding.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    public ItemMoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final boolean hasPendingBindings(
            ) {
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
        // Accepts every variable id and discards the value, so callers see success while nothing
        // is stored or bound.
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
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_cover, 1);
        sViewsWithIds.put(R.id.tv_more_name, 2);
        sViewsWithIds.put(R.id.tv_more_desc, 3);
        sViewsWithIds.put(R.id.tv_more_count, 4);
    }
}
