/*
 * Fills in the binding contract with stub behaviour. Variables are accepted and discarded, field
 * changes are ignored, and the only state is a dirty flag. invalidateAll sets the flag to 1 before
 * requesting a rebind, and executeBindings resets it to 0, which is the value hasPendingBindings
 * checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRecommendChildBindingImpl extends ItemRecommendChildBinding  {
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    public ItemRecommendChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Three view ids are registered, numbered 1 to 3 in the order of the puts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_recommend_cover, 1);
        sViewsWithIds.put(R.id.tv_recommend_name, 2);
        sViewsWithIds.put(R.id.tv_recommend_desc, 3);
    }
}
