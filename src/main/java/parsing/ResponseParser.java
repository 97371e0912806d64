package parsing;

import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANRequest.GetRequestBuilder;
import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import app.callbacks.SelectionCallback;
import app.data.LogListener;
import app.data.NamedValue;
import app.extractors.VideoLinkHelper;

/**
 * Video-link resolver of the server screens: each parse method loads a page (or a JSON/player
 * response), takes the video links out of it and hands them to the screen's handler. The
 * methods differ in the handler they answer and in the handler methods that get the links (a
 * list, the first link, or {file,label} pairs as NamedValue entries through VideoLinkHelper kind
 * 4) and the miss (onEmpty or an error method; logged only where the handler has neither).
 */
public final class ResponseParser {

    private static final String TAG = "ResponseParser";

    /** A player's {@code file:"..."} (or {@code "file":"..."}) entry. */
    private static final Pattern FILE_PATTERN =
            Pattern.compile("[\"']?file[\"']?\\s*:\\s*[\"']([^\"']+)[\"']");

    /** An absolute link to an HLS playlist or an MP4 file. */
    private static final Pattern MEDIA_PATTERN =
            Pattern.compile("https?:\\\\?/\\\\?/[^\\s\"'<>]+?\\.(?:m3u8|mp4)(?:\\?[^\\s\"'<>]*)?");

    /** The argument only selects the constructor the screens call; it is not kept. */
    public ResponseParser(Object unused) {
    }

    /** Receives the links found on a page, in page order, never empty. */
    private interface LinksSink {
        void onLinks(ArrayList<String> links);
    }

    /** Receives the reason no link could be had. */
    private interface FailureSink {
        void onFailure(String message);
    }

