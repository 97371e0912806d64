package com.app.cimacloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.TypedValue;
import android.widget.TextView;

import com.app.cimacloud.Server_MO.Activity.About_Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest and the resources that aapt linked with the libraries' own, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManifestTest {

    @Test
    public void launcherIsTheSplashScreenAndTheThemeIsAnAppCompatOne() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals("com.app.cimacloud.Server_MO.Activity.Splach_Screen", found.get(0).activityInfo.name);

        app.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        assertTrue(app.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertTrue(app.getTheme().resolveAttribute(com.google.android.material.R.attr.colorSecondary, value, true));
    }

    @Test
    public void aboutShowsTheManifestsVersion() {
        About_Activity about = Robolectric.buildActivity(About_Activity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.text_page_body)).getText().toString());
    }
}
