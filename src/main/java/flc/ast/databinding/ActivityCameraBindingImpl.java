/*
 * Concrete binding for the camera layout: its static id table tells the app's mapper which views
 * to look up, and the dirty-flag methods keep ViewDataBinding's rebind cycle working with nothing
 * to bind. invalidateAll sets one pending flag and asks for a rebind; executeBindings just clears
 * it, so hasPendingBindings is true only between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import flc.ast.view.ReadyView;

/**
 * Binding for the camera prompter screen. It has no variables.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * Six view ids mapped to slots 1 through 6, in the order of the constructor's view arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor takes 9 parameters, 7 of them views, against 6 table entries; with one
        // more view slot than the table has, the mapper puts the root in rootLayout and the views
        // of slots 1 to 6 after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.tv_camera_content, 2);
        sViewsWithIds.put(R.id.ready_view, 3);
        sViewsWithIds.put(R.id.tv_record_time, 4);
        sViewsWithIds.put(R.id.tv_camera_record, 5);
        sViewsWithIds.put(R.id.tv_camera_back, 6);
    }
    public long mDirtyFlags;

    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout,
            CameraView cameraView, TextView tvContent, ReadyView readyView, TextView tvRecordTime,
            TextView tvRecord, TextView tvBack) {
        super(bindingComponent, root, rootLayout, cameraView, tvContent, readyView, tvRecordTime, tvRecord, tvBack);
    }
    @Override
    public final void invalidateAll() {
        // Every access to mDirtyFlags locks on this, so setting and reading the flag never
        // interleave.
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
     * No fields are observed, so no change ever calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted while storing nothing; the layout declares none.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view values are written.
            mDirtyFlags = 0;
        }
    }
}
