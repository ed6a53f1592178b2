/*
 * Holds the home layout's views as final fields set once from the constructor; HomeActivity uses
 * tvTab1 to tvTab3 as its tab array and adds its pages to the layout's container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's root, its page container and its three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final FrameLayout flContainer;

  public final TextView tvTab1;

  public final TextView tvTab2;

  public final TextView tvTab3;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout, FrameLayout flContainer, TextView tvTab1, TextView tvTab2,
      TextView tvTab3) {
    // The cast picks the Object-typed super constructor; 0 observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }
}
