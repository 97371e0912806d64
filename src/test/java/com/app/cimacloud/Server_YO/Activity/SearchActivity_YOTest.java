package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** YO's search (opened by the home's search button) shows the titles its query is answered with, and a result opens the info screen with its page. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_YOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreShownAndOneOpensTheInfoScreen() throws Exception {
        site.page("/search", "{\"-6848891089165327164\":[{\"-6848891110640163644\":7,\"-6848891183654607676\":\"Show One\"}]}");
        site.hidden(-6848891823604734780L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_YO.class)
                .putExtra(StringDecoder.decode(-6848891759180225340L), site.url("/search?q="));
        SearchActivity_YO search = Robolectric.buildActivity(SearchActivity_YO.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("show", true);
        LocalSite.settle(() -> search.searchAdapter != null);

        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 320, 480);
        assertEquals("Show One", ((TextView) search.recyclerView.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());
        search.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("detailUrl"));
    }

    @Test
    public void aQueryWithAnAmpersandIsSentAsOneParameter() throws Exception {
        site.page("/search", "{\"-6848891089165327164\":[{\"-6848891110640163644\":7,\"-6848891183654607676\":\"Tom & Jerry\"}]}");
        site.hidden(-6848891823604734780L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_YO.class)
                .putExtra(StringDecoder.decode(-6848891759180225340L), site.url("/search?q="));
        SearchActivity_YO search = Robolectric.buildActivity(SearchActivity_YO.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("tom & jerry", true);
        LocalSite.settle(() -> search.searchAdapter != null);

        assertTrue(site.requested().contains("/search?q=tom%20%26%20jerry"));
    }
}
