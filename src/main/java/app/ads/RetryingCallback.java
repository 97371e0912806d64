/*
 * OkHttp callback that carries one request's loader, client, holder and remaining retries. Kind 0
 * is the config request, using ConfigLoader and ActivityHolder; any other kind is the sites
 * request, using MediaSupport and ListCallbackHolder. On failure it waits for connectivity when
 * offline, reissues the request with one fewer retry while retries remain, and otherwise reports
 * the error to the holder. On a response it parses a successful body and passes the result on; an
 * unsuccessful code is retried in the same way and finally reported.
 */
package app.ads;

import app.data.ConfigLoader;
import app.data.MediaSupport;
import app.home4.ActivityHolder;
import app.search.ListCallbackHolder;

import com.app.cimacloud.Server_MO.MyApplication;

import java.io.IOException;

import org.json.JSONException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * HTTP callback that retries a config (kind 0) or sites (other kinds) request
 * while retries remain, and waits for connectivity when offline.
 */
public final class RetryingCallback implements Callback {

    public final int kind;
    public final Object loader;
    public final OkHttpClient client;
    public final Object holder;
    /**
     * Each reissue made from here passes retries - 1; once the count is 0, the next failure or
     * unsuccessful code goes to the holder as an error instead.
     */
    public final int retries;

    public RetryingCallback(Object loader, OkHttpClient client, Object holder, int retries, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.client = client;
        this.holder = holder;
        this.retries = retries;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (kind) {
            case 0:
                {
                    ConfigLoader configLoader = (ConfigLoader) loader;
                    // Offline failures do not use up a retry, because waitForNetwork receives the
                    // same count.
                    if (!configLoader.isNetworkConnected()) {
                        ((ConfigLoader) loader).waitForNetwork(client, (ActivityHolder) holder, retries);
                    } else if (retries > 0) {
                        ((ConfigLoader) loader).loadHostName(client, (ActivityHolder) holder, retries - 1);
                    } else {
                        // With a null holder the final error is dropped without any report.
                        if ((ActivityHolder) holder != null)
                            ((ActivityHolder) holder).onConfigError("Failed after retries: " + e.getMessage());
                    }
                }
                break;
            default:
                MediaSupport mediaSupport = (MediaSupport) loader;
                if (!mediaSupport.isNetworkAvailable()) {
                    mediaSupport.waitForNetwork(client, (ListCallbackHolder) holder, retries);
                } else if (retries > 0) {
                    mediaSupport.fetchRemoteSites(client, (ListCallbackHolder) holder, retries - 1);
                } else {
                    if ((ListCallbackHolder) holder != null)
                        ((ListCallbackHolder) holder).onLoadError("Failed after retries: " + e.getMessage());
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The code is read first so the error message can still include it after the response has
        // been closed.
        int code = response.code();
        ResponseBody body = response.body();
        switch (kind) {
            case 0:
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body; an IOException or JSONException while
                        // reading or parsing is reported to the holder at once, with no retry.
                        String json = body.string();
                        AppConfig dataStore = ConfigLoader.parseConfig((ConfigLoader) loader, json);

                        if ((ActivityHolder) holder != null)
                            ((ActivityHolder) holder).onConfigLoaded(dataStore);

                    } catch (IOException | JSONException e) {
                        if ((ActivityHolder) holder != null)
                            ((ActivityHolder) holder).onConfigError("Error parsing response: " + e.getMessage());
                    }
                } else {
                    // The unread body is closed before a retry starts so the failed response is
                    // released.
                    response.close();
                    if (retries > 0) {
                        ((ConfigLoader) loader).loadHostName(client, (ActivityHolder) holder, retries - 1);
                    } else {
                        if ((ActivityHolder) holder != null)
                            ((ActivityHolder) holder).onConfigError("Response not successful: " + code);
                    }
                }
                break;
            default:
                if (response.isSuccessful()) {
                    try {
                        String json = body.string();
                        // The parsed sites are stored on the application object reached through
                        // the holder's context, which must be the MyApplication instance; the
                        // holder gets no success callback.
                        HomeData sites = MediaSupport.parseSites((MediaSupport) loader, json);
                        if ((ListCallbackHolder) holder != null)
                            ((MyApplication) ((ListCallbackHolder) holder).context).sessionInfo = sites;
                    } catch (IOException | JSONException e) {
                        if ((ListCallbackHolder) holder != null)
                            ((ListCallbackHolder) holder).onLoadError("Error parsing response: " + e.getMessage());
                    }
                } else {
                    // Same close-then-retry handling as the config branch, but through
                    // fetchRemoteSites and onLoadError.
                    response.close();
                    if (retries > 0) {
                        ((MediaSupport) loader).fetchRemoteSites(client, (ListCallbackHolder) holder, retries - 1);
                    } else {
                        if ((ListCallbackHolder) holder != null)
                            ((ListCallbackHolder) holder).onLoadError("Response not successful: " + code);
                    }
                }
                break;
        }
    }
}
