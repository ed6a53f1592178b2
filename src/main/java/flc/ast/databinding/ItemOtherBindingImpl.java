/*
 * Implements the binding lifecycle around a single dirty flag. invalidateAll sets the flag and
 * asks the base class to rebind, executeBindings clears it, and hasPendingBindings reads it, all
 * under the instance lock. No variables are held and no field changes are observed, so a rebind
 * changes no view state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ItemOtherBindingImpl extends ItemOtherBinding  {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemOtherBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, recyclerView, textView);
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
                // The flag is set before requestRebind, so hasPendingBindings returns true until
                // the scheduled executeBindings runs and resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object,
                                       final int fieldId) {
        // Returning false reports that no field change needs a rebind; the parent passes zero
        // local fields, so none are registered.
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
        sViewsWithIds.put(R.id.tv_other_title, 1);
        sViewsWithIds.put(R.id.tv_card_more, 2);
        sViewsWithIds.put(R.id.rv_other, 3);
    }
}
