package request;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Fills the intent of the permission screen with the request type it handles (3: overlay drawing).
 */
public final class PermissionRequest implements Utils.Consumer<Intent> {
    public final int type;

    public PermissionRequest(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Intent intent) {
        // The permission screen reads its request type under the key "TYPE"; both sides must use
        // the same key.
        intent.putExtra("TYPE", this.type);
    }
}
