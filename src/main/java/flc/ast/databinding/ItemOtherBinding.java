/*
 * Abstract binding that exposes one RecyclerView and one TextView as final fields, each assigned
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemOtherBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public ItemOtherBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView) {
        // The cast selects the base constructor that takes Object, and the count of zero local
        // fields means nothing is observed.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
