/*
 * A Runnable with two modes set by which constructor is used: the order (client, webView, url)
 * gives kind 1, and (client, url, webView) gives kind 0. Kind 0 hands the url to client.postLoad.
 * Kind 1 requests the url with OkHttp when it contains the activity's target part and visitedUrls
 * accepts it. The request carries a value that activity.baseUrlOf derives from the web view's
 * current URL.
 */
package app.activity.handlers2;

import android.webkit.WebView;

import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;

import app.server.callbacks.ActivityWebClient;

import app.data.PageRequestCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public final class UrlLoadTask implements Runnable {

    public final int kind;
    public final ActivityWebClient client;
    public final WebView webView;
    public final String url;

    /** Requests the url once when it matches the activity's target. */
    public UrlLoadTask(ActivityWebClient client, WebView webView, String url) {
        this.kind = 1;
        this.client = client;
        this.webView = webView;
        this.url = url;
    }

    /** Loads the url in the web view through the client. */
    public UrlLoadTask(ActivityWebClient client, String url, WebView webView) {
        this.kind = 0;
        this.client = client;
        this.url = url;
        this.webView = webView;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                client.postLoad(webView, url);
                break;

            default:
                // webView may be null. currentUrl is then null and is still passed to baseUrlOf.
                String currentUrl = (this.webView == null) ? null : this.webView.getUrl();
                // The client's activity must be a Server_Activity_RO, or the cast throws
                // ClassCastException.
                Server_Activity_RO activity = (Server_Activity_RO) this.client.activity;
                // add is the right operand of &&, so it runs only for matching URLs. When add
                // returns false, no request is made.
                if (url.contains(activity.targetUrlPart) && activity.visitedUrls.add(url)) {
                    System.out.println(StringDecoder.decode(-6849875426950093628L) + url);
                    // This value is sent as the first header and is also given to
                    // PageRequestCallback, so both see the same reference.
                    String requestRef = activity.baseUrlOf(currentUrl);
                    OkHttpClient httpClient = new OkHttpClient();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.addHeader(StringDecoder.decode(-6849875478489701180L), requestRef);
                    requestBuilder.addHeader(StringDecoder.decode(-6849875512849439548L), StringDecoder.decode(-6849875560094079804L));
                    requestBuilder.url(url);
                    // enqueue returns at once, and PageRequestCallback of kind 9 handles the
                    // response on OkHttp's thread.
                    httpClient.newCall(requestBuilder.build()).enqueue(new PageRequestCallback(activity, requestRef, 9));
                }
                break;
        }
    }
}
