package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import site.SiteServer;

/** The main screen's notice request shows the answer's notice once; OK opens its link, cancel remembers it as seen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHolderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer site;

    @After
    public void stop() {
        System.clearProperty("hidden.-6849685761194302268");
        System.clearProperty("hidden.-6849685907223190332");
        site.stop(0);
    }

    @Test
    public void theNoticeAnswerShowsTheNoticeWhoseButtonsOpenItsLinkAndRememberIt() throws Exception {
        Files.writeString(new File(folder.getRoot(), "notice.json").toPath(),
                "{\"message\":\"New servers added\",\"link\":\"https://example.org/notice\"}");
        site = SiteServer.start(folder.getRoot(), 0);
        System.setProperty("hidden.-6849685761194302268", "notification");
        System.setProperty("hidden.-6849685907223190332", "http://127.0.0.1:" + site.getAddress().getPort() + "/notice.json");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 10000; activity.noticeDialog == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("New servers added", ((TextView) notice.findViewById(R.id.text_txt_custom)).getText().toString());
        notice.findViewById(R.id.message_ok).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org/notice", opened.getDataString());

        notice.findViewById(R.id.message_cancel).performClick();
        assertFalse(notice.isShowing());
        assertTrue(activity.getSharedPreferences("-6849684429754440508", 0).getBoolean("New servers added", false));
    }
}
