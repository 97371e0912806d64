package app.server;

import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback of Server_Activity_CM's requests: mode 0 is the list of server markers that
 * loadInitialPage asks for, mode 1 the site page of BackgroundTask 3, mode 2 the link request of
 * requestWithReferer. A failed request is sent again with this same callback up to three times;
 * after that the retry panel is shown. No file names the keys of these answers, so each value is
 * read under a plain key named after the member it fills.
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
        try {
            if (!response.isSuccessful()) {
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            JSONObject answer = new JSONObject(response.body().string());
            switch (mode) {
                case 0:
                    readMarkers(answer);
                    // The markers are set; BackgroundTask 3 asks the CM site (baseUrl) with mode 1.
                    activity.runOnUiThread(new BackgroundTask(this, 3));
                    return;
                case 1:
                    // The site's two numbers go into the title page's server request.
                    activity.sendRequest(answer.getInt("color"), answer.getInt("type"));
                    return;
                default:
                    // The server request answers the player page, whose servers Retrier 27 reads.
                    activity.requestLink(answer.getString("link"));
            }
        } catch (IOException | JSONException e) {
            onFailure(call, new IOException(e));
        } finally {
            response.close();
        }
    }

    /** The markers and replacements that Retrier 27 rewrites and sorts links by, and the server host and header. */
    private void readMarkers(JSONObject markers) throws JSONException {
        Server_Activity_CM cm = activity;
        cm.encodingType = markers.getString("encodingType");
        cm.tag = markers.getString("tag");
        cm.cacheKey = markers.getString("cacheKey");
        cm.etag = markers.getString("etag");
        cm.lastUpdated = markers.getString("lastUpdated");
        cm.authToken = markers.getString("authToken");
        cm.checksum = markers.getString("checksum");
        cm.fileSizeText = markers.getString("fileSizeText");
        cm.timestamp = markers.getString("timestamp");
        cm.fileExtension = markers.getString("fileExtension");
        cm.urlPrefix = markers.getString("urlPrefix");
        cm.domainName = markers.getString("domainName");
        cm.status = markers.getString("status");
        cm.portNumber = markers.getString("portNumber");
        cm.errorMessage = markers.getString("errorMessage");
        cm.cookie = markers.getString("cookie");
        cm.serverPath = markers.getString("serverPath");
        cm.dnsHost = markers.getString("dnsHost");
        cm.dnsServer = markers.getString("dnsServer");
        cm.appVersion = markers.getString("appVersion");
        cm.quality = markers.getString("quality");
        cm.language = markers.getString("language");
        cm.sessionId = markers.getString("sessionId");
        cm.hashValue = markers.getString("hashValue");
        cm.subtitle2 = markers.getString("subtitle2");
        cm.videoId = markers.getString("videoId");
        cm.userId = markers.getString("userId");
        cm.fileName = markers.getString("fileName");
        cm.pageTitle = markers.getString("pageTitle");
        cm.searchTerm = markers.getString("searchTerm");
        cm.categoryId = markers.getString("categoryId");
        cm.baseHost = markers.getString("baseHost");
        cm.headerKey = markers.getString("headerKey");
        cm.headerValue = markers.getString("headerValue");
    }
}
