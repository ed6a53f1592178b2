/*
 * Declares an abstract ViewDataBinding subtype that adds no fields and passes all three
 * constructor arguments straight to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreBinding extends ViewDataBinding {
    public ItemMoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
