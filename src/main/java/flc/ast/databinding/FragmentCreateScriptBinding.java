/*
 * Declares a binding type with no view fields that passes the component, the root and the field
 * count straight to the parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateScriptBinding extends ViewDataBinding {
  public FragmentCreateScriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
