package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.search.MoHome;

import com.app.cimacloud.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MO's episode screen lists a film's entry from its request's answer, and the row opens the server screen with the links, header pairs and server type. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_MOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmsEntryIsListedAndOpensTheServerScreen() throws InterruptedException {
        site.page("/eps/7", "{\"-6849677725310491452\":{\"-6849677776850099004\":\"https://mo.example/servers\",\"-6849677794029968188\":\"https://mo.example/dl\"}}");
        // The extras the info screen's episodes button puts: the id, title, header pairs, address, and the film type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_MO.class)
                .putExtra("-6849679194189306684", "7").putExtra("-6849679340218194748", "Moon")
                .putExtra("-6849679413232638780", "X-A").putExtra("-6849679426117540668", "a")
                .putExtra("-6849679464772246332", "X-B").putExtra("-6849679481952115516", "b")
                .putExtra("-6849679520606821180", "X-T").putExtra("-6849679537786690364", "t")
                .putExtra("-6849679576441396028", site.url("/eps/")).putExtra("-6849679602211199804", "")
                .putExtra("-6849679640865905468", "-6849677755375262524").putExtra("-6849679696700480316", "-6849693938812033852");

        Episeod_Activity_MO episodes = Robolectric.buildActivity(Episeod_Activity_MO.class, intent).setup().get();
        LocalSite.settle(() -> episodes.adapter != null);
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        assertEquals(1, episodes.adapter.getItemCount());

        // The row ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = MoHome.click(episodes.episodeList.getChildAt(0).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_MO.class.getName(), server.getComponent().getClassName());
        assertEquals("https://mo.example/servers", server.getStringExtra("-6849693642459290428"));
        assertEquals("https://mo.example/dl", server.getStringExtra("-6849693659639159612"));
        assertEquals("X-A", server.getStringExtra("-6849693681113996092"));
        assertEquals("t", server.getStringExtra("-6849693805668047676"));
        assertEquals("-6849693938812033852", server.getStringExtra("-6849693900157328188"));
    }
}
