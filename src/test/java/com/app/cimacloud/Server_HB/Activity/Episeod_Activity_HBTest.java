package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's episode screen lists the seasons of the page the info screen saved, shows the chosen season's episodes, and a row opens the server screen. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theSeasonsEpisodesAreListedAndARowOpensTheServerScreen() throws Exception {
        String show = site.url("series/7");
        site.page("/series/7", "<a class='card' -6849654575436766012='" + site.url("watch/1") + "'><h3>Episode 1</h3></a>"
                + "<img class='thumb' -6849654596911602492='t' -6849654644156242748='t1.jpg'>");
        // The saved page is read under the name the info screen writes it by, its extras under the
        // keys the info screen writes them by; the seasons' marker and selectors.
        site.hidden(-6849655090832841532L, "-6849655825272249148").hidden(-6849654828839836476L, "-6849655911171595068")
                .hidden(-6849654725760621372L, "-6849655911171595068").hidden(-6849654803070032700L, "-6849656057200483132")
                .hidden(-6849654871789509436L, "-6849656091560221500")
                .hidden(-6849655009228462908L, "/series/").hidden(-6849655211091925820L, "a.ep")
                .hidden(-6849655455905061692L, "img").hidden(-6849655473084930876L, "span")
                .hidden(-6849653909716835132L, "a.card").hidden(-6849654249019251516L, "img.thumb")
                .hidden(-6849654528192125756L, "h3").hidden(-6849654549666962236L, "h3");
        try (FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("-6849655825272249148", Context.MODE_PRIVATE)) {
            saved.write(("<a class='ep' -6849655434430225212='" + site.url("season/2") + "'><img -6849655485969832764='s2.jpg'>"
                    + "<span>Season 2</span></a>").getBytes(StandardCharsets.UTF_8));
        }
        Intent fromInfo = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_HB.class)
                .putExtra("-6849655911171595068", show).putExtra("-6849656057200483132", "Show 7")
                .putExtra("-6849656091560221500", "poster.jpg");

        Episeod_Activity_HB episodes = Robolectric.buildActivity(Episeod_Activity_HB.class, fromInfo).setup().get();
        assertEquals(2, episodes.spinnerEps.getAdapter().getCount());
        episodes.spinnerEps.measure(0, 0);
        episodes.spinnerEps.layout(0, 0, 480, 100);
        LocalSite.settle(() -> !episodes.episodes.isEmpty());
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 480, 800);

        assertEquals(View.VISIBLE, episodes.episodeList.getVisibility());
        assertEquals(1, episodes.adapter.getItemCount());
        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.episodeList.getChildAt(0).findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_HB.class.getName(), servers.getComponent().getClassName());
        assertEquals(site.url("watch/1"), servers.getStringExtra("-6849665042272066364"));
        // The episode's title as the server screen's title, and its page as its address and the page it asks for the players.
        assertEquals(((TextView) episodes.episodeList.getChildAt(0).findViewById(R.id.title_eps)).getText().toString(),
                servers.getStringExtra("-6849664960667687740"));
        assertEquals(site.url("watch/1"), servers.getStringExtra("-6849664977847556924"));
        assertEquals(site.url("watch/1"), servers.getStringExtra("-6849664999322393404"));
    }

    @Test
    public void theSavedSeasonIsSelectedWhenAnEarlierOneIsSkipped() throws Exception {
        String show = site.url("series/8");
        site.hidden(-6849655090832841532L, "-6849655825272249148").hidden(-6849654828839836476L, "-6849655911171595068")
                .hidden(-6849654725760621372L, "-6849655911171595068").hidden(-6849655009228462908L, "/series/")
                .hidden(-6849655211091925820L, "a.ep").hidden(-6849655455905061692L, "img").hidden(-6849655473084930876L, "span");
        // The first season has no thumbnail, so it is not listed.
        try (FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("-6849655825272249148", Context.MODE_PRIVATE)) {
            saved.write(("<a class='ep' -6849655434430225212='" + site.url("season/1") + "'><span>Season 1</span></a>"
                    + "<a class='ep' -6849655434430225212='" + site.url("season/2") + "'><img -6849655485969832764='s2.jpg'><span>Season 2</span></a>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("-6849655339940944700", Context.MODE_PRIVATE).edit()
                .putString(show, site.url("season/2")).commit();

        Episeod_Activity_HB episodes = Robolectric.buildActivity(Episeod_Activity_HB.class,
                new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_HB.class).putExtra("-6849655911171595068", show)).setup().get();
        assertEquals(1, episodes.spinnerEps.getSelectedItemPosition());
    }
}
