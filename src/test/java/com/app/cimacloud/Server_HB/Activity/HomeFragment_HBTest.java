package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ui.task2.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's home asks for its category pages, shows the sections, and a row opens the info screen with its title and page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theCategoryPagesShowTheSectionsAndARowOpensTheInfoScreen() throws InterruptedException {
        // Attributes are named by the hidden ids' decimal text.
        site.page("/home", "<a -6849671501902879548='poster.jpg'></a><img -6849671523377716028='http://127.0.0.1/show/1'><span>Show 1</span>");
        HbHome.settings(site);
        HomeFragment home = HbHome.start();
        LocalSite.settle(() -> home.movieList.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, home.loadingAnimation.getVisibility());
        home.movieList.measure(0, 0);
        home.movieList.layout(0, 0, 1080, 600);
        home.movieList.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_HB.class.getName(), info.getComponent().getClassName());
        assertEquals("Show 1", info.getStringExtra("title"));
        assertEquals("http://127.0.0.1/show/1", info.getStringExtra("detailUrl"));
    }

    @Test
    public void aPageWithOneShowListsOneRow() throws InterruptedException {
        site.page("/home", "<a -6849671501902879548='poster.jpg'></a><img -6849671523377716028='http://127.0.0.1/show/1'><span>Show 1</span>");
        HbHome.settings(site);
        HomeFragment home = HbHome.start();
        LocalSite.settle(() -> home.movieList.getVisibility() == View.VISIBLE);

        assertEquals(1, home.movieList.getAdapter().getItemCount());
    }
}
