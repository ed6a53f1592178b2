/*
 * Lets the user drag CameraActivity's viewDrag view inside the flImages container. ACTION_DOWN
 * records the touch point in screen coordinates. Each ACTION_MOVE shifts the view by the change
 * since the previous event, then records the new point.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.View;

import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.filter.CameraActivity;

/**
 * 拖动视图：只在容器范围内移动
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final CameraActivity activity;
    public float lastX ;
    public float lastY ;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only down and move are handled; all other actions are ignored but still consumed.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they do not change when the view itself
                // moves.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                ActivityCkCameraBinding binding = activity.mDataBinding;
                float newLeft = (float)binding.viewDrag.getLeft() + dx;
                float newTop = (float)binding.viewDrag.getTop() + dy;
                // 新位置超出容器时，该方向本次不移动
                float offsetX = newLeft < 0.0F || newLeft > binding.flImages.getWidth() - binding.viewDrag.getWidth() ? 0.0F : dx;
                float offsetY = newTop < 0.0F || newTop > binding.flImages.getHeight() - binding.viewDrag.getHeight() ? 0.0F : dy;

                // The int cast drops fractions of a pixel. lastX and lastY are reset below either
                // way, so dropped or blocked movement is not carried into the next event.
                binding.viewDrag.offsetLeftAndRight((int)offsetX);
                binding.viewDrag.offsetTopAndBottom((int)offsetY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }

        return true;
    }

    public DragTouchListener(CameraActivity activity) {
        this.lastX = 0.0F;
        this.lastY = 0.0F;
        this.activity = activity;
   }
}
