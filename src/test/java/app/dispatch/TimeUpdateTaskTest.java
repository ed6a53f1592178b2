/*
 * Exercises TimeUpdateTask as a dispatcher: its integer argument picks what run does with the
 * object passed in. The branches covered are pool cleanup, a ping write, counter reporting, a
 * crash upload, and a batch of small clean-up and notify actions. Each test builds the target by
 * hand and sets exactly the field state the chosen branch reads. It then calls run directly or on
 * a thread and checks the side effect. Several branches touch process-wide state (static counters,
 * a system property, a registered provider, the log buffer), so tests set that state themselves
 * first.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.*;
import com.sun.net.httpserver.HttpServer;

import connection.ConnectionPool;
import connection.PooledConnection;
import ksadapter.*;
import oaid.OaidHelper;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TimeUpdateTaskTest {
    @Test
    public void poolCleanupEvictsIdleKeepsBusyAndStopsWhenEmpty() throws Exception {
        // The 100 ms value is what the timing below is sized against: backdating by one second
        // puts a connection past it, and the 150 ms wait outlasts it.
        ConnectionPool pool = new ConnectionPool(5, 100, TimeUnit.MILLISECONDS);
        Socket idleSocket = new Socket(), busySocket = new Socket();
        PooledConnection idle = new PooledConnection(idleSocket), busy = new PooledConnection(busySocket);
        // Backdating idleAtNs by one second makes this connection look idle far longer than 100
        // ms, so the first cleanup pass closes its socket.
        idle.idleAtNs -= TimeUnit.SECONDS.toNanos(1);
        // A live entry in allocations marks the connection as in use; the pool is just a strongly
        // held referent, so the weak reference stays set.
        busy.allocations.add(new WeakReference<>(pool));
        pool.connections.add(idle);
        pool.connections.add(busy);
        // The flag is raised before the thread starts, and the final assertion checks the task
        // lowers it when it exits.
        pool.cleanupRunning = true;
        Thread t = new Thread(new TimeUpdateTask(pool, 2));
        t.start();
        // Polls for up to 250 × 20 ms = 5 s until the idle socket is closed.
        for (int i = 0; i < 250 && !idleSocket.isClosed(); i++) Thread.sleep(20);
        // Waiting 150 ms, longer than the 100 ms duration, shows the task neither evicts the busy
        // connection nor exits while it remains.
        Thread.sleep(150);
        // Holding the pool monitor makes the checks and the release of the busy connection one
        // step for any code that also synchronizes on the pool.
        synchronized (pool) {
            assertArrayEquals(new Object[]{busy}, pool.connections.toArray());
            assertTrue(idleSocket.isClosed() && !busySocket.isClosed() && t.isAlive());
            // Dropping the allocation and stamping idleAtNs with now turns the busy connection
            // idle; the task must wait out the duration, evict it, find the pool empty and return.
            busy.allocations.clear();
            busy.idleAtNs = System.nanoTime();
        }
        t.join(2000);
        assertFalse(t.isAlive() || pool.cleanupRunning);
        assertTrue(busySocket.isClosed() && pool.connections.isEmpty());
    }

    @Test
    public void pingFrameWrittenUnderPingThreadName() {
        // Records the thread name at each byte written, to show the frame is written while the
        // current thread carries a different name.
        List<String> names = new ArrayList<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override public synchronized void write(int b) { names.add(Thread.currentThread().getName()); super.write(b); }
        };
        String before = Thread.currentThread().getName();
        // Code 3 runs on the calling thread, so the name seen inside write comes from renaming
        // this very thread.
        new TimeUpdateTask(new http2.FrameConnection("c1", out), 3).run();
        // The whole 17-byte output is pinned, so any extra or changed byte fails the test.
        assertArrayEquals(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, out.toByteArray());
        assertEquals("OkHttp c1 ping", names.get(0));
        // The thread's original name must be back once run returns.
        assertEquals(before, Thread.currentThread().getName());
    }

    /**
     * Provider that records each inserted row in a static list shared across the class; every
     * other operation returns nothing.
     */
    public static class StatsProvider extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { rows.add(v); return u; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void oaidCountersWrittenToStatisticsProviderAndReset() {
        // Registers the provider under the authority the reporting branch inserts into.
        Robolectric.setupContentProvider(StatsProvider.class, "com.vivo.vms.IdProvider");
        OaidHelper.dispatcher = new holder.TargetHolder(RuntimeEnvironment.getApplication());
        // The row assertions show where each counter lands: success and request in oaid, the vaid
        // fail count in vaid, the android-id sec count in aaid.
        OaidHelper.mSuccessOaidValue = 2;
        OaidHelper.mOaidRequestValue = 3;
        OaidHelper.mFailVaidValue = 1;
        OaidHelper.mAndroidIdSecValue = 4;
        new TimeUpdateTask(new OaidHelper(), 22).run();
        // The second run inserts nothing because the first reset all counters to zero, so exactly
        // one row exists.
        new TimeUpdateTask(new OaidHelper(), 22).run();
        assertEquals(1, StatsProvider.rows.size());
        ContentValues row = StatsProvider.rows.get(0);
        assertEquals("{\"success\":2,\"fail\":0,\"request\":3,\"sec\":0}", row.getAsString("oaid"));
        assertEquals("{\"success\":0,\"fail\":1,\"request\":0,\"sec\":0}", row.getAsString("vaid"));
        assertEquals("{\"success\":0,\"fail\":0,\"request\":0,\"sec\":4}", row.getAsString("aaid"));
        // After the reset only this counter is non-zero, so the new row's oaid shows sec 5 and
        // every other value 0.
        OaidHelper.mOaidSecValue = 5;
        new TimeUpdateTask(new OaidHelper(), 22).run();
        assertEquals(2, StatsProvider.rows.size());
        assertEquals("{\"success\":0,\"fail\":0,\"request\":0,\"sec\":5}", StatsProvider.rows.get(1).getAsString("oaid"));
    }

    @Test
    public void crashUploadPostsOnlyToConfiguredLocalHost() throws Exception {
        // Port 0 lets the OS choose a free port; the handler records method and path, then the
        // gunzipped request body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> got = new ArrayList<>();
        server.createContext("/", ex -> {
            got.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            got.add(new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes(), "UTF-8"));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            // With no upload host property set, code 25 sends nothing.
            new TimeUpdateTask(new JSONObject().put("crash", "x"), 25).run();
            assertTrue(got.isEmpty());
            System.setProperty("apm.upload.host", "http://127.0.0.1:" + server.getAddress().getPort());
            new TimeUpdateTask(new JSONObject().put("crash", "x"), 25).run();
            assertEquals("POST /apm/collect/crash", got.get(0));
            // The posted JSON gains upload_scene set to direct next to the original field.
            assertEquals("{\"crash\":\"x\",\"upload_scene\":\"direct\"}", got.get(1));
        } finally {
            server.stop(0);
            // Clearing the property keeps later code from posting to a stopped server.
            System.clearProperty("apm.upload.host");
        }
    }

    @Test
    public void smallTasksClearFlagNotifyWinRenderDestroyAndCheckNetwork() {
        Context ctx = RuntimeEnvironment.getApplication();
        FlagHolder flag = new FlagHolder();
        flag.flag = true;
        new TimeUpdateTask(flag, 0).run();
        assertFalse(flag.flag);
        bidding.BiddingAd bid = new bidding.BiddingAd();
        bid.ksAd = new KsAd();
        bid.cpm = 12.7;
        // A cpm of 12.7 becomes a win price of 12, the fraction dropped.
        new TimeUpdateTask(bid, 13).run();
        assertEquals(12, bid.ksAd.winPrice);

        FrameLayout container = new FrameLayout(ctx);
        View drawn = new View(ctx);
        // The factory hands back the prepared view, which code 14 adds to the container.
        ViewRenderer renderer = new ViewRenderer(ctx, container, c -> drawn);
        new TimeUpdateTask(renderer, 14).run();
        assertSame(drawn, container.getChildAt(0));
        // With no factory, code 14 adds nothing to the emptied container.
        renderer.factory = null;
        container.removeAllViews();
        new TimeUpdateTask(renderer, 14).run();
        assertEquals(0, container.getChildCount());

        AdLoader loader = new AdLoader();
        AdHolder held = new AdHolder(), single = new AdHolder();
        held.ksAd = single.ksAd = new KsAd();
        loader.holders.add(held);
        // Code 15 nulls each held ad and empties the list; code 16 nulls the ad of a single
        // holder.
        new TimeUpdateTask(loader, 15).run();
        new TimeUpdateTask(single, 16).run();
        assertTrue(held.ksAd == null && single.ksAd == null && loader.holders.isEmpty());
        NativeAdHolder nativeAd = new NativeAdHolder();
        FullVideoAdLoader full = new FullVideoAdLoader();
        InterstitialAdLoader inter = new InterstitialAdLoader();
        RewardVideoAdLoader reward = new RewardVideoAdLoader();
        KsAd[] ads = {nativeAd.ksNativeAd = new KsNativeAd(), full.ksFullScreenVideoAd = new KsFullScreenVideoAd(),
                inter.ksInterstitialAd = new KsInterstitialAd(), reward.ksRewardVideoAd = new KsRewardVideoAd()};
        // Giving each ad a non-null listener lets the checks below prove the codes clear it and
        // drop the ad reference too.
        for (KsAd ad : ads) ad.listener = this;
        new TimeUpdateTask(nativeAd, 17).run();
        new TimeUpdateTask(full, 18).run();
        new TimeUpdateTask(inter, 20).run();
        new TimeUpdateTask(reward, 21).run();
        for (KsAd ad : ads) assertNull(ad.listener);
        assertArrayEquals(new Object[4], new Object[]{nativeAd.ksNativeAd, full.ksFullScreenVideoAd, inter.ksInterstitialAd, reward.ksRewardVideoAd});
        AdTaskHolder task = new AdTaskHolder();
        boolean[] ran = {false};
        task.handler = new Handler(Looper.getMainLooper());
        // The runnable is both posted and stored in the holder, so code 19 can remove that exact
        // callback before the looper runs it.
        task.handler.post(task.task = () -> ran[0] = true);
        new TimeUpdateTask(task, 19).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);

        // Code 24 on a Context records network availability as true in the network_state
        // preferences.
        new TimeUpdateTask(ctx, 24).run();
        assertTrue(ctx.getSharedPreferences("network_state", 0).getBoolean("available", false));
        // Clearing the log buffer first makes the count reflect only the no-argument task, which
        // logs one entry under ErrorReporter.
        ShadowLog.clear();
        new TimeUpdateTask().run();
        assertEquals(1, ShadowLog.getLogsForTag("ErrorReporter").size());
    }
}
