package com.app.cimacloud.Server_DS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_DS.DsAnswers;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** DS's episode screen asks for a show's episodes, lists them, and a row opens the server screen with the episode and its show. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_DSTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theEpisodesAreListedAndARowOpensTheServerScreen() throws Exception {
        site.page("/episodes", DsAnswers.sealed(-6849546389505547068L, "{\"-6849546509764631356\":["
                + DsAnswers.title("Episode 1", "", "episode-1") + "]}", "key"));
        // What the info screen's episodes button sends: the show, its poster, the site and path, the body key, the header values and the decrypt key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_DS.class)
                .putExtra(StringDecoder.decode(-6849543365848570684L), "drama-one")
                .putExtra(StringDecoder.decode(-6849543834000005948L), "drama-one")
                .putExtra(StringDecoder.decode(-6849543473222753084L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6849543438863014716L), site.url("/"))
                .putExtra(StringDecoder.decode(-6849543541942229820L), "episodes")
                .putExtra(StringDecoder.decode(-6849543576301968188L), "drama_id")
                .putExtra(StringDecoder.decode(-6849543645021444924L), "client")
                .putExtra(StringDecoder.decode(-6849543700856019772L), "secret")
                .putExtra(StringDecoder.decode(-6849543739510725436L), "key");
        Episeod_Activity_DS episodes = Robolectric.buildActivity(Episeod_Activity_DS.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 480, 800);
        View row = episodes.episodeList.getChildAt(0);
        assertEquals("Episode 1", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_DS.class.getName(), opened.getComponent().getClassName());
        assertEquals("episode-1", opened.getStringExtra(StringDecoder.decode(-6849568787759995708L)));
        assertEquals("Episode 1", opened.getStringExtra(StringDecoder.decode(-6849568804939864892L)));
        assertEquals("drama-one", opened.getStringExtra(StringDecoder.decode(-6849569406235286332L)));
    }

    @Test
    public void anErrorStatusShowsTheRetryLayout() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_DS.class)
                .putExtra(StringDecoder.decode(-6849543365848570684L), "drama-one")
                .putExtra(StringDecoder.decode(-6849543834000005948L), "drama-one")
                .putExtra(StringDecoder.decode(-6849543473222753084L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6849543438863014716L), site.url("/"))
                .putExtra(StringDecoder.decode(-6849543541942229820L), "episodes")
                .putExtra(StringDecoder.decode(-6849543576301968188L), "drama_id")
                .putExtra(StringDecoder.decode(-6849543645021444924L), "client")
                .putExtra(StringDecoder.decode(-6849543700856019772L), "secret")
                .putExtra(StringDecoder.decode(-6849543739510725436L), "key");
        Episeod_Activity_DS episodes = Robolectric.buildActivity(Episeod_Activity_DS.class, intent).setup().get();
        LocalSite.settle(() -> episodes.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, episodes.homeLayout.getVisibility());
    }
}
