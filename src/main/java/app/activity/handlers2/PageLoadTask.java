/*
 * A Runnable whose kind picks the action. Kind 1 builds a page URL from the activity's fields and
 * an intent extra, then starts an asynchronous OkHttp GET whose result goes to a ServerCallback of
 * kind 1. Every other kind calls Server_Activity_RO.continueLoading.
 */
package app.activity.handlers2;

import android.content.Intent;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public final class PageLoadTask implements Runnable {

    public final int kind;
    public final ServerCallback callback;

    public PageLoadTask(ServerCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Server_Activity_RO activity = callback.activity;
        switch (kind) {
            case 0:
                Server_Activity_RO.continueLoading(activity);
                break;

            case 1:
                // Builds the page URL from the intent extra and requests it
                String url;
                Intent intent = activity.getIntent();
                String str = intent.getStringExtra(StringDecoder.decode(-6849873932301474620L));
                OkHttpClient httpClient = new OkHttpClient();
                // The alternate path is used only when serverMode is non-null and contains the
                // decoded marker. A null serverMode takes the default path.
                if (activity.serverMode == null || !activity.serverMode.contains(StringDecoder.decode(-6849873975251147580L))) {
                    // Plain concatenation with no separators added, so any slashes must already be
                    // in baseUrl, the path, the extra or urlSuffix.
                    url = activity.baseUrl + activity.defaultPath + str + activity.urlSuffix;
                } else {
                    url = activity.baseUrl + activity.altPath + str + activity.urlSuffix;
                }
                System.out.println(StringDecoder.decode(-6849874001020951356L) + url);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                Request httpRequest = requestBuilder.build();
                // A one-element array gives the callback a mutable counter that starts at zero.
                // The client and request are handed over with it.
                final int[] attempts = {0};
                // enqueue returns at once and OkHttp calls the callback on its own thread, so
                // run() does not wait for the response.
                httpClient.newCall(httpRequest).enqueue(new ServerCallback(activity, attempts, httpClient, httpRequest, 1));
                break;

            default:
                Server_Activity_RO.continueLoading(activity);
                break;
        }
    }
}
