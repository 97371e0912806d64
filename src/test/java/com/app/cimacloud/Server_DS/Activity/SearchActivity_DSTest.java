package com.app.cimacloud.Server_DS.Activity;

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

import com.app.cimacloud.Server_DS.DsAnswers;

/** DS's search (opened by the home's search button) shows the titles its query is answered with, and a result opens the info screen with its title. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivity_DSTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aQuerysResultsAreShownAndOneOpensTheInfoScreen() throws Exception {
        site.page("/search/0/drama/0", DsAnswers.sealed(-6849550525559053116L, "[{\"-6849550645818137404\":\"Drama One\","
                + "\"-6849550684472843068\":\"http://127.0.0.1/one.jpg\",\"-6849550731717483324\":\"drama-one\"}]", "key"));
        site.hidden(-6849551474746825532L, "window");
        // The extras the home's search button sends: base, decrypt key, four path parts, two header values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity_DS.class)
                .putExtra(StringDecoder.decode(-6849551045250095932L), site.url("/search/"))
                .putExtra(StringDecoder.decode(-6849551079609834300L), "key")
                .putExtra(StringDecoder.decode(-6849551118264539964L), "")
                .putExtra(StringDecoder.decode(-6849551182689049404L), "/")
                .putExtra(StringDecoder.decode(-6849551247113558844L), "/")
                .putExtra(StringDecoder.decode(-6849551311538068284L), "")
                .putExtra(StringDecoder.decode(-6849551375962577724L), "client")
                .putExtra(StringDecoder.decode(-6849551431797152572L), "secret");
        SearchActivity_DS search = Robolectric.buildActivity(SearchActivity_DS.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = search.findViewById(R.id.topAppBar);
        ((SearchView) bar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery("drama", true);
        LocalSite.settle(() -> search.adapter != null);

        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 320, 480);
        assertEquals("Drama One", ((TextView) search.recyclerView.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());
        search.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(Info_Activity_DS.class.getName(), opened.getComponent().getClassName());
        assertEquals("drama-one", opened.getStringExtra("detailUrl"));
    }
}
