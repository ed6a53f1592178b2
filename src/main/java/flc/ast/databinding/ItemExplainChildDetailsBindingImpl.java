/*
 * Completes the binding that has no view fields, keeping only a dirty flag that invalidateAll sets
 * and executeBindings clears, while its id map lists two views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemExplainChildDetailsBindingImpl extends ItemExplainChildDetailsBinding  {

    /**
     * Two ids mapped to the indexes 1 and 2, and this class itself holds no field for either view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_explain_cover, 1);
        sViewsWithIds.put(R.id.tv_explain_name, 2);
    }
    public long mDirtyFlags;

    /**
     * The observable field count comes from the caller, but onFieldChange returns false for every
     * field, so none of them can mark the binding dirty.
     */
    public ItemExplainChildDetailsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
