/*
 * Completes the two-view binding with a one-bit dirty flag and no variables. The nested list and
 * the text view are never written here, and each bind pass only clears the flag that invalidateAll
 * set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ItemExplainChildBindingImpl extends ItemExplainChildBinding  {

    /**
     * Two ids paired with the indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_explain_child_title, 1);
        sViewsWithIds.put(R.id.rv_explain_child, 2);
    }
    public long mDirtyFlags;

    public ItemExplainChildBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            TextView textView) {
        super(bindingComponent, root, recyclerView, textView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag already marks the binding as pending.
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
     * Clears the flag so that hasPendingBindings turns false, and no expressions are evaluated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
