/*
 * Routes a click to one static CameraActivity method, passing the activity and the clicked view.
 * The target is chosen by the index fixed at construction. Indexes 0 to 6 each have their own
 * target, and any other index, negative ones included, goes to the default target.
 */
package app.camera;

import android.view.View;

import com.stark.camera.kit.filter.CameraActivity;

/**
 * 点击监听：按 index 分发到 CameraActivity 的对应方法
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * The index is fixed per listener, so each distinct toolbar action needs its own instance.
     */
    public final int index;
    public final CameraActivity activity;

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0:
                CameraActivity.h(this.activity, view);
                break;
            case 1:
                CameraActivity.k(this.activity, view);
                break;
            case 2:
                CameraActivity.j(this.activity, view);
                break;
            case 3:
                CameraActivity.o(this.activity, view);
                break;
            case 4:
                CameraActivity.i(this.activity, view);
                break;
            case 5:
                CameraActivity.m(this.activity, view);
                break;
            case 6:
                CameraActivity.p(this.activity, view);
                break;
            default:
                CameraActivity.n(this.activity, view);
                break;
        }

    }

    public ToolbarClickListener(CameraActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
