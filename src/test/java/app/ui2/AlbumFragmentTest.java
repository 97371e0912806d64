package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;

import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;

import gallery.GalleryItem;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import testing.MainScreen;

/** MP's home (main screen index 17) asks for its pages through the proxy, shows the pager and its rows; a row opens the info screen, its buttons the category list and the search. */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theHomeShowsItsRowsAndARowOpensTheInfoScreen() throws Exception {
        // The pager's and the first row's blocks and the pattern of the JSON each holds.
        site.hidden(-6849756722643966780L, "script.pager").hidden(-6849756864377887548L, "(\\{.*\\})")
                .hidden(-6849749537163680572L, "script.rows").hidden(-6849749678897601340L, "(\\{.*\\})");
        String page = "<script class='pager'>{\"-6849757092011154236\":[{\"-6849757160730630972\":{\"-6849757182205467452\":\"Film One\","
                + "\"-6849757311054486332\":\"http://mp.example/anime/1\",\"-6849757293874617148\":\"http://mp.example/p1.jpg\",\"-6849757336824290108\":[\"Drama\"]}}]}</script>"
                + "<script class='rows'>{\"-6849749906530868028\":[{\"-6849749975250344764\":{\"-6849749996725181244\":\"Film One\","
                + "\"-6849750125574200124\":\"http://mp.example/anime/1\",\"-6849750108394330940\":\"http://mp.example/p1.jpg\"}}]}</script>";
        site.page("/series", page).page("/movies", page).page("/ova", page).page("/ona", page);
        AppConfig settings = new AppConfig();
        // The site is reached through the HTTP proxy the settings name.
        settings.anime3rb = "http://mp.example/";
        settings.pathseriesMp = "series";
        settings.pathmovieMp = "movies";
        settings.pathovaMp = "ova";
        settings.pathonaMp = "ona";
        settings.ipMp = "127.0.0.1";
        settings.portMp = String.valueOf(new URL(site.url("/")).getPort());
        AlbumFragment home = MainScreen.home(site, 17, settings, AlbumFragment.class);
        LocalSite.settle(() -> home.featuredRecycler.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, home.albumPager.getVisibility());
        assertEquals("Film One", ((GalleryItem) home.albumList.get(0)).title);
        assertEquals(1, home.featuredAdapter.getItemCount());
        home.featuredRecycler.measure(0, 0);
        home.featuredRecycler.layout(0, 0, 1080, 600);
        home.featuredRecycler.getChildAt(0).performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_MP.class.getName(), info.getComponent().getClassName());
        assertEquals("Film One", info.getStringExtra("title"));
        assertEquals("http://mp.example/anime/1", info.getStringExtra("detailUrl"));
        // The section buttons open the category list and the search screen.
        home.homeButton.performClick();
        assertEquals(List_Activity_MP.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        home.backButton.performClick();
        assertEquals(SearchActivity_MP.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
