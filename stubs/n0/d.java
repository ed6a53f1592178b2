// Stand-in for SmartRefreshLayout 1.x's automatic-refresh runnable (short name n0.d): pulls the header open to
// offset header heights within duration ms, then starts the refresh.
package n0;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class d implements Runnable {
    private final SmartRefreshLayout layout;
    private final float offset;
    private final int duration;

    public d(SmartRefreshLayout layout, float offset, int duration) {
        this.layout = layout;
        this.offset = offset;
        this.duration = duration;
    }

    @Override
    public void run() {
        layout.autoRefresh(offset, duration);
    }
}
