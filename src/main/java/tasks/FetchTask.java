package tasks;

import app.tasks.ActivityWrapper;
import app.tasks.ServerRefreshTask;
import app.tasks.ServerSetupTask;
import app.items.EpisodeItem2;

import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import strings.StringDecoder;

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
        // No file names the keys of this answer, so it is read as the page method's (app.data
        // ServerCallback kind 7) is: every element its player selector picks is a video, by the
        // same attribute and label; an empty one is skipped. Then the list is bound, as that
        // method's ServerTask2 does.
        try {
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            String origin = activity.normalizeUrl(activity.serverUrl);
            for (Element player : Jsoup.parse(response.body().string()).select(StringDecoder.decode(-6849664471041415996L))) {
                String link = player.attr(StringDecoder.decode(-6849664535465925436L));
                if (!link.isEmpty()) {
                    activity.videoItems.add(new EpisodeItem2(link, StringDecoder.decode(-6849664552645794620L), activity.title, activity.url, activity.serverUrl, origin));
                }
            }
            activity.runOnUiThread(new ServerSetupTask(activity, 1));
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new ServerRefreshTask(new ActivityWrapper(activity), mode));
        } finally {
            response.close();
        }
    }
}
