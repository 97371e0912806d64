/*
 * Reacts to an episode spinner choice on one of three screens by saving the chosen URL in
 * preferences and starting a load for it. The names list gives the URL at the chosen position, and
 * values gives a second item passed on to the load, so both lists must cover that position. Mode 0
 * serves the FS screen with a proxied, authenticated OkHttp client. Mode 1 serves the HB screen
 * with a plain client, and any other value serves the PO screen through its own fetch method.
 */
package app.server.ui3;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.ServerCallback;

import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;
import com.app.cimacloud.Server_PO.Activity.Episeod_Activity_PO;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.OkHttpClient;

import helpers.HttpHelper;

public final class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final List values;
    public final List names;
    public final SharedPreferences prefs;

    public SourceSelectedListener(AppCompatActivity host, List names, List values, SharedPreferences prefs,int mode) {
        this.mode=mode;
        this.activity = host;
        this.names = names;
        this.values = values;
        this.prefs = prefs;
    }
    /**
     * Fixes mode 1; prefs comes before the two lists in this constructor.
     */
    public SourceSelectedListener(Episeod_Activity_HB host, SharedPreferences prefs,List names,List values){
        this.mode=1;
        this.activity=host;
        this.prefs=prefs;
        this.names=names;
        this.values=values;
    }


    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                String url = (String)this.names.get(position);
                String value = (String)this.values.get(position);
                SharedPreferences.Editor editor = this.prefs.edit();
                Episeod_Activity_FS fs = (Episeod_Activity_FS)this.activity;
                // The chosen URL is stored under the series id; apply writes it in the background
                // without blocking the handler.
                editor.putString(fs.seriesId, url);
                editor.apply();
                fs.runOnUiThread(new ResultsViewUpdater(fs, 1));
                // Integer.parseInt throws NumberFormatException if the port string is not a
                // number, which ends the handler before any request is sent.
                OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(
                        new Proxy(
                                Proxy.Type.HTTP,
                                new InetSocketAddress(fs.proxyHost,
                                        Integer.parseInt(fs.proxyPort))));
                ResponseMapper mapper = new ResponseMapper(fs,1);
                // Proxy challenges are answered by ResponseMapper mode 1, and each request passes
                // through RequestInterceptor mode 1.
                builder.proxyAuthenticator(mapper);
                RequestInterceptor interceptor = new RequestInterceptor(1);
                builder.interceptors().add(interceptor);
                OkHttpClient client = builder.build();
                // enqueue runs the call on OkHttp's dispatcher threads instead of the UI thread;
                // ServerCallback mode 5 gets the result together with the chosen value.
                HttpHelper.newCall(url, client).enqueue(new ServerCallback(fs, value,5));
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = this.prefs.edit();
                Episeod_Activity_HB hb = (Episeod_Activity_HB)this.activity;
                editor.putString(hb.storageKey, (String)this.names.get(position));
                editor.apply();
                String url = (String)this.names.get(position);
                String value = (String)this.values.get(position);
                hb.runOnUiThread(new androidx.activity.d_2(hb, 18));
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                OkHttpClient client = builder.build();
                // Unlike mode 0, this client has no proxy, authenticator or interceptor, and
                // ServerCallback mode 6 handles the result.
                HttpHelper.newCall(url, client).enqueue(new ServerCallback(hb, value, 6));
                break;
            }
            default: {
                String valoreia = (String)this.names.get(position);
                String scelta = (String)this.values.get(position);
                SharedPreferences.Editor editore = this.prefs.edit();
                Episeod_Activity_PO popo = (Episeod_Activity_PO)this.activity;
                editore.putString(popo.savedEpisodeKey, valoreia);
                editore.apply();
                // PO loads through its own method instead of an OkHttp call here, and its episodes
                // list is cleared only after that call is made.
                popo.fetchEpisodes(popo, 1, valoreia, scelta);
                popo.episodes.clear();
                break;
            }
        }

    }

    /**
     * An empty selection leaves the saved preferences and the current lists unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
