/*
 * Checks the home screen's section list, fed by a local content server whose url() is set as
 * "stk.api.host" for the class. Each section's layout is chosen by its alias: a recommend card
 * with a cover, a 3-column grid and a refresh button; a horizontal reading strip; a weekly block
 * with a 4-column grid; and plain titled sections with a "more" link. The tests also cover taps
 * opening web pages and the offline placeholder. They also cover paging through the refresh card,
 * and a failure toast that leaves the shown page in place.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import contentserver.ContentServer;

import flc.ast.R;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.adapter.ExplainOrallyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;

@RunWith(RobolectricTestRunner.class)
public class ExplainOrallyFragmentTest {
    private static ContentServer server;
    private HomeActivity home;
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
     * Polls up to 250 rounds of 20 ms. Each round runs pending main-looper tasks, then measures
     * and lays out the list at exactly 1080 by 20000 pixels, tall enough that every section gets a
     * child view the checks can find.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.EXACTLY | 1080, View.MeasureSpec.EXACTLY | 20000);
            list.layout(0, 0, 1080, 20000);
        }
        assertTrue(done.getAsBoolean());
    }

    private void open() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = home.findViewById(R.id.rv_explain_list);
        // The full feed produces five section rows.
        waitFor(() -> list.getChildCount() == 5);
    }

    private View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns null unless exactly one view carries the text, so a duplicate or missing label
        // makes the caller fail.
        return found.size() == 1 ? found.get(0) : null;
    }

    private String text(int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionsAreLaidOutByTheirAlias() throws Exception {
        open();
        assertEquals(View.GONE, home.findViewById(R.id.iv_no_data).getVisibility());
        ImageView cover = list.findViewById(R.id.iv_recommend_cover);
        // The cover counts as loaded once the image view holds a bitmap drawable.
        waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertEquals("必看推荐", text(R.id.tv_recommend_title));
        RecyclerView grid = list.findViewById(R.id.rv_recommend), week = list.findViewById(R.id.rv_week);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getChildCount());
        assertTrue(list.findViewById(R.id.layout_card_fresh).isShown());
        assertEquals("解说阅读", text(R.id.tv_explain_child_title));
        RecyclerView strip = list.findViewById(R.id.rv_explain_child);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) strip.getLayoutManager()).getOrientation());
        assertEquals("本周主打", text(R.id.tv_week_title));
        assertEquals("本周主打：青春的模样", text(R.id.tv_week_name));
        assertEquals(4, ((GridLayoutManager) week.getLayoutManager()).getSpanCount());
        assertEquals("把平凡的事做好", text(R.id.tv_week_child_name));
        assertEquals(R.id.tv_other_title, find("演讲口才").getId());
        assertEquals(R.id.tv_other_title, find("主持台词").getId());
        // The "more" link of the first plain section opens MoreActivity and stores that section's
        // title and hash id in MoreActivity's statics, which that screen reads on creation.
        list.findViewById(R.id.tv_card_more).performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("演讲口才", MoreActivity.moreTitle);
        assertEquals("yjKc8nT4", MoreActivity.moreHashId);
    }

    @Test
    public void emptyWeeklySectionShowsOnlyItsTitle() throws Exception {
        open();
        // A weekly section whose resource array is empty.
        StkChildResourceBean empty = new Gson().fromJson("{\"alias\":\"本周主打\",\"resource\":[]}", StkChildResourceBean.class);
        ((ExplainOrallyAdapter) list.getAdapter()).setList(Collections.singletonList(empty));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("本周主打", text(R.id.tv_week_title));
        assertEquals(View.GONE, list.findViewById(R.id.ll_week_more).getVisibility());
    }

    @Test
    public void offlineShowsThePlaceholderImage() {
        // Removing the active network makes the screen show the placeholder and hide the list.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.iv_no_data).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.rv_explain_list).getVisibility());
    }

    @Test
    public void tappedResourceOfEverySectionOpensItsPage() throws Exception {
        open();
        String[][] taps = {{"年会开场白", "r103"}, {"美食解说：一碗面", "r202"}, {"本周主打：青春的模样", "r301"},
                {"时间都去哪了", "r303"}, {"即兴演讲三段式", "r402"}, {"运动会主持词", "r504"}};
        for (String[] tap : taps) {
            View view = find(tap[0]);
            while (!view.hasOnClickListeners()) view = (View) view.getParent();
            view.performClick();
            Intent web = shadowOf(home).getNextStartedActivity();
            assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
            // The expected URL is the server URL plus /read/ and the resource id paired with each
            // name, and the page title is the tapped name.
            assertEquals(server.url() + "/read/" + tap[1], web.getStringExtra("url"));
            assertEquals(tap[0], web.getStringExtra("title"));
        }
    }

    @Test
    public void refreshCardPagesThroughTheTagThenStartsAgainAndToastsFailure() throws Exception {
        open();
        // Each click loads the next page of the recommend card, each page showing five grid items.
        // The fourth expected name equals the first, so after three pages the paging wraps back to
        // the start.
        for (String first : new String[]{"产品发布会讲稿", "团队动员讲话", "三分钟自我介绍模板", "产品发布会讲稿"}) {
            list.findViewById(R.id.layout_card_fresh).performClick();
            waitFor(() -> first.equals(text(R.id.tv_recommend_name)) && list.<RecyclerView>findViewById(R.id.rv_recommend).getChildCount() == 5);
        }
        ContentServer stopped = ContentServer.start(0);
        stopped.stop();
        // Points requests at a stopped server; the finally block restores the live host for the
        // other tests.
        System.setProperty("stk.api.host", stopped.url());
        try {
            list.findViewById(R.id.layout_card_fresh).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
        } finally {
            System.setProperty("stk.api.host", server.url());
        }
        View toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(((TextView) toast).getText().toString().startsWith("请求失败"));
        // The failed refresh keeps the last loaded page, so its first item is still shown.
        assertEquals("产品发布会讲稿", text(R.id.tv_recommend_name));
    }
}
