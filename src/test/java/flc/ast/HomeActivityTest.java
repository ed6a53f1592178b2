/*
 * Checks the home screen's three pages and their tab switching, with API calls pointed through a
 * system property at a local content server started once for the whole class.
 */
package flc.ast;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;

import contentserver.ContentServer;

import flc.ast.activity.HomeActivity;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stark.common.basic.base.BaseNoModelFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
        System.setProperty("stk.api.host", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsThreePagesAndTabsSwitchThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // Step 0 has no click (id 0) and checks the start state; later steps tap a tab, and shown
        // is the page expected visible: tab3 shows 2, tab2 shows 1, tab1 shows 0.
        int[] tabs = {0, R.id.tv_home_tab3, R.id.tv_home_tab2, R.id.tv_home_tab1};
        for (int step = 0; step < tabs.length; step++) {
            if (tabs[step] != 0) home.findViewById(tabs[step]).performClick();
            int shown = new int[]{0, 2, 1, 0}[step];
            for (int i = 0; i < 3; i++) {
                // pages 0, 1, 2 are ExplainOrallyFragment, CreateScriptFragment, PrompterFragment
                assertEquals(i + 2, ((BaseNoModelFragment<?>) pages.get(i)).getPageType());
                assertEquals(i == shown, pages.get(i).isVisible());
            }
        }
    }
}
