package app.data;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.activity.handlers2.ResultListener;
import app.callbacks.SelectionCallback;

/**
 * Receives a server page loaded by the RO screen. Kind 12 has parser (a ScrapeTask) take the
 * video links out of the page and hands them to listener.onLinks, or calls listener.onEmpty when
 * the page has none; a failed load goes to listener.onError.
 */
public final class PageCallback implements SelectionCallback {
    public final int kind;
    public final Object parser;
    public final String url;
    public final Object listener;

    public PageCallback(int kind, Object parser, String url, Object listener) {
        this.kind = kind;
        this.parser = parser;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onUrlSelected(String body) {
        ArrayList<String> links = ((ScrapeTask) parser).findLinks(body, url);
        ResultListener resultListener = (ResultListener) listener;
        if (links.isEmpty()) {
            resultListener.onEmpty();
        } else {
            resultListener.onLinks(links);
        }
    }

    @Override
    public void onEpisodeSelected(ANError error) {
        Log.e("PageCallback", "Error: " + error.getMessage());
        ((ResultListener) listener).onError(error.getMessage());
    }
}
