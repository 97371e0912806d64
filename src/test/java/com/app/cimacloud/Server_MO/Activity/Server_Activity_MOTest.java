package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.AppConfig;
import app.history.ServerViewHolder;

import com.app.cimacloud.Server_MO.MyApplication;

import java.io.IOException;
import java.time.Duration;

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

/** MO's server screen lists the servers its request answers with, and a row's button plays that server's link in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_MOTest {
    private final MockWebServer site = new MockWebServer();

    @Before
    public void serveTheServerListAndItsPage() throws IOException {
        site.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/servers")) {
                    return new MockResponse().setBody("[{\"url\":\"" + site.url("/watch/1") + "\",\"name\":\"1080\"}]");
                }
                return request.getPath().equals("/watch/1") ? new MockResponse() : new MockResponse().setResponseCode(404);
            }
        });
        site.start();
        // The prefix an address the screen asks for must start with, and the connectivity service.
        System.setProperty("hidden.-6849693964581837628", "http://");
        System.setProperty("hidden.-6849694359718828860", "connectivity");
        System.setProperty("hidden.-6849694514337651516", "connectivity");
        AppConfig settings = new AppConfig();
        settings.checkAds = "";
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
    }

    @After
    public void stop() throws IOException {
        System.clearProperty("hidden.-6849693964581837628");
        System.clearProperty("hidden.-6849694359718828860");
        System.clearProperty("hidden.-6849694514337651516");
        site.shutdown();
    }

    @Test
    public void aServerRowStartsThePlayerWithItsLink() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MO.class)
                .putExtra("-6849693900157328188", "-6849693938812033852")
                .putExtra("-6849693642459290428", site.url("/servers").toString())
                .putExtra("-6849693681113996092", "X-One").putExtra("-6849693693998897980", "1")
                .putExtra("-6849693732653603644", "X-Two").putExtra("-6849693749833472828", "2")
                .putExtra("-6849693788488178492", "X-Three").putExtra("-6849693805668047676", "3");
        Server_Activity_MO screen = Robolectric.buildActivity(Server_Activity_MO.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (screen.videos.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ((ServerViewHolder) screen.videoList.findViewHolderForAdapterPosition(0)).chooseButton.performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(site.url("/watch/1").toString(), player.getStringExtra("uri"));
    }

    @Test
    public void theScreenListsTheServersBeforeTheSettingsArrive() throws InterruptedException {
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MO.class)
                .putExtra("-6849693900157328188", "-6849693938812033852")
                .putExtra("-6849693642459290428", site.url("/servers").toString())
                .putExtra("-6849693681113996092", "X-One").putExtra("-6849693693998897980", "1")
                .putExtra("-6849693732653603644", "X-Two").putExtra("-6849693749833472828", "2")
                .putExtra("-6849693788488178492", "X-Three").putExtra("-6849693805668047676", "3");
        Server_Activity_MO screen = Robolectric.buildActivity(Server_Activity_MO.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (screen.videos.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, screen.videos.size());
    }

    /** Opens the screen on the server list at path and waits until its retry panel shows (10 s at most). */
    private Server_Activity_MO openOn(String path) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MO.class)
                .putExtra("-6849693900157328188", "-6849693938812033852")
                .putExtra("-6849693642459290428", site.url(path).toString())
                .putExtra("-6849693681113996092", "X-One").putExtra("-6849693693998897980", "1")
                .putExtra("-6849693732653603644", "X-Two").putExtra("-6849693749833472828", "2")
                .putExtra("-6849693788488178492", "X-Three").putExtra("-6849693805668047676", "3");
        Server_Activity_MO screen = Robolectric.buildActivity(Server_Activity_MO.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (screen.checkLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return screen;
    }

    @Test
    public void aServerListThatIsNoListShowsTheRetryPanel() throws InterruptedException {
        // The player page answers with an empty body.
        assertEquals(View.VISIBLE, openOn("/watch/1").checkLayout.getVisibility());
    }

    @Test
    public void aServerListTheSiteRefusesShowsTheRetryPanel() throws InterruptedException {
        assertEquals(View.VISIBLE, openOn("/missing").checkLayout.getVisibility());
    }
}
