/*
 * Abstract ViewDataBinding subtype with no members of its own; its constructor forwards its three
 * arguments to the base.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecommendChildBinding extends ViewDataBinding {
    public ItemRecommendChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
