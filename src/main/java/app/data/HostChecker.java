package app.data;

import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.applovin.impl.hu;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.SelectionCallback;
import ud.ViewBridge;

/**
 * Resolves a DoodStream embed page to its video link. check loads the page, onPage finds the
 * pass_md5 path and its token, and ViewBridge kind 19 builds the final link from the pass_md5 answer
 * and urlSuffix and hands it to listener (a ResponseListener) under the DO label.
 */
public final class HostChecker {
    public final Object activity;
    public final Object listener;
    /** "?token=...&expiry=", set by onPage; the final link ends with it and the time in seconds. */
    public Object urlSuffix;

    /** Queue kept in preferences (DispatchRunnable kind 24 writes it back). */
    public Object pending;
    public Object separator;
    public Object preferences;
    public Object key;

    public HostChecker(Object activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Loads the embed page at url, sending referer, and hands its HTML to onPage. */
    public final void check(final String url, String referer) {
        ANRequest.GetRequestBuilder request = hu.c(url, "Referer", referer);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new ANRequest(request).getAsString(new SelectionCallback() {
            @Override
            public void onUrlSelected(String html) {
                onPage(HostChecker.this, html, url);
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                Log.e("DoodStream", "Error fetching page: " + error.getMessage());
            }
        });
    }

    /**
     * Finds the first /pass_md5/ path in html, keeps its last segment as the token, and requests the
     * path on the page's host with the page as referer. A page without the path only logs.
     */
    public static void onPage(HostChecker checker, String html, String pageUrl) {
        Matcher matcher = Pattern.compile("/pass_md5/[^'\"]+").matcher(html);
        if (!matcher.find()) {
            Log.e("DoodStream", "pass_md5 not found");
            return;
        }
        String path = matcher.group();
        String token = path.substring(path.lastIndexOf('/') + 1);
        checker.urlSuffix = "?token=" + token + "&expiry=";
        URI page = URI.create(pageUrl);
        String passUrl = page.getScheme() + "://" + page.getHost() + path;
        ANRequest.GetRequestBuilder request = hu.c(passUrl, "Referer", pageUrl);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Safari/537.36");
        new ANRequest(request).getAsString(new ViewBridge(checker, 19));
    }
}
