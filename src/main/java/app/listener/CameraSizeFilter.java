/*
 * CameraView size filter that delegates each candidate Size to the static check of one of three
 * camera activities, chosen by kind.
 */
package app.listener;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;

import flc.ast.activity.CameraActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter {
    // Selects which camera activity's size check is used
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever check kind selects.
     */
    public final int value;

    /**
     * The arguments come in (value, kind) order, so callers must not swap them.
     */
    public CameraSizeFilter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override 
    public final boolean accepts(Size size) {
        switch (this.kind) {
            case 0:
                return CameraActivity.isSizeAccepted(this.value, size);
            case 1:
                return BaseCameraViewActivity.isSizeSupported(this.value, size);
            // Any kind other than 0 or 1 uses the filter-kit check.
            default:
                return com.stark.camera.kit.filter.CameraActivity.isSizeMatched(this.value, size);
        }
    }
}
