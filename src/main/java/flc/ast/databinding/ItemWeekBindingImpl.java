/*
 * Concrete binding whose constructor hands a RoundImageView, a LinearLayout, a RecyclerView and
 * four TextViews straight to its abstract parent, in that order. Beyond that it keeps one dirty
 * flag under the instance lock. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it without writing to any of those views, and hasPendingBindings reports whether it is
 * still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

import flc.ast.R;

public class ItemWeekBindingImpl extends ItemWeekBinding  {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Argument order must match the superclass constructor. The four TextViews share a type, so
     * swapping two of them would still compile but would hand the parent the wrong views.
     */
    public ItemWeekBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView, LinearLayout linearLayout,
            RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, roundImageView, linearLayout, recyclerView, firstTextView, secondTextView, thirdTextView, fourthTextView);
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
        // Reports success for every variable id while keeping nothing.
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Seven ids map to indices 1 through 7, and the map is filled once when the class loads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_week_title, 1);
        sViewsWithIds.put(R.id.ll_week_more, 2);
        sViewsWithIds.put(R.id.iv_week_cover, 3);
        sViewsWithIds.put(R.id.tv_week_read_count, 4);
        sViewsWithIds.put(R.id.tv_week_name, 5);
        sViewsWithIds.put(R.id.tv_week_desc, 6);
        sViewsWithIds.put(R.id.rv_week, 7);
    }
}
