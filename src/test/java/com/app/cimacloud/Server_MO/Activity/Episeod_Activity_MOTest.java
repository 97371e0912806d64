package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.moitems.EpisodeDetail;
import app.search.MoHome;

import com.app.cimacloud.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/**
 * MO's episode screen lists a film's entry, or a series' picked season's episodes, from its request's answer, and a row
 * opens the server screen with its links, header pairs and server type.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_MOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmsEntryIsListedAndOpensTheServerScreen() throws InterruptedException {
        site.page("/eps/7", "{\"-6849677725310491452\":{\"-6849677776850099004\":\"https://mo.example/servers\",\"-6849677794029968188\":\"https://mo.example/dl\"}}");
        // The extras the info screen's episodes button puts: the id, title, header pairs, address, and the film type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_MO.class)
                .putExtra("-6849679194189306684", "7").putExtra("-6849679340218194748", "Moon")
                .putExtra("-6849679413232638780", "X-A").putExtra("-6849679426117540668", "a")
                .putExtra("-6849679464772246332", "X-B").putExtra("-6849679481952115516", "b")
                .putExtra("-6849679520606821180", "X-T").putExtra("-6849679537786690364", "t")
                .putExtra("-6849679576441396028", site.url("/eps/")).putExtra("-6849679602211199804", "")
                .putExtra("-6849679640865905468", "-6849677755375262524").putExtra("-6849679696700480316", "-6849693938812033852");

        Episeod_Activity_MO episodes = Robolectric.buildActivity(Episeod_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        assertEquals(1, episodes.adapter.getItemCount());

        // The row ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = MoHome.click(episodes.episodeList.getChildAt(0).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_MO.class.getName(), server.getComponent().getClassName());
        assertEquals("https://mo.example/servers", server.getStringExtra("-6849693642459290428"));
        assertEquals("https://mo.example/dl", server.getStringExtra("-6849693659639159612"));
        assertEquals("X-A", server.getStringExtra("-6849693681113996092"));
        assertEquals("t", server.getStringExtra("-6849693805668047676"));
        assertEquals("-6849693938812033852", server.getStringExtra("-6849693900157328188"));
    }

    @Test
    public void theSeasonPickerListsThePickedSeasonsEpisodes() throws InterruptedException {
        // Two seasons (name and number) of two episodes, each episode with its name and its two links.
        StringBuilder seasons = new StringBuilder("{\"-6849677725310491452\":{\"-6849677952943758140\":[");
        for (int s = 1; s <= 2; s++) {
            seasons.append(s == 1 ? "" : ",").append("{\"-6849678111857548092\":{\"-6849678141922319164\":\"Season ").append(s)
                    .append("\",\"-6849678159102188348\":").append(s).append("},\"episodes\":[");
            for (int e = 1; e <= 2; e++) {
                seasons.append(e == 1 ? "" : ",").append("{\"-6849678141922319164\":\"Episode ").append(s).append(e)
                        .append("\",\"-6849677776850099004\":\"https://mo.example/servers/").append(s).append(e)
                        .append("\",\"-6849677794029968188\":\"https://mo.example/dl/").append(s).append(e).append("\"}");
            }
            seasons.append("]}");
        }
        site.page("/eps/8", seasons.append("]}}").toString());
        // The seasons array is checked for and read under three names (one name in the app).
        site.hidden(-6849677987303496508L, "-6849677952943758140").hidden(-6849678021663234876L, "-6849677952943758140");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_MO.class)
                .putExtra("-6849679194189306684", "8").putExtra("-6849679340218194748", "Sun")
                .putExtra("-6849679413232638780", "X-A").putExtra("-6849679426117540668", "a")
                .putExtra("-6849679464772246332", "X-B").putExtra("-6849679481952115516", "b")
                .putExtra("-6849679520606821180", "X-T").putExtra("-6849679537786690364", "t")
                .putExtra("-6849679576441396028", site.url("/eps/")).putExtra("-6849679602211199804", "")
                .putExtra("-6849679640865905468", "series").putExtra("-6849679696700480316", "-6849693938812033852");

        Episeod_Activity_MO episodes = Robolectric.buildActivity(Episeod_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.items.size() == 2);
        assertEquals("Episode 11", ((EpisodeDetail) episodes.items.get(0)).title);

        episodes.episodeSpinner.setSelection(1);
        LocalSite.settle(() -> ((EpisodeDetail) episodes.items.get(0)).title.equals("Episode 21"));
        assertEquals(2, episodes.adapter.getItemCount());
        assertEquals("Episode 22", ((EpisodeDetail) episodes.items.get(1)).title);
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = MoHome.click(episodes.episodeList.getChildAt(1).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_MO.class.getName(), server.getComponent().getClassName());
        assertEquals("https://mo.example/servers/22", server.getStringExtra("-6849693642459290428"));
        assertEquals("https://mo.example/dl/22", server.getStringExtra("-6849693659639159612"));
    }
}
