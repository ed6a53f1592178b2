/*
 * Keeps final references to the week section's views, passed in once through the constructor, so
 * code filling the section sets the featured item's cover and texts and feeds the grid through
 * recyclerView directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the week section: the featured resource (cover, card, name, description, read count),
 * the section title and the grid of the other resources.
 */
public abstract class ItemWeekBinding extends ViewDataBinding {
    public final RoundImageView thumbView;
    public final LinearLayout moreLayout;
    public final RecyclerView recyclerView;
    public final TextView descView;
    public final TextView nameView;
    public final TextView readCountView;
    public final TextView titleView;

    /**
     * Four TextViews follow one another (desc, name, readCount, title); only their position tells
     * them apart, so a misordered call compiles and shows text in the wrong place.
     */
    public ItemWeekBinding(DataBindingComponent bindingComponent, View root, RoundImageView thumbView,
            LinearLayout moreLayout, RecyclerView recyclerView, TextView descView, TextView nameView,
            TextView readCountView, TextView titleView) {
        super((Object) bindingComponent, root, 0);
        this.thumbView = thumbView;
        this.moreLayout = moreLayout;
        this.recyclerView = recyclerView;
        this.descView = descView;
        this.nameView = nameView;
        this.readCountView = readCountView;
        this.titleView = titleView;
    }
}
