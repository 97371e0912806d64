package com.app.cimacloud.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.obretec.files.HomeFragment;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** FS's home search icon opens the search screen; a query's results are shown and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_FSTest {
    @Rule
    public FsSite site = new FsSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws Exception {
        site.page("/search", FsSite.titles("Naruto", 1));
        site.hidden(-6849685761194302268L, "notification");
        site.settings();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).search_home.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_FS.class.getName(), intent.getComponent().getClassName());

        // The screen reads the icon's extras (site, proxy, query key) under its own keys, the search path and
        // the query parameter, the page's selectors, and the window service.
        site.hidden(-6849621413994273596L, "-6849639087784696636").hidden(-6849621448354011964L, "-6849639233813584700")
                .hidden(-6849621461238913852L, "-6849639246698486588").hidden(-6849621706052049724L, "-6849639023360187196")
                .hidden(-6849639066309860156L, "&s=").hidden(-6849621774771526460L, "/search?page=")
                .hidden(-6849616114004630332L, "img").hidden(-6849617436854557500L, "src").hidden(-6849616375997635388L, "a")
                .hidden(-6849616990177958716L, "href").hidden(-6849616646580575036L, "h3").hidden(-6849617076077304636L, "")
                .hidden(-6849621675987278652L, "window");
        SearchActivity_FS search = Robolectric.buildActivity(SearchActivity_FS.class, intent).setup().get();
        SearchView field = (SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView();
        field.setQuery("naruto", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.adapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_FS.class.getName(), info.getComponent().getClassName());
        assertEquals("Naruto 0", info.getStringExtra("title"));
        assertEquals("/naruto-0", info.getStringExtra("detailUrl"));
    }
}
