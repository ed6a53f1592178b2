/*
 * Declares a binding with a nested list and a text view, held in final fields assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemExplainChildBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  public ItemExplainChildBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textView) {
    // Zero observable fields are handed to the parent.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
