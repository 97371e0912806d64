package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.feed.HomeFragment;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** RO's home search icon opens the search screen; a query's results are shown and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_ROTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/searchnaruto-68498380779144876120",
                "{\"-6849837098661944124\":[{\"-6849837180266322748\":\"Naruto\",\"-6849837133021682492\":\"naruto-1\"}]}");
        site.hidden(-6849685761194302268L, "notification");
        RoSite.settings(site.url("/"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).searchIcon.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_RO.class.getName(), intent.getComponent().getClassName());

        // The screen reads the icon's extras (search path, site, code path, year) under its own keys, and the window service.
        site.hidden(-6849838004900043580L, "window").hidden(-6849838034964814652L, "-6849878819974257468").hidden(-6849837893230893884L, "-6849878862923930428")
                .hidden(-6849837927590632252L, "-6849878897283668796").hidden(-6849837966245337916L, "-6849878935938374460");
        SearchActivity_RO search = Robolectric.buildActivity(SearchActivity_RO.class, intent).setup().get();
        SearchView field = (SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView();
        field.setQuery("naruto", true);
        LocalSite.settle(() -> search.mosaicLayoutAdapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.mosaicLayoutAdapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_RO.class.getName(), info.getComponent().getClassName());
        assertEquals("Naruto", info.getStringExtra("title"));
        assertEquals("naruto-1", info.getStringExtra("detailUrl"));
    }
}
