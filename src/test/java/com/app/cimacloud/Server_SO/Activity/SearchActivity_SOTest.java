package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** SO's search (opened by the home's search button) asks the site's search path for the query, shows the results, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_SOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreShownAndOneOpensTheInfoScreen() throws Exception {
        site.page("/search/show", "{\"-6849910100221074236\":[{\"-6849910134580812604\":\"Show One\",\"-6849910211890223932\":\"show-one\"}]}");
        site.hidden(-6849911264157211452L, "window");
        // What the home's search button sends: the search path, the site, the allowed genres and the excluded text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_SO.class)
                .putExtra(StringDecoder.decode(-6849911088063552316L), "search/")
                .putExtra(StringDecoder.decode(-6849911122423290684L), site.url("/"))
                .putExtra(StringDecoder.decode(-6849911161077996348L), "Drama")
                .putExtra(StringDecoder.decode(-6849911195437734716L), "~");
        SearchActivity_SO search = Robolectric.buildActivity(SearchActivity_SO.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("show", true);
        LocalSite.settle(() -> search.adapter != null);

        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 320, 480);
        assertEquals("Show One", ((TextView) search.recyclerView.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());
        search.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("show-one", opened.getStringExtra("detailUrl"));
    }
}
