/*
 * Does one of two jobs, depending on which constructor built it. The (client, url, webView) form
 * calls the client's postLoad for that URL. The (client, webView, url) form checks the URL against
 * the activity's filter. The first time a matching URL is seen, it requests the URL with OkHttp,
 * sending one header taken from the WebView's current host and a second fixed header. The response
 * goes to a ServerResponseHandler.
 */
package app.activity.handlers;

import android.webkit.WebView;

import app.server.callbacks.ActivityWebClient;

import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

public final class UrlCheckRunnable implements Runnable {
    public final String url;
    public final WebView webView;
    public final ActivityWebClient callbackHolder;
    public final int variant;

    public UrlCheckRunnable(ActivityWebClient t, String str,WebView webView2) {
        this.variant=0;
        this.callbackHolder=t;
        this.url =str;
        this.webView = webView2;
    }

    /**
     * Putting the WebView before the String is what selects variant 1; the two constructors differ
     * only in parameter order.
     */
    public UrlCheckRunnable(ActivityWebClient t, WebView webView2, String s) {
        this.variant=1;
        this.callbackHolder=t;
        this.webView=webView2;
        this.url=s;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                callbackHolder.postLoad(webView, url);
                break;

            default:
                String cUrl=null;
                // A null WebView leaves cUrl null, and that null is passed to normalizeHost as is.
                if(webView!=null)cUrl=webView.getUrl();
                Server_Activity_SO activity=(Server_Activity_SO) callbackHolder.activity;
                // Each matching URL is requested only once
                if(url.contains(activity.urlFilter) && activity.visitedUrls.add(url)){
                    String m = StringDecoder.decode(-6849938541494508348L);
                    System.out.println(m+url);
                    String headerValue=activity.normalizeHost(cUrl);
                    // A new client is built for each matching URL. enqueue runs the call off the
                    // calling thread and delivers the response to the handler with code 1.
                    OkHttpClient client = new OkHttpClient();
                    Request.Builder req = new Request.Builder();
                    String headerName = StringDecoder.decode(-6849938593034115900L );
                    req.addHeader(headerName, headerValue);
                    String secondHeaderName =StringDecoder.decode( -6849938627393854268L );
                    String secondHeaderValue =StringDecoder.decode( -6849938674638494524L );
                    req.addHeader(secondHeaderName, secondHeaderValue);
                    req.url(url);
                    client.newCall(req.build()).enqueue(new ServerResponseHandler(activity, headerValue,1));
                }


                break;
        }
    }

}
