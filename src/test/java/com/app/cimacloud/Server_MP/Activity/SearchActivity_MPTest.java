package com.app.cimacloud.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.app.cimacloud.R;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MP's search asks for the typed query's results through the proxy, shows the titles found, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_MPTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws Exception {
        site.hidden(-6849741917891697468L, "script").hidden(-6849742059625618236L, "(\\{.*\\})").hidden(-6849742703870712636L, "window")
                .page("/search/film-68497427768851566681", "<script>{\"-6849742287258884924\":[{\"-6849742355978361660\":{\"-6849742377453198140\":\"Film One\","
                        + "\"-6849742489122347836\":\"http://mp.example/p1.jpg\",\"-6849742506302217020\":\"http://mp.example/anime/1\"}}]}</script>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_MP.class)
                .putExtra("-6849742553546857276", "http://mp.example/")
                .putExtra("-6849742587906595644", "127.0.0.1")
                .putExtra("-6849742600791497532", String.valueOf(new URL(site.url("/")).getPort()))
                .putExtra("-6849742733935483708", "search/");
        SearchActivity_MP search = Robolectric.buildActivity(SearchActivity_MP.class, intent).setup().get();

        ((SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("film", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        search.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(1, search.adapter.getItemCount());

        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(search).getNextStartedActivity();
        assertEquals(Info_Activity_MP.class.getName(), info.getComponent().getClassName());
        assertEquals("Film One", info.getStringExtra("title"));
    }
}
