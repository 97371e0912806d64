/*
 * Routes the WebView callbacks of one server screen to a screen-specific Runnable that runs on
 * that screen's UI thread. A constructor overload picks the screen type and fixes kind. Every
 * callback switches on kind to cast host or activity back to the concrete class. The string-based
 * callbacks and loadUrl all lead into postLoad, while the request-based callbacks go through
 * per-kind intercept or override methods. The intercept methods answer requests to the screen's
 * own host name themselves, and the override methods let the WebView keep loading.
 */
package app.server.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM;
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import androidx.appcompat.app.AppCompatActivity;
import app.activity.handlers.UrlCheckRunnable;
import app.activity.handlers2.UrlLoadTask;
import app.obretec.listeners.UrlInterceptTask;
import app.obretec.scrape.UrlTaskSv;
import app.server.ScriptTask;
import strings.StringDecoder;

/**
 * Abstract, so each instance is a subclass that calls one of the six constructors below. Kind and
 * the runtime class of host and activity must stay paired, because every cast in this class relies
 * on that pairing and a mismatch throws ClassCastException.
 */
public abstract class ActivityWebClient extends WebViewClient {

    /**
     * Equals the kind the BO constructor assigns.
     */
    public static final int DEFAULT_KIND = 0;

    /**
     * postLoad casts and posts to activity, while the intercept methods cast host. Each
     * constructor assigns both from arguments of the same screen class, so either field can be
     * cast using kind.
     */
    public final AppCompatActivity activity;
    public final AppCompatActivity host;
    // Selects which server activity this client works for (0 = BO ... 5 = SV).
    public final int kind;

    /**
     * Each constructor sets kind once, and since kind is final a client can never switch screen
     * type after it is created.
     */
    public ActivityWebClient(Server_Activity_BO host, Server_Activity_BO activity) {
        this.kind = 0;
        this.host = host;
        this.activity = activity;
    }

    public ActivityWebClient(Server_Activity_CM host, Server_Activity_CM activity) {
        this.kind = 1;
        this.host = host;
        this.activity = activity;
    }

    public ActivityWebClient(Server_Activity_DS host, Server_Activity_DS activity) {
        this.kind = 2;
        this.host = host;
        this.activity = activity;
    }

    public ActivityWebClient(Server_Activity_RO host, Server_Activity_RO activity) {
        this.kind = 3;
        this.host = host;
        this.activity = activity;
    }

    public ActivityWebClient(Server_Activity_SO host, Server_Activity_SO activity) {
        this.kind = 4;
        this.host = host;
        this.activity = activity;
    }

    /**
     * Kind 5 is what the default branches handle, so those branches are the SV path.
     */
    public ActivityWebClient(Server_Activity_SV host, Server_Activity_SV activity) {
        this.kind = 5;
        this.host = host;
        this.activity = activity;
    }

    /**
     * May be called from any thread: Activity.runOnUiThread runs the task at once when already on
     * the UI thread and otherwise queues it. Each kind gets its own task class, built with the
     * (client, view, url) argument order; for kind 0 that order selects UrlTask's fetching mode.
     * view is null when the call comes from loadUrl.
     */
    public final void postLoad(WebView webView, String url) {
        switch (kind) {
            case 0:
                ((Server_Activity_BO) activity).runOnUiThread(new UrlTask(this, webView, url));
                break;
            case 1:
                ((Server_Activity_CM) activity).runOnUiThread(new ScriptTask(this, webView, url));
                break;
            case 2:
                ((Server_Activity_DS) activity).runOnUiThread(new UrlInterceptTask(this, webView, url));
                break;
            case 3:
                ((Server_Activity_RO) activity).runOnUiThread(new UrlLoadTask(this, webView, url));
                break;
            case 4:
                ((Server_Activity_SO) activity).runOnUiThread(new UrlCheckRunnable(this, webView, url));
                break;
            // Reached for kind 5; no other value can occur, because the constructors only set 0 to
            // 5.
            default:
                ((Server_Activity_SV) activity).runOnUiThread(new UrlTaskSv(this, webView, url));
        }
    }

