package com.app.cimacloud.Server_FO.Activity;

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

import testing.LocalSite;

/** FO's episode screen lists the episodes of the show's page, and a row opens the server screen with the episode's page and the show's title. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_FOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theEpisodesAreListedAndARowOpensTheServerScreen() throws InterruptedException {
        // The page's selectors: each episode's link, heading and image.
        site.hidden(-6849583369173965628L, "a.ep").hidden(-6849583807260629820L, "h5").hidden(-6849584331246639932L, "img")
                .hidden(-6849584936837028668L, "Episode ")
                .page("/show/1", "<a class='ep' -6849584915362192188='https://fo.example/ep/1'></a><h5>1</h5><img -6849584855232650044='/p.jpg'>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_FO.class)
                .putExtra("-6849584996966570812", "Show One")
                .putExtra("-6849585027031341884", "https://fo.example/show/1")
                .putExtra("-6849585104340753212", "https://fo.example/p1.jpg")
                .putExtra("-6849585130110556988", site.url("/show/1"))
                .putExtra("-6849585173060229948", "subtitle")
                .putExtra("-6849585198830033724", "language");
        Episeod_Activity_FO episodes = Robolectric.buildActivity(Episeod_Activity_FO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        episodes.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        episodes.recyclerView.layout(0, 0, 480, 800);
        View row = episodes.recyclerView.getChildAt(0);
        assertEquals("Episode 1", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());

        // The card ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_FO.class.getName(), servers.getComponent().getClassName());
        assertEquals("https://fo.example/ep/1", servers.getStringExtra("-6849592289821039420"));
        assertEquals("Show One", servers.getStringExtra("-6849592251166333756"));
    }
}
