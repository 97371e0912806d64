package com.app.cimacloud.Server_SV.Activity;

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

/** SV's info screen shows the story and the allowed categories of its info page, and its episodes button opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_SVTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theInfoPageShowsTheDetailsAndTheEpisodesButtonOpensTheEpisodes() throws InterruptedException {
        site.page("/show-0", "<html><body><div class=\"story\">A story</div><span class=\"genre\">Drama</span>"
                + "<span class=\"genre\">Other</span><a class=\"episode\"></a><a class=\"episode\"></a></body></html>");
        String base = site.url("/").replaceAll("/$", "");
        SvSite.settings(base);
        // The screen reads the row's extras under its own keys, and the info page's selectors.
        site.hidden(-6849951984742144828L, "title").hidden(-6849952010511948604L, "image").hidden(-6849952036281752380L, "detailUrl")
                .hidden(-6849952212375411516L, "detailUrl").hidden(-6849951099978881852L, "a.episode")
                .hidden(-6849951430691363644L, "div.story").hidden(-6849951722749139772L, "span.genre");
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_SV.class)
                .putExtra("title", "Show 0").putExtra("image", "").putExtra("detailUrl", "/show-0");
        Info_Activity_SV info = Robolectric.buildActivity(Info_Activity_SV.class, row).setup().get();
        LocalSite.settle(() -> info.progressAnim.getVisibility() == View.GONE);

        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("Drama", info.catText.getText().toString());
        info.epsLayout.performClick();
        Intent episodes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Episeod_Activity_SV.class.getName(), episodes.getComponent().getClassName());
        assertEquals("/show-0", episodes.getStringExtra("-6849950378424376124"));
        assertEquals(base, episodes.getStringExtra("-6849950524453264188"));
    }
}
