package androidx.databinding;

import android.view.View;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, and each binding made is tagged on its
 * root so that DataBindingUtil.bind and getBinding find it again.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding != null) {
            // Tagging the root lets DataBindingUtil.getBinding return this same binding later
            // rather than none.
            binding.setRootTag(view);
        }
        return binding;
    }
}
