/*
 * Abstract binding that holds one RecyclerView and one TextView in final fields, each set once
 * after the base constructor runs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecommendBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public ItemRecommendBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        // The cast selects the base constructor that takes Object, and zero local fields means no
        // observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
