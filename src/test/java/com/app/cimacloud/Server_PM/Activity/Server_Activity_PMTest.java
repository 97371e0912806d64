package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppConfig;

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

/**
 * PM's server screen, opened from an episode row, reads its server settings, asks the title's page for its
 * rows through the proxy, posts each row, resolves the servers the answer holds, lists them, and a row's
 * button plays that link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_PMTest {
    /**
     * The keys of a settings entry, in the order the screen reads them; the third and fourth are markers of pages whose sources
     * list the video (read by two loaders), the fourth checked first.
     */
    private static final long[] KEYS = {
            -6849788977848359740L, -6849789003618163516L, -6849789025092999996L, -6849789055157771068L,
            -6849789098107444028L, -6849789141057116988L, -6849789184006789948L, -6849789218366528316L,
            -6849789248431299388L, -6849789282791037756L, -6849789317150776124L, -6849789355805481788L,
            -6849789398755154748L, -6849789437409860412L, -6849789484654500668L, -6849789544784042812L,
            -6849789604913584956L, -6849789660748159804L, -6849789707992800060L, -6849789759532407612L,
            -6849789823956917052L, -6849789875496524604L, -6849789918446197564L, -6849789961395870524L,
            -6849790017230445372L, -6849790068770052924L, -6849790133194562364L
    };

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void thePagesTwoServersAreListedAndARowPlaysItsLink() throws InterruptedException {
        StringBuilder entry = new StringBuilder("{\"-6849788956373523260\":[{");
        for (int i = 0; i < KEYS.length; i++) {
            entry.append(i == 0 ? "" : ",").append('"').append(KEYS[i]).append("\":\"").append(i == 2 ? "/page/" : i == 3 ? "/page/2" : "none" + i).append('"');
        }
        site.page("/settings", entry.append("}]}").toString())
                .page("/pm/7-6849792813254155068", "<li class='row' -6849791181166582588='hd' -6849791232706190140='7'></li>")
                .page("/post", "<a class='server' -6849781332806572860='" + site.url("/page/1") + "'></a><a class='server' -6849781332806572860='" + site.url("/page/2") + "'></a>")
                .page("/page/1", "sources: [\"http://cdn.example/1.mp4\"]").page("/page/2", "sources: [\"http://cdn.example/2.mp4\"]");
        // The settings address, the connectivity service, and the selectors of the title page's rows and of the posted answer's servers.
        site.hidden(-6849792340807752508L, site.url("/settings")).hidden(-6849792658635332412L, "connectivity")
                .hidden(-6849793182621342524L, "connectivity").hidden(-6849791048022596412L, "li.row").hidden(-6849781302741801788L, "a.server");
        AppConfig settings = new AppConfig();
        settings.checkVideo = "1";
        settings.ipPm = "127.0.0.1";
        settings.portPm = String.valueOf(java.net.URI.create(site.url("/")).getPort());
        settings.topcinema = site.url("/").replaceAll("/$", "");
        settings.postcinemalink = "/post";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // The extras PM's episode row (c_2 case 20) puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_PM.class)
                .putExtra("-6849792194778864444", "http://pm.example/pm/7").putExtra("-6849792211958733628", "Film")
                .putExtra("-6849792233433570108", "http://pm.example/pm/7");
        Server_Activity_PM screen = Robolectric.buildActivity(Server_Activity_PM.class, intent).setup().get();

        LocalSite.settle(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String link = ((model.EpisodeItem) screen.items.get(1)).uri;
        assertEquals(java.util.Set.of("http://cdn.example/1.mp4", "http://cdn.example/2.mp4"),
                java.util.Set.of(((model.EpisodeItem) screen.items.get(0)).uri, link));
        ((adapters.ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(1)).chooseButton.performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(link, player.getStringExtra("uri"));
    }
}
