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

import model.EpisodeItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import strings.StringDecoder;

/** An SM episode row shows its title, and a tap marks it seen: SM has no server screen, so nothing is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Episeod_Activity_SMTest {

    /** The season selector the screen reads its saved season page by. */
    private static final long SEASON_SELECTOR = -6849883905215535932L;

    @After
    public void tearDown() {
        System.clearProperty("hidden." + SEASON_SELECTOR);
    }

    @Test
    public void anEpisodeRowBindsAndItsTapMarksItSeen() {
        System.setProperty("hidden." + SEASON_SELECTOR, "option");
        Episeod_Activity_SM activity = Robolectric.buildActivity(Episeod_Activity_SM.class, new Intent()).setup().get();
        EpisodeItem episode = new EpisodeItem(null, null, null, null, null, null);
        episode.title = "Episode 1";
        episode.id = "episode-1";
        activity.episodes.add(episode);
        activity.adapter.notifyDataSetChanged();
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);

        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Episode 1", ((TextView) row.findViewById(R.id.title_eps)).getText().toString());
        ImageView seen = row.findViewById(R.id.img_visible);
        assertEquals(R.drawable.baseline_visibility_off_24, shadowOf(seen.getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.card_eps).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.drawable.baseline_visibility_24, shadowOf(seen.getDrawable()).getCreatedFromResId());
        assertEquals(StringDecoder.decode(-6849939752675285820L), activity.adapter.preferences.getString("episode-1", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
