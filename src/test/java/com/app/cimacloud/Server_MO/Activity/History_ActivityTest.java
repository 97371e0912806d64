package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import favorites.FavoriteStore;
import testing.LocalSite;

/** An episode opened from an episode list puts its title in the watch history, whose row opens the title's info screen and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class History_ActivityTest {
    @Rule
    public LocalSite site = new LocalSite();

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aWatchedEpisodeIsListedOpensItsTitleAndCanBeDeleted() {
        // The history row opens SV's info screen by the source tag SV's episode rows save.
        site.hidden(-6849700295363631932L, "-6848873093252356924");
        Intent episodes = new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_SV.class)
                .putExtra("-6849949201603337020", "/sv/show").putExtra("-6849949231668108092", "poster.jpg")
                .putExtra("-6849949308977519420", "Show").putExtra("-6849949334747323196", "/sv/episode-6849949377696996156");
        Episeod_Activity_SV sv = Robolectric.buildActivity(Episeod_Activity_SV.class, episodes).setup().get();
        layout(sv.recyclerView);
        // A row starts its screen only when a second has passed since the last one (the clock starts at 0).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sv.recyclerView.getChildAt(0).performClick();
        assertEquals(Server_Activity_SV.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        History_Activity history = Robolectric.buildActivity(History_Activity.class).setup().get();
        RecyclerView list = history.recyclerView;
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_SV.class.getName(), opened.getComponent().getClassName());
        assertEquals("/sv/show", opened.getStringExtra("-6849700368378075964"));

        list.getChildAt(0).findViewById(R.id.delete_history).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, new FavoriteStore(history, 6).getAll().size());
    }
}
