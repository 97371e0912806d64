package app.data;

import android.app.Activity;
import android.util.Log;

import app.ads.ListUpdateBridge;
import app.server.callbacks.ResponseHandler;
import holders.ContextHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Loads the splash screen's remote settings. Each load sends a GET to url; ResponseHandler type 28
 * hands the answer to the screen's onJsonLoaded with key as the request it answers (or, when the
 * request fails, has the screen rebuild its views), through repository, whose value is the screen.
 */
public final class DataLoader {
    public final Activity activity;
    private final OkHttpClient client = new OkHttpClient();

    public DataLoader(Activity activity) {
        this.activity = activity;
    }

    public final void load(String tag, String url, String key, ListUpdateBridge repository) {
        Log.d(tag, url);
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new ResponseHandler(activity, new ContextHolder(activity), repository, key, 28));
    }
}
