package app.extractors;

import android.util.Log;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.activity.handlers2.ResultListener;
import app.callbacks.SelectionCallback;

import parsing.ResponseParser;

/**
 * Receives a server page loaded by the RO screen. Kind 21 takes the video links out of the page
 * the way parser (a ResponseParser) finds them and hands them to listener.onLinks, or calls
 * listener.onEmpty when the page has none; a failed load goes to listener.onError.
 */
public final class PageResultCallback implements SelectionCallback {
    public final int kind;
    public final Object parser;
    public final String url;
    public final Object listener;

    public PageResultCallback(int kind, Object parser, String url, Object listener) {
        this.kind = kind;
        this.parser = parser;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onUrlSelected(String body) {
        ArrayList<String> links = ResponseParser.findLinks(body, url, null);
        ResultListener resultListener = (ResultListener) listener;
        if (links.isEmpty()) {
            resultListener.onEmpty();
        } else {
            resultListener.onLinks(links);
        }
    }

    @Override
    public void onEpisodeSelected(ANError error) {
        Log.e("PageResultCallback", "Error: " + error.getMessage());
        ((ResultListener) listener).onError(error.getMessage());
    }
}
