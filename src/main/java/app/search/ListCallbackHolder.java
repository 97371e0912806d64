package app.search;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.handlers.ActionRunnable;
import app.callbacks.SelectionCallback;
import app.hashing.DigestResult;
import app.parse.ScrapeCallback;

import com.androidnetworking.error.ANError;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One callback for several screens: type picks the branch and context is the screen (or the
 * application) it serves. Type 7 with the application is the holder of the start's sites request
 * (RetryingCallback stores the parsed sites on context's sessionInfo); the others are
 * pull-to-refresh and search-field listeners and a page-request listener.
 */
public final class ListCallbackHolder implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener,
        SelectionCallback, FactoryPools.Factory {
    public final Object context;
    public final int type;

    public ListCallbackHolder(Object context, int type) {
        this.context = context;
        this.type = type;
    }

    /** The sites request failed for good; sessionInfo stays null and the home screens show nothing. */
    public void onLoadError(String message) {
        Log.e("MediaSupport", message);
    }

    /** Pull-to-refresh: reloads the home screen of the source from MyApplication.sessionInfo. */
    @Override
    public void onRefresh() {
        switch (type) {
            case 4:
                ((app.home3.HomeFragment) context).refreshContent();
                return;
            default:
                ((app.browse.HomeFragment) context).refreshData();
                return;
        }
    }

    /** Type 10: the page text for Server_Activity_SV is handed to ActionRunnable 17 on the UI thread. */
    @Override
    public void onUrlSelected(String response) {
        ((Activity) context).runOnUiThread(new ActionRunnable(this, response, 17));
    }

    @Override
    public void onEpisodeSelected(ANError error) {
        Log.e("ListCallbackHolder", String.valueOf(error.getMessage()));
    }

    /** Type 16: a new SHA-256 digest holder for the pool of FileHostExtractor's digestHex. */
    @Override
    public Object create() {
        try {
            return new DigestResult(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onQueryTextChange(String text) {
        return false;
    }

    /**
     * Starts a new search on the source's search screen: the earlier results are dropped, the
     * progress animation shown and the first page requested with the typed text.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 3: {
                SearchActivity_MP activity = (SearchActivity_MP) context;
                activity.items.clear();
                activity.pageIndex = 1;
                activity.loading = false;
                activity.hasMore = false;
                activity.searchQuery = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_MP.startSearch(activity);
                return false;
            }
            case 5: {
                SearchActivity_PO activity = (SearchActivity_PO) context;
                activity.results.clear();
                activity.pageIndex = 1;
                activity.loading = false;
                activity.hasMore = false;
                activity.searchKey = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_PO.loadSearchResults(activity);
                return false;
            }
            case 6: {
                SearchActivity_RO activity = (SearchActivity_RO) context;
                activity.items.clear();
                activity.pageNumber = 1;
                activity.query2 = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_RO.performSearch(activity);
                return false;
            }
            case 7: {
                SearchActivity_SM activity = (SearchActivity_SM) context;
                activity.items.clear();
                activity.pageIndex = 1;
                activity.query = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_SM.loadSearchResults(activity);
                return false;
            }
            default: {
                SearchActivity_SO activity = (SearchActivity_SO) context;
                activity.results.clear();
                activity.searchQuery = query;
                activity.animationView.setVisibility(View.VISIBLE);
                activity.messageText.setVisibility(View.GONE);
                OkHttpClient client = new OkHttpClient();
                // The site and the search path the home's search button sends (searchUrl holds the allowed
                // genres and searchTitle the excluded text, which the answer is filtered by).
                Request request = helpers.HttpHelper.buildRequest(activity.searchType + activity.searchKey + Uri.encode(query));
                client.newCall(request).enqueue(new ScrapeCallback(activity, new int[1], client, request, 20));
                return false;
            }
        }
    }
}
