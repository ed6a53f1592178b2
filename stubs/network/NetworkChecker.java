// Stand-in for the analytics SDK's network check (network.*): keeps the last reported state in
// the app's preferences; nothing is sent anywhere.
package network;

import android.content.Context;

public class NetworkChecker {
    public Context context;

    public void report(boolean available) {
        context.getSharedPreferences("network_state", Context.MODE_PRIVATE).edit()
                .putBoolean("available", available).apply();
    }
}
