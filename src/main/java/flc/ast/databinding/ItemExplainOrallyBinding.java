/*
 * Declares a binding that exposes one list through a final field set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemExplainOrallyBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ItemExplainOrallyBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero observable fields are registered with the parent.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
