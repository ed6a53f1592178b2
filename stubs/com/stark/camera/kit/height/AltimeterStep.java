// Stand-in for the maker's camera kit com.stark.camera.kit (no registry serves it): the steps of
// measuring a height: the ground, then the object's bottom, then its top.
package com.stark.camera.kit.height;

public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
