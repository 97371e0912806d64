package com.app.cimacloud.Server_SM.Activity;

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

/** SM's search asks for the typed query's two result pages through the proxy, shows the titles found once each, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_SMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws Exception {
        SmPages.selectors(site, -6849891769300654908L, -6849891919624510268L, -6849892014113790780L, -6849892091423202108L, -6849892301876599612L,
                -6849892383480978236L, -6849892396365880124L, -6849892155847711548L, -6849892177322548028L, -6849892246042024764L);
        site.page("/search/film-68498929332367921241", SmPages.titles("Film ", 1, 1))
                .page("/search/filmseries-68498929804814323801", SmPages.titles("Film ", 1, 2), 300)
                .hidden(-6849892903172021052L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_SM.class)
                .putExtra("-6849892623999146812", "http://sm.example/")
                .putExtra("-6849892658358885180", "search/")
                .putExtra("-6849892701308558140", "series")
                .putExtra("-6849892787207904060", "127.0.0.1")
                .putExtra("-6849892800092805948", String.valueOf(new URL(site.url("/")).getPort()));
        SearchActivity_SM search = Robolectric.buildActivity(SearchActivity_SM.class, intent).setup().get();

        ((SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("film", true);
        LocalSite.settle(() -> search.adapter != null && search.adapter.getItemCount() == 2);
        search.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        search.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(2, search.adapter.getItemCount());

        search.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent info = shadowOf(search).getNextStartedActivity();
        assertEquals(Info_Activity_SM.class.getName(), info.getComponent().getClassName());
        assertEquals("Film 2", info.getStringExtra("title"));
    }
}
