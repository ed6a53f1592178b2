/*
 * Completes its abstract parent with a no-op lifecycle. invalidateAll marks the single dirty bit
 * and calls requestRebind, executeBindings later clears the bit without updating views, and
 * onFieldChange never triggers work. The superclass receives the constructor arguments unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPhoneAlbumBindingImpl extends ItemPhoneAlbumBinding  {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public ItemPhoneAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Every variable id is reported as handled and the value is dropped, so setting an unknown
        // variable raises no error.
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
        // Only two ids are mapped here, to indices 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_album_pic, 1);
        sViewsWithIds.put(R.id.iv_album_check, 2);
    }
}
