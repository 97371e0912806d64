package com.app.cimacloud.Server_SV.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.server.ui.InfoFragment;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** SV's home search icon opens the search screen; a query's results are shown and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_SVTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/search", SvSite.titles("Naruto", 1));
        site.hidden(-6849685761194302268L, "notification");
        SvSite.settings(site.url("/").replaceAll("/$", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((InfoFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).buttonFour.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity_SV.class.getName(), intent.getComponent().getClassName());

        // The screen reads the icon's extras (site, search path) under its own keys, its page parameter,
        // the page's selectors, and the window service.
        site.hidden(-6849960136590072636L, "-6848874162699213628").hidden(-6849960205309549372L, "-6848874119749540668")
                .hidden(-6849960248259222332L, "&page=").hidden(-6849960278323993404L, "")
                .hidden(-6849958203854789436L, "a").hidden(-6849959406445632316L, "title").hidden(-6849958513092434748L, "a")
                .hidden(-6849959359200992060L, "href").hidden(-6849958912524393276L, "span").hidden(-6849960175244778300L, "window");
        SearchActivity_SV search = Robolectric.buildActivity(SearchActivity_SV.class, intent).setup().get();
        SearchView field = (SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView();
        field.setQuery("naruto", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);

        assertEquals(1, search.adapter.getItemCount());
        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SV.class.getName(), info.getComponent().getClassName());
        assertEquals("Naruto 0", info.getStringExtra("title"));
        assertEquals("/naruto-0", info.getStringExtra("detailUrl"));
    }
}
