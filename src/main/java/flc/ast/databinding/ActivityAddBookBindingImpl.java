/*
 * Wraps eleven views of one layout, handed over through the constructor, and runs the binding
 * cycle with one dirty flag and no variables. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it without writing to
 * any view, so the views keep whatever the layout gave them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityAddBookBindingImpl extends ActivityAddBookBinding  {

    /**
     * Pairs each listed view id with an index counting up from 1; it is filled once, when the
     * class is first initialized, and this class never changes it afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_book_back, 1);
        sViewsWithIds.put(R.id.iv_add_book_save, 2);
        sViewsWithIds.put(R.id.iv_add_book_delete, 3);
        sViewsWithIds.put(R.id.event1_container, 4);
        sViewsWithIds.put(R.id.iv_book_cover, 5);
        sViewsWithIds.put(R.id.iv_cover_mark, 6);
        sViewsWithIds.put(R.id.et_book_title, 7);
        sViewsWithIds.put(R.id.rv_book_type, 8);
        sViewsWithIds.put(R.id.ll_choose_book, 9);
        sViewsWithIds.put(R.id.tv_book_file, 10);
        sViewsWithIds.put(R.id.event5_container, 11);
    }
    /**
     * Dirty flags guarded by this object's lock: 0 means nothing is waiting to be bound, 0x1 means
     * a full rebind is pending.
     */
    public long mDirtyFlags;

    public ActivityAddBookBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            RelativeLayout secondRelativeLayout, StkEditText editText, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            RoundImageView roundImageView, StkLinearLayout linearLayout, RecyclerView recyclerView,
            TextView textView) {
        super(bindingComponent, root, relativeLayout, secondRelativeLayout, editText, firstImageView,
                secondImageView, thirdImageView, fourthImageView, roundImageView, linearLayout, recyclerView,
                textView);
    }
    /**
     * Sets the flag before requesting the rebind, so hasPendingBindings already returns true while
     * that rebind pass is waiting to run.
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
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds no variables, so it accepts any id and value and keeps neither.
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
