package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.cimacloud.R;

import strings.StringDecoder;

/** SO's episode screen for a film lists the film as its one row, and the row opens the server screen with the title's page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_SOTest {
    @Test
    public void aFilmIsListedAndItsRowOpensTheServerScreen() {
        // A video address with the film mark needs no episode request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_SO.class)
                .putExtra(StringDecoder.decode(-6849904486698818364L), "Film One")
                .putExtra(StringDecoder.decode(-6849904516763589436L), "film-one")
                .putExtra(StringDecoder.decode(-6849904748691823420L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6849904911900580668L), "http://127.0.0.1/-6849905139533847356/1");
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
    }
}
