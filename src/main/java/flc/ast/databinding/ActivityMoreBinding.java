package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the more list: ad container, refresh layout, offline picture, retry, list and title.
 */
public abstract class ActivityMoreBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final SmartRefreshLayout b;
    public final ImageView c;
    public final ImageView d;
    public final RecyclerView e;
    public final TextView f;

    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root, RelativeLayout a, SmartRefreshLayout b,
            ImageView c, ImageView d, RecyclerView e, TextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
