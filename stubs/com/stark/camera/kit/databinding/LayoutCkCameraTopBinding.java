// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the camera
// screen's top bar, whose actions row holds the toolbar buttons.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class LayoutCkCameraTopBinding extends KitBinding {
    public final LinearLayout topActions;

    public LayoutCkCameraTopBinding(Object bindingComponent, View root, LinearLayout topActions) {
        super(bindingComponent, root);
        this.topActions = topActions;
    }
}
