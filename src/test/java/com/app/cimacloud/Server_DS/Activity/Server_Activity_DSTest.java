package com.app.cimacloud.Server_DS.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.adapter3.ServerViewHolder;
import app.ads.AppConfig;

import com.app.cimacloud.Server_DS.DsAnswers;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;
import strings.StringDecoder;

/** DS's server screen reads its server settings, asks the site for the episode's servers, lists them, and a row plays its link in the in-app player (the settings' player mode 1). */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_DSTest {
    // The keys of the server settings, in the order the screen reads them.
    private static final String SETTING_KEYS = "-6849559407551421244 -6849559433321225020 -6849559454796061500 -6849559484860832572 "
            + "-6849559527810505532 -6849559570760178492 -6849559613709851452 -6849559648069589820 -6849559678134360892 -6849559703904164668 "
            + "-6849559751148804924 -6849559776918608700 -6849559811278347068 -6849559845638085436 -6849559879997823804 -6849559918652529468 "
            + "-6849559948717300540 -6849559987372006204 -6849560030321679164 -6849560081861286716 -6849560141990828860 -6849560189235469116 "
            + "-6849560219300240188 -6849560240775076668 -6849560288019716924 -6849560339559324476 -6849560373919062844 -6849560412573768508 "
            + "-6849560442638539580 -6849560481293245244 -6849560537127820092 -6849560575782525756 -6849560610142264124 -6849560644502002492 "
            + "-6849560687451675452 -6849560726106381116 -6849560773351021372 -6849560833480563516 -6849560893610105660 -6849560949444680508 "
            + "-6849560996689320764 -6849561048228928316 -6849561099768535868 -6849561159898078012 -6849561207142718268 -6849561271567227708 "
            + "-6849561323106835260 -6849561366056508220 -6849561409006181180 -6849561464840756028 -6849561516380363580 -6849561580804873020 "
            + "-6849561649524349756 -6849561701063957308";

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theServersAreListedAndARowPlaysItsLink() throws Exception {
        // The first setting marks the links that are listed as they stand; the twenty-first is the decrypt key.
        StringBuilder settings = new StringBuilder("{\"-6849559386076584764\":[{");
        for (String key : SETTING_KEYS.split(" ")) {
            String value = key.equals("-6849559407551421244") ? "/direct/" : key.equals("-6849560141990828860") ? "key" : "~";
            settings.append(settings.charAt(settings.length() - 1) == '{' ? "" : ",").append('"').append(key).append("\":\"").append(value).append('"');
        }
        site.page("/settings", settings + "}]}");
        String link = "http://127.0.0.1/direct/1.mp4";
        // A server group is checked for its links under one key and read under another (one name in the app, as the settings give them).
        String links = "[{\"-6849562113380817724\":\"" + link + "\"}]";
        site.page("/servers", DsAnswers.sealed(-6849561842797878076L, "{\"-6849561963056962364\":[{\"-6849562001711668028\":" + links + "}]}", "key"));
        site.hidden(-6849562057546242876L, "-6849562001711668028");
        site.hidden(-6849569075522804540L, site.url("/settings"));
        AppConfig config = new AppConfig();
        config.dramaSlayer = site.url("/");
        config.pathEpisodeDs = "servers";
        config.clientId = "client";
        config.clientSecret = "secret";
        config.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = config;

        // What an episode row sends: the episode's id, title and poster, and the show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_DS.class)
                .putExtra(StringDecoder.decode(-6849569406235286332L), "drama-one")
                .putExtra(StringDecoder.decode(-6849568787759995708L), "episode-1")
                .putExtra(StringDecoder.decode(-6849568804939864892L), "Episode 1")
                .putExtra(StringDecoder.decode(-6849568826414701372L), "http://127.0.0.1/one.jpg");
        Server_Activity_DS screen = Robolectric.buildActivity(Server_Activity_DS.class, intent).setup().get();
        // A link marked as listed-as-is is added two seconds after the answer.
        LocalSite.settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return screen.videoRecycler.getAdapter() != null && screen.videoRecycler.getAdapter().getItemCount() == 1;
        });
        screen.videoRecycler.measure(0, 0);
        screen.videoRecycler.layout(0, 0, 480, 800);
        ((ServerViewHolder) screen.videoRecycler.findViewHolderForAdapterPosition(0)).chooseButton.performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(link, player.getStringExtra("uri"));
    }
}
