package app.ui.sheet;

import java.io.IOException;

import app.ui.task2.BackgroundTask;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback for the request TaskRunnable 13 makes for one server link of Server_Activity_MO. url and
 * label are the link and the server name that TaskRunnable 14 stores with each video source found
 * on that page.
 */
public final class ServerTaskHolder implements Callback {
    public final Server_Activity_MO activity;
    /**
     * One-element array shared with the caller, so the attempt count survives re-enqueued calls.
     */
    public final int[] attempts;
    public final OkHttpClient client;
    public final Request request;
    public final String url;
    public final String label;

    public ServerTaskHolder(Server_Activity_MO activity, int[] attempts, OkHttpClient client, Request request, String url, String label) {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.url = url;
        this.label = label;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Up to three retries of the same request with this callback; after that the retry panel
        // is shown through BackgroundTask 12.
        if (attempts[0] < 3) {
            attempts[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        activity.runOnUiThread(new BackgroundTask(this, 12));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each (quality, link) pair found on the page is posted as TaskRunnable 14 (this, quality,
        // link); the hidden pattern that finds the pairs is not in this code base.
        response.close();
    }
}
