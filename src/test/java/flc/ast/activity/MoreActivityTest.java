/*
 * Exercises the paged "more" list against a local content server whose url() is set as the
 * "stk.api.host" system property for the whole class. Each test sets the static hash id and title
 * before building the activity. The tests then check paging on scroll, pull-to-refresh, item taps
 * opening a web page, a failure toast when the host refuses connections, and the offline
 * placeholder with its retry button.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import contentserver.ContentServer;

import flc.ast.R;

import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private static ContentServer server;
    private MoreActivity more;
    private RecyclerView list;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
        System.setProperty("stk.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each of up to 250 rounds sleeps 20 ms for network threads, then advances the main looper by
     * stepMs; the final assertion fails the test if the condition never held.
     */
    private static void waitFor(long stepMs, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(stepMs, MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private void open() {
        // The activity reads these statics when it is created, so they must be set before
        // buildActivity.
        MoreActivity.moreHashId = "yjKc8nT4";
        MoreActivity.moreTitle = "演讲口才";
        more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        list = more.findViewById(R.id.rv_more);
    }

    @Test
    public void moreListLoadsPagesOnScrollRefreshesOnPullAndOpensItems() throws Exception {
        open();
        assertEquals("演讲口才", ((TextView) more.findViewById(R.id.tv_more_title)).getText());
        // The first page holds 15 items; the two-second idle after it lets pending delayed work
        // run before scrolling.
        waitFor(50, () -> list.getAdapter().getItemCount() == 15);
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        // Scrolling far past the end loads the next page, bringing the count to 30; index 15 is
        // the first item of page two.
        list.scrollBy(0, 100000);
        waitFor(50, () -> list.getAdapter().getItemCount() == 30);
        assertEquals("朗读练习：春", MoreActivity.getMoreAdapter(more).getItem(15).getName());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        View layout = more.findViewById(R.id.refresh_layout);
        // Sends a drag from y 100 to 1000 in steps of 30: DOWN at 100, MOVE from 130 to 970 and UP
        // at 1000. The refresh layout takes this as a pull and reloads page one, so the count
        // drops back to 15.
        for (int y = 100; y <= 1000; y += 30) {
            int action = y == 100 ? MotionEvent.ACTION_DOWN : y == 1000 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
        }
        waitFor(50, () -> list.getAdapter().getItemCount() == 15);
        // Position 1 of the refreshed first page maps to resource r402, so the page URL is the
        // server URL plus /read/r402.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/read/r402", web.getStringExtra("url"));
        assertEquals("即兴演讲三段式", web.getStringExtra("title"));
    }

    @Test
    public void failedLoadToastsWhenTheServerIsStopped() throws Exception {
        // A server that was started and then stopped gives a URL that nothing answers; the finally
        // block restores the live host so later tests are unaffected.
        ContentServer stopped = ContentServer.start(0);
        stopped.stop();
        System.setProperty("stk.api.host", stopped.url());
        try {
            open();
            waitFor(50, () -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.setProperty("stk.api.host", server.url());
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败"));
        assertTrue(MoreActivity.getMoreAdapter(more).getData().isEmpty());
    }

    @Test
    public void offlineShowsRetryViewAndRetryReloadsOnceOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the screen shows the no-data image and hides the refresh layout,
        // and a retry while still offline keeps it that way.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        View retry = more.findViewById(R.id.iv_more_retry), noData = more.findViewById(R.id.iv_no_data);
        assertTrue(noData.isShown());
        assertEquals(View.GONE, more.findViewById(R.id.refresh_layout).getVisibility());
        retry.performClick();
        assertTrue(noData.isShown());
        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        assertEquals(View.GONE, noData.getVisibility());
        // the clock stays still: the list comes from retry, not from the delayed auto-refresh
        waitFor(0, () -> list.getAdapter().getItemCount() == 15);
        assertTrue(list.isShown());
    }
}
