/*
 * Abstract ViewDataBinding subtype with no members of its own; its constructor forwards all three
 * arguments to the base unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrompterBinding extends ViewDataBinding {
    public ItemPrompterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
