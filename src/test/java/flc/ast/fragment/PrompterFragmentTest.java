/*
 * Hosts the script-list fragment in a bare FragmentActivity and checks that its rows follow the
 * script database. Row taps and the options dialog open the editor or delete the script. The audio
 * prompter button selects a script and starts the floating prompter service. Without the overlay
 * permission, it first goes through the permission screen and starts the service only once the
 * settings result comes back granted.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.teleprompter.lib.TpFloatService;
import com.stark.teleprompter.lib.TpSettingManager;
import com.stark.teleprompter.lib.db.TaiciBean;
import com.stark.teleprompter.lib.db.TaiciDbHelper;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.NoteActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class PrompterFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RecyclerView list;

    private static void save(String title, String content) {
        TaiciBean bean = new TaiciBean();
        bean.setTitle(title);
        bean.setContent(content);
        TaiciDbHelper.insert(bean);
    }

    private FragmentActivity open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its list view can be looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PrompterFragment()).commitNow();
        list = host.findViewById(R.id.rv_prompter);
        return host;
    }

    private View row(int i, int id) {
        // Running pending main-looper tasks first lets database changes reach the list before the
        // row is read; an id of 0 returns the row view itself.
        shadowOf(Looper.getMainLooper()).idle();
        return id == 0 ? list.getChildAt(i) : list.getChildAt(i).findViewById(id);
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void listShowsSavedScriptsAndFollowsTheDatabase() {
        save("Old", "first");
        FragmentActivity host = open();
        assertEquals("Old", ((TextView) row(0, R.id.tv_title)).getText().toString());
        // A script inserted while the fragment is showing appears as the second row, so the list
        // updates from the database, not only at start.
        save("New", "second");
        assertEquals("second", ((TextView) row(1, R.id.tv_prompter_content)).getText().toString());
        host.findViewById(R.id.imageView2).performClick();
        assertEquals(NoteActivity.class.getName(), started(shadowOf(host).getNextStartedActivity()));
    }

    @Test
    public void rowAndOptionsDialogEditOpenEditorAndDeleteRemoves() {
        save("T", "C");
        FragmentActivity host = open();
        row(0, 0).performClick();
        // Tapping the row itself opens the editor with the script passed as the "bean" extra.
        assertEquals("C", ((TaiciBean) shadowOf(host).getNextStartedActivity().getSerializableExtra("bean")).getContent());
        row(0, R.id.layout_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing edit closes the dialog and opens NoteActivity with the same script.
        dialog.findViewById(R.id.ll_edit).performClick();
        assertFalse(dialog.isShowing());
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), started(edit));
        assertEquals("T", ((TaiciBean) edit.getSerializableExtra("bean")).getTitle());
        row(0, R.id.layout_more).performClick();
        // Deleting empties the table and, once the looper runs, leaves no first row, so row 0
        // gives null.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(TaiciDbHelper.getTaiciBeans().getValue().isEmpty());
        assertNull(row(0, R.id.tv_title));
    }

    @Test
    public void withOverlayPermissionFloatServiceShowsScriptScrolling() {
        ShadowSettings.setCanDrawOverlays(true);
        // A hundred lines make the script long enough to scroll.
        String text = "line\n".repeat(100);
        save("Float", text);
        FragmentActivity host = open();
        row(0, R.id.ll_audio_prompter).performClick();
        assertEquals("Float", TpSettingManager.getInstance().getSelTaiciBean().getTitle());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TpFloatService.class.getName(), started(start));
        // Robolectric records started services without running them, so the service is built and
        // started by hand from the recorded intent.
        TpFloatService service = Robolectric.buildService(TpFloatService.class, start).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(WindowManager.class));
        // Takes the last view added to the window manager and its second child, which holds the
        // script text as its first child.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) wm.getViews().get(wm.getViews().size() - 1)).getChildAt(1);
        assertEquals(text, ((TextView) scroll.getChildAt(0)).getText().toString());
        // One idle second on the clock must move the scroll position down.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(scroll.getScrollY() > 0);
        row(0, R.id.ll_video_prompter).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started(camera));
        assertEquals("Float", ((TaiciBean) camera.getSerializableExtra("bean")).getTitle());
    }

    @Test
    public void withoutOverlayPermissionAsksAndStartsServiceOnceGranted() {
        save("Ask", "c");
        open();
        row(0, R.id.ll_audio_prompter).performClick();
        // Without the permission no service starts; a helper activity is launched instead to ask
        // for it.
        assertNull(shadowOf(app).getNextStartedService());
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), started(ask));
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        Intent settings = shadowOf(trans).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Once the permission is granted and RESULT_OK is delivered, the service is started and
        // the script becomes the selected one.
        shadowOf(trans).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(TpFloatService.class.getName(), started(shadowOf(app).getNextStartedService()));
        assertEquals("Ask", TpSettingManager.getInstance().getSelTaiciBean().getTitle());
    }
}
