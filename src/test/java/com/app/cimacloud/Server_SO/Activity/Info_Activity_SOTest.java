package com.app.cimacloud.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.ads.AppConfig;
import app.ads.HomeData;

import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;

/** SO's info screen shows the details a row hands it, and its episodes button opens the episode screen with the title and the site's settings. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_SOTest {
    @Test
    public void theDetailsAreShownAndTheEpisodesButtonOpensTheEpisodeScreen() {
        AppConfig settings = new AppConfig();
        settings.seedrama = "http://127.0.0.1/";
        settings.pathEpisodeSo = "episodes/";
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.dataStore = settings;
        app.sessionInfo = new HomeData();
        app.sessionInfo.seeDrama = "http://127.0.0.1/";

        // What a row sends: title, poster, page, story, episode count, type, year, genres and source.
        Intent intent = new Intent(app, Info_Activity_SO.class)
                .putExtra(StringDecoder.decode(-6849906836045929276L), "Show One")
                .putExtra(StringDecoder.decode(-6849906861815733052L), "http://127.0.0.1/one.jpg")
                .putExtra(StringDecoder.decode(-6849906887585536828L), "show-one")
                .putExtra(StringDecoder.decode(-6849907226887953212L), "A story")
                .putExtra(StringDecoder.decode(-6849907278427560764L), "12")
                .putExtra(StringDecoder.decode(-6849907321377233724L), "series")
                .putExtra(StringDecoder.decode(-6849907342852070204L), "2020")
                .putExtra(StringDecoder.decode(-6849907364326906684L), "Drama")
                .putExtra(StringDecoder.decode(-6849907394391677756L), "http://127.0.0.1/source");
        Info_Activity_SO info = Robolectric.buildActivity(Info_Activity_SO.class, intent).setup().get();
        assertEquals(View.GONE, info.loadingView.getVisibility());
        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("Drama", info.categoryText.getText().toString());
        assertEquals("2020", info.movieDateText.getText().toString());

        info.episodesLayout.performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("show-one", opened.getStringExtra(StringDecoder.decode(-6849905427296656188L)));
        assertEquals("http://127.0.0.1/", opened.getStringExtra(StringDecoder.decode(-6849905573325544252L)));
        assertEquals("episodes/", opened.getStringExtra(StringDecoder.decode(-6849905886858156860L)));
    }
}
