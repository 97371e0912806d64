package com.app.cimacloud.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.viewholder.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.util.concurrent.TimeUnit;

import model.EpisodeInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/**
 * RO's server screen reads its host settings, asks for the episode's servers, resolves a server page to
 * its video link, lists it, and the row's button plays the link in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_ROTest {
    /** The keys of the host settings, in the order the screen reads them; the 51st is the host that the last loader serves. */
    private static final long[] HOSTS = {
            -6849853239149042492L, -6849853264918846268L, -6849853286393682748L, -6849853329343355708L,
            -6849853359408126780L, -6849853402357799740L, -6849853445307472700L, -6849853479667211068L,
            -6849853509731982140L, -6849853535501785916L, -6849853582746426172L, -6849853608516229948L,
            -6849853642875968316L, -6849853677235706684L, -6849853711595445052L, -6849853750250150716L,
            -6849853780314921788L, -6849853818969627452L, -6849853861919300412L, -6849853913458907964L,
            -6849853947818646332L, -6849853986473351996L, -6849854020833090364L, -6849854046602894140L,
            -6849854085257599804L, -6849854119617338172L, -6849854145387141948L, -6849854175451913020L,
            -6849854209811651388L, -6849854239876422460L, -6849854269941193532L, -6849854287121062716L,
            -6849854300005964604L, -6849854325775768380L, -6849854347250604860L, -6849854377315375932L,
            -6849854407380147004L, -6849854450329819964L, -6849854484689558332L, -6849854519049296700L,
            -6849854549114067772L, -6849854579178838844L, -6849854604948642620L, -6849854660783217468L,
            -6849854690847988540L, -6849854712322825020L, -6849854742387596092L, -6849854776747334460L,
            -6849854798222170940L, -6849854849761778492L, -6849854888416484156L, -6849854935661124412L,
            -6849854978610797372L, -6849855017265503036L, -6849855064510143292L, -6849855124639685436L,
            -6849855184769227580L, -6849855240603802428L, -6849855287848442684L, -6849855339388050236L,
            -6849855390927657788L, -6849855451057199932L, -6849855498301840188L, -6849855558431382332L,
            -6849855622855891772L, -6849855674395499324L, -6849855717345172284L, -6849855760294845244L,
            -6849855816129420092L, -6849855867669027644L, -6849855932093537084L, -6849856000813013820L,
            -6849856052352621372L, -6849856099597261628L, -6849856151136869180L
    };

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void aResolvedServerIsListedAndItsButtonPlaysTheLink() throws InterruptedException {
        aServerOfTheHostIsListedAndPlays(50, -6849864865625512764L, -6849864882805381948L);
    }

    /** The host the screen asks by the link's origin (l_2 3): its page's video link is listed under the server's label and plays. */
    @Test
    public void aHostPageAskedByItsOriginIsReadForItsVideo() throws InterruptedException {
        Server_Activity_RO screen = aServerOfTheHostIsListedAndPlays(47, -6849864693826820924L, -6849864711006690108L);
        assertEquals("VO", ((EpisodeInfo) screen.servers.get(0)).serverName);
    }

    /** The host whose page is asked with the header the settings name after it: the page's frame is resolved and plays. */
    @Test
    public void aHostPageAskedWithItsHeaderIsResolved() throws InterruptedException {
        aServerOfTheHostIsListedAndPlays(37, -6849864487668390716L, -6849864504848259900L);
    }

    /** The host that the loader resolves (m3_2 9): its page's video link is listed under the loader's label and plays. */
    @Test
    public void aHostPageResolvedByTheLoaderIsListedAsAPair() throws InterruptedException {
        Server_Activity_RO screen = aServerOfTheHostIsListedAndPlays(36, -6849864453308652348L, -6849864470488521532L);
        assertEquals("سيرفر : HD", ((EpisodeInfo) screen.servers.get(0)).serverName);
    }

    /** Serves the host settings with the page's path as the host at index host, and the pattern around it. */
    private Server_Activity_RO aServerOfTheHostIsListedAndPlays(int host, long before, long after) throws InterruptedException {
        StringBuilder hosts = new StringBuilder("{\"-6849853217674206012\":[{");
        for (int i = 0; i < HOSTS.length; i++) {
            hosts.append(i == 0 ? "" : ",").append('"').append(HOSTS[i]).append("\":\"").append(i == host ? "/page/1" : "none" + i).append('"');
        }
        site.page("/hosts", hosts.append("}]}").toString())
                .page("/servers/show-1", "[{\"-6849858324390320956\":\"VO\",\"-6849858363045026620\":\"" + site.url("/page/1") + "\"}]")
                .page("/page/1", "<video src=\"/video/1.mp4\"></video><iframe src=\"" + site.url("/frame/1") + "\"></iframe>"
                        + "<script>player({file: \"" + site.url("/video/1.mp4") + "\"})</script>").page("/frame/1", "<script>player({file: \"" + site.url("/video/1.mp4") + "\"})</script>");
        // The host settings' address, the pattern around the host, and the episode id read under the key the row puts it.
        site.hidden(-6849873601588992828L, site.url("/hosts")).hidden(before, ".*").hidden(after, ".*")
                .hidden(-6849873932301474620L, "-6849873292351347516");
        RoSite.settings(site.url("/"));
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_RO.class)
                .putExtra("-6849873292351347516", "show-1").putExtra("-6849873309531216700", "Episode 1");
        Server_Activity_RO screen = Robolectric.buildActivity(Server_Activity_RO.class, row).setup().get();
        LocalSite.settle(() -> !screen.servers.isEmpty());
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);

        // The button ignores taps within a second of the last one, counted from boot.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0)).chooseButton.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(site.url("/video/1.mp4"), player.getStringExtra("uri"));
        return screen;
    }
}
