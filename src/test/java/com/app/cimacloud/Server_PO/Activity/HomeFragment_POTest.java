package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.home5.HomeFragment;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PO's home asks for its category rows, shows the sections, and a row opens the info screen with its title and page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theRowsShowTheSectionsAndARowOpensTheInfoScreen() throws InterruptedException {
        site.page("/home", PoHome.titles(1, "anime/"));
        PoHome.settings(site);
        HomeFragment home = PoHome.start();
        LocalSite.settle(() -> home.movieList.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, home.loadingAnimation.getVisibility());
        // The pager shows the movie row's title as a slide, and its watch button opens the title's page.
        home.homePreviewPager.measure(0, 0);
        home.homePreviewPager.layout(0, 0, 1080, 600);
        View slide = home.homePreviewPager.getChildAt(0);
        assertEquals("Title 1", ((TextView) slide.findViewById(R.id.name_anime_viewpager)).getText().toString());
        slide.findViewById(R.id.btn_watch).performClick();
        Intent watch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_PO.class.getName(), watch.getComponent().getClassName());
        assertEquals("http://127.0.0.1/anime/1", watch.getStringExtra("detailUrl"));
        home.movieList.measure(0, 0);
        home.movieList.layout(0, 0, 1080, 600);
        home.movieList.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_PO.class.getName(), info.getComponent().getClassName());
        assertEquals("Title 1", info.getStringExtra("title"));
        assertEquals("http://127.0.0.1/anime/1", info.getStringExtra("detailUrl"));
        // The slide hands on the title's kind as its row does.
        assertEquals("tv", info.getStringExtra("type"));
        assertEquals("tv", watch.getStringExtra("type"));
    }
}
