package app.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.ads.HomeData;

import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** MO's home (the main screen's server 0) asks for its token, then for its sections, shows them, and a row opens the info screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theHomeShowsItsSectionsAndARowOpensTheInfoScreen() throws InterruptedException {
        site.page("/home", "{\"-6849705522338831164\":{\"-6849705552403602236\":[{\"-6849705591058307900\":\"s\",\"-6849705608238177084\":\"\","
                + "\"-6849705634007980860\":[\"Drama\"],\"-6849705676957653820\":\"u\"}]},\"-6849705934655691580\":true,"
                + "\"-6849705969015429948\":{\"-6849705999080201020\":[{\"-6849706020555037500\":{\"-6849706059209743164\":\"featured\"},"
                + "\"-6849706097864448828\":[{\"-6849706123634252604\":\"First\",\"-6849706140814121788\":\"first.jpg\",\"-6849706166583925564\":\"/title/1\"}]}]}}");
        HomeFragment home = MoHome.open(site);
        LocalSite.settle(() -> home.rowAdapter2 != null);
        home.rowRecycler2.measure(0, 0);
        home.rowRecycler2.layout(0, 0, 1080, 600);

        assertEquals(View.VISIBLE, home.rowRecycler2.getVisibility());
        assertEquals(1, home.rowAdapter2.getItemCount());
        Intent info = MoHome.click(home.rowRecycler2.getChildAt(0));
        assertEquals(Info_Activity_MO.class.getName(), info.getComponent().getClassName());
        assertEquals("First", info.getStringExtra("title"));
        assertEquals("first.jpg", info.getStringExtra("image"));
        assertEquals("/title/1", info.getStringExtra("detailUrl"));
    }

    @Test
    public void aTokenAnswerThatIsNoJsonShowsTheRetryPanel() throws InterruptedException {
        site.page("/token", "no token").hidden(-6849685761194302268L, "notification");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.timeMovies = "";
        app.dataStore = MoHome.settings(site);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        LocalSite.settle(() -> home.offlineContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.offlineContainer.getVisibility());
        assertEquals(View.GONE, home.progressAnimation.getVisibility());
    }
}
