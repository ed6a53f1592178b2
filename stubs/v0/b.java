// Stand-in for SmartRefreshLayout 1.x's density helper (short name v0.b): c turns dp into px.
package v0;

import android.content.res.Resources;

public class b {
    public static int c(float dp) {
        return (int) (0.5F + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
