package com.app.cimacloud.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.ui.task2.HomeFragment;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** HB's home search icon opens the search screen, whose query's results are listed, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_HBTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreListedAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/find", "<a -6849662211888618300='p.jpg'></a><img -6849662233363454780='http://127.0.0.1/show/3'><span>Found 3</span>");
        // The search screen reads its extras under the keys the home writes them by; the window
        // service and the results' selectors.
        site.hidden(-6849663526148610876L, "-6849668190483094332").hidden(-6849663594868087612L, "-6849668147533421372")
                .hidden(-6849663483198937916L, "-6849668224842832700").hidden(-6849663564803316540L, "window")
                .hidden(-6849661073722284860L, "a").hidden(-6849661559053589308L, "img").hidden(-6849661833931496252L, "span")
                .hidden(-6849661275585747772L, "").hidden(-6849661760917052220L, "").hidden(-6849662035794959164L, "");
        HbHome.settings(site);
        HomeFragment home = HbHome.start();
        LocalSite.settle(() -> home.searchIcon.hasOnClickListeners());
        home.searchIcon.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_HB.class.getName(), opened.getComponent().getClassName());

        SearchActivity_HB search = Robolectric.buildActivity(SearchActivity_HB.class, opened).setup().get();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("found", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 480, 800);

        assertEquals(1, search.adapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_HB.class.getName(), info.getComponent().getClassName());
        assertEquals("Found 3", info.getStringExtra("title"));
        assertEquals("http://127.0.0.1/show/3", info.getStringExtra("detailUrl"));
    }
}
