package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one album picture; its views are reached by id.
 */
public abstract class ItemPhoneAlbumBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, the caller passes the component and local field count
     * itself.
     */
    public ItemPhoneAlbumBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
