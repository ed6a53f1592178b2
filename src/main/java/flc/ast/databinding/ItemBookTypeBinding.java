/*
 * Declares a binding that exposes a root linear container and one text view, both kept in final
 * fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemBookTypeBinding extends ViewDataBinding {
  public final StkLinearLayout rootLayout;

  public final TextView textView;

  public ItemBookTypeBinding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout rootLayout, TextView textView) {
    // No observable fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
