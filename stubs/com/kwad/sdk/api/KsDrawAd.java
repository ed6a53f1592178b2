// Stand-in for the KS ad SDK's draw ad (com.kwad.sdk.api.*): it builds the ad's view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    View getDrawView(Context context);
}
