package com.app.cimacloud.Server_SV.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.app.cimacloud.R;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import strings.StringDecoder;
import testing.LocalSite;

/**
 * SV's episode screen lists the seasons of the info page the info screen kept, lists a picked season's
 * episodes, and a row opens the server screen with the episode's link; a film opened from its info screen
 * lists its one entry, whose row opens the server screen with the film's page.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_SVTest {
    @Rule
    public LocalSite site = new LocalSite();

    /** The info screen's extras read under the episode screen's keys, paired as the start's settings pair them. */
    private void pairs() {
        site.hidden(-6849950378424376124L, "-6849949334747323196").hidden(-6849949201603337020L, "-6849949334747323196")
                .hidden(-6849950472913656636L, "-6849949308977519420").hidden(-6849949231668108092L, "-6849949308977519420");
    }

    @Test
    public void aPickedSeasonListsItsEpisodesAndARowOpensTheServerScreen() throws Exception {
        // The info page, as the info screen keeps it.
        try (FileOutputStream kept = RuntimeEnvironment.getApplication().openFileOutput("-6849950558813002556", Context.MODE_PRIVATE)) {
            kept.write(("<div class=\"season\" data-season=\"1\"><span>1</span></div>"
                    + "<div class=\"episodes\" data-season=\"1\"><a href=\"/ep-1\">Episode 1</a></div>").getBytes(StandardCharsets.UTF_8));
        }
        // The screen reads the info screen's extras and kept page under its own keys, and the selectors of
        // the seasons and of a season's episodes.
        pairs();
        site.hidden(-6849949549495687996L, "-6849950558813002556").hidden(-6849949682639674172L, "div.season")
                .hidden(-6849949983287384892L, "data-season").hidden(-6849950004762221372L, "div.season span")
                .hidden(-6849948819351247676L, "div.episodes[data-season=").hidden(-6849948935315364668L, "] a")
                .hidden(-6849948978265037628L, "div.episodes[data-season=").hidden(-6849949094229154620L, "] a")
                .hidden(-6849949145768762172L, "href");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_SV.class)
                .putExtra(StringDecoder.decode(-6849950378424376124L), "/show-0").putExtra(StringDecoder.decode(-6849950472913656636L), "");
        Episeod_Activity_SV episodes = Robolectric.buildActivity(Episeod_Activity_SV.class, intent).setup().get();
        LocalSite.settle(() -> episodes.spinner.getOnItemSelectedListener() != null);
        assertEquals(1, episodes.spinner.getAdapter().getCount());

        episodes.spinner.getOnItemSelectedListener().onItemSelected(episodes.spinner, null, 0, 0);
        LocalSite.settle(() -> episodes.adapter != null);
        Intent servers = openFirstRow(episodes);
        assertEquals(Server_Activity_SV.class.getName(), servers.getComponent().getClassName());
        assertEquals("/ep-1", servers.getStringExtra("-6848872990173141820"));
    }

    @Test
    public void aFilmOpenedFromItsInfoScreenListsItsEntryWhoseRowOpensTheServerScreenWithTheFilmsPage() throws Exception {
        // The film's page holds the film marker (its id's own text, as the start reads it).
        String film = site.url("/movies/film-6849949377696996156");
        site.page("/movies/film-6849949377696996156", "<html><body><div class=\"story\">A story</div></body></html>");
        SvSite.settings(site.url("/").replaceAll("/$", ""));
        // The info screen reads the list row's extras under their plain keys and copies the poster on.
        site.hidden(-6849951984742144828L, "title").hidden(-6849952010511948604L, "image").hidden(-6849952036281752380L, "detailUrl")
                .hidden(-6849952212375411516L, "detailUrl").hidden(-6849950498683460412L, "image");
        pairs();
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_SV.class)
                .putExtra("title", "Film 0").putExtra("image", "/poster.jpg").putExtra("detailUrl", film);
        Info_Activity_SV info = Robolectric.buildActivity(Info_Activity_SV.class, row).setup().get();
        LocalSite.settle(info.epsLayout::hasOnClickListeners);
        info.epsLayout.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Episeod_Activity_SV episodes = Robolectric.buildActivity(Episeod_Activity_SV.class, opened).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        assertEquals(1, episodes.adapter.getItemCount());
        Intent servers = openFirstRow(episodes);
        assertEquals(Server_Activity_SV.class.getName(), servers.getComponent().getClassName());
        assertEquals(film, servers.getStringExtra("-6848872990173141820"));
        assertEquals("/poster.jpg", servers.getStringExtra("-6848873054597651260"));
    }

    /** Taps the first row's card and gives the screen it starts. */
    private static Intent openFirstRow(Episeod_Activity_SV episodes) {
        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 1080, 1920);
        // The card ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        episodes.recyclerView.getChildAt(0).findViewById(R.id.card_eps).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
