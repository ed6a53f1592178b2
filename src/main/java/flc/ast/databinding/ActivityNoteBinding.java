package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the script editor: ad container, content and title fields, back and save, word count and
 * screen title.
 */
public abstract class ActivityNoteBinding extends ViewDataBinding {
    public final StkRelativeLayout a;
    public final StkEditText b;
    public final StkEditText c;
    public final ImageView d;
    public final ImageView e;
    public final TextView tvWordCount;
    public final TextView g;

    public ActivityNoteBinding(DataBindingComponent bindingComponent, View root, StkRelativeLayout a, StkEditText b,
            StkEditText c, ImageView d, ImageView e, TextView tvWordCount, TextView g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.tvWordCount = tvWordCount;
        this.g = g;
    }
}
