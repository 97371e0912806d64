package app.server.callbacks;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of Server_Activity_BO.loadContent's request for the list of server markers (mode 0). A
 * failed request is sent again with this same callback up to three times; after that the retry
 * panel is shown. No file names the markers' keys, so each is read under a plain key named after
 * the member it fills.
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
        // The markers pick the resolver of each server the page lists (Server_Activity_BO.loadHtml);
        // the episode's page (videoTitle, the link its row hands on) then loads through the hidden
        // web view.
        try {
            if (!response.isSuccessful()) {
                activity.runOnUiThread(() -> Server_Activity_BO.enableRetry(activity));
                return;
            }
            JSONObject markers = new JSONObject(response.body().string());
            activity.serverUrl = markers.getString("serverUrl");
            activity.serverName = markers.getString("serverName");
            activity.sourceUrl = markers.getString("sourceUrl");
            activity.sourceHost = markers.getString("sourceHost");
            activity.pageUrl = markers.getString("pageUrl");
            activity.serverReferer = markers.getString("serverReferer");
            activity.fileUrl = markers.getString("fileUrl");
            activity.embedHost = markers.getString("embedHost");
            activity.serverLink = markers.getString("serverLink");
            activity.pageHtml = markers.getString("pageHtml");
            activity.videoUrl = markers.getString("videoUrl");
            activity.fileName = markers.getString("fileName");
            activity.streamHost = markers.getString("streamHost");
            activity.serverType = markers.getString("serverType");
            activity.videoType = markers.getString("videoType");
            activity.videoId = markers.getString("videoId");
            activity.videoQuality = markers.getString("videoQuality");
            activity.domain = markers.getString("domain");
            activity.imageHost = markers.getString("imageHost");
            activity.downloadHost = markers.getString("downloadHost");
            activity.serverQuality = markers.getString("serverQuality");
            activity.userAgent = markers.getString("userAgent");
            activity.serverHeader = markers.getString("serverHeader");
            activity.resultQuality = markers.getString("resultQuality");
            activity.mirrorHost = markers.getString("mirrorHost");
            activity.scriptBody = markers.getString("scriptBody");
            activity.resultUrl = markers.getString("resultUrl");
            activity.subtitleUrl = markers.getString("subtitleUrl");
            activity.apiUrl = markers.getString("apiUrl");
            activity.resultTitle = markers.getString("resultTitle");
            activity.serverCookie = markers.getString("serverCookie");
            activity.fileSize = markers.getString("fileSize");
            activity.streamUrl = markers.getString("streamUrl");
            activity.playerHost = markers.getString("playerHost");
            activity.embedLink = markers.getString("embedLink");
            activity.mirrorUrl = markers.getString("mirrorUrl");
            activity.serverToken = markers.getString("serverToken");
            activity.wishPrefix = markers.getString("wishPrefix");
            activity.wishDelimiter = markers.getString("wishDelimiter");
            activity.embedPrefix = markers.getString("embedPrefix");
            activity.embedSuffix = markers.getString("embedSuffix");
            activity.embedDelimiter = markers.getString("embedDelimiter");
            activity.referer = markers.getString("referer");
            activity.runOnUiThread(() -> Server_Activity_BO.setupWebView(activity, activity.videoTitle));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> Server_Activity_BO.enableRetry(activity));
        } finally {
            response.close();
        }
    }
}
