/*
 * Runs one of two actions for an ActivityWebClient, chosen by which constructor built it. Mode 0
 * only calls owner.postLoad with the stored WebView and URL. Mode 1 acts only on a URL that
 * contains the activity's sourceHost and that uniqueItems accepts. For such a URL it sends an
 * asynchronous OkHttp request with a header derived from the WebView's current page, and hands the
 * result to a ServerCallback.
 */
package app.obretec.listeners;

import android.webkit.WebView;

import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;

import app.data.ServerCallback;
import app.server.callbacks.ActivityWebClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public final class UrlInterceptTask implements Runnable {
    public final String url;
    public final WebView webView;
    public final ActivityWebClient owner;

    /**
     * Argument order picks the mode: this (owner, webView, url) form gives mode 1, the (owner,
     * url, webView) form gives mode 0.
     */
    public UrlInterceptTask(ActivityWebClient owner, WebView webView, String url) {
        this.mode=1;
        this.owner = owner;
        this.webView = webView;
        this.url = url;
    }
    public final int mode;
    public UrlInterceptTask(ActivityWebClient owner, String url, WebView webView) {
        this.mode=0;
        this.owner = owner;
        this.url = url;
        this.webView = webView;
    }
    @Override
    public final void run() {
        switch (this.mode){
            case 0:

                int kind = ActivityWebClient.DEFAULT_KIND;
                this.owner.postLoad(this.webView, this.url);
                break;
            default:
                String referer;
                WebView webView = this.webView;
                // With no WebView the referer stays null and is passed to toBaseUrl as it is.
                if (webView == null)
                    referer = null;
                else
                    referer = webView.getUrl();

                Server_Activity_DS activity = (Server_Activity_DS)this.owner.activity;
                // Solo se procesa una vez cada URL que coincide
                if ((url.contains(activity.sourceHost)) && (activity.uniqueItems.add(url))) {
                    System.out.println(StringDecoder.decode(-6849570651775802172L) +url);
                    String ref = activity.toBaseUrl(referer);
                    // A new OkHttpClient is made for each matching URL. enqueue runs the call on
                    // OkHttp's own threads, so ServerCallback receives the result off the UI
                    // thread.
                    OkHttpClient c = new OkHttpClient();
                    Request.Builder reqBuilder = new Request.Builder();
                    reqBuilder.addHeader(StringDecoder.decode(-6849570703315409724L), ref);
                    reqBuilder.addHeader(StringDecoder.decode(-6849570737675148092L),StringDecoder.decode(-6849570784919788348L));
                    reqBuilder.url(url);
                    c.newCall(reqBuilder.build()).enqueue(new ServerCallback(
                            activity,
                            ref,
                            3
                    ));

                }
                break;
        }

    }
}
