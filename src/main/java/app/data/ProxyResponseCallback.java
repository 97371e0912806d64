package app.data;

import android.util.Log;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import java.io.IOException;
import java.util.ArrayList;

import app.activity.handlers2.ResultListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import parsing.ResponseParser;

/**
 * Receives a server page the RO screen loaded through its proxy. The video links on it go to a
 * ResultListener of this kind (onLinks, or onEmpty when there are none) on the UI thread; a failed
 * request goes to its onRequestError.
 */
public final class ProxyResponseCallback implements Callback {
    public final int kind;
    public final Server_Activity_RO activity;
    public final String url;
    public final String label;

    public ProxyResponseCallback(int kind, Server_Activity_RO activity, String url, String label) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("ProxyResponseCallback", "Error: " + e.getMessage());
        new ResultListener(activity, url, label, kind).onRequestError(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody.string();
        }
        final ArrayList<String> links = response.isSuccessful()
                ? ResponseParser.findLinks(body, url, null) : new ArrayList<String>();
        final ResultListener listener = new ResultListener(activity, url, label, kind);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (links.isEmpty()) {
                    listener.onEmpty();
                } else {
                    listener.onLinks(links);
                }
            }
        });
    }
}
