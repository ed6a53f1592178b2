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
    public final StkRelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final SeekBar e;
    public final TextView f;
    public final TextView g;
    public final VideoView h;

    public ActivityLookFileBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, ImageView b,
            ImageView c, ImageView d, SeekBar e, TextView f, TextView g, VideoView h) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
