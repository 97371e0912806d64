package com.app.cimacloud.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.home5.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PO's home button opens the category list under the button's name, which shows the first page and, at its end, asks for the second. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_POTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theFirstPageIsShownAndTheEndAsksForTheSecond() throws InterruptedException {
        site.page("/home", PoHome.titles(10, "anime/"));
        // The page separator and the window service.
        site.hidden(-6849820571627789116L, "?page=").hidden(-6849820498613345084L, "window");
        PoHome.settings(site);
        HomeFragment home = PoHome.start();
        LocalSite.settle(() -> home.movieLabelText.hasOnClickListeners());
        home.movieLabelText.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List_Activity_PO.class.getName(), opened.getComponent().getClassName());

        List_Activity_PO list = Robolectric.buildActivity(List_Activity_PO.class, opened).setup().get();
        assertEquals(home.movieLabelText.getText().toString(), list.categoryNameText.getText().toString());
        LocalSite.settle(() -> list.adapter != null);
        assertEquals(10, list.adapter.getItemCount());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 480, 4000);
        LocalSite.settle(() -> list.adapter.getItemCount() == 20);

        assertEquals(20, list.adapter.getItemCount());
        assertTrue(site.requested().contains("/home?page=2"));
    }
}
