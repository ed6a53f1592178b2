/*
 * Launches the home screen at a fixed 360×640 dp xhdpi size with native graphics, so drawing
 * yields real pixels. It mixes looper time with real sleeps so background loads can post their
 * results. The host property and server are set before the activity is built. A capture is taken
 * once the first page's list fills, then after each tab tap. save renders the decor view to a PNG,
 * and collect walks the same view tree for visible text.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import contentserver.ContentServer;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.ExplainOrallyFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (not a test; run it with -Dtest=StartApp): the content stand-in server, then the
 * launcher activity; writes target/start/screen.png and texts.txt once the first page has loaded,
 * then taps each tab and writes screen-N.png and texts-N.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.start(0);
        System.setProperty("stk.api.host", server.url());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ExplainOrallyFragment page = (ExplainOrallyFragment) activity.getSupportFragmentManager().getFragments().get(0);
            // Waits up to 200 rounds, about 10 s of both real and looper time, for the first
            // page's adapter to get data; if none arrives the capture still happens.
            for (int i = 0; i < 200 && ExplainOrallyFragment.getExplainOrallyAdapter(page).getData().isEmpty(); i++) {
                idle(1);
            }
            // Twenty more rounds, about 1 s, let work queued after the data arrives run before the
            // first capture.
            idle(20);
            File dir = new File("target/start");
            dir.mkdirs();
            save(activity, new File(dir, "screen.png"), new File(dir, "texts.txt"));
            // Tabs are tapped in the order 1, 2, 3, and the output files are numbered to match,
            // each captured 10 rounds after its tap.
            int[] tabs = {R.id.tv_home_tab1, R.id.tv_home_tab2, R.id.tv_home_tab3};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                idle(10);
                save(activity, new File(dir, "screen-" + (i + 1) + ".png"), new File(dir, "texts-" + (i + 1) + ".txt"));
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper (and the clock) for rounds of 50 ms, letting background work post back. */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // idleFor advances the looper clock so delayed posts fire, while the real sleep gives
            // worker threads time to finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void save(HomeActivity activity, File png, File texts) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        Files.write(texts.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("wrote " + png.getAbsolutePath() + " and " + texts.getAbsolutePath());
    }

    /** Appends the text of every TextView on screen, in layout order, one a line. */
    private static void collect(View view, StringBuilder sb) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
