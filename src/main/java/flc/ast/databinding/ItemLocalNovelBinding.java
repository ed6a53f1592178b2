/*
 * Keeps final references to a book file row's three text views, set once in the constructor and
 * read by the code that fills the row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one book file row: its name, path and size.
 */
public abstract class ItemLocalNovelBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView pathView;
    public final TextView sizeView;

    /**
     * All three are TextViews, so only the argument order (name, path, size) keeps them apart.
     */
    public ItemLocalNovelBinding(DataBindingComponent bindingComponent, View root, TextView nameView,
            TextView pathView, TextView sizeView) {
        super((Object) bindingComponent, root, 0);
        this.nameView = nameView;
        this.pathView = pathView;
        this.sizeView = sizeView;
    }
}
