/*
 * Abstract binding for the video screen, keeping its views in final fields that the constructor
 * sets once from same-named arguments; the app's mapper supplies these views by position and type,
 * so parameter order and types must stay matched to the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the video screen: ad container, back, save, play, seek bar, current and total time, video.
 */
public abstract class ActivityLookFileBinding extends ViewDataBinding {
    /**
     * A StkRelativeLayout here, where other screens use RelativeLayout; the mapper's isInstance
     * check requires the layout's view to be this class.
     */
    public final StkRelativeLayout event1Container;
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityLookFileBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout event1Container,
            ImageView ivBack, ImageView ivSave, ImageView ivPlay, SeekBar sbProgress, TextView tvCurrentTime,
            TextView tvTotalTime, VideoView videoView) {
        // Object-typed super constructor with no observed fields.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
