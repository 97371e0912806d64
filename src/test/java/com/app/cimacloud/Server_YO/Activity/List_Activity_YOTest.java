package com.app.cimacloud.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.cimacloud.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** YO's category list (opened by the home's category buttons) shows the category's titles, and a title opens the info screen with its page. */
@RunWith(RobolectricTestRunner.class)
public class List_Activity_YOTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theCategorysTitlesAreShownAndOneOpensTheInfoScreen() throws Exception {
        site.page("/series", "[{\"-6848888872962202428\":7,\"-6848888945976646460\":\"Show One\"}]").hidden(-6848890526524611388L, "window");
        // What the home's category button sends: the section, the site and the site's key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848890350430952252L), "series")
                .putExtra(StringDecoder.decode(-6848890590949120828L), "series")
                .putExtra(StringDecoder.decode(-6848890376200756028L), site.url("/"))
                .putExtra(StringDecoder.decode(-6848890466395069244L), "key");
        List_Activity_YO list = Robolectric.buildActivity(List_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> list.adapter != null);
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 320, 480);
        assertEquals("Show One", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.animeTitle2)).getText().toString());

        list.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_YO.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("detailUrl"));
    }

    @Test
    public void aCategoryTheSiteRefusesShowsTheRetryPanel() throws Exception {
        site.hidden(-6848890526524611388L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848890350430952252L), "series")
                .putExtra(StringDecoder.decode(-6848890590949120828L), "series")
                .putExtra(StringDecoder.decode(-6848890376200756028L), site.url("/"))
                .putExtra(StringDecoder.decode(-6848890466395069244L), "key");
        List_Activity_YO list = Robolectric.buildActivity(List_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> list.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.homeLayout.getVisibility());
        assertEquals(View.GONE, list.progressAnim.getVisibility());
    }

    @Test
    public void aCategoryAnswerThatIsNoListShowsTheRetryPanel() throws Exception {
        site.page("/series", "{}").hidden(-6848890526524611388L, "window");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Activity_YO.class)
                .putExtra(StringDecoder.decode(-6848890350430952252L), "series")
                .putExtra(StringDecoder.decode(-6848890590949120828L), "series")
                .putExtra(StringDecoder.decode(-6848890376200756028L), site.url("/"))
                .putExtra(StringDecoder.decode(-6848890466395069244L), "key");
        List_Activity_YO list = Robolectric.buildActivity(List_Activity_YO.class, intent).setup().get();
        LocalSite.settle(() -> list.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.homeLayout.getVisibility());
    }
}
