package com.app.cimacloud.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FS's info screen shows the story its info page (asked for through the proxy) holds, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_FSTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void theInfoPageShowsTheStoryAndTheEpisodesButtonOpensTheEpisodes() throws Exception {
        site.page("/film-0", "<html><body><div class=\"story\"><p>A story</p></div><ul><li>Drama</li></ul></body></html>");
        site.settings();
        // The screen reads the row's extras under its own keys, and the info page's selectors.
        site.hidden(-6849608258509445948L, "title").hidden(-6849608284279249724L, "image").hidden(-6849608310049053500L, "detailUrl")
                .hidden(-6849608490437679932L, "detailUrl").hidden(-6849606308594293564L, "div.story").hidden(-6849606643601742652L, "li")
                .hidden(-6849607150407883580L, "a.episode").hidden(-6849607296436771644L, "a.next");
        for (long story : new long[]{-6849607403810954044L, -6849607412400888636L, -6849607442465659708L, -6849607549839842108L, -6849607687278795580L}) {
            site.hidden(story, "p");
        }
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_FS.class)
                .putExtra("title", "Film 0").putExtra("image", "").putExtra("detailUrl", site.base() + "/film-0");
        Info_Activity_FS info = Robolectric.buildActivity(Info_Activity_FS.class, row).setup().get();
        LocalSite.settle(() -> info.progressAnimation.getVisibility() == View.GONE);

        assertEquals("A story", info.storyText.getText().toString());
        info.epsLayout.performClick();
        Intent episodes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Episeod_Activity_FS.class.getName(), episodes.getComponent().getClassName());
        assertEquals(site.base() + "/film-0", episodes.getStringExtra("-6849605002924235580"));
        assertEquals("127.0.0.1", episodes.getStringExtra("-6849605183312862012"));
        // The site address the episode screen reads its seasons' links on.
        assertEquals(site.base(), episodes.getStringExtra("-6849605045873908540"));
    }
}
