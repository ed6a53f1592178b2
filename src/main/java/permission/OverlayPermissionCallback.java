package permission;

import com.blankj.utilcode.util.PermissionUtils;
import com.stark.teleprompter.lib.db.TaiciBean;

import flc.ast.fragment.PrompterFragment;

/**
 * Answer to the overlay permission request: once granted, the prompter starts with the script.
 */
public final class OverlayPermissionCallback implements PermissionUtils.SimpleCallback {
    /**
     * The fields are set by the requester before asking; a null fragment fails only once
     * permission is granted.
     */
    public PrompterFragment fragment;
    public TaiciBean bean;
    public boolean video;

    @Override
    public final void onGranted() {
        PrompterFragment.callStartFloatService(this.fragment, this.bean, this.video);
    }

    /**
     * On denial nothing happens and the prompter does not start.
     */
    @Override
    public final void onDenied() {
    }
}
