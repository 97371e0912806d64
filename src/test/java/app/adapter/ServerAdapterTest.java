package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.data.ServerCallback;
import app.parse.ScrapeCallback2;
import app.server.ServerListListener;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CM's and MP's server screens list the sources their answers bring, and a row's button plays that source's link in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class ServerAdapterTest {
    private final MockWebServer site = new MockWebServer();
    private final List<String> properties = new ArrayList<>();

    private void hidden(long id, String value) {
        System.setProperty("hidden." + id, value);
        properties.add("hidden." + id);
    }

    @Before
    public void startTheSiteAndTheSettings() throws IOException {
        site.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/source/1")) {
                    return new MockResponse().setResponseCode(302).setHeader("Location", "/video/1.mp4");
                }
                return new MockResponse();
            }
        });
        site.start();
        AppConfig settings = new AppConfig();
        settings.checkVideo = "1";
        settings.checkServerMp = "";
        // The CM site, which CM's server screen asks next once its first request is answered.
        settings.coolcima = site.url("/").toString();
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
    }

    @After
    public void stop() throws IOException {
        for (String property : properties) {
            System.clearProperty(property);
        }
        site.shutdown();
    }

    /** Runs the main looper until the list shows a row, then past the button's one-second guard. */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return list.findViewHolderForAdapterPosition(0);
    }

    private static Intent startedPlayer(Activity screen) {
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        return player;
    }

    @Test
    public void aCmServerRowStartsThePlayerWithItsLink() throws InterruptedException {
        // The server list the screen asks for first, and its connectivity service.
        hidden(-6849521070673337148L, site.url("/list").toString());
        hidden(-6849520971889089340L, "connectivity");
        hidden(-6849524420747828028L, "connectivity");
        Server_Activity_CM screen = Robolectric.buildActivity(Server_Activity_CM.class).setup().get();

        new ServerListListener(screen, "https://cm.example/watch", 3)
                .onSourcesWithLabels(new ArrayList<>(Collections.singletonList("https://cdn.example/cm.mp4")), new ArrayList<>(Collections.singletonList("HD")));
        ((talvilin.ServerHolder) firstRow(screen.recyclerView)).chooseButton.performClick();

        assertEquals("https://cdn.example/cm.mp4", startedPlayer(screen).getStringExtra("uri"));
    }

    @Test
    public void anMpServerRowStartsThePlayerWithItsLink() throws InterruptedException {
        // The connectivity service, and the poster the server screen is handed.
        hidden(-6849748738299763516L, "connectivity");
        hidden(-6849749086192114492L, "connectivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MP.class)
                .putExtra("-6849747076147419964", "https://mp.example/poster.jpg");
        Server_Activity_MP screen = Robolectric.buildActivity(Server_Activity_MP.class, intent).setup().get();

        OkHttpClient client = new OkHttpClient();
        Request source = new Request.Builder().url(site.url("/source/1")).build();
        client.newCall(source).enqueue(new ServerCallback(new ScrapeCallback2(screen, new int[1], client, source, 2), "HD", 8));
        ((dratalia.ServerHolder) firstRow(screen.recyclerView)).chooseButton.performClick();

        assertEquals(site.url("/video/1.mp4").toString(), startedPlayer(screen).getStringExtra("uri"));
    }
}
