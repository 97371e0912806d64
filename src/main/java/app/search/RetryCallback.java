/*
 * Handles the result of an OkHttp request for the home fragment. A failed call is printed and
 * re-enqueued on the same client with this same callback until the shared counter reaches 3; after
 * that the error goes to a UiUpdateTask on the UI thread. A successful body is read on the
 * callback thread and its text is posted the same way. Mode only selects the task code: 21 and 22
 * for mode 0, 23 and 24 for any other value.
 */
package app.search;

import java.io.IOException;

import app.obretec.files.UiUpdateTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;

/**
 * Re-enqueues the request up to three times before reporting the failure
 * on the UI thread.
 */
public final class RetryCallback implements Callback {
    public final Request request;
    /**
     * A one-element array, so every re-enqueued call, which reuses this callback, sees and bumps
     * the same count; starting at 0 it allows three retries, four attempts in all.
     */
    public final int[] retryCount;
    public final OkHttpClient client;
    public final HomeFragment fragment;
    public final int mode;
    public RetryCallback(HomeFragment fragment, int[] retryCount, OkHttpClient client, Request request, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }
    @Override
    public final void onFailure(Call call, IOException e) {
        int mode = this.mode;
        Request request = this.request;
        OkHttpClient client = this.client;
        HomeFragment fragment = this.fragment;
        int[] retryCount = this.retryCount;
        switch (mode) {
            case 0:
                e.printStackTrace();
                if (retryCount[0] < 3) {
                    retryCount[0] = retryCount[0] + 1;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 21));
                }
                break;
            default:
                e.printStackTrace();
                if (retryCount[0] < 3) {
                    retryCount[0] = retryCount[0] + 1;
                    client.newCall(request).enqueue(this);
                } else if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new UiUpdateTask(this, e, 23));
                }
        }
    }
    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        int mode = this.mode;
        HomeFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    // Unsuccessful responses post nothing to the UI; they are only closed in the
                    // finally block.
                    if (response.isSuccessful()) {
                        // The body is read here, before switching threads, so the UI task receives
                        // only a String; an exception from reading lands in the catch and is
                        // printed.
                        String responseString = body.string();
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new UiUpdateTask(this, responseString, 22));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the response whether the body was read, skipped
                    // or threw.
                    response.close();
                }
                break;
            default:
                try {
                    if (response.isSuccessful()) {
                        String responseString = body.string();
                        if (fragment.getActivity() != null) {
                            fragment.getActivity().runOnUiThread(new UiUpdateTask(this, responseString, 24));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
        }
    }
}
