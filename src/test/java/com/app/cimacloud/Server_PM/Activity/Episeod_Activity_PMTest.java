package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.home3.PmSite;

import com.app.cimacloud.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PM's episode screen lists a film's single entry from the page the info screen kept, or the picked season's episodes; a row opens the server screen with its page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_PMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @After
    public void stop() {
        System.getProperties().stringPropertyNames().stream().filter(name -> name.startsWith("hidden.")).forEach(System::clearProperty);
    }

    @Test
    public void aFilmsEntryIsListedAndOpensTheServerScreen() throws Exception {
        // The page the info screen kept (under the file name it writes), with no episode links: a film.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "-6849765312578558780").toPath(), "<p>A story</p>");
        PmSite.hidden("-6849765312578558780", -6849762838677396284L);
        PmSite.hidden("a", -6849762971821382460L);
        PmSite.hidden("0", -6849764247426669372L);
        // The extras the info screen's episodes button puts: the title's page, its name and poster, the site and the proxy.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_PM.class)
                .putExtra("-6849762525144783676", "http://pm.example/pm/7").putExtra("-6849762568094456636", "Moon")
                .putExtra("-6849762602454195004", "").putExtra("-6849762628223998780", "http://pm.example/")
                .putExtra("-6849762671173671740", "127.0.0.1").putExtra("-6849762684058573628", "1");

        Episeod_Activity_PM episodes = Robolectric.buildActivity(Episeod_Activity_PM.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, episodes.adapter.getItemCount());

        // The row ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = PmSite.click(episodes.recyclerView.getChildAt(0).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_PM.class.getName(), server.getComponent().getClassName());
        assertEquals("http://pm.example/pm/7", server.getStringExtra("-6849792233433570108"));
    }

    @Test
    public void thePickedSeasonsEpisodesAreListedAndOpenTheServerScreen() throws Exception {
        // The kept page names two seasons; each season's page, asked through the proxy, lists two episodes.
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "-6849765312578558780").toPath(),
                "<a class='season' href='http://pm.example/s/1'>Season 1</a><a class='season' href='http://pm.example/s/2'>Season 2</a>");
        PmSite.hidden("-6849765312578558780", -6849762838677396284L);
        PmSite.hidden("a.season", -6849762971821382460L);
        PmSite.hidden("a", -6849763530167130940L);
        PmSite.hidden("href", -6849763508692294460L);
        PmSite.hidden("0", -6849764247426669372L);
        PmSite.hidden("a.ep", -6849769955438205756L);
        site.page("/s/1", "<a class='ep' href='http://pm.example/e/11'>E11</a><a class='ep' href='http://pm.example/e/12'>E12</a>")
                .page("/s/2", "<a class='ep' href='http://pm.example/e/21'>E21</a><a class='ep' href='http://pm.example/e/22'>E22</a>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_PM.class)
                .putExtra("-6849762525144783676", "http://pm.example/pm/8").putExtra("-6849762568094456636", "Sun")
                .putExtra("-6849762602454195004", "").putExtra("-6849762628223998780", "http://pm.example/")
                .putExtra("-6849762671173671740", "127.0.0.1").putExtra("-6849762684058573628", String.valueOf(Uri.parse(site.url("/")).getPort()));

        Episeod_Activity_PM episodes = Robolectric.buildActivity(Episeod_Activity_PM.class, intent).setup().get();
        LocalSite.settle(() -> episodes.episodes.size() == 2);
        assertEquals("E12 E11", titles(episodes));
        episodes.episodeSpinner.setSelection(1);
        LocalSite.settle(() -> titles(episodes).equals("E22 E21"));
        assertEquals("E22 E21", titles(episodes));

        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = PmSite.click(episodes.recyclerView.getChildAt(1).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_PM.class.getName(), server.getComponent().getClassName());
        assertEquals("http://pm.example/e/21", server.getStringExtra("-6849792233433570108"));
    }

    private static String titles(Episeod_Activity_PM episodes) {
        return episodes.episodes.stream().map(episode -> ((models.EpisodeModel) episode).title).collect(Collectors.joining(" "));
    }
}
