package tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.Activity.News_Activity;
import com.app.cimacloud.Server_MO.MyApplication;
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

import app.ads.AppConfig;
import site.SiteServer;

/** The main screen's anime tab lists the news at the settings' address, and a row opens the news screen with its item. */
@RunWith(RobolectricTestRunner.class)
public class ThirdTabFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer site;

    @After
    public void stop() {
        System.clearProperty("hidden.-6849685761194302268");
        site.stop(0);
    }

    @Test
    public void theAnimeTabListsTheNewsAndARowOpensTheNewsScreen() throws Exception {
        Files.writeString(new File(folder.getRoot(), "news.json").toPath(),
                "{\"data\":[{\"title\":\"First\",\"image\":\"\",\"date\":\"2024-05-01\",\"story\":\"Story one\",\"trailler\":\"abc123\"},"
                        + "{\"title\":\"Second\",\"image\":\"\",\"date\":\"2024-05-02\",\"story\":\"Story two\",\"trailler\":\"\"}]}");
        site = SiteServer.start(folder.getRoot(), 0);
        System.setProperty("hidden.-6849685761194302268", "notification");
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        settings.obretec = "http://127.0.0.1:" + site.getAddress().getPort() + "/news.json";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNav.setSelectedItemId(R.id.nav_anime);
        ThirdTabFragment tab = (ThirdTabFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = tab.newsList;
        for (long end = System.currentTimeMillis() + 10000; list.getAdapter() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Second", ((TextView) list.getChildAt(1).findViewById(R.id.News_Title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.card).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(News_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("First", opened.getStringExtra("title"));
        assertEquals("2024-05-01", opened.getStringExtra("date"));
        assertEquals("Story one", opened.getStringExtra("story"));
        assertEquals("abc123", opened.getStringExtra("trailler"));
        assertEquals("", opened.getStringExtra("image"));
    }
}
