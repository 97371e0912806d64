package com.app.cimacloud.Server_MO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news screen shows its item, and once the YouTube player is ready it cues the trailer's video. */
@RunWith(RobolectricTestRunner.class)
public class News_ActivityTest {

    private static WebViewYouTubePlayer player(View view) {
        if (view instanceof WebViewYouTubePlayer) {
            return (WebViewYouTubePlayer) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebViewYouTubePlayer found = player(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theNewsScreenShowsItsItemAndCuesTheTrailerWhenThePlayerIsReady() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), News_Activity.class)
                .putExtra("trailler", "https://www.youtube.com/watch?v=abc123")
                .putExtra("image", "")
                .putExtra("title", "First")
                .putExtra("date", "2024-05-01")
                .putExtra("story", "Story one");
        News_Activity activity = Robolectric.buildActivity(News_Activity.class, intent).setup().get();
        assertEquals("First", ((TextView) activity.findViewById(R.id.Text_News_2)).getText().toString());
        assertEquals("Story one", ((TextView) activity.findViewById(R.id.story_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.trailerCard.getVisibility());

        WebViewYouTubePlayer player = player(activity.findViewById(R.id.youtube_player_view));
        new YouTubePlayerBridge(player).sendReady();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("abc123", activity.trailerId);
        assertTrue(shadowOf(player).getLastLoadedUrl(), shadowOf(player).getLastLoadedUrl().startsWith("javascript:cueVideo('abc123'"));
    }
}
