package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.search.AuthFragment;
import app.search.OptionsBottomSheet;

/** A title marked watched in an info screen's options sheet is listed under the lists screen's watched tab. */
@RunWith(RobolectricTestRunner.class)
public class Tab_LayoutTest {
    @Test
    public void aTitleMarkedWatchedIsListedUnderTheWatchedTab() {
        Intent info = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_RO.class)
                .putExtra("-6849834560336272188", "Naruto").putExtra("-6849834586106075964", "")
                .putExtra("-6849834611875879740", "/ro/naruto");
        Info_Activity_RO ro = Robolectric.buildActivity(Info_Activity_RO.class, info).setup().get();
        ro.onMenuItemClick(new RoboMenuItem(R.id.menu_list));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = ro.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OptionsBottomSheet).findFirst().get();
        sheet.getView().findViewById(R.id.watched_row).performClick();

        Tab_Layout lists = Robolectric.buildActivity(Tab_Layout.class).setup().get();
        lists.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        AuthFragment watched = (AuthFragment) lists.pagerAdapter.fragments.get(1);
        RecyclerView list = watched.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Naruto", ((TextView) list.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());
    }
}
