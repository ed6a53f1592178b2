/*
 * Provides the concrete lifecycle for its abstract parent, tracked by one dirty flag guarded by
 * the instance lock. invalidateAll sets the flag and requests a rebind. executeBindings, which the
 * rebind eventually runs, only clears the flag, because there are no variables or observed fields
 * to copy into views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPrompterBindingImpl extends ItemPrompterBinding  {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemPrompterBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Returns true for any id without storing the value.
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
            // Clearing the flag is the entire binding step, so afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // View ids mapped to their binding index
    static {
        // Seven view ids are registered, with indices 1 through 7 given in the order the puts run.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout_more, 2);
        sViewsWithIds.put(R.id.tv_prompter_content, 3);
        sViewsWithIds.put(R.id.tv_prompter_time, 4);
        sViewsWithIds.put(R.id.layout_item, 5);
        sViewsWithIds.put(R.id.ll_audio_prompter, 6);
        sViewsWithIds.put(R.id.ll_video_prompter, 7);
    }
}
