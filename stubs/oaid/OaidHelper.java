// Stand-in for the device-id SDK's OAID helper (oaid.*): the request counters that
// app.dispatch.TimeUpdateTask (task 22) writes to the statistics provider and resets, and the
// holder of the context it writes through. Nothing is sent anywhere.
package oaid;

import java.util.Locale;

import holder.TargetHolder;

public class OaidHelper {
    public static TargetHolder dispatcher;

    public static int mSuccessOaidValue;
    public static int mFailOaidValue;
    public static int mOaidRequestValue;
    public static int mOaidSecValue;
    public static int mSuccessVaidValue;
    public static int mFailVaidValue;
    public static int mOpenIdRequestValue;
    public static int mOpenIdSecValue;
    public static int mSuccessAndroidIdValue;
    public static int mFailAndroidIdValue;
    public static int mAndroidIdRequestValue;
    public static int mAndroidIdSecValue;

    /**
     * One id's counters as the statistics value, e.g. {"success":2,"fail":1,"request":3,"sec":1};
     * the value depends on the counters only, not on the helper they belong to.
     */
    public static String buildValue(OaidHelper helper, int success, int fail, int request, int sec) {
        return String.format(Locale.US, "{\"success\":%d,\"fail\":%d,\"request\":%d,\"sec\":%d}",
                success, fail, request, sec);
    }
}
