package remote;

import android.net.Uri;
import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.callbacks.SelectionCallback;
import parsing.ResponseParser;

/**
 * Video-link resolver client of the server screens. Each method loads a host's page (with a
 * Referer header where a host, base or source address is given), takes the video links out of it
 * (ResponseParser.findLinks) and hands them to the screen's handler: the whole list where the
 * handler takes a list, else the first link. A failed request or a page without a link goes to
 * the handler's error method, or to its empty method where it has no error method.
 */
public final class RemoteClient {

    private static final String TAG = "RemoteClient";

    public RemoteClient() {
    }

    /** The context only selects the constructor a screen calls; a page load does not need it. */
    public RemoteClient(Object context) {
    }

    /** Receives the links found on a page, in page order, never empty. */
    private interface LinksSink {
        void onLinks(ArrayList<String> links);
    }

    /** Receives the reason no link could be had. */
    private interface FailureSink {
        void onFailure(String message);
    }

    private void loadPage(final String url, String referer, final LinksSink links, final FailureSink failure) {
        GetRequestBuilder request = new GetRequestBuilder(url);
        if (referer != null) {
            request.addHeaders("Referer", referer);
        }
        new ANRequest(request).getAsString(new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                ArrayList<String> found = ResponseParser.findLinks(body, url, null);
                if (found.isEmpty()) {
                    fail(failure, "No video link found in " + url);
                } else {
                    links.onLinks(found);
                }
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                fail(failure, error.getMessage());
            }
        });
    }

    private static void fail(FailureSink failure, String message) {
        Log.e(TAG, String.valueOf(message));
        failure.onFailure(message);
    }

    /** The server name shown for a link: its host, or the link itself when it has none. */
    private static String label(String link) {
        String host = Uri.parse(link).getHost();
        return host != null ? host : link;
    }

    private static ArrayList<String> labels(ArrayList<String> links) {
        ArrayList<String> names = new ArrayList<>();
        for (String link : links) {
            names.add(label(link));
        }
        return names;
    }

    /**
     * The first video link in an already loaded page, or null when it has none. client is the
     * instance that asked for the page.
     */
    public static String extractUrl(RemoteClient client, String body) {
        ArrayList<String> found = ResponseParser.findLinks(body, "", null);
        return found.isEmpty() ? null : found.get(0);
    }

    // The episode screen (RO) handlers.

    public void fetchSource(String url, app.activity.handlers2.ResultListener handler) {
        loadPage(url, null, links -> handler.onSourceFound(label(links.get(0)), links.get(0)), message -> handler.onEmpty());
    }

    public void fetchStream(String url, app.activity.handlers2.ResultListener handler) {
        loadPage(url, null, links -> handler.onSourceFound(label(links.get(0)), links.get(0)), message -> handler.onEmpty());
    }

    public void requestFrom(Object context, String url, app.activity.handlers2.ResultListener handler) {
        loadPage(url, null, links -> handler.onSourceFound(label(links.get(0)), links.get(0)), message -> handler.onEmpty());
    }

    /** Sends baseUrl as the Referer header. */
    public void fetchWithBase(String url, String baseUrl, app.activity.handlers2.ResultHandler handler) {
        loadPage(url, baseUrl, links -> handler.onResult(links.get(0)), handler::onError);
    }

    public void fetchFile(String url, app.activity.handlers2.ResultHandler handler) {
        loadPage(url, null, handler::onItems, handler::onError);
    }

    public void request(String url, app.activity.handlers2.ResultHandler handler) {
        loadPage(url, null, handler::onItems, handler::onError);
    }

    public void requestWithContext(String url, app.activity.handlers2.ResultHandler handler) {
        loadPage(url, null, handler::addEntries, handler::onError);
    }

    public void requestPage(String url, app.activity.handlers2.ResultHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    // The PM screen's handler.

    public void fetch(String url, app.obretec.network.StatusCallback handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    // The SV screen's handlers.

    public void fetchLink(String url, app.obretec.scrape.ServerNoticeHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), message -> handler.onEmpty());
    }

    /** Sends hostUrl as the Referer header. */
    public void fetchWithHost(String url, String hostUrl, app.obretec.scrape.ServerNoticeHandler handler) {
        loadPage(url, hostUrl, links -> handler.onResult(links.get(0)), message -> handler.onEmpty());
    }

    public void fetchLinks(String url, app.obretec.scrape.ServerNoticeHandler handler) {
        loadPage(url, null, handler::onItems, message -> handler.onEmpty());
    }

    public void fetchSources(String url, app.obretec.scrape.ScrapeResultHandler handler) {
        loadPage(url, null, handler::onItems, handler::onError);
    }

    public void requestData(Object context, String url, app.obretec.scrape.ServerStatusHandler handler) {
        loadPage(url, null, handler::addLinks, handler::onError);
    }

    public void fetchList(String url, app.obretec.scrape.ListHolder handler) {
        loadPage(url, null, links -> handler.onPairReceived(links.get(0), label(links.get(0))), handler::onError);
    }

    public void fetchItems(String url, app.obretec.scrape.ListHolder handler) {
        loadPage(url, null, links -> handler.onPairReceived(links.get(0), label(links.get(0))), handler::onError);
    }

    // The DS screen's handlers.

    public void load(Object context, String url, app.obretec.listeners.ServerResultCallback handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void fetchPlaylist(String url, app.obretec.listeners.ServerStatusCallback handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Sends baseUrl as the Referer header. */
    public void fetchInfo(String url, String baseUrl, app.obretec.listeners.ServerStatusCallback handler) {
        loadPage(url, baseUrl, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void request(String url, app.obretec.listeners.ServerListCallback handler) {
        loadPage(url, null, links -> handler.onLinksFound(links, labels(links)), handler::onError);
    }

    public void search(String url, app.obretec.listeners.ServerListCallback handler) {
        loadPage(url, null, links -> handler.onLinksFound(links, labels(links)), handler::onError);
    }

    public void openServer(String url, app.obretec.listeners.ServerListCallback handler) {
        loadPage(url, null, links -> handler.onLinksFound(links, labels(links)), handler::onError);
    }

    // The CM screen's handlers.

    public void fetch(String url, app.server.ServerMessageListener handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void resolve(String url, app.server.ServerMessageListener handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Sends host as the Referer header. */
    public void resolveWithHost(String url, String host, app.server.ServerEventCallback handler) {
        loadPage(url, host, links -> handler.onSuccess(links.get(0)), message -> handler.onFailure());
    }

    public void resolveDirect(String url, app.server.ServerEventCallback handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), message -> handler.onFailure());
    }

    // The SO screen's handlers.

    public void fetchHost08(String url, app.activity.handlers.ServerEventHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    public void fetchHost30(String url, app.activity.handlers.ServerEventHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    public void fetchHost38(String url, app.activity.handlers.ServerEventHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    public void fetchHost26(String url, app.activity.handlers.ServerResponseHandler handler) {
        loadPage(url, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Sends source as the Referer header. */
    public void fetchHost36(String url, String source, app.activity.handlers.ServerResponseHandler handler) {
        loadPage(url, source, handler::onItems, message -> handler.onEmpty());
    }

    public void fetchHost28(Object context, String url, app.activity.handlers.ServerResultCallback handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    // The BO screen's handlers.

    /** Sends hostUrl as the Referer header. */
    public void fetchServers(String url, String hostUrl, app.server.callbacks.ServerListHandler handler) {
        loadPage(url, hostUrl, handler::onItems, handler::onError);
    }

    public void fetchLinks(String url, app.server.callbacks.ServerListHandler handler) {
        loadPage(url, null, handler::onItems, handler::onError);
    }

    public void fetchSources(String url, app.server.callbacks.QualityResponseHandler handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void fetchQualities(String url, app.server.callbacks.QualityResponseHandler handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void fetchSubtitles(Object context, String url, app.server.callbacks.QualityResponseHandler handler) {
        loadPage(url, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void fetchInfo(String url, app.server.callbacks.ServerResponseHandler handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    public void fetchDirect(String url, app.server.callbacks.ServerCallback handler) {
        loadPage(url, null, links -> handler.onResult(links.get(0)), handler::onError);
    }
}
