/*
 * Completes the three-view binding with a single dirty flag and no variables. invalidateAll marks
 * the flag, hasPendingBindings reads it and executeBindings clears it, so a rebind changes neither
 * the list nor the image view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentExplainOrallyBindingImpl extends FragmentExplainOrallyBinding  {

    /**
     * Three ids paired with the indexes 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1_container, 1);
        sViewsWithIds.put(R.id.rv_explain_list, 2);
        sViewsWithIds.put(R.id.iv_no_data, 3);
    }
    public long mDirtyFlags;

    public FragmentExplainOrallyBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, imageView, recyclerView);
    }
    /**
     * Sets the flag to 0x1 under the lock, then schedules a rebind outside the lock.
     */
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
    /**
     * No observed field exists, so this always answers false.
     */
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
     * Only resets the flag, and the view fields keep what the layout set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
