/*
 * Supplies a minimal binding lifecycle for its abstract parent. One dirty flag is set to 1 by
 * invalidateAll, reset to 0 by executeBindings and read by hasPendingBindings, each under the
 * instance lock. setVariable and onFieldChange do no work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemWeekChildBindingImpl extends ItemWeekChildBinding  {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    public ItemWeekChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would serve here, because hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object,
                                       final int fieldId) {
        // False tells the base class that no field change needs a rebind.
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
        // Two ids are mapped, to indices 1 and 2, and the map is filled once at class load.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_week_child_cover, 1);
        sViewsWithIds.put(R.id.tv_week_child_name, 2);
    }
}
