package com.app.cimacloud.Server_FO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** FO's search sends the typed query, shows the titles found, and a result opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_FOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQueryShowsItsResultsAndAResultOpensTheInfoScreen() throws InterruptedException {
        site.page("/search/film-68495914007628091481", "<a class='link' -6849590382855559996='/film/1'></a><img -6849590322726017852='/p.jpg'><h3>Film One</h3>")
                .hidden(-6849591327748365116L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_FO.class)
                .putExtra("-6849591113000000316", site.url("/"))
                .putExtra("-6849591147359738684", "a.link")
                .putExtra("-6849591181719477052", "img")
                .putExtra("-6849591228964117308", "h3")
                .putExtra("-6849591284798692156", "")
                .putExtra("-6849591357813136188", "search/");
        SearchActivity_FO search = Robolectric.buildActivity(SearchActivity_FO.class, intent).setup().get();

        ((SearchView) ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("film", true);
        LocalSite.settle(() -> search.adapter != null);
        search.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        search.recyclerView.layout(0, 0, 1080, 600);
        assertEquals(1, search.adapter.getItemCount());

        search.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(search).getNextStartedActivity();
        assertEquals(Info_Activity_FO.class.getName(), info.getComponent().getClassName());
        assertEquals("Film One", info.getStringExtra("title"));
        assertEquals("/p.jpg", info.getStringExtra("image"));
        assertEquals("/film/1", info.getStringExtra("detailUrl"));
    }
}
