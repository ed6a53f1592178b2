/*
 * Abstract ViewDataBinding subtype with no members of its own; its constructor passes all three
 * arguments straight to the base.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWeekChildBinding extends ViewDataBinding {
    public ItemWeekChildBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
