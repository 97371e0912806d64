package com.app.cimacloud.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.home.HomeFragment;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** BO's home asks for its preview and its rows, shows the sections, and a row opens the info screen with its title. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment_BOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theRowsAnswerShowsTheSectionsAndARowOpensTheInfoScreen() throws InterruptedException {
        // The answers name their keys by the hidden ids' decimal text.
        // A preview slide: its title, its page and its poster (an object holding the address).
        site.page("/preview", "{\"-6849464016327777084\":[{\"-6849464080752286524\":\"Slide\",\"-6849464231076141884\":\"docs/1\","
                + "\"-6849464385694964540\":{\"-6849464475889277756\":\"slide.jpg\"}}]}");
        site.page("/rows", "[{\"-6849464789421890364\":{\"-6849465828803975996\":\"docs/7\","
                + "\"-6849464828076596028\":{\"-6849464888206138172\":{\"-6849464931155811132\":\"Title 7\"}}}}]");
        // The readers test each key and read it under other ids, as the settings give them one.
        site.hidden(-6849464037802613564L, "-6849464016327777084").hidden(-6849464059277450044L, "-6849464016327777084")
                .hidden(-6849464119406992188L, "-6849464080752286524").hidden(-6849464158061697852L, "-6849464080752286524")
                .hidden(-6849464252550978364L, "-6849464231076141884").hidden(-6849464274025814844L, "-6849464231076141884")
                .hidden(-6849464415759735612L, "-6849464385694964540").hidden(-6849464445824506684L, "-6849464385694964540")
                .hidden(-6849464501659081532L, "-6849464475889277756").hidden(-6849464527428885308L, "-6849464475889277756")
                .hidden(-6849464858141367100L, "-6849464828076596028").hidden(-6849464909680974652L, "-6849464888206138172")
                .hidden(-6849464982695418684L, "-6849464888206138172").hidden(-6849465004170255164L, "-6849464931155811132")
                .hidden(-6849465850278812476L, "-6849465828803975996");
        BoHome.settings(site);
        HomeFragment home = BoHome.start();
        LocalSite.settle(() -> home.topRatedList.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, home.loadingAnimation.getVisibility());
        // The pager shows the slide, and its watch button opens the slide's page.
        home.previewPager.measure(0, 0);
        home.previewPager.layout(0, 0, 1080, 600);
        View slide = home.previewPager.getChildAt(0);
        assertEquals("Slide", ((TextView) slide.findViewById(R.id.name_anime_viewpager)).getText().toString());
        slide.findViewById(R.id.btn_watch).performClick();
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_BO.class.getName(), watch.getComponent().getClassName());
        assertEquals("docs/1", watch.getStringExtra("detailUrl"));
        home.topRatedList.measure(0, 0);
        home.topRatedList.layout(0, 0, 1080, 600);
        home.topRatedList.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_BO.class.getName(), info.getComponent().getClassName());
        assertEquals("Title 7", info.getStringExtra("title"));
        assertEquals("docs/7", info.getStringExtra("detailUrl"));
    }
}
