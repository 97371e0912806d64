package app.ui.sheet;

import java.io.IOException;

import app.tasks2.TaskRunnable;
import app.ui.task2.BackgroundTask;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback for the request TaskRunnable 13 makes for one server link of Server_Activity_MO. url and
 * label are the link and the server name that TaskRunnable 14 stores with the video source found
 * from that page.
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

    /**
     * The page's address after any redirects is the video address, as the MP server screen takes
     * its sources' (app.data.ServerCallback kind 8). It is posted as TaskRunnable 14 (this, label,
     * address): the label tells the quality the row is named by. An unsuccessful answer adds
     * nothing.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            activity.runOnUiThread(new TaskRunnable(14, this, label, response.request().url().toString()));
        }
        response.close();
    }
}
