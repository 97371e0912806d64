package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.HomeData;
import app.ui.CmHome;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import model.SeriesItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/**
 * CM's episode screen, opened by the info screen's episodes button, asks the title's page: a film's lists its single
 * entry, a series' lists its episodes, and a row opens the server screen with the episode's page.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmsEntryAndASeriesEpisodesAreListedAndARowOpensTheServerScreen() throws InterruptedException {
        // The film's page address holds the film marker (unset, it reads as its id's text); the series' page lists
        // its episodes, each by its page and title under the attributes the CM list reads them by.
        String film = site.url("/-6849480934203956028/moon/");
        site.page("/-6849480934203956028/moon/", "<p>A story</p>")
                .page("/series/sun/", "<a class='episode' title='E1' href='" + site.url("/sun/1/") + "'>1</a>"
                        + "<a class='episode' title='E2' href='" + site.url("/sun/2/") + "'>2</a>");
        site.hidden(-6849487359475030844L, "a.episode").hidden(-6849493784746105660L, "href").hidden(-6849493917890091836L, "title");
        // The names the info screen and its episodes button read and write, as the start's settings give them.
        site.hidden(-6849490761089129276L, "title").hidden(-6849490786858933052L, "image").hidden(-6849490812628736828L, "detailUrl")
                .hidden(-6849491005902265148L, "detailUrl").hidden(-6849481651463494460L, "title").hidden(-6849481703003102012L, "image")
                .hidden(-6849481582744017724L, "-6849481153247288124").hidden(-6849481625693690684L, "-6849481050168073020")
                .hidden(-6849481677233298236L, "-6849481127477484348").hidden(-6849481728772905788L, "-6849481020103301948");

        Episeod_Activity_CM filmEpisodes = episodesOf(film);
        assertEquals(1, filmEpisodes.episodeAdapter.getItemCount());
        assertEquals(film, ((SeriesItem) filmEpisodes.episodes.get(0)).link);

        Episeod_Activity_CM episodes = episodesOf(site.url("/series/sun/"));
        // The screen lists the page's episodes in turn, last first.
        assertEquals("E2 E1", ((List<?>) episodes.episodes).stream().map(item -> ((SeriesItem) item).title).collect(Collectors.joining(" ")));
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        // The row ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = CmHome.click(episodes.episodeList.getChildAt(1).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_CM.class.getName(), server.getComponent().getClassName());
        assertEquals(site.url("/sun/1/"), server.getStringExtra("-6849521435745557308"));
        // The row's own id, which the server screen shows as its title and the list keys the row's watched mark by.
        assertEquals(site.url("/sun/1/"), server.getStringExtra("-6849520782910528316"));
    }

    /** Opens the info screen on the title's page, clicks its episodes button, and opens the episode screen it starts. */
    private Episeod_Activity_CM episodesOf(String page) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.coolCima = "";
        app.dataStore = CmHome.settings(site);
        Intent intent = new Intent(app, Info_Activity_CM.class).putExtra("title", "Moon").putExtra("image", "").putExtra("detailUrl", page);
        Info_Activity_CM info = Robolectric.buildActivity(Info_Activity_CM.class, intent).setup().get();
        LocalSite.settle(() -> info.episodesLayout.hasOnClickListeners());

        Intent opened = CmHome.click(info.episodesLayout);
        assertEquals(Episeod_Activity_CM.class.getName(), opened.getComponent().getClassName());
        Episeod_Activity_CM episodes = Robolectric.buildActivity(Episeod_Activity_CM.class, opened).setup().get();
        LocalSite.settle(() -> episodes.episodeAdapter != null);
        return episodes;
    }
}
