/*
 * Declares a binding type without view fields that forwards the component, the root and the field
 * count to the parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemExplainChildDetailsBinding extends ViewDataBinding {
  public ItemExplainChildDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
