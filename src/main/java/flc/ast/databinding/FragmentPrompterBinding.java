/*
 * Exposes four views of its layout, a root container, two image views and a list, through final
 * fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrompterBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final RecyclerView recyclerView;

  public FragmentPrompterBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ImageView imageView, ImageView imageView2,
      RecyclerView recyclerView) {
    // Passes zero as the observable field count, so the parent tracks no fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
  }
}
