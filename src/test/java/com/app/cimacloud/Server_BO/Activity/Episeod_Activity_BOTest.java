package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.cimacloud.R;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** BO's episode screen lists a series' seasons in its picker and the picked season's episodes; a row opens the server screen with its episode. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_BOTest {
    @Rule
    public LocalSite site = new LocalSite();

    /** An answer listing entries by id and name, as the season list and each season's episodes come. */
    private static String entries(String... idsAndNames) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            list.append(i == 0 ? "" : ",").append("{\"-6849412558324603708\":\"").append(idsAndNames[i])
                    .append("\",\"-6849412644223949628\":{\"-6849412674288720700\":{\"-6849412695763557180\":\"").append(idsAndNames[i + 1]).append("\"}}}");
        }
        return "{\"-6849412459540355900\":[" + list + "]}";
    }

    @Test
    public void thePickedSeasonsEpisodesAreListedAndOpenTheServerScreen() throws InterruptedException {
        site.page("/info/docs/7-6849413460267735868", entries("s1", "Season 1", "s2", "Season 2"))
                .page("/seasons/s1-6849413627771460412", entries("e11", "E11", "e12", "E12"))
                .page("/seasons/s2-6849413627771460412", entries("e21", "E21", "e22", "E22"));
        // The info screen's episodes button puts the title's address, the seasons' base and the title's kind
        // under names of its own; the screen reads them under others.
        site.hidden(-6849413133850221372L, "-6849414001433615164").hidden(-6849413176799894332L, "-6849414147462503228")
                .hidden(-6849413284174076732L, "-6849414254836685628");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_BO.class)
                .putExtra("-6849414001433615164", site.url("/info/docs/7")).putExtra("-6849414147462503228", site.url("/seasons/"))
                .putExtra("-6849414254836685628", "tv").putExtra("-6849413065130744636", "7");

        Episeod_Activity_BO episodes = Robolectric.buildActivity(Episeod_Activity_BO.class, intent).setup().get();
        LocalSite.settle(() -> titles(episodes).equals("E11 E12"));
        assertEquals("E11 E12", titles(episodes));
        episodes.episodeSpinner.setSelection(1);
        LocalSite.settle(() -> titles(episodes).equals("E21 E22"));
        assertEquals("E21 E22", titles(episodes));

        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.episodeList.getChildAt(1).findViewById(R.id.card_eps).performClick();
        Intent server = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_BO.class.getName(), server.getComponent().getClassName());
        assertEquals("e22", server.getStringExtra("-6849458832302250812"));
        assertEquals("E22", server.getStringExtra("-6849458849482119996"));
    }

    private static String titles(Episeod_Activity_BO episodes) {
        return ((java.util.List<?>) episodes.episodes).stream().map(episode -> ((app.alphadata.Episode) episode).title).collect(Collectors.joining(" "));
    }
}
