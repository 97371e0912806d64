package app.home4;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AppConfig;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.app.cimacloud.Server_SO.Activity.Server_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Server_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;

import java.util.concurrent.TimeUnit;

import app.data.ServerListCallback;
import app.model.ServerEntry;
import model.ServerItem;
import app.parse.ScrapeCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

/**
 * One callback for several screens: type picks the branch and owner is the screen (or the
 * application) it serves. Type 2 with the application receives the remote settings at start; the
 * others are pull-to-refresh, retry-click and search-field listeners of the source screens, and
 * types 13 and 15 take the link a "VO" page gave the SO and SV server screens.
 */
public final class ActivityHolder implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        SearchView.OnQueryTextListener, ServerListCallback {
    public final Object owner;
    public final int type;

    public ActivityHolder(Object target, int type) {
        this.owner = target;
        this.type = type;
    }

    /**
     * Type 2: keeps the parsed settings on MyApplication.dataStore, where the screens read them, then
     * starts the sign-in request that sets MyApplication.currentId.
     */
    public void onConfigLoaded(AppConfig config) {
        MyApplication application = (MyApplication) owner;
        application.dataStore = config;
        new androidx.activity.d_2(this, 22).run();
    }

    /**
     * Called once the config request has failed for good; dataStore stays null and the screens
     * that need it do nothing.
     */
    public void onConfigError(String message) {
        Log.e("ConfigLoader", message);
    }

    /** Pull-to-refresh: reloads the home screen of the source from MyApplication.sessionInfo. */
    @Override
    public void onRefresh() {
        switch (type) {
            case 0:
                ((HomeFragment) owner).loadHomeData();
                return;
            case 2:
                ((app.ui.task2.HomeFragment) owner).refreshData();
                return;
            case 10:
                ((app.home5.HomeFragment) owner).loadHomeData();
                return;
            default:
                ((app.feed.HomeFragment) owner).loadHomeData();
                return;
        }
    }

    /**
     * Type 0: the offline retry button of app.home3's home screen. Online, the offline panel goes
     * and the home reloads; still offline, the panel stays.
     */
    @Override
    public void onClick(View view) {
        app.home3.HomeFragment fragment = (app.home3.HomeFragment) owner;
        if (fragment.isNetworkAvailable(fragment.getActivity())) {
            fragment.progressAnimation.setVisibility(View.VISIBLE);
            fragment.refreshContent();
            fragment.homeTextLayout.setVisibility(View.GONE);
        } else {
            fragment.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            fragment.notInternetText.setText(StringDecoder.decode(-6849807308768779068L));
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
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
            case 4: {
                SearchActivity_Mo activity = (SearchActivity_Mo) owner;
                activity.results.clear();
                activity.offset = 0;
                activity.searchBase = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_Mo.loadResults(activity);
                return false;
            }
            case 9: {
                SearchActivity_PM activity = (SearchActivity_PM) owner;
                activity.results.clear();
                activity.queryText = query;
                activity.animationView.setVisibility(View.VISIBLE);
                activity.statusText.setVisibility(View.GONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                OkHttpClient client = builder.build();
                Request request = helpers.HttpHelper.buildRequest(helpers.HttpHelper.concat(new StringBuilder(), activity.titleExtra, Uri.encode(query)));
                client.newCall(request).enqueue(new ScrapeCallback(activity, new int[1], client, request, 5));
                return false;
            }
            case 14: {
                SearchActivity_SV activity = (SearchActivity_SV) owner;
                activity.searchItems.clear();
                activity.pageIndex = 1;
                activity.query = query;
                activity.animationView.setVisibility(View.VISIBLE);
                SearchActivity_SV.search(activity);
                return false;
            }
            default: {
                SearchActivity_YO activity = (SearchActivity_YO) owner;
                activity.searchResults.clear();
                activity.query = query;
                activity.animationView.setVisibility(View.VISIBLE);
                activity.text_oprea.setVisibility(View.GONE);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).build();
                Request request = helpers.HttpHelper.buildRequest(helpers.HttpHelper.concat(new StringBuilder(), activity.KEY, Uri.encode(query)));
                client.newCall(request).enqueue(new ScrapeCallback(activity, new int[1], client, request, 28));
                return false;
            }
        }
    }

    /**
     * Types 13 and 15: the link LinkResolver found on a "VO" page of the SO (13) or SV (15) server
     * screen (label is the page URL). It joins the server list like the other screens' VO entries.
     */
    @Override
    public void addServerItem(String label, String url) {
        if (type == 13) {
            Server_Activity_SO activity = (Server_Activity_SO) owner;
            activity.servers.add(new ServerItem(url, "\u0633\u064a\u0631\u0641\u0631 : VO", activity.itemTitle, activity.itemImage, activity.itemExtra, label));
            Server_Activity_SO.postToUi(activity);
            return;
        }
        Server_Activity_SV activity = (Server_Activity_SV) owner;
        activity.items.add(new ServerEntry(url, "\u0633\u064a\u0631\u0641\u0631 : VO", activity.quality, activity.title, activity.extra, label));
        Server_Activity_SV.hideError(activity);
    }

    /** Types 13 and 15: the VO page gave no link; the server list stays as it is. */
    @Override
    public void logStatus() {
        Log.d("ActivityHolder", "No VO link found");
    }
}
