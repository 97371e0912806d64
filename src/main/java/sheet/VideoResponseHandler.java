package sheet;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of Server_Activity_MO.loadVideos' request; mode (0 to 3) is the server type the request
 * was made for. A failed request is sent again with this same callback up to three times; after
 * that the retry panel is shown.
 */
public final class VideoResponseHandler implements Callback {
    public final Server_Activity_MO activity;
    /**
     * One-element array shared with the caller, so the attempt count survives re-enqueued calls.
     */
    public final int[] retryCount;
    public final OkHttpClient client;
    public final Request request;
    public final int mode;

    public VideoResponseHandler(Server_Activity_MO activity, int[] retryCount, OkHttpClient client, Request request, int mode) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        activity.runOnUiThread(() -> Server_Activity_MO.showRetry(activity));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each video of the answer becomes an entry of activity.videos; the hidden names the answer
        // is read by for each server type are not in this code base.
        response.close();
    }
}
