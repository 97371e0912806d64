package com.app.cimacloud.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MP's episode screen lists the episodes of the page the info screen kept, and a row opens the server screen with the episode's page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_MPTest {

    @Test
    public void theEpisodesAreListedAndARowOpensTheServerScreen() throws Exception {
        // The title's page as the info screen keeps it, under the name this screen reads.
        try (OutputStream kept = RuntimeEnvironment.getApplication().openFileOutput("-6849735754613627708", 0)) {
            kept.write("<a class='ep' -6849735887757613884='http://mp.example/ep/1'></a><span class='name'>Episode 1</span>".getBytes(StandardCharsets.UTF_8));
        }
        // The episodes' link and name selectors come from the settings through the info screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_MP.class)
                .putExtra("-6849735496915589948", "a.ep")
                .putExtra("-6849735569930033980", "span.name");
        Episeod_Activity_MP episodes = Robolectric.buildActivity(Episeod_Activity_MP.class, intent).setup().get();
        LocalSite.settle(() -> episodes.episodeAdapter != null);
        episodes.episodeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        episodes.episodeRecyclerView.layout(0, 0, 480, 800);
        View row = episodes.episodeRecyclerView.getChildAt(0);
        assertEquals("Episode 1", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_MP.class.getName(), servers.getComponent().getClassName());
        // The episode's title and link, each under the name the server screen reads it by.
        assertEquals("Episode 1", servers.getStringExtra("-6849748549321202492"));
        assertEquals("http://mp.example/ep/1", servers.getStringExtra("-6849748566501071676"));
        // The page the server screen asks for, and the one its sources name as their page.
        assertEquals("http://mp.example/ep/1", servers.getStringExtra("-6849748587975908156"));
        assertEquals("http://mp.example/ep/1", servers.getStringExtra("-6849747076147419964"));
    }
}
