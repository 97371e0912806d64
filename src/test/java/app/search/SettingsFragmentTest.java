package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.About_Activity;
import com.app.cimacloud.Server_MO.Activity.Auth_Activity;
import com.app.cimacloud.Server_MO.Activity.Favorite_Activity;
import com.app.cimacloud.Server_MO.Activity.History_Activity;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.app.cimacloud.Server_MO.Activity.Tab_Layout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The settings tab hides the source button and its rows open the lists, favourites, history, account and about screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @After
    public void clear() {
        System.clearProperty("hidden.-6849685761194302268");
    }

    @Test
    public void theSettingsRowsOpenTheirScreens() {
        System.setProperty("hidden.-6849685761194302268", "notification");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_settings);
        assertEquals(View.INVISIBLE, main.homeApiFab.getVisibility());
        View settings = main.getSupportFragmentManager().getPrimaryNavigationFragment().getView();

        int[] rows = {R.id.list_settings, R.id.fav_settings, R.id.history_settings, R.id.auth_settings, R.id.about_settings};
        Class<?>[] screens = {Tab_Layout.class, Favorite_Activity.class, History_Activity.class, Auth_Activity.class, About_Activity.class};
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), app.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
