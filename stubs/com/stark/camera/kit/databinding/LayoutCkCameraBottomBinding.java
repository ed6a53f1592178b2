// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the camera
// screen's bottom bar with the record button.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

public class LayoutCkCameraBottomBinding extends KitBinding {
    public final ImageView ivRecord;

    public LayoutCkCameraBottomBinding(Object bindingComponent, View root, ImageView ivRecord) {
        super(bindingComponent, root);
        this.ivRecord = ivRecord;
    }
}
