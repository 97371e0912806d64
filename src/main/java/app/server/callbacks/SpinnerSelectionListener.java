/*
 * Reacts to a spinner pick by saving the chosen value and loading what goes with it, with one
 * branch per episode screen: mode 0 for the BO screen reached through a ResponseHandler, mode 1
 * for the PM screen, any other mode for the SM screen. The picked position indexes items, which
 * SpinnerSetupRunnable fills from its value list, while the spinner shows a separate label list.
 * The two lists must therefore have the same length and order.
 */
package app.server.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM;
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import helpers.HttpHelper;
import model.EpisodeItem;
import app.server.ui3.EndpointInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import strings.StringDecoder;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object owner;
    public final List items;
    public final SharedPreferences prefs;

    public SpinnerSelectionListener(Object obj, List list,
            SharedPreferences sharedPreferences, int i4) {
        this.mode = i4;
        this.owner = obj;
        this.items = list;
        this.prefs = sharedPreferences;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i4, long j) {
        int i10 = this.mode;
        Object obj = this.owner;
        SharedPreferences sharedPreferences = this.prefs;
        List list = this.items;
        switch (i10) {
            case 0:
                // The picked value is saved under the activity's showId, printed after a decoded
                // prefix, and passed to fetchEpisodeDetail. apply writes in the background, so the
                // fetch does not wait for the preference to reach disk.
                String str = (String) list.get(i4);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                ResponseHandler responseHandler = (ResponseHandler) obj;
                edit.putString(((Episeod_Activity_BO) responseHandler.target).showId, str);
                edit.apply();
                System.out.println(
                        StringDecoder.decode(
                                -6849412369346042684L)
                                + str);
                ((Episeod_Activity_BO) responseHandler.target).fetchEpisodeDetail(str);
                return;
            case 1:
                String str2 = (String) list.get(i4);
                SharedPreferences.Editor edit2 = sharedPreferences.edit();
                // The PM branch saves the pick under serverKey and posts a UI update. It then
                // requests the picked value as a URL through an HTTP proxy whose host comes from
                // category and whose port is parsed from rate. A non-numeric rate makes parseInt
                // throw NumberFormatException before any request is built.
                Episeod_Activity_PM episeod_Activity_PM = (Episeod_Activity_PM) obj;
                edit2.putString(episeod_Activity_PM.serverKey, str2);
                edit2.apply();
                episeod_Activity_PM.runOnUiThread(
                        new androidx.activity.d_2(episeod_Activity_PM, 26));
                OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(
                        new Proxy(Proxy.Type.HTTP, new InetSocketAddress(episeod_Activity_PM.category,
                                Integer.parseInt(episeod_Activity_PM.rate))));
                // The client answers proxy authentication challenges, runs EndpointInterceptor on
                // every call, and adds one decoded header. enqueue returns at once, and the
                // response goes to the object passed to it on an OkHttp worker thread, not on this
                // UI thread.
                clientBuilder.proxyAuthenticator(new androidx.fragment.app.l_2(episeod_Activity_PM, 8));
                EndpointInterceptor endpointInterceptor = new EndpointInterceptor(episeod_Activity_PM, 8);
                clientBuilder.interceptors().add(endpointInterceptor);
                OkHttpClient httpClient = clientBuilder.build();
                Request.Builder requestBuilder = HttpHelper.requestBuilder(str2);
                requestBuilder.addHeader(StringDecoder.decode(-6849763663311117116L),
                        StringDecoder.decode(-6849763710555757372L));
                httpClient.newCall(requestBuilder.build()).enqueue(new androidx.fragment.app.l_2(episeod_Activity_PM, 11));
                return;
            default:
                // Any other mode saves the pick under selectedEpisode and lists the season's episodes
                // from the saved page: the links inside the block that carries the season's id
                // under the attribute the seasons are read by, each link's text its title and its
                // address its key (the link and its address read as the list screen reads a row's).
                String str3 = (String) list.get(i4);
                SharedPreferences.Editor edit3 = sharedPreferences.edit();
                edit3.putString(((Episeod_Activity_SM) obj).selectedEpisode, str3);
                edit3.apply();
                // The episode list is cleared before parsing, so each pick replaces the previous
                // season's rows, and a value with no matching block leaves it empty. The UI update
                // is posted once the list is rebuilt.
                Episeod_Activity_SM screen = (Episeod_Activity_SM) obj;
                screen.episodes.clear();
                for (Element link : Jsoup.parse(screen.page).select("[" + StringDecoder.decode(-6849884184388410172L) + "=" + str3 + "] " + StringDecoder.decode(-6849889535917660988L))) {
                    String href = link.attr(StringDecoder.decode(-6849889772140862268L));
                    screen.episodes.add(new EpisodeItem(link.text(), href, null, null, href, null, null, null, null, null, null));
                }
                screen.runOnUiThread(new androidx.activity.d_2(screen, 29));
                return;
        }
    }

    /**
     * Losing the selection does nothing, so the last loaded episodes stay on screen.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
