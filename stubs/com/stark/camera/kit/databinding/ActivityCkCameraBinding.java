// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the camera
// screen's binding, with the views the code reads.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkCameraBinding extends KitBinding {
    public final CameraView cameraView;
    /** The frame around the preview; the watermark's place is taken relative to it. */
    public final FrameLayout cameraContainer;
    public final View watermark;
    /** The handle dragged inside flImages. */
    public final View viewDrag;
    public final FrameLayout flImages;
    public final TextView tvRecordTime;
    public final LinearLayout optionsPanel;
    public final LayoutCkCameraTopBinding topLayout;
    public final LayoutCkCameraBottomBinding bottomLayout;

    public ActivityCkCameraBinding(Object bindingComponent, View root, CameraView cameraView,
            FrameLayout cameraContainer, View watermark, View viewDrag, FrameLayout flImages,
            TextView tvRecordTime, LinearLayout optionsPanel, LayoutCkCameraTopBinding topLayout,
            LayoutCkCameraBottomBinding bottomLayout) {
        super(bindingComponent, root);
        this.cameraView = cameraView;
        this.cameraContainer = cameraContainer;
        this.watermark = watermark;
        this.viewDrag = viewDrag;
        this.flImages = flImages;
        this.tvRecordTime = tvRecordTime;
        this.optionsPanel = optionsPanel;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }
}
