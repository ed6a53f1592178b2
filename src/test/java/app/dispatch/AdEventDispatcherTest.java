/*
 * Robolectric tests of AdEventDispatcher, a single class that, by its target and kind, wraps a
 * SQLite database, converts weather results, relays ad SDK events to a mediation callback, posts
 * handler tasks or makes small checks; a last test drives the picture selector.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adn.*;
import com.bytedance.msdk.api.AdCallback;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.activity.PictureSelectActivity;

import java.util.*;
import java.util.concurrent.TimeUnit;

import event.HandlerTask;
import proxy.ProxyDispatcher;
import stark.common.apis.base.Weather;
import stark.common.bean.StkWeather;
import weather.WeatherCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {
    @Test
    public void sqlWrapperCommitsOnlySuccessfulTransaction() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Kind 0 with a database target forwards SQL calls to it, and compileStatement hands back
        // a ProxyDispatcher taking the statement's bind, execute and close calls.
        AdEventDispatcher sql = new AdEventDispatcher(db, 0);
        sql.execSQL("create table t (name text, n integer)");
        // Both rows are inserted, but only the first transaction is marked successful, so ending
        // the second rolls its row back and only "kept 7" remains.
        for (String name : new String[]{"kept", "rolled back"}) {
            sql.beginTransaction();
            ProxyDispatcher st = sql.compileStatement("insert into t values (?, ?)");
            st.bindString(1, name);
            st.bindLong(2, 7);
            assertTrue(st.executeInsert() > 0);
            st.close();
            if (name.equals("kept")) sql.setTransactionSuccessful();
            sql.endTransaction();
        }
        assertEquals("kept 7", DatabaseUtils.stringForQuery(db, "select group_concat(name || ' ' || n) from t", null));
        db.close();
    }

    @Test
    public void weatherResultConvertedForItsCallback() {
        Object[] got = new Object[2];
        WeatherCallback callback = (ok, msg, data) -> { got[0] = msg; got[1] = data; };
        StkWeather stk = new StkWeather();
        stk.city = "Hangzhou";
        // Kind 5 turns a StkWeather into a Weather with the same city; on failure the message
        // still arrives and the data stays null.
        new AdEventDispatcher(callback, 5).onResult(true, "ok", stk);
        assertEquals("Hangzhou", ((Weather) got[1]).city);
        new AdEventDispatcher(callback, 5).onResult(false, "failed", null);
        assertEquals("failed", got[0]);
        assertNull(got[1]);
    }

    @Test
    public void adEventsReachTheirCallbacksWithTheirCodes() {
        // Every delivered ad event lands in got in call order, with its code under key -99999987.
        List<SparseArray<Object>> got = new ArrayList<>();
        AdCallback cb = got::add;
        BannerLoader banner = new BannerLoader();
        banner.callback = cb;
        banner.bannerView = new UnifiedBannerView();
        AdEventDispatcher bannerEvents = new AdEventDispatcher(banner, 17);
        bannerEvents.onADClicked();
        bannerEvents.onADReceive();
        banner.bannerAd.callback = cb;
        bannerEvents.onADClicked();
        gdt.GdtNativeAdBridge bridge = new gdt.GdtNativeAdBridge();
        bridge.mGMAd = cb;
        new AdEventDispatcher(bridge, 14).onADClicked();
        InterstitialLoader il = new InterstitialLoader();
        il.callback = cb;
        AdEventDispatcher inter = new AdEventDispatcher(il, 22);
        inter.onADReceive();
        il.adData.callback = cb;
        inter.onADClicked();
        NativeLoader nativeLoader = new NativeLoader();
        nativeLoader.callback = cb;
        new AdEventDispatcher(nativeLoader, 19).onNoAD(new AdError(5004, "no ad"));
        int[] codes = got.stream().mapToInt(p -> (Integer) p.get(-99999987)).toArray();
        // The first entry also carries, under 50005, a BannerAd around the banner's view, and the
        // sixth, under 50006, an AdErrorInfo keeping the SDK's error code 5004.
        assertArrayEquals(new int[]{60008, 60004, 1009, 60008, 60004, 60001}, codes);
        assertSame(banner.bannerView, ((BannerAd) got.get(0).get(50005)).bannerView);
        assertEquals(5004, ((AdErrorInfo) got.get(5).get(50006)).code);
    }

    @Test
    public void postedTasksRunOnHandlerAndEnumAndTagChecks() {
        Handler handler = new Handler(Looper.getMainLooper());
        // createWithHandler keeps a list of HandlerTask as its target; postTasks posts them to the
        // handler, and idling the main looper runs them, so none stays pending.
        AdEventDispatcher tasks = AdEventDispatcher.createWithHandler(handler);
        HandlerTask task = ((List<HandlerTask>) tasks.target).get(0);
        tasks.postTasks();
        assertTrue(handler.hasCallbacks(task));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.hasCallbacks(task));
        // Kind 0 with an enum target tests for that very constant; kind 26 renders its string
        // wrapped as an opening tag.
        assertTrue(new AdEventDispatcher(TimeUnit.SECONDS, 0).test(TimeUnit.SECONDS));
        assertFalse(new AdEventDispatcher(TimeUnit.SECONDS, 0).test(TimeUnit.DAYS));
        assertEquals("<div>", new AdEventDispatcher("div", 26).toString());
    }

    @Test
    public void tappingPictureInSelectorOpensFullScreenPreview() throws Exception {
        // One image is inserted into MediaStore so the selector has a picture to show.
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, "p.png");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Loading finishes later, so the test waits up to 250 rounds of 20 ms, idling the main
        // looper, for the loading dialog to close.
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        // The first fragment's view is the picture grid; tapping its last child must open a dialog
        // whose content starts with an ImageView.
        RecyclerView grid = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertTrue(((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0) instanceof ImageView);
    }
}
