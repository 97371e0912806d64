package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AppConfig;
import testing.LocalSite;

/** The main screen's source chooser shows the chosen source's home (also when the home tab is chosen again), lights its check, labels the button, and is remembered at the next start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aChosenSourceIsShownAndRestoredAtTheNextStart() {
        // The notification service; the chosen index, and the mark that the settings' source was taken
        // at the first start, are each written and read under one preference name and key.
        site.hidden(-6849685761194302268L, "notification")
                .hidden(-6849687805598735164L, "-6849687689634618172").hidden(-6849687861433310012L, "-6849687745469193020")
                .hidden(-6849688071886707516L, "-6849688016052132668").hidden(-6849688101951478588L, "-6849688046116903740");
        AppConfig settings = new AppConfig();
        settings.serverShet = "0";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.homeApiFab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.fasel).performClick();

        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, main.checkEight.getVisibility());
        assertEquals(View.INVISIBLE, main.checkOne.getVisibility());
        assertEquals("-6849687200008346428", main.homeApiFab.getText().toString());
        Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(app.obretec.files.HomeFragment.class, shown.getClass());
        assertTrue(shown.isVisible());
        // The home tab shows the chosen source again after another tab.
        main.bottomNav.setSelectedItemId(R.id.nav_settings);
        main.bottomNav.setSelectedItemId(R.id.nav_Home);
        assertEquals(View.VISIBLE, main.homeApiFab.getVisibility());
        assertTrue(shown.isVisible());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, next.checkEight.getVisibility());
        assertEquals(app.obretec.files.HomeFragment.class, next.getSupportFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
