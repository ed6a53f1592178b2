/*
 * Contract for showing a splash ad into a host container and reporting whether it is ready.
 */
package app.splash;

import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

import listener.SplashListener;

public interface SplashAdDisplay {

    void showSplash(ADBaseSplashActivity activity, FrameLayout adSpace, String adId, SplashListener callback);

    boolean isReady();

}
