package sheet;

import app.tasks2.TaskRunnable;
import app.ui.task2.BackgroundTask;

import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of Server_Activity_MO.loadVideos' request; mode (0 to 3) is the server type the request
 * was made for. A failed request is sent again with this same callback up to three times; after
 * that the retry panel is shown (BackgroundTask 11).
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
        activity.runOnUiThread(new BackgroundTask(this, 11));
    }

    /**
     * The answer is a JSON array of the episode's servers, each with its page address ("url") and
     * its name ("name"); all four modes read it the same way. Each server goes to TaskRunnable 13,
     * which asks for its page with a ServerTaskHolder labelled with the name. The ids of the
     * answer's hidden key strings are in no file, so the keys stand here as plain names. An
     * unsuccessful answer counts as a failed request; one that can't be read shows the retry panel.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            JSONArray servers = new JSONArray(response.body().string());
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);
                activity.runOnUiThread(new TaskRunnable(13, this, server.optString("url"), server.optString("name")));
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new BackgroundTask(this, 11));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(new BackgroundTask(this, 11));
        } finally {
            response.close();
        }
    }
}
