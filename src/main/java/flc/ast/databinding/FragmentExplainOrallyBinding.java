/*
 * Exposes three views of its layout, a root container, an image view and a list, through final
 * fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExplainOrallyBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public FragmentExplainOrallyBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView, RecyclerView recyclerView) {
    // Registers zero observable fields, so this binding never listens for field changes.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
