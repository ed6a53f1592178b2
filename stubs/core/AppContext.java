// Stand-in for the ad SDK's core (core.*): the application context, set by the app's Application,
// and the SDK's configuration.
package core;

import android.content.Context;

import config.AdConfig;

public class AppContext {
    public static Context context;
    public static AdConfig config = new AdConfig();
}
