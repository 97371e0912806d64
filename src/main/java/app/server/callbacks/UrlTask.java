/*
 * Runnable posted by ActivityWebClient for BO screens. Mode 0 just forwards the URL to postLoad,
 * while mode 1 fetches a matching URL with OkHttp and hands the response to ServerCallback.
 */
package app.server.callbacks;

import android.webkit.WebView;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

public final class UrlTask implements Runnable {

    public final int mode;

    public final ActivityWebClient owner;

    public final WebView view;

    public final String url;

    /**
     * The (view, url) argument order selects mode 1, the fetching path; postLoad uses this order
     * for kind 0.
     */
    public UrlTask(ActivityWebClient owner, WebView view, String url) {
        this.mode = 1;
        this.owner = owner;
        this.view = view;
        this.url = url;
    }

    /**
     * The (url, view) argument order selects mode 0, which interceptBo uses.
     */
    public UrlTask(ActivityWebClient owner, String url, WebView view) {
        this.mode = 0;
        this.owner = owner;
        this.url = url;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int defaultKind = ActivityWebClient.DEFAULT_KIND;
                owner.postLoad(view, url);
                break;
            default:
                // urlNow stays null when no WebView was passed, as with ActivityWebClient.loadUrl,
                // and resolveHost then receives null.
                String urlNow = null;
                if(view != null) {
                    urlNow = view.getUrl();
                }
                // The cast holds because postLoad only creates this mode for kind 0.
                Server_Activity_BO boActivity = (Server_Activity_BO) owner.activity;
                if(url.contains(boActivity.sourceHost)) {
                    // Each matching URL is requested only once.
                    if(boActivity.requestedUrls.add(url)) {

                        System.out.println(StringDecoder.decode(-6849460056367930172L) + url);

                        String resolvedHost = boActivity.resolveHost(urlNow);
                        // A new client is built for each request. enqueue sends the request on
                        // OkHttp's background threads and returns at once, so run never blocks the
                        // UI thread on the network.
                        OkHttpClient httpClient = new OkHttpClient();
                        Request.Builder request = new Request.Builder();
                        request.addHeader(StringDecoder.decode(-6849460107907537724L), resolvedHost);
                        request.addHeader(StringDecoder.decode(-6849460142267276092L), StringDecoder.decode(-6849460189511916348L));
                        request.url(url);
                        httpClient.newCall(request.build()).enqueue(new ServerCallback(boActivity, resolvedHost, 1));
                    }
                }
        }
    }
}
