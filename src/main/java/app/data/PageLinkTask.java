package app.data;

import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import app.extractors.FileHostExtractor;
import app.extractors.VideoLinkHelper;
import parsing.ResponseParser;

/**
 * Resolves one server page of the RO screen off the main thread: the page at the URL given to
 * execute is loaded through the Volley request queue of queueHolder (VideoLinkHelper kind 7), and
 * its first video link goes to listener (FileHostExtractor kind 14) with the page URL through
 * addVideoItem; a failed load or a page without a link goes to its onLoadFailed.
 */
public final class PageLinkTask extends AsyncTask<String, Void, String> {
    private final VideoLinkHelper queueHolder;
    private final FileHostExtractor listener;
    private String pageUrl;
    private String error;

    public PageLinkTask(VideoLinkHelper queueHolder, FileHostExtractor listener) {
        this.queueHolder = queueHolder;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        pageUrl = urls[0];
        RequestFuture<String> future = RequestFuture.newFuture();
        ((RequestQueue) queueHolder.primary).add(new StringRequest(pageUrl, future, future));
        try {
            ArrayList<String> links = ResponseParser.findLinks(future.get(), pageUrl, null);
            if (links.isEmpty()) {
                error = "No video link found in " + pageUrl;
                return null;
            }
            return links.get(0);
        } catch (InterruptedException | ExecutionException e) {
            Log.e("PageLinkTask", String.valueOf(e.getMessage()));
            error = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String link) {
        if (link != null) {
            listener.addVideoItem(link, pageUrl);
        } else {
            listener.onLoadFailed(error);
        }
    }
}
