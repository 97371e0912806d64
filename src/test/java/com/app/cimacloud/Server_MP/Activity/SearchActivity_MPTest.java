package com.app.cimacloud.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.adapter.MediaListAdapter;

import com.app.cimacloud.R;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/**
 * MP's search asks for the typed query's results through the proxy and shows the titles found page by page; after a query
 * that ran to its last page, the next query still pages at the end of the grid; a result opens the info screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_MPTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryAfterOneThatRanToItsEndShowsItsPagesAndAResultOpensTheInfoScreen() throws Exception {
        site.hidden(-6849741917891697468L, "script").hidden(-6849742059625618236L, "(\\{.*\\})").hidden(-6849742703870712636L, "window")
                .page("/search/film-68497427768851566681", result(0)).page("/search/film-68497427768851566682", result(10))
                .page("/search/film-68497427768851566683", "<script>{\"-6849742287258884924\":[]}</script>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_MP.class)
                .putExtra("-6849742553546857276", "http://mp.example/")
                .putExtra("-6849742587906595644", "127.0.0.1")
                .putExtra("-6849742600791497532", String.valueOf(new URL(site.url("/")).getPort()))
                .putExtra("-6849742733935483708", "search/");
        SearchActivity_MP search = Robolectric.buildActivity(SearchActivity_MP.class, intent).setup().get();

        SearchView query = (SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView();
        query.setQuery("film", true);
        LocalSite.settle(() -> search.adapter != null);
        layOut(search);
        LocalSite.settle(() -> search.adapter.getItemCount() == 20);
        // The grid's end asks the empty third page, the query's last.
        layOut(search);
        LocalSite.settle(() -> search.loading);
        MediaListAdapter first = search.adapter;
        query.setQuery("film", true);
        LocalSite.settle(() -> search.adapter != first);
        layOut(search);
        LocalSite.settle(() -> search.adapter.getItemCount() == 20);
        assertEquals(20, search.adapter.getItemCount());

        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(search).getNextStartedActivity();
        assertEquals(Info_Activity_MP.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 0", info.getStringExtra("title"));
    }

    /** Lays the grid out tall enough to show every row, so that its end is in view. */
    private static void layOut(SearchActivity_MP search) {
        search.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        search.recyclerView.layout(0, 0, 1080, 20000);
    }

    /** A full results page: ten titles from first on. */
    private static String result(int first) {
        StringBuilder titles = new StringBuilder();
        for (int i = first; i < first + 10; i++) {
            titles.append(i == first ? "" : ",").append("{\"-6849742355978361660\":{\"-6849742377453198140\":\"Film ").append(i)
                    .append("\",\"-6849742489122347836\":\"http://mp.example/p1.jpg\",\"-6849742506302217020\":\"http://mp.example/anime/").append(i).append("\"}}");
        }
        return "<script>{\"-6849742287258884924\":[" + titles + "]}</script>";
    }
}
