package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.CmHome;

import com.app.cimacloud.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** CM's episode screen, once the title's page answers, lists a film's single entry, and the row opens the server screen with the title's page. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aFilmsEntryIsListedAndOpensTheServerScreen() throws InterruptedException {
        site.page("/film-moon/", "<p>A story</p>");
        // The marker a film's page address holds.
        site.hidden(-6849480934203956028L, "film");
        // The extras the info screen's episodes button puts: the title's id, name, poster and page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_CM.class)
                .putExtra("-6849481020103301948", "7").putExtra("-6849481050168073020", "Moon")
                .putExtra("-6849481127477484348", "").putExtra("-6849481153247288124", site.url("/film-moon/"));

        Episeod_Activity_CM episodes = Robolectric.buildActivity(Episeod_Activity_CM.class, intent).setup().get();
        LocalSite.settle(() -> episodes.episodeAdapter != null);
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        assertEquals(1, episodes.episodeAdapter.getItemCount());

        // The row ignores taps within a second of the last one, counted from boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent server = CmHome.click(episodes.episodeList.getChildAt(0).findViewById(R.id.card_eps));
        assertEquals(Server_Activity_CM.class.getName(), server.getComponent().getClassName());
        assertEquals(site.url("/film-moon/"), server.getStringExtra("-6849521435745557308"));
    }
}
