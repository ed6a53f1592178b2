/*
 * Exposes one shared AdConfig, built once at class load with a ConfigHandler given 15.
 */
package app.splash;

import config.AdConfig;
import core.ConfigHandler;

public abstract class SplashAdHolder {

    public static final AdConfig adConfig;

    static {
        AdConfig config = new AdConfig();
        config.handler = new ConfigHandler(15);
        adConfig = config;
    }

}
