package app.server.callbacks;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of Server_Activity_BO.loadContent's request for the list of server markers (mode 0). A
 * failed request is sent again with this same callback up to three times; after that the retry
 * panel is shown.
 */
public final class ServerCallback2 implements Callback {
    public final Server_Activity_BO activity;
    /**
     * One-element array shared with the caller, so the attempt count survives re-enqueued calls.
     */
    public final int[] retryCount;
    public final OkHttpClient client;
    public final Request request;
    public final int mode;

    public ServerCallback2(Server_Activity_BO activity, int[] retryCount, OkHttpClient client, Request request, int mode) {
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
        activity.runOnUiThread(() -> Server_Activity_BO.enableRetry(activity));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The answer fills the screen's server markers before the title's servers are looked up;
        // the hidden names it is read by are not in this code base.
        response.close();
    }
}
