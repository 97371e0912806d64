package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.EpisodeItem;

import org.json.JSONArray;

import com.app.cimacloud.R;

import strings.StringDecoder;

import testing.LocalSite;

/**
 * SO's episode screen lists a film as its one row, and a series' picked season as its episodes; a row opens the server
 * screen with its id, poster and links.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_SOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmIsListedAndItsRowOpensTheServerScreen() {
        // A film's links (with the film mark) need no episode request.
        String links = "[{\"-6849932262252321596\":\"http://127.0.0.1/-6849905139533847356/1\"}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_SO.class)
                .putExtra(StringDecoder.decode(-6849904486698818364L), "Film One")
                .putExtra(StringDecoder.decode(-6849904516763589436L), "film-one")
                .putExtra(StringDecoder.decode(-6849904748691823420L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6849904911900580668L), links);
        Episeod_Activity_SO episodes = Robolectric.buildActivity(Episeod_Activity_SO.class, intent).setup().get();
        assertEquals(1, episodes.adapter.getItemCount());
        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 480, 800);

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = episodes.recyclerView.getChildAt(0);
        row.findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("film-one", opened.getStringExtra(StringDecoder.decode(-6849931493453175612L)));
        assertEquals("http://127.0.0.1/one.jpg", opened.getStringExtra(StringDecoder.decode(-6849931532107881276L)));
        assertEquals(links, opened.getStringExtra(StringDecoder.decode(-6849931575057554236L)));
    }

    @Test
    public void theSeasonPickerListsThePickedSeasonsEpisodes() throws Exception {
        // Two seasons of two episodes, read by the season's name and key; each episode has its links array.
        StringBuilder seasons = new StringBuilder("[");
        for (int s = 1; s <= 2; s++) {
            seasons.append(s == 1 ? "" : ",").append("{\"-6849904366439734076\":\"Season ").append(s)
                    .append("\",\"-6849904469518949180\":\"s").append(s).append("\",\"episodes\":[");
            for (int e = 1; e <= 2; e++) {
                seasons.append(e == 1 ? "" : ",").append("{\"-6849904366439734076\":\"Episode ").append(s).append(e)
                        .append("\",\"-6849904469518949180\":\"ep-").append(s).append(e)
                        .append("\",\"-6849909498925652796\":[{\"-6849932262252321596\":\"http://so.example/").append(s).append(e).append("\"}]}");
            }
            seasons.append("]}");
        }
        site.page("/episodes/show-1.json", seasons.append("]").toString());
        // The id and the episodes address (site, path, id, suffix) read under the keys the info screen puts them.
        site.hidden(-6849904516763589436L, "-6849905427296656188").hidden(-6849904559713262396L, "-6849905573325544252")
                .hidden(-6849904594073000764L, "-6849905886858156860").hidden(-6849904658497510204L, "-6849905938397764412");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_SO.class)
                .putExtra("-6849905427296656188", "show-1").putExtra("-6849905573325544252", site.url("/"))
                .putExtra("-6849905886858156860", "episodes/").putExtra("-6849905938397764412", ".json");
        Episeod_Activity_SO episodes = Robolectric.buildActivity(Episeod_Activity_SO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        assertEquals(2, episodes.adapter.getItemCount());
        assertEquals("Episode 11", ((EpisodeItem) episodes.episodes.get(0)).title);

        episodes.episodeSpinner.setSelection(1);
        LocalSite.settle(() -> ((EpisodeItem) episodes.episodes.get(0)).title.equals("Episode 21"));
        assertEquals(2, episodes.adapter.getItemCount());
        assertEquals("Episode 22", ((EpisodeItem) episodes.episodes.get(1)).title);
        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.recyclerView.getChildAt(1).findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("ep-22", opened.getStringExtra(StringDecoder.decode(-6849931493453175612L)));
        assertEquals("http://so.example/22", new JSONArray(opened.getStringExtra(StringDecoder.decode(-6849931575057554236L)))
                .getJSONObject(0).getString("-6849932262252321596"));
    }
}
