package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.SelectionCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for ANRequest of Fast Android Networking (com.amitshekhar.android:android-networking),
 * which no registry here serves. A GET request set up through its GetRequestBuilder (URL, headers,
 * user agent, tag, priority); getAsString sends it with OkHttp and answers the listener on the main
 * thread with the body, or with an ANError. The listener is the app's SelectionCallback, the
 * library's string listener as the first commit holds it (onUrlSelected gets the body,
 * onEpisodeSelected the error).
 */
public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final GetRequestBuilder builder;

    public ANRequest(GetRequestBuilder builder) {
        this.builder = builder;
    }

    public void getAsString(final SelectionCallback listener) {
        Request request;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(builder.url);
            for (String[] header : builder.headers) {
                requestBuilder.addHeader(header[0], header[1]);
            }
            if (builder.userAgent != null) {
                requestBuilder.header("User-Agent", builder.userAgent);
            }
            if (builder.tag != null) {
                requestBuilder.tag(builder.tag);
            }
            request = requestBuilder.build();
        } catch (IllegalArgumentException | NullPointerException e) {
            deliverError(listener, new ANError(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    deliverError(listener, new ANError(e));
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(listener, new ANError(response.code(), body));
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUrlSelected(body);
                    }
                });
            }
        });
    }

    private static void deliverError(final SelectionCallback listener, final ANError error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onEpisodeSelected(error);
            }
        });
    }

    /** Builder of a GET request. */
    public static class GetRequestBuilder {

        private final String url;
        private final List<String[]> headers = new ArrayList<>();
        private String userAgent;
        private Object tag;
        private Priority priority;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.add(new String[]{key, value});
            return this;
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }
    }
}
