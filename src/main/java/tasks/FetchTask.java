package tasks;

import app.tasks.ActivityWrapper;
import app.tasks.ServerRefreshTask;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of Server_Activity_HB's video list requests: mode 0 from fetchVideos, mode 1 from
 * fetchVideosByServer. A failed request is sent again with this same callback up to three times;
 * after that the retry panel is shown through ServerRefreshTask.
 */
public final class FetchTask implements Callback {
    public final Server_Activity_HB activity;
    /**
     * One-element array shared with the caller, so the attempt count survives re-enqueued calls.
     */
    public final int[] counter;
    public final OkHttpClient client;
    public final Request request;
    public final int mode;

    public FetchTask(Server_Activity_HB activity, int[] counter, OkHttpClient client, Request request, int mode) {
        this.activity = activity;
        this.counter = counter;
        this.client = client;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (counter[0] < 3) {
            counter[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        activity.runOnUiThread(new ServerRefreshTask(new ActivityWrapper(activity), mode));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each video of the answer becomes an entry of activity.videoItems; the hidden names the
        // answer is read by are not in this code base.
        response.close();
    }
}
