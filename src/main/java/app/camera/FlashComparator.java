/*
 * Orders Flash values by declaration order, returning the difference of their ordinals; it is
 * negative when the first comes earlier.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

import java.util.Comparator;

/**
 * 实现 FLASH 比较接口--
 */
public final class FlashComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Flash flash1 = (Flash) o1;
        Flash flash2 = (Flash) o2;
        return flash1.ordinal() - flash2.ordinal();
    }

    public FlashComparator() {
    }
}
