package links;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.callbacks.SelectionCallback;
import app.data.ServerLinkListener;
import app.data.ServerListCallback;
import hosts.ServerResultListener;
import parsing.ResponseParser;

/**
 * Resolves a "VO" server's embed page: loads it and hands the first video link on it to the
 * screen's server-list callback, or tells the callback that none was found.
 */
public final class LinkResolver {

    private LinkResolver() {
    }

    /** Receives the link found on the page, or nothing (null). */
    private interface Result {
        void onResolved(String link);
    }

    private static void load(final String url, final Result result) {
        new ANRequest(new GetRequestBuilder(url).addHeaders("Referer", url)).getAsString(new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                ArrayList<String> links = ResponseParser.findLinks(body, url, null);
                result.onResolved(links.isEmpty() ? null : links.get(0));
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                result.onResolved(null);
            }
        });
    }

    /** The link goes to addServerItem (with the page URL as label); a miss goes to logStatus. */
    public static void resolve(String url, ServerListCallback callback) {
        load(url, link -> {
            if (link != null) {
                callback.addServerItem(url, link);
            } else {
                callback.logStatus();
            }
        });
    }

    /**
     * The link goes to onLinkReady as its second argument (the first is the page URL); a miss
     * goes to onFailure.
     */
    public static void resolve(String url, ServerLinkListener callback) {
        load(url, link -> {
            if (link != null) {
                callback.onLinkReady(url, link);
            } else {
                callback.onFailure();
            }
        });
    }

    /**
     * The link goes to onServerFound as its second argument (the first is the page URL); a miss
     * goes to onServerFailed.
     */
    public static void resolve(String url, ServerResultListener listener) {
        load(url, link -> {
            if (link != null) {
                listener.onServerFound(url, link);
            } else {
                listener.onServerFailed();
            }
        });
    }
}
