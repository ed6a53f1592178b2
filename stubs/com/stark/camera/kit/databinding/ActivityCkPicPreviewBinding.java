// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the picture
// preview screen's binding.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

public class ActivityCkPicPreviewBinding extends KitBinding {
    public final ImageView ivPreview;

    public ActivityCkPicPreviewBinding(Object bindingComponent, View root, ImageView ivPreview) {
        super(bindingComponent, root);
        this.ivPreview = ivPreview;
    }
}
