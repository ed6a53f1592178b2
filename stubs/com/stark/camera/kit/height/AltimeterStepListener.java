// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): told each time
// the height measure moves to another step.
package com.stark.camera.kit.height;

public interface AltimeterStepListener {
    void onStepChanged(AltimeterStep step);
}
