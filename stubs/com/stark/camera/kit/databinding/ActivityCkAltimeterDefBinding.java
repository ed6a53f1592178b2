// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the altimeter
// screen's binding, with the image that shows the current step.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

public class ActivityCkAltimeterDefBinding extends KitBinding {
    public final ImageView stepImage;

    public ActivityCkAltimeterDefBinding(Object bindingComponent, View root, ImageView stepImage) {
        super(bindingComponent, root);
        this.stepImage = stepImage;
    }
}
