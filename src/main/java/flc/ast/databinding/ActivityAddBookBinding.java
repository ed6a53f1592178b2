package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the add-book screen: two ad containers, title field, back, save, delete, cover mark,
 * cover, book file row, type list and book file name.
 */
public abstract class ActivityAddBookBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final StkEditText c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final RoundImageView h;
    public final StkLinearLayout i;
    public final RecyclerView j;
    public final TextView k;

    public ActivityAddBookBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, RelativeLayout b,
            StkEditText c, ImageView d, ImageView e, ImageView f, ImageView g, RoundImageView h, StkLinearLayout i,
            RecyclerView j, TextView k) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
