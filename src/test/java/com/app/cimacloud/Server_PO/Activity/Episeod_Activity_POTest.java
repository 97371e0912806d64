package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import site.SiteServer;
import strings.StringDecoder;

/** The PO episode screen asks for a season's episodes, lists the answer, and a tapped row opens the server screen with the episode's page, title and poster. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Episeod_Activity_POTest {

    private static final long PAGE_SUFFIX = -6849815529336183612L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("hidden." + PAGE_SUFFIX);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theEpisodeAnswerFillsTheListAndARowOpensTheServerScreen() throws Exception {
        // The page answer names its fields by the hidden keys, written here as their decimal text.
        File eps = folder.newFolder("eps");
        Files.write(new File(eps, "1").toPath(), ("[{\"" + StringDecoder.decode(-6849814790601808700L) + "\":\"Episode 1\",\""
                + StringDecoder.decode(-6849815499271412540L) + "\":\"http://127.0.0.1/episode-1\"}]").getBytes(StandardCharsets.UTF_8));
        server = SiteServer.start(folder.getRoot(), 0);
        System.setProperty("hidden." + PAGE_SUFFIX, "/");

        Intent intent = new Intent()
                .putExtra(StringDecoder.decode(-6849814180716452668L), "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .putExtra(StringDecoder.decode(-6849814215076191036L), "http://127.0.0.1/poster.jpg")
                .putExtra(StringDecoder.decode(-6849814283795667772L), StringDecoder.decode(-6849814520018869052L))
                .putExtra(StringDecoder.decode(-6849814305270504252L), "list")
                .putExtra(StringDecoder.decode(-6849814339630242620L), "eps")
                .putExtra(StringDecoder.decode(-6849814373989980988L), "season-1");
        Episeod_Activity_PO activity = Robolectric.buildActivity(Episeod_Activity_PO.class, intent).setup().get();

        for (int i = 0; i < 200 && activity.episodeList.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.episodeList.getVisibility());
        assertEquals(1, activity.adapter.getItemCount());
        activity.episodeList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.episodeList.layout(0, 0, 480, 800);
        View row = activity.episodeList.getChildAt(0);
        assertEquals("Episode 1", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.card_eps).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Server_Activity_PO.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/episode-1", started.getStringExtra(StringDecoder.decode(-6849823509385419580L)));
        assertEquals("Episode 1", started.getStringExtra(StringDecoder.decode(-6849823526565288764L)));
        assertEquals("http://127.0.0.1/poster.jpg", started.getStringExtra(StringDecoder.decode(-6849823548040125244L)));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
