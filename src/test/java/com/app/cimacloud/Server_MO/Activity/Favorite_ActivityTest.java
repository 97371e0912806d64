package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** A title saved with an info screen's heart is listed in the favourites, and a tap opens its info screen again. */
@RunWith(RobolectricTestRunner.class)
public class Favorite_ActivityTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aTitleSavedFromItsInfoScreenIsListedAndOpensIt() {
        // The favourites row opens RO's info screen by the source tag the RO screen saves.
        site.hidden(-6849697765627894588L, "-6849831923226352444");
        Intent info = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_RO.class)
                .putExtra("-6849834560336272188", "Naruto").putExtra("-6849834586106075964", "poster.jpg")
                .putExtra("-6849834611875879740", "/ro/naruto");
        Info_Activity_RO ro = Robolectric.buildActivity(Info_Activity_RO.class, info).setup().get();
        ro.findViewById(R.id.favImg).performClick();

        Favorite_Activity favourites = Robolectric.buildActivity(Favorite_Activity.class).setup().get();
        RecyclerView list = favourites.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Naruto", ((TextView) list.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_RO.class.getName(), opened.getComponent().getClassName());
        assertEquals("Naruto", opened.getStringExtra("-6849697812872534844"));
        assertEquals("poster.jpg", opened.getStringExtra("-6849697838642338620"));
        assertEquals("/ro/naruto", opened.getStringExtra("-6849697864412142396"));
    }
}
