package app.data;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.i_2;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import java.io.IOException;
import java.util.ArrayList;

import app.callbacks.SelectionCallback;
import app.obretec.listeners.ServerItemAdder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import parsing.ResponseParser;

/**
 * Resolves the server links of a title. Built with a kind alone, resolve and resolveEmbed load a
 * page and hand the video links found on it to the listener. Built with an owner screen, it is the
 * callback of that screen's embed-page request: once the page answers, kind 1 (BO screen, through
 * i_2 kind 17) and kind 2 (DS screen) add the embed link url to the screen's server list.
 */
public final class LinkResolver implements Callback {
    public final int kind;
    public final Object owner;
    public Object url;
    public Object payload;

    public LinkResolver(int kind) {
        this(kind, null, null, null);
    }

    public LinkResolver(int kind, Object owner, Object url, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.url = url;
        this.payload = payload;
    }

    /**
     * Hands the first video link of the page to listener.onSourceFound (with the page URL as
     * label). A page without a link, or a failed load, reaches listener.onEmpty through i_2 kind 12.
     */
    public final void resolve(final String url, final SourceListener listener) {
        this.url = url;
        this.payload = listener;
        load(url, new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                ArrayList<String> links = ResponseParser.findLinks(body, url, null);
                if (links.isEmpty()) {
                    notifyEmpty();
                } else {
                    listener.onSourceFound(url, links.get(0));
                }
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                Log.e("LinkResolver", "Error: " + error.getMessage());
                notifyEmpty();
            }
        });
    }

    /** Hands every video link of the page to callback.onItems, or calls onEmpty when it has none. */
    public final void resolveEmbed(final String url, final ListResultCallback callback) {
        this.url = url;
        load(url, new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                ArrayList<String> links = ResponseParser.findLinks(body, url, null);
                if (links.isEmpty()) {
                    callback.onEmpty();
                } else {
                    callback.onItems(links);
                }
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                Log.e("LinkResolver", "Error: " + error.getMessage());
                callback.onEmpty();
            }
        });
    }

    private static void load(String url, SelectionCallback callback) {
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(url);
        request.addHeaders("Referer", url);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new ANRequest(request).getAsString(callback);
    }

    private void notifyEmpty() {
        new Handler(Looper.getMainLooper()).post(new i_2(this, 12));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("LinkResolver", "Error: " + e.getMessage());
    }

    /** A page that does not answer with success adds nothing. */
    @Override
    public void onResponse(Call call, Response response) {
        response.close();
        if (!response.isSuccessful()) {
            Log.e("LinkResolver", "Error: " + response.code());
            return;
        }
        switch (kind) {
            case 1:
                ((Activity) owner).runOnUiThread(new i_2(this, 17));
                return;
            default:
                Server_Activity_DS activity = (Server_Activity_DS) owner;
                activity.runOnUiThread(new ServerItemAdder(activity, (String) url, 1));
                return;
        }
    }
}
