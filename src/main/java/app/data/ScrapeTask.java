package app.data;

import android.util.Log;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import app.callbacks.SelectionCallback;
import parsing.ResponseParser;

/**
 * Takes the video links out of a server page. scrape reads the page itself; scrapeEmbed follows
 * the page's first embedded frame and reads that page. The links go to the callback's onItems, or
 * onEmpty when there are none or a load fails.
 */
public final class ScrapeTask {
    public final int kind;

    public ScrapeTask(int kind) {
        this.kind = kind;
    }

    public final void scrape(final String url, final ListResultCallback callback) {
        load(url, new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                deliver(findLinks(body, url), callback);
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                Log.e("ScrapeTask", "Error: " + error.getMessage());
                callback.onEmpty();
            }
        });
    }

    public final void scrapeEmbed(final String url, final ListResultCallback callback) {
        load(url, new SelectionCallback() {
            @Override
            public void onUrlSelected(String body) {
                Element frame = Jsoup.parse(body, url).selectFirst("iframe[src]");
                if (frame == null) {
                    callback.onEmpty();
                    return;
                }
                scrape(frame.absUrl("src"), callback);
            }

            @Override
            public void onEpisodeSelected(ANError error) {
                Log.e("ScrapeTask", "Error: " + error.getMessage());
                callback.onEmpty();
            }
        });
    }

    /** The video links of a page, as ResponseParser.findLinks finds them. */
    public final ArrayList<String> findLinks(String body, String pageUrl) {
        return ResponseParser.findLinks(body, pageUrl, null);
    }

    private static void deliver(ArrayList<String> links, ListResultCallback callback) {
        if (links.isEmpty()) {
            callback.onEmpty();
        } else {
            callback.onItems(links);
        }
    }

    private static void load(String url, SelectionCallback callback) {
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(url);
        request.addHeaders("Referer", url);
        request.setUserAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.77 Safari/537.36");
        new ANRequest(request).getAsString(callback);
    }
}
