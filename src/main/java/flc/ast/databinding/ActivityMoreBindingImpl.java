/*
 * Holds the views of a layout with a refresh layout, a list, two image views and a text view, and
 * keeps only a dirty flag for its binding cycle. No variables or observable fields are declared,
 * so invalidateAll followed by executeBindings just moves the flag from 0x1 back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    /**
     * Six view ids paired with the indexes 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_retry, 1);
        sViewsWithIds.put(R.id.tv_more_title, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.iv_no_data, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_more, 6);
    }
    public long mDirtyFlags;

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            SmartRefreshLayout refreshLayout, ImageView firstImageView, ImageView secondImageView,
            RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, relativeLayout, refreshLayout, firstImageView, secondImageView, recyclerView,
                textView);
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
     * With zero observable fields, no change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is answered with true, yet no value is stored.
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
