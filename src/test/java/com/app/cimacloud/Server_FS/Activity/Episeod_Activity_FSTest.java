package com.app.cimacloud.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.app.cimacloud.R;

import models.CommentModel;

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

import testing.LocalSite;

/**
 * FS's episode screen lists the seasons of the info page the info screen kept, asks for a picked season's
 * episodes through the proxy, lists them, and a row opens the server screen with the episode's link; a title
 * with neither the film nor the series marker lists its own page's episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_FSTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void aPickedSeasonListsItsEpisodesAndARowOpensTheServerScreen() throws Exception {
        String base = site.base();
        site.page("/season-1", "<html><body><a class=\"episode\" href=\"/episode-1\">1</a></body></html>");
        String port = site.settings().portFs;
        // The info page, as the info screen's episodes button keeps it.
        try (FileOutputStream kept = RuntimeEnvironment.getApplication().openFileOutput("-6849604904139987772", Context.MODE_PRIVATE)) {
            kept.write("<div class=\"season\"><a href=\"/season-1\"><span>Season 1</span><img src=\"/s.jpg\"></a></div>".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = asTheInfoScreenOpensIt(base + "/series/show-1", base, port);
        Episeod_Activity_FS episodes = Robolectric.buildActivity(Episeod_Activity_FS.class, intent).setup().get();
        assertEquals(1, episodes.spinner.getAdapter().getCount());

        episodes.spinner.getOnItemSelectedListener().onItemSelected(episodes.spinner, null, 0, 0);
        LocalSite.settle(() -> !episodes.items.isEmpty());
        episodes.recyclerView.measure(0, 0);
        episodes.recyclerView.layout(0, 0, 1080, 1920);
        // The card ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        episodes.recyclerView.getChildAt(0).findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_FS.class.getName(), servers.getComponent().getClassName());
        assertEquals("/episode-1", servers.getStringExtra("-6849625661716929340"));
    }

    @Test
    public void aTitleWithoutSeasonsListsThePagesEpisodes() throws Exception {
        String base = site.base();
        site.page("/show-2", "<html><body><a class=\"episode\" href=\"/episode-1\">1</a><a class=\"episode\" href=\"/episode-2\">2</a></body></html>");
        Intent intent = asTheInfoScreenOpensIt(base + "/show-2", base, site.settings().portFs);
        Episeod_Activity_FS episodes = Robolectric.buildActivity(Episeod_Activity_FS.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        assertEquals(2, episodes.adapter.getItemCount());
        assertEquals("/episode-2", ((CommentModel) episodes.items.get(1)).id);
    }

    /** The info screen's extras for the title at page, read under the screen's own keys, with the series marker and the selectors. */
    private Intent asTheInfoScreenOpensIt(String page, String base, String port) {
        site.hidden(-6849602752361372476L, "-6849605148953123644").hidden(-6849602782426143548L, "-6849605002924235580")
                .hidden(-6849602825375816508L, "-6849605045873908540").hidden(-6849602928455031612L, "-6849605294982011708")
                .hidden(-6849602885505358652L, "-6849605002924235580").hidden(-6849602967109737276L, "-6849605183312862012")
                .hidden(-6849602979994639164L, "-6849605196197763900").hidden(-6849603254872546108L, "-6849604904139987772")
                .hidden(-6849603164678232892L, "/series/").hidden(-6849603388016532284L, "div.season")
                .hidden(-6849603521160518460L, "a").hidden(-6849603568405158716L, "href").hidden(-6849603637124635452L, "span")
                .hidden(-6849603778858556220L, "img").hidden(-6849603796038425404L, "src")
                .hidden(-6849599586970475324L, "a.episode").hidden(-6849599638510082876L, "href");
        return new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_FS.class)
                .putExtra("-6849605002924235580", page).putExtra("-6849605148953123644", "Show One")
                .putExtra("-6849605045873908540", base).putExtra("-6849605294982011708", "")
                .putExtra("-6849605183312862012", "127.0.0.1").putExtra("-6849605196197763900", port);
    }
}
