package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/** RO's episode screen lists a film as its one row, and the row opens the server screen with the title's id. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_ROTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmIsListedAsOneRowThatOpensTheServerScreen() {
        // The screen reads the info screen's extras (id, title, type) under its own keys; the type marks a film.
        site.hidden(-6849831223146683196L, "-6849831983355894588").hidden(-6849831193081912124L, "-6849832026305567548")
                .hidden(-6849831579628968764L, "-6849832258233801532").hidden(-6849831652643412796L, "movie");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_RO.class)
                .putExtra("-6849831983355894588", "show-1").putExtra("-6849832026305567548", "Show One")
                .putExtra("-6849832258233801532", "movie").putExtra("-6849832129384782652", site.url("/"))
                .putExtra("-6849832331248245564", "show/").putExtra("-6849832395672755004", "");
        Episeod_Activity_RO episodes = Robolectric.buildActivity(Episeod_Activity_RO.class, intent).setup().get();
        episodes.epsRecyclerView.measure(0, 0);
        episodes.epsRecyclerView.layout(0, 0, 1080, 1920);

        assertEquals(View.GONE, episodes.emptyText.getVisibility());
        assertEquals(1, episodes.adapter1.getItemCount());
        // The card ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        episodes.epsRecyclerView.getChildAt(0).findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_RO.class.getName(), servers.getComponent().getClassName());
        assertEquals("show-1", servers.getStringExtra("-6849873292351347516"));
    }
}
