/*
 * Wraps the eight views of a layout that holds a video view, a seek bar, two text views and three
 * image views, and runs an empty binding cycle over them. The only state is a dirty flag.
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it while leaving the
 * video view, the seek bar and the texts as they are.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityLookFileBindingImpl extends ActivityLookFileBinding  {

    /**
     * Eight ids, each given an index from 1 to 8 in the order they are put.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_save, 2);
        sViewsWithIds.put(R.id.event1_container, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_current_time, 6);
        sViewsWithIds.put(R.id.sb_progress, 7);
        sViewsWithIds.put(R.id.tv_total_time, 8);
    }
    public long mDirtyFlags;

    /**
     * Hands every view to the parent constructor unchanged, and nothing is checked for null here.
     */
    public ActivityLookFileBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rootLayout,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, SeekBar seekBar,
            TextView firstTextView, TextView secondTextView, VideoView videoView) {
        super(bindingComponent, root, rootLayout, firstImageView, secondImageView, thirdImageView, seekBar,
                firstTextView, secondTextView, videoView);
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
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the pending flag and binds nothing, because the class declares no variables or
     * expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
