package com.app.cimacloud.Server_SM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.cimacloud.R;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import model.EpisodeItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.StringDecoder;

/**
 * SM's episode screen lists the picked season's episodes from the info page the info screen saved, and a row's tap
 * marks it seen: SM has no server screen, so nothing is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Episeod_Activity_SMTest {

    /** The season selector and the attribute of a season's id the screen reads the page by, an episode's link and its address (as the list reads a row's), and the page's file (read under the name the info screen writes it). */
    private static final String[][] HIDDEN = {{"-6849883905215535932", "option"}, {"-6849884184388410172", "data-season"},
            {"-6849889535917660988", "a"}, {"-6849889772140862268", "href"}, {"-6849883772071549756", "-6849885356914481980"}};

    @After
    public void tearDown() {
        for (String[] hidden : HIDDEN) System.clearProperty("hidden." + hidden[0]);
    }

    @Test
    public void thePickedSeasonsEpisodesAreListedAndATapMarksOneSeen() throws Exception {
        for (String[] hidden : HIDDEN) System.setProperty("hidden." + hidden[0], hidden[1]);
        StringBuilder page = new StringBuilder("<select><option data-season='1'>Season 1</option><option data-season='2'>Season 2</option></select>");
        for (int s = 1; s <= 2; s++) {
            page.append("<div data-season='").append(s).append("'>");
            for (int e = 1; e <= 2; e++) page.append("<a href='/e/").append(s).append(e).append("'>Episode ").append(s).append(e).append("</a>");
            page.append("</div>");
        }
        try (FileOutputStream file = RuntimeEnvironment.getApplication().openFileOutput("-6849885356914481980", 0)) {
            file.write(page.toString().getBytes(StandardCharsets.UTF_8));
        }
        Episeod_Activity_SM activity = Robolectric.buildActivity(Episeod_Activity_SM.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Episode 11", ((EpisodeItem) activity.episodes.get(0)).title);

        activity.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.adapter.getItemCount());
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        View row = activity.recyclerView.getChildAt(1);
        assertEquals("Episode 22", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());
        ImageView seen = row.findViewById(R.id.img_visible);
        assertEquals(R.drawable.baseline_visibility_off_24, shadowOf(seen.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.card_eps).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.baseline_visibility_24, shadowOf(seen.getDrawable()).getCreatedFromResId());
        assertEquals(StringDecoder.decode(-6849939752675285820L), activity.adapter.preferences.getString("/e/22", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
