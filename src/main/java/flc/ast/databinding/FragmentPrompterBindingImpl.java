/*
 * Completes the four-view binding with a dirty flag as its only state. The flag goes to 0x1 on
 * invalidateAll and back to 0 on executeBindings, which binds no values, so both image views and
 * the list are left alone.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentPrompterBindingImpl extends FragmentPrompterBinding  {

    /**
     * Four ids mapped to the indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.event1_container, 2);
        sViewsWithIds.put(R.id.rv_prompter, 3);
        sViewsWithIds.put(R.id.iv_no_data, 4);
    }
    public long mDirtyFlags;

    /**
     * Forwards the four views to the parent unchanged.
     */
    public FragmentPrompterBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            ImageView imageView, ImageView imageView2, RecyclerView recyclerView) {
        super(bindingComponent, root, rootLayout, imageView, imageView2, recyclerView);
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
        // Reads the flag under this object's lock, the same lock that invalidateAll and
        // executeBindings hold when they write it.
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

    /**
     * No variables exist, so every id is answered with true and the value is dropped.
     */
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
