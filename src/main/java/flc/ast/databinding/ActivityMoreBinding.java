/*
 * Holds final references to the more-list screen's inflated views, so code driving the list, its
 * refresh and its empty state reaches each view without an id lookup; every reference is set once
 * in the constructor.
 */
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
    public final RelativeLayout event1Container;
    public final SmartRefreshLayout refreshLayout;
    public final ImageView ivNoData;
    public final ImageView ivMoreRetry;
    public final RecyclerView rvMore;
    public final TextView tvMoreTitle;

    /**
     * Views arrive by position in field order; ivNoData and ivMoreRetry share a type, so swapping
     * them would still compile and wire the wrong view.
     */
    public ActivityMoreBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            SmartRefreshLayout refreshLayout, ImageView ivNoData, ImageView ivMoreRetry, RecyclerView rvMore,
            TextView tvMoreTitle) {
        // A local field count of 0 tells ViewDataBinding there are no observable variables for it
        // to track.
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.refreshLayout = refreshLayout;
        this.ivNoData = ivNoData;
        this.ivMoreRetry = ivMoreRetry;
        this.rvMore = rvMore;
        this.tvMoreTitle = tvMoreTitle;
    }
}
