package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/**
 * RO's episode screen lists a film as its one row, and a series' picked season as its episodes; a row opens the server
 * screen with its id.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_ROTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmIsListedAsOneRowThatOpensTheServerScreen() {
        // The screen reads the info screen's extras (id, title, type) under its own keys; the type marks a film.
        site.hidden(-6849831223146683196L, "-6849831983355894588").hidden(-6849831193081912124L, "-6849832026305567548")
                .hidden(-6849831579628968764L, "-6849832258233801532").hidden(-6849831652643412796L, "movie");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_RO.class)
                .putExtra("-6849831983355894588", "show-1").putExtra("-6849832026305567548", "Show One")
                .putExtra("-6849832258233801532", "movie").putExtra("-6849832129384782652", site.url("/"))
                .putExtra("-6849832331248245564", "show/").putExtra("-6849832395672755004", "");
        Episeod_Activity_RO episodes = Robolectric.buildActivity(Episeod_Activity_RO.class, intent).setup().get();
        episodes.epsRecyclerView.measure(0, 0);
        episodes.epsRecyclerView.layout(0, 0, 1080, 1920);

        assertEquals(View.GONE, episodes.emptyText.getVisibility());
        assertEquals(1, episodes.adapter1.getItemCount());
        // The card ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        episodes.epsRecyclerView.getChildAt(0).findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_RO.class.getName(), servers.getComponent().getClassName());
        assertEquals("show-1", servers.getStringExtra("-6849873292351347516"));
        // The title's kind, which the server screen's film path is picked by.
        assertEquals("movie", servers.getStringExtra("-6849873373955726140"));
    }

    @Test
    public void theSeasonPickerListsThePickedSeasonsEpisodes() throws InterruptedException {
        // Two seasons of two episodes, each read by the season's name and key.
        StringBuilder seasons = new StringBuilder("[");
        for (int s = 1; s <= 2; s++) {
            seasons.append(s == 1 ? "" : ",").append("{\"-6849831004103351100\":\"Season ").append(s)
                    .append("\",\"-6849831175902042940\":\"s").append(s).append("\",\"episodes\":[");
            for (int e = 1; e <= 2; e++) {
                seasons.append(e == 1 ? "" : ",").append("{\"-6849831004103351100\":\"Episode ").append(s).append(e)
                        .append("\",\"-6849831175902042940\":\"ep-").append(s).append(e).append("\"}");
            }
            seasons.append("]}");
        }
        site.page("/show/show-1", seasons.append("]").toString());
        // The id and the episodes address (site, path, id, suffix) read under the keys the info screen puts them.
        site.hidden(-6849831223146683196L, "-6849831983355894588").hidden(-6849831266096356156L, "-6849832129384782652")
                .hidden(-6849831300456094524L, "-6849832331248245564").hidden(-6849831364880603964L, "-6849832395672755004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_RO.class)
                .putExtra("-6849831983355894588", "show-1").putExtra("-6849832258233801532", "series")
                .putExtra("-6849832129384782652", site.url("/")).putExtra("-6849832331248245564", "show/")
                .putExtra("-6849832395672755004", "");
        Episeod_Activity_RO episodes = Robolectric.buildActivity(Episeod_Activity_RO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter1 != null);
        assertEquals("Episode 11", episodes.listEps.get(0).title);
        assertEquals(2, episodes.adapter1.getItemCount());

        episodes.spinner.setSelection(1);
        LocalSite.settle(() -> episodes.listEps.get(0).title.equals("Episode 21"));
        assertEquals(2, episodes.adapter1.getItemCount());
        assertEquals("Episode 22", episodes.listEps.get(1).title);
        episodes.epsRecyclerView.measure(0, 0);
        episodes.epsRecyclerView.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        episodes.epsRecyclerView.getChildAt(1).findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_RO.class.getName(), servers.getComponent().getClassName());
        assertEquals("ep-22", servers.getStringExtra("-6849873292351347516"));
    }

    @Test
    public void anEpisodesAnswerThatIsNoListShowsTheRetryPanel() throws InterruptedException {
        site.page("/show/show-1", "{}");
        site.hidden(-6849831223146683196L, "-6849831983355894588").hidden(-6849831266096356156L, "-6849832129384782652")
                .hidden(-6849831300456094524L, "-6849832331248245564").hidden(-6849831364880603964L, "-6849832395672755004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_RO.class)
                .putExtra("-6849831983355894588", "show-1").putExtra("-6849832258233801532", "series")
                .putExtra("-6849832129384782652", site.url("/")).putExtra("-6849832331248245564", "show/")
                .putExtra("-6849832395672755004", "");
        Episeod_Activity_RO episodes = Robolectric.buildActivity(Episeod_Activity_RO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, episodes.homeLayout.getVisibility());
        assertEquals(View.GONE, episodes.loadingAnimation.getVisibility());
    }
}