    /**
     * Loads url (with a Referer header when referer is not null) and hands the links found on it
     * to links. A failed request or a page without a link goes to failure, or is only logged when
     * failure is null. When keyword is not null only links containing it count.
     */
    private void load(final String url, String referer, final String keyword, final LinksSink links, final FailureSink failure) {
        GetRequestBuilder request = new GetRequestBuilder(url);
        if (referer != null) {
            request.addHeaders("Referer", referer);
        }
        new ANRequest(request).getAsString(new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                ArrayList<String> found = findLinks(body, url, keyword);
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
        if (failure != null) {
            failure.onFailure(message);
        }
    }

    /**
     * The video links of a page, first the media tags' sources, then player file entries, then
     * bare .m3u8/.mp4 links, then embedded frames; relative links are resolved against pageUrl.
     */
    public static ArrayList<String> findLinks(String body, String pageUrl, String keyword) {
        LinkedHashSet<String> links = new LinkedHashSet<>();
        Document document = Jsoup.parse(body, pageUrl);
        for (Element element : document.select("video[src], source[src]")) {
            links.add(element.absUrl("src"));
        }
        Matcher fileMatcher = FILE_PATTERN.matcher(body);
        while (fileMatcher.find()) {
            links.add(fileMatcher.group(1).replace("\\/", "/"));
        }
        Matcher mediaMatcher = MEDIA_PATTERN.matcher(body);
        while (mediaMatcher.find()) {
            links.add(mediaMatcher.group().replace("\\/", "/"));
        }
        for (Element element : document.select("iframe[src]")) {
            links.add(element.absUrl("src"));
        }
        ArrayList<String> result = new ArrayList<>();
        for (String link : links) {
            if (!link.isEmpty() && (keyword == null || link.contains(keyword))) {
                result.add(link);
            }
        }
        return result;
    }

    /**
     * Loads url and hands its {file:"...",label:"..."} pairs to listener as one list of
     * NamedValue (VideoLinkHelper kind 4 does the matching), or calls onEmpty.
     */
    private void loadNamed(String url, LogListener listener) {
        new ANRequest(new GetRequestBuilder(url)).getAsString(new VideoLinkHelper(listener, 4, this));
    }

    /** The links as NamedValue entries without a label (handlers then use their fixed label). */
    private static ArrayList<NamedValue> unlabelled(ArrayList<String> links) {
        ArrayList<NamedValue> values = new ArrayList<>();
        for (String link : links) {
            values.add(new NamedValue(link, null));
        }
        return values;
    }

    // Each handler's mode (or key) picks the callbacks it expects; the comments name them.

    /** Mode 2 expects NamedValue entries. */
    public void parseSource(String url, LogListener listener) {
        loadNamed(url, listener);
    }

    /** Keys 10 and 24 expect the links as plain strings. */
    public void parseSource(String url, app.activity.handlers2.ResultHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parseSources(String url, app.server.callbacks.ServerResponseHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parseSources(String url, app.obretec.scrape.ServerLogListener handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Sends referer as the request's Referer header; the first link goes to onSourceFound. */
    public void parseWithReferer(String url, String referer, app.server.callbacks.QualityResponseHandler handler) {
        load(url, referer, null, links -> handler.onSourceFound(url, links.get(0)), message -> handler.onEmpty());
    }

    /** Every link gets the page URL as its label. */
    public void parseQualities(String url, app.server.callbacks.ServerCallback handler) {
        load(url, null, null, links -> {
            ArrayList<String> labels = new ArrayList<>();
            for (int i = 0; i < links.size(); i++) {
                labels.add(url);
            }
            handler.onSourcesWithLabels(links, labels);
        }, message -> handler.onEmpty());
    }

    /** Mode 0 expects the links as plain strings. */
    public void parseQuality(String url, app.server.callbacks.ServerListHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parseFile(String url, app.server.callbacks.ListCallback handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Mode 1 expects NamedValue entries. */
    public void parseMedia(String url, app.server.callbacks.ServerListHandler handler) {
        loadNamed(url, handler);
    }

    public void parseMedia(String url, app.obretec.scrape.ServerEventListener handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parse(String url, app.obretec.network.NotifyCallback handler) {
        load(url, null, null, links -> handler.onDirectLink(links.get(0)), handler::onError);
    }

    public void parseMirror(String url, app.obretec.network.ListResultCallback handler) {
        load(url, null, null, handler::onLinksFound, handler::onDone);
    }

    public void parse(String url, app.obretec.scrape.ServerStatusHandler handler) {
        load(url, null, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Modes 2 and 3 take the links through addLinks and a miss through onStart. */
    public void parseList(String url, app.obretec.scrape.ServerStatusHandler handler) {
        load(url, null, null, handler::addLinks, message -> handler.onStart());
    }

    public void parseBody(String url, app.obretec.scrape.ServerStatusHandler handler) {
        load(url, null, null, handler::addLinks, message -> handler.onStart());
    }

    public void parse(String url, app.server.ServerMessageListener handler) {
        load(url, null, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    public void parseWithCallback(String url, app.server.ServerEventCallback handler) {
        load(url, null, null, handler::onLinks, message -> handler.onFailure());
    }

    public void parseAsync(String url, app.server.ServerListListener handler) {
        load(url, null, null, handler::onListReceived, handler::onError);
    }

    public void parse(String url, app.obretec.listeners.ServerResultCallback handler) {
        load(url, null, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Key 2 expects the links as plain strings. */
    public void parse(String url, app.activity.handlers2.ResultHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Key 26 answers failures through onError. */
    public void parseVideo(String url, app.activity.handlers2.ResultHandler handler) {
        load(url, null, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Key 23 answers failures through onError. */
    public void parseEmbed(String url, app.activity.handlers2.ResultHandler handler) {
        load(url, null, null, links -> handler.onSuccess(links.get(0)), handler::onError);
    }

    /** Sends key as the request's Referer header; key 22 expects plain strings. */
    public void parseWithKey(String url, String key, app.activity.handlers2.ResultHandler handler) {
        load(url, key, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Key 18 expects NamedValue entries. */
    public void parsePage(String url, app.activity.handlers2.ResultHandler handler) {
        loadNamed(url, handler);
    }

    /** Key 13 expects plain strings. */
    public void parseScript(String url, app.activity.handlers2.ResultHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parseHost07(String url, app.activity.handlers.ServerResultCallback handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Mode 0 expects plain strings. */
    public void parseHost19(String url, app.activity.handlers.ServerStatusHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Mode 3 expects plain strings. */
    public void parseHost23(String url, app.activity.handlers.ServerResponseHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Only links that contain keyword count; mode 3 expects NamedValue entries. */
    public void parseHost04(String url, String keyword, app.activity.handlers.ServerEventHandler handler) {
        load(url, null, keyword, links -> handler.onItems(unlabelled(links)), handler::onError);
    }

    /** Mode 3 takes the links through onItems and a miss through onEmpty. */
    public void parseHost38(String url, app.activity.handlers.ServerResultHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    public void parseHost39(String url, app.activity.handlers.ServerResultCallback handler) {
        load(url, null, null, links -> handler.onServerFound(links.get(0)), handler::onError);
    }

    /** Mode 0 takes the first link through onResult; a miss is only logged. */
    public void parseHost35(String url, app.activity.handlers.ServerEventHandler handler) {
        load(url, null, null, links -> handler.onResult(links.get(0)), null);
    }

    /** Mode 1 takes the first link through onResult. */
    public void parseHost14(String url, app.activity.handlers.ServerResultCallback handler) {
        load(url, null, null, links -> handler.onResult(links.get(0)), handler::onError);
    }

    /** Mode 4 takes the links through onItems and a miss through onEmpty. */
    public void parseLinks(String url, app.obretec.scrape.ServerNoticeHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }

    /** Sends host as the Referer header; the first link goes to onPairReceived, named by the page URL. */
    public void parseWithHost(String url, String host, app.obretec.scrape.ListHolder handler) {
        load(url, host, null, links -> handler.onPairReceived(links.get(0), url), handler::onError);
    }

    /** Mode 0 expects plain strings. */
    public void parsePage(String url, app.obretec.scrape.ScrapeResultHandler handler) {
        load(url, null, null, handler::onItems, message -> handler.onEmpty());
    }
}
