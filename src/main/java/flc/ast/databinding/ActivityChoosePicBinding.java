package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Views of the picture chooser: ad container, the no-data picture, back, confirm and the picture grid.
 */
public abstract class ActivityChoosePicBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final StkTextView d;
    public final RecyclerView e;

    public ActivityChoosePicBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, ImageView b,
            ImageView c, StkTextView d, RecyclerView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
