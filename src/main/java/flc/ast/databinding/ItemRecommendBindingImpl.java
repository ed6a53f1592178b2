/*
 * Finishes the abstract binding that holds a RecyclerView and a TextView, adding a dirty flag and
 * a lifecycle that never writes to those views. invalidateAll raises the flag and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports it. All three hold the
 * instance lock while they touch the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ItemRecommendBindingImpl extends ItemRecommendBinding  {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemRecommendBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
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
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the synchronized block, so the lock is released before the
        // base class schedules the rebind.
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId,
                                       final Object object,
                                       final int fieldId) {
        // No field is observed, so no change ever schedules a rebind from here.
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
        // Three ids map to indices 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend_title, 1);
        sViewsWithIds.put(R.id.layout_card_fresh, 2);
        sViewsWithIds.put(R.id.rv_recommend, 3);
    }
}
