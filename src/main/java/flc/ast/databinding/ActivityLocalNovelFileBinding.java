/*
 * Declares the three views that a binding of its layout exposes, a list, a root container and a
 * title bar, and keeps them in final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLocalNovelFileBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final StkRelativeLayout rootLayout;

  public final TitleBar titleBar;

  public ActivityLocalNovelFileBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, StkRelativeLayout rootLayout, TitleBar titleBar) {
    // Zero observable fields are registered with the parent binding.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }
}
