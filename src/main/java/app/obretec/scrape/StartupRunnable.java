/*
 * Runnable that, in mode 1, reads a URL from the activity's launch intent, builds a new
 * OkHttpClient and a GET request for it, and enqueues the call with a new CommandCallback that
 * holds a one-element retry counter; any other mode calls showLoading.
 */
package app.obretec.scrape;

import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public final class StartupRunnable implements Runnable {

    public final CommandCallback holder;
    public final int mode;
    public StartupRunnable(CommandCallback holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                Server_Activity_SV activity = holder.activity;
                String requestedUrl = activity.getIntent().getStringExtra(StringDecoder.decode(-6848869171947215676L));
                OkHttpClient client = new OkHttpClient();
                System.out.println(StringDecoder.decode(-6848869214896888636L) + requestedUrl);
                Request.Builder builder = new Request.Builder();
                // Request.Builder.url throws if the extra is missing or is not a valid http or
                // https URL, so a bad intent fails here, before any call is made.
                builder.url(requestedUrl);
                Request request = builder.build();
                // A one-element array gives the callback a counter starting at 0 that it can
                // change in place, which a plain int argument would not allow.
                int[] retryCount = new int[] { 0 };
                // enqueue returns at once and runs the request on OkHttp's dispatcher threads; the
                // outcome is delivered to the CommandCallback.
                client.newCall(request).enqueue(new CommandCallback(activity, retryCount, client, request, 1));
                break;
            default:
                Server_Activity_SV.showLoading(holder.activity);
                break;
        }

    }
}
