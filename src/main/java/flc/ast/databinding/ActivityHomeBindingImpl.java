/*
 * Concrete binding for the home layout: its id table names the views the app's mapper looks up,
 * and its dirty-flag methods answer ViewDataBinding's rebind cycle with nothing to bind.
 * invalidateAll marks a rebind pending, executeBindings clears the mark, and hasPendingBindings
 * reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Binding for the home screen: a page container and three tabs. It has no variables.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Four view ids mapped to slots 1 through 4, in the order of the constructor's view arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor has 7 parameters, 5 of them views, against 4 entries here, so the mapper
        // puts the root first as rootLayout and the container and three tabs after it.
        sViewsWithIds.put(R.id.fl_home_container, 1);
        sViewsWithIds.put(R.id.tv_home_tab1, 2);
        sViewsWithIds.put(R.id.tv_home_tab2, 3);
        sViewsWithIds.put(R.id.tv_home_tab3, 4);
    }
    public long mDirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout,
            FrameLayout flContainer, TextView tvTab1, TextView tvTab2, TextView tvTab3) {
        super(bindingComponent, root, rootLayout, flContainer, tvTab1, tvTab2, tvTab3);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock before requestRebind makes hasPendingBindings
                // true until executeBindings runs.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, since the layout has no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are written; resetting the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
}
