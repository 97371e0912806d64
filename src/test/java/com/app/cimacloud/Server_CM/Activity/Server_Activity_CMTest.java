package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import app.ads.AppConfig;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;

import model.EpisodeItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testing.LocalSite;

/**
 * CM's server screen, opened from an episode row, reads its server markers, asks the CM site for its numbers, finds the
 * title's id in its page, asks the server request for the player page, resolves the servers that page holds (one by
 * the direct resolver, two by the player-page resolver, of which one's page is gone), lists the two found, and a row's
 * button plays that server's link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_CMTest {
    /** The markers the screen reads; none of them is in a link here but fileName and subtitle2, which pick the resolvers. */
    private static final String[] MARKERS = {"encodingType", "tag", "cacheKey", "etag", "lastUpdated", "authToken", "checksum",
            "fileSizeText", "timestamp", "fileExtension", "urlPrefix", "domainName", "status", "portNumber", "errorMessage", "cookie",
            "serverPath", "dnsHost", "dnsServer", "appVersion", "quality", "language", "sessionId", "hashValue", "videoId",
            "userId", "pageTitle", "searchTerm", "categoryId"};

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void thePlayerPagesTwoServersAreListedAndARowPlaysItsLink() throws InterruptedException {
        StringBuilder markers = new StringBuilder("{\"fileName\":\"/server/\",\"subtitle2\":\"/player2/\",\"baseHost\":\"" + site.url("/api/") + "\",\"headerKey\":\"X-Cm\",\"headerValue\":\"1\"");
        for (String marker : MARKERS) {
            markers.append(",\"").append(marker).append("\":\"none-").append(marker).append('"');
        }
        String servers = "{\"-6849514185840761660\":{\"-6849514211610565436\":{\"-6849514245970303804\":[{\"-6849514267445140284\":\"Moon\",\"-6849514336164617020\":["
                + "{\"-6849514370524355388\":\"" + site.url("/server/1") + "\",\"-6849514391999191868\":\"\"},"
                + "{\"-6849514370524355388\":\"" + site.url("/player2/2") + "\",\"-6849514391999191868\":\"\"},"
                + "{\"-6849514370524355388\":\"" + site.url("/player2/gone") + "\",\"-6849514391999191868\":\"\"}]}]}}}";
        site.page("/markers", markers.append('}').toString()).page("/cm/-6849521401385818940", "{\"color\":1,\"type\":2}")
                .page("/film-moon/-6849521478695230268", "<div data-id='42'></div>").page("/api/42/1/2", "{\"link\":\"" + site.url("/player") + "\"}")
                .page("/player", "<div data='" + Base64.encodeToString(servers.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "'></div>")
                .page("/server/1", "<video src='/video/1.mp4'></video>").page("/player2/2", "file: \"" + site.url("/video/2.mp4") + "\"");
        // The markers address, the connectivity service, the id in the title's page and the server request's separators,
        // the player page's payload, and the prefix its links start with.
        site.hidden(-6849521070673337148L, site.url("/markers")).hidden(-6849520971889089340L, "connectivity")
                .hidden(-6849524420747828028L, "connectivity").hidden(-6849522045630913340L, "data-id='(\\d+)'")
                .hidden(-6849522170184964924L, "/").hidden(-6849522204544703292L, "/")
                .hidden(-6849520100010728252L, "data='([^']*)'").hidden(-6849514422063962940L, "http");
        AppConfig settings = new AppConfig();
        settings.coolcima = site.url("/cm/");
        settings.checkVideo = "1";
        ((MyApplication) RuntimeEnvironment.getApplication()).dataStore = settings;
        // The extras CM's episode row (c_2 case 4) puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_CM.class)
                .putExtra("-6849520782910528316", "7").putExtra("-6849520800090397500", "Film")
                .putExtra("-6849521435745557308", site.url("/film-moon/"));
        Server_Activity_CM screen = Robolectric.buildActivity(Server_Activity_CM.class, intent).setup().get();

        // The third server's page is gone: its failure is logged and the other two are listed.
        LocalSite.settle(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() == 2
                && !ShadowLog.getLogsForTag("-6849520310464125756").isEmpty());
        assertEquals(Set.of(site.url("/video/1.mp4"), site.url("/video/2.mp4")),
                Set.of(((EpisodeItem) screen.itemList.get(0)).uri, ((EpisodeItem) screen.itemList.get(1)).uri));
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        // Past the button's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((talvilin.ServerHolder) screen.recyclerView.findViewHolderForAdapterPosition(1)).chooseButton.performClick();

        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(((EpisodeItem) screen.itemList.get(1)).uri, player.getStringExtra("uri"));
    }
}
