// Stand-in for the teleprompter library's floating prompter service (com.stark.teleprompter.lib.TpFloatService):
// shows the script selected in TpSettingManager in a window over other apps (TYPE_APPLICATION_OVERLAY, which needs
// the overlay permission) and scrolls it; a new start shows the newly selected script, and stopping removes the window.
package com.stark.teleprompter.lib;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;

import com.stark.teleprompter.lib.widget.TpFloatMainView;

public class TpFloatService extends Service {
    private TpFloatMainView mFloatView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mFloatView == null) {
            mFloatView = new TpFloatMainView(this);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(mFloatView, params);
        }
        mFloatView.show(TpSettingManager.getInstance().getSelTaiciBean());
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mFloatView);
    }
}
