package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;
import testing.LocalSite;

/** YO's episode screen for a film lists the film as its one row, for a series each season's episodes; a row opens the server screen with its page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_YOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmIsListedAndItsRowOpensTheServerScreen() {
        // A source address with the film mark needs no episode request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848885729046141756L), "7")
                .putExtra(StringDecoder.decode(-6848885999629081404L), "Film One")
                .putExtra(StringDecoder.decode(-6848885836420324156L), "film-7")
                .putExtra(StringDecoder.decode(-6848885759110912828L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6848886064053590844L), "-6848886115593198396");
        Episeod_Activity_YO episodes = Robolectric.buildActivity(Episeod_Activity_YO.class, intent).setup().get();
        assertEquals(1, episodes.adapter.getItemCount());
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 480, 800);

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = episodes.episodeList.getChildAt(0);
        row.findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("film-7", opened.getStringExtra(StringDecoder.decode(-6848894649693215548L)));
    }

    @Test
    public void aSeriesListsEachSeasonsEpisodesAndARowOpensTheServerScreen() throws Exception {
        // The title's info answer: two seasons of two episodes, under the keys the info screen counts them by.
        site.page("/info/7", "{\"-6848887528637438780\":{\"-6848887550112275260\":["
                + "{\"-6848887584472013628\":[{\"-6848888872962202428\":11,\"-6848888945976646460\":\"S1 E1\"},{\"-6848888872962202428\":12,\"-6848888945976646460\":\"S1 E2\"}]},"
                + "{\"-6848887584472013628\":[{\"-6848888872962202428\":21,\"-6848888945976646460\":\"S2 E1\"},{\"-6848888872962202428\":22,\"-6848888945976646460\":\"S2 E2\"}]}]}}");
        // What the info screen's episodes button hands on for a series: the title's id, the API and its key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848885729046141756L), "7")
                .putExtra(StringDecoder.decode(-6848885999629081404L), "Show One")
                .putExtra(StringDecoder.decode(-6848885802060585788L), site.url("/"))
                .putExtra(StringDecoder.decode(-6848885905139800892L), "info/")
                .putExtra(StringDecoder.decode(-6848886197197577020L), "7")
                .putExtra(StringDecoder.decode(-6848885939499539260L), "key")
                .putExtra(StringDecoder.decode(-6848886064053590844L), "tv");
        Episeod_Activity_YO episodes = Robolectric.buildActivity(Episeod_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        assertEquals(4, episodes.adapter.getItemCount());
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 480, 800);
        assertEquals("S2 E1", ((TextView) episodes.episodeList.getChildAt(2).findViewById(R.id.title_eps)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.episodeList.getChildAt(2).findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra(StringDecoder.decode(-6848894649693215548L)));
        assertEquals("S2 E1", opened.getStringExtra(StringDecoder.decode(-6848894692642888508L)));
    }
}
