package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.cimacloud.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;

/** YO's episode screen for a film lists the film as its one row, and the row opens the server screen with the film's page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_YOTest {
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
}
