/*
 * Serves three unrelated roles through one untyped context field: leaving a splash screen, reading
 * a device id, and showing a captured camera bitmap, with an optional watermark, in
 * PicPreviewActivity. Each method casts context to the type it needs, so a mismatched context
 * throws ClassCastException.
 */
package app.camera;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.otaliastudios.cameraview.BitmapCallback;
import com.stark.camera.kit.filter.PicPreviewActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.core.splash.ADBaseSplashActivity;

import core.AppContext;
import core.DeviceInfo;

/**
 * 持有的对象随用法不同：启动页 Activity、SharedPreferences 或 PicPreviewActivity
 */
public final class ActivityBitmapCallback implements BitmapCallback {
    /**
     * Set by the activity constructor, or directly after the no-argument constructor; otherwise it
     * stays null.
     */
    public Object context;

    public final void goToMain() {
        ((ADBaseSplashActivity)this.context).goToMainActivity();
    }

    public final String getDeviceId() {
        DeviceInfo ap = AppContext.config.deviceInfo;
        String deviceId = ap.getDeviceId();
        // Uses the configured id unless it is empty or "0"; otherwise it reads the stored
        // "device_id" preference, which defaults to "0".
        return !TextUtils.isEmpty(deviceId) && !"0".equals(deviceId) ? deviceId : ((SharedPreferences)this.context).getString("device_id", "0");
    }

    @Override
    public void onBitmapReady(Bitmap bm) {
        if (PicPreviewActivity.watermarkBitmap == null) {
            ((PicPreviewActivity)this.context).mDataBinding.ivPreview.setImageBitmap(bm);
            ((PicPreviewActivity)this.context).mRetBitmap = bm;
        } else {
            // The copy must be mutable because a Canvas can only draw into a mutable bitmap.
            Bitmap result = bm.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            int dimension = result.getWidth();
            // The rates are fractions of the photo size: width 4000 and rate 0.25 put the unscaled
            // watermark's left edge at x = 1000.
            float watermarkLeft = PicPreviewActivity.watermarkLeftRate * (float)dimension;
            dimension = result.getHeight();
            float watermarkTop = PicPreviewActivity.watermarkTopRate * (float)dimension;
            canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, watermarkLeft, watermarkTop, null);
            ((PicPreviewActivity)this.context).mDataBinding.ivPreview.setImageBitmap(result);
            ((PicPreviewActivity)this.context).mRetBitmap = result;
        }

    }

    public ActivityBitmapCallback(BaseNoModelActivity activity) {
        this.context = activity;
    }

    public ActivityBitmapCallback() {
    }
}
