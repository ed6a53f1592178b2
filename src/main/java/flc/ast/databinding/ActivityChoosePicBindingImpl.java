/*
 * Holds the views of a layout with six listed ids and tracks pending bindings through one flag
 * that no variable or observable field ever sets. invalidateAll is the only method here that makes
 * hasPendingBindings true, and the next executeBindings resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityChoosePicBindingImpl extends ActivityChoosePicBinding  {

    /**
     * Six view ids, each paired with an index from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose_pic_back, 1);
        sViewsWithIds.put(R.id.tv_choose_pic_confirm, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.tv_choose_pic_title, 4);
        sViewsWithIds.put(R.id.rv_pic_list, 5);
        sViewsWithIds.put(R.id.iv_choose_pic_empty, 6);
    }
    public long mDirtyFlags;

    /**
     * Passes the five views straight to the parent constructor and adds nothing of its own.
     */
    public ActivityChoosePicBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView firstImageView, ImageView secondImageView, StkTextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, relativeLayout, firstImageView, secondImageView, textView, recyclerView);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No observable fields are tracked, so a field change never triggers a rebind and every field
     * gets false.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
