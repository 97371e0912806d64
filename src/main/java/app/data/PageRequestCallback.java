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
 * Receives a page the RO screen's web view asked for (sent again with requestRef as its
 * reference). The video links on it go to a ResultListener of this kind (onLinks, or onEmpty when
 * there are none) on the UI thread; a failed request goes to its onRequestError.
 */
public final class PageRequestCallback implements Callback {
    public final Server_Activity_RO activity;
    public final String requestRef;
    public final int kind;

    public PageRequestCallback(Server_Activity_RO activity, String requestRef, int kind) {
        this.activity = activity;
        this.requestRef = requestRef;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("PageRequestCallback", "Error: " + e.getMessage());
        new ResultListener(activity, requestRef, requestRef, kind).onRequestError(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String pageUrl = response.request().url().toString();
        final String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody.string();
        }
        final ArrayList<String> links = response.isSuccessful()
                ? ResponseParser.findLinks(body, pageUrl, null) : new ArrayList<String>();
        final ResultListener listener = new ResultListener(activity, requestRef, requestRef, kind);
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
