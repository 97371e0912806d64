package app.server;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of Server_Activity_CM's requests: mode 0 is the list of server markers that
 * loadInitialPage asks for, mode 2 the link request of requestWithReferer. A failed request is sent
 * again with this same callback up to three times; after that the retry panel is shown.
 */
public final class CommandPoller implements Callback {
    public final Server_Activity_CM activity;
    /**
     * One-element array shared with the caller, so the attempt count survives re-enqueued calls.
     */
    public final int[] attempts;
    public final OkHttpClient client;
    public final Request request;
    public final int mode;

    public CommandPoller(Server_Activity_CM activity, int[] attempts, OkHttpClient client, Request request, int mode) {
        this.activity = activity;
        this.attempts = attempts;
        this.client = client;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (attempts[0] < 3) {
            attempts[0]++;
            client.newCall(request).enqueue(this);
            return;
        }
        activity.runOnUiThread(() -> Server_Activity_CM.showRetry(activity));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A mode 0 answer goes on to BackgroundTask 3, which asks the CM site (baseUrl) with mode
        // 1. The hidden names of the server markers mode 0 fills, and what modes 1 and 2 take out
        // of their answers, are not in this code base.
        if (mode == 0 && response.isSuccessful()) {
            activity.runOnUiThread(new BackgroundTask(this, 3));
        }
        response.close();
    }
}