    /**
     * Every branch is identical: the URL is posted with no WebView, so the task has no current
     * page to read; UrlTask then leaves its page URL null.
     */
    public final void loadUrl(String url) {
        switch (kind) {
            case 0:
                postLoad(null, url);
                break;
            case 1:
                postLoad(null, url);
                break;
            case 2:
                postLoad(null, url);
                break;
            case 3:
                postLoad(null, url);
                break;
            case 4:
                postLoad(null, url);
                break;
            default:
                postLoad(null, url);
                break;
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        switch (kind) {
            case 0:
                postLoad(view, url);
                break;
            case 1:
                postLoad(view, url);
                break;
            case 2:
                postLoad(view, url);
                break;
            case 3:
                postLoad(view, url);
                break;
            case 4:
                postLoad(view, url);
                break;
            default:
                postLoad(view, url);
                break;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0:
                return interceptBo(view, request);
            case 1:
                return interceptCm(view, request);
            case 2:
                return interceptDs(view, request);
            case 3:
                return interceptRo(view, request);
            case 4:
                return interceptSo(view, request);
            default:
                return interceptSv(view, request);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (kind) {
            case 0:
                postLoad(view, url);
                break;
            case 1:
                postLoad(view, url);
                break;
            case 2:
                postLoad(view, url);
                break;
            case 3:
                postLoad(view, url);
                break;
            case 4:
                postLoad(view, url);
                break;
            default:
                postLoad(view, url);
                break;
        }
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            case 0:
                postLoad(view, url);
                break;
            case 1:
                postLoad(view, url);
                break;
            case 2:
                postLoad(view, url);
                break;
            case 3:
                postLoad(view, url);
                break;
            case 4:
                postLoad(view, url);
                break;
            default:
                postLoad(view, url);
                break;
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 0:
                return overrideBo(view, request);
            case 1:
                return overrideCm(view, request);
            case 2:
                return overrideDs(view, request);
            case 3:
                return overrideRo(view, request);
            case 4:
                return overrideSo(view, request);
            default:
                return overrideSv(view, request);
        }
    }

    // Matching requests are answered with a response that carries no data.
    public final WebResourceResponse interceptBo(WebView webview, WebResourceRequest webResourceRequest) {
        // The task is posted for every request before the host check, so matched requests are
        // still reported. It uses the (client, url, view) argument order, which in UrlTask selects
        // mode 0; when that runs it calls postLoad, which posts a second, fetching UrlTask.
        String url = webResourceRequest.getUrl().toString();
        Server_Activity_BO boActivity = (Server_Activity_BO) host;
        boActivity.runOnUiThread(new UrlTask(this, url, webview));
        if(url.contains(boActivity.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6849458231006829372L), StringDecoder.decode(-6849458278251469628L), null);
        }
        // null tells the WebView to fetch the resource normally.
        return null;
    }

    /**
     * Same flow as interceptBo, using ScriptTask and the CM screen's hostName.
     */
    public final WebResourceResponse interceptCm(WebView webview, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Server_Activity_CM cmActivity = (Server_Activity_CM) host;
        cmActivity.runOnUiThread(new ScriptTask(this, url, webview));
        if(url.contains(cmActivity.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6849520366298700604L), StringDecoder.decode(-6849520413543340860L), null);
        }
        return null;
    }

    public final WebResourceResponse interceptDs(WebView webview, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        // The local named host shadows the field, which is why the cast reads this.host.
        Server_Activity_DS host = (Server_Activity_DS) this.host;
        host.runOnUiThread(new UrlInterceptTask(this, url, webview));
        if(url.contains(host.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6849568371148167996L), StringDecoder.decode(-6849568418392808252L), null);
        }
        return null;
    }

    public final WebResourceResponse interceptRo(WebView webview, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Server_Activity_RO roActivity = (Server_Activity_RO) host;
        roActivity.runOnUiThread(new UrlLoadTask(this, url, webview));
        if(url.contains(roActivity.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6849872656696187708L), StringDecoder.decode(-6849872703940827964L), null);
        }
        return null;
    }

    public final WebResourceResponse interceptSo(WebView webview, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Server_Activity_SO soActivity = (Server_Activity_SO) host;
        soActivity.runOnUiThread(new UrlCheckRunnable(this, url, webview));
        if(url.contains(soActivity.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6849930892157754172L), StringDecoder.decode(-6849930939402394428L), null);
        }
        return null;
    }

    public final WebResourceResponse interceptSv(WebView webview, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Server_Activity_SV host = (Server_Activity_SV) this.host;
        host.runOnUiThread(new UrlTaskSv(this, url, webview));
        if(url.contains(host.hostName)) {
            return new WebResourceResponse(StringDecoder.decode(-6848867930701667132L), StringDecoder.decode(-6848867977946307388L), null);
        }
        return null;
    }

    /**
     * Each override method only posts the request URL and returns false, so navigation is never
     * blocked; the per-kind methods differ only in name.
     */
    public final boolean overrideBo(WebView webView, WebResourceRequest webResourceRequest) {
        postLoad(webView, webResourceRequest.getUrl().toString());
        return false;
    }

    public final boolean overrideCm(WebView view, WebResourceRequest request) {
        postLoad(view, request.getUrl().toString());
        return false;
    }

    public final boolean overrideDs(WebView view, WebResourceRequest request) {
        postLoad(view, request.getUrl().toString());
        return false;
    }

    public final boolean overrideRo(WebView view, WebResourceRequest request) {
        postLoad(view, request.getUrl().toString());
        return false;
    }

    public final boolean overrideSo(WebView view, WebResourceRequest request) {
        postLoad(view, request.getUrl().toString());
        return false;
    }

    public final boolean overrideSv(WebView view, WebResourceRequest request) {
        postLoad(view, request.getUrl().toString());
        return false;
    }
}
