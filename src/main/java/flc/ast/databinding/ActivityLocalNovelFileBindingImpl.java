/*
 * Completes the three-view binding with a dirty flag that only invalidateAll sets and only
 * executeBindings clears. There are no variables or observable fields, so a rebind writes nothing
 * to the list, the container or the title bar.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityLocalNovelFileBindingImpl extends ActivityLocalNovelFileBinding  {

    /**
     * Three view ids mapped to the indexes 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_local_novel, 2);
        sViewsWithIds.put(R.id.rv_local_novel, 3);
    }
    public long mDirtyFlags;

    public ActivityLocalNovelFileBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, StkRelativeLayout rootLayout, TitleBar titleBar) {
        super(bindingComponent, root, recyclerView, rootLayout, titleBar);
    }
    /**
     * Example: the flags go from 0 to 0x1 here, and hasPendingBindings then returns true until
     * executeBindings sets them back to 0.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a write made on another thread is seen.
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
