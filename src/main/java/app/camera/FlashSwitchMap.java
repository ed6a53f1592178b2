/*
 * Maps each Flash constant's ordinal to a fixed case number: OFF 1, ON 2, AUTO 3, TORCH 4. Each
 * assignment catches NoSuchFieldError on its own, so one absent constant leaves the others set.
 * Any other ordinal stays 0.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

public abstract class FlashSwitchMap {
    public static final int[] $SwitchMap$com$otaliastudios$cameraview$controls$Flash = new int[Flash.values().length];

    static {
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
