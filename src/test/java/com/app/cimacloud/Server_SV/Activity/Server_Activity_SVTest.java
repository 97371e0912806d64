package com.app.cimacloud.Server_SV.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.episode.ui.ServerViewHolder;

import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.LocalSite;

/**
 * SV's server screen reads its host settings, follows the episode page to its player, the player's file and
 * its two sources, asks each source's address (ended by the settings' request suffix), hands each source's
 * link to the loader for its host, lists the link the loader finds, and each row's button plays its own link
 * in the in-app player.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_SVTest {
    /**
     * The keys of the host settings, in the order the screen reads them; the 44th is the host the trailer loader
     * serves, the 46th the suffix that ends each source's request.
     */
    private static final long[] HOSTS = {
            -6848849595486280508L, -6848849621256084284L, -6848849642730920764L, -6848849685680593724L,
            -6848849715745364796L, -6848849758695037756L, -6848849801644710716L, -6848849836004449084L,
            -6848849866069220156L, -6848849891839023932L, -6848849939083664188L, -6848849964853467964L,
            -6848849999213206332L, -6848850033572944700L, -6848850067932683068L, -6848850106587388732L,
            -6848850136652159804L, -6848850175306865468L, -6848850218256538428L, -6848850269796145980L,
            -6848850304155884348L, -6848850342810590012L, -6848850377170328380L, -6848850402940132156L,
            -6848850441594837820L, -6848850475954576188L, -6848850501724379964L, -6848850531789151036L,
            -6848850566148889404L, -6848850596213660476L, -6848850626278431548L, -6848850643458300732L,
            -6848850656343202620L, -6848850682113006396L, -6848850703587842876L, -6848850733652613948L,
            -6848850763717385020L, -6848850806667057980L, -6848850841026796348L, -6848850875386534716L,
            -6848850905451305788L, -6848850935516076860L, -6848850961285880636L, -6848851017120455484L,
            -6848851047185226556L, -6848851068660063036L, -6848851090134899516L, -6848851133084572476L,
            -6848851171739278140L, -6848851218983918396L, -6848851279113460540L, -6848851339243002684L,
            -6848851395077577532L, -6848851442322217788L, -6848851493861825340L, -6848851545401432892L,
            -6848851605530975036L, -6848851652775615292L, -6848851712905157436L, -6848851777329666876L,
            -6848851828869274428L, -6848851871818947388L, -6848851914768620348L, -6848851970603195196L,
            -6848852022142802748L, -6848852086567312188L, -6848852155286788924L, -6848852206826396476L,
            -6848852254071036732L, -6848852305610644284L
    };

    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void eachSourceLinkIsResolvedListedAndItsButtonPlaysIt() throws InterruptedException {
        StringBuilder hosts = new StringBuilder("{\"-6848849574011444028\":[{");
        for (int i = 0; i < HOSTS.length; i++) {
            hosts.append(i == 0 ? "" : ",").append('"').append(HOSTS[i]).append("\":\"").append(i == 43 ? "/trailer" : i == 45 ? "/links" : "none" + i).append('"');
        }
        site.page("/hosts", hosts.append("}]}").toString())
                .page("/ep-1", "<iframe src=\"" + site.url("/stream-1") + "\"></iframe>")
                .page("/stream-1", "<script src=\"" + site.url("/link-1") + "\"></script>")
                .page("/link-1", "file:\"" + site.url("/file-1") + "\" token:\"abc\"")
                .page("/file-1", "<source src=\"s1\" type=\"t1\"><source src=\"s2\" type=\"t2\">")
                .page("/sources/t1/s1/links", "<a href=\"" + site.url("/trailer-1") + "\"></a>")
                .page("/sources/t2/s2/links", "<a href=\"" + site.url("/trailer-2") + "\"></a>")
                .page("/trailer-1", "<video src=\"/video/1.mp4\"></video>")
                .page("/trailer-2", "<video src=\"/video/2.mp4\"></video>");
        // The host settings' address and the episode link read under the key the row puts it; the patterns
        // and selectors of the episode, player, file and source pages; the sources' address parts; and the
        // pattern around the trailer loader's host.
        site.hidden(-6848868841234733884L, site.url("/hosts")).hidden(-6848869171947215676L, "-6848872990173141820")
                .hidden(-6848854453094292284L, "iframe").hidden(-6848854616303049532L, "src")
                .hidden(-6848870649415965500L, "src=\"([^\"]+)\"").hidden(-6848869824782244668L, "file:\"([^\"]+)\"")
                .hidden(-6848869949336296252L, "token:\"([^\"]+)\"").hidden(-6848861045869091644L, "source")
                .hidden(-6848861398056409916L, "src").hidden(-6848861441006082876L, "type")
                .hidden(-6848871108977466172L, "/sources/").hidden(-6848871143337204540L, "/")
                .hidden(-6848861595624905532L, "a").hidden(-6848861668639349564L, "href")
                .hidden(-6848867861982190396L, ".*").hidden(-6848867879162059580L, ".*");
        SvSite.settings(site.url("/").replaceAll("/$", ""));
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_SV.class)
                .putExtra("-6848872990173141820", site.url("/ep-1")).putExtra("-6848873033122814780", "Episode 1");
        Server_Activity_SV screen = Robolectric.buildActivity(Server_Activity_SV.class, row).setup().get();
        LocalSite.settle(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getAdapter().getItemCount() > 1);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);

        // The sources answer in either order; each row's button plays its own link.
        Set<String> played = new HashSet<>();
        for (int position = 0; position < 2; position++) {
            // The button ignores taps within a second of the last one, counted from boot.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            ((ServerViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(position)).chooseButton.performClick();
            Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
            played.add(player.getStringExtra("uri"));
        }
        assertEquals(new HashSet<>(Arrays.asList(site.url("/video/1.mp4"), site.url("/video/2.mp4"))), played);
    }
}
