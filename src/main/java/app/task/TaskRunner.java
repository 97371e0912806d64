/*
 * Runs one of many small UI or network jobs, picked by the integer kind given at construction,
 * against the object held in target. Most kinds take a response callback or listener
 * (ResponseHandler, ResponseHandler2, ContentCallback, ListLoadCallback, CategoryCallback,
 * RetryClickListener) and reach through its host field to the activity or fragment that owns the
 * views; other kinds take that screen directly. Config kinds copy server settings from the
 * application's AppConfig into an activity and then post a follow-up job that uses them, so the
 * config step must run before the request step for the same screen. Request kinds build OkHttp
 * clients and enqueue calls, each with a fresh one-element counter, and the binding kinds fill
 * RecyclerViews and pagers from lists the screens already hold.
 */
package app.task;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomePagerAdapter;
import app.adapter.ItemAdapter;
import app.adapter.MediaListAdapter;
import app.ads.AppConfig;
import app.obretec.files.ListLoadCallback;
import app.obretec.files.OpenListClickListener;
import app.obretec.files.ProxySearchFragment;
import app.obretec.files.RequestFactory;
import app.obretec.files.ServerUrlInterceptor;
import app.obretec.files.UiUpdateTask;
import app.home4.CategoryClickListener;
import app.home4.ContentCallback;
import app.home4.HomeFragment;
import app.home4.SearchFragment;
import app.server.BackgroundTask;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import app.server.ui3.EndpointInterceptor;
import app.server.ui3.RetryClickListener;
import app.ui.task2.CategoryCallback;

import helpers.HttpHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.FormBody;

import strings.StringDecoder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.Info_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.Info_Activity_HB;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_MO.MyApplication;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state beyond its two final fields, so one instance can be posted more than once; each
 * branch casts target to the type it expects, and a mismatched kind and target pair fails with
 * ClassCastException when run.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default branch, which expects a CategoryCallback.
     */
    public final int kind;
    /**
     * The object the chosen branch works on; its required type depends on kind, e.g. kind 12 needs
     * an Info_Activity_FS and kind 21 an app.obretec.files.HomeFragment.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order; calls such as new
     * TaskRunner(activity, 26) follow this order.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 27: target must be a UiUpdateTask whose own target is an Info_Activity_HB. When the
     * application's dataStore is present, copies its animhq value into baseUrl and posts kind 26
     * on the UI thread; with a null dataStore nothing is set and no request is made.
     */
    private void loadAppConfig() {
        Info_Activity_HB activity = (Info_Activity_HB) ((UiUpdateTask) target).target;
        int defaultVal = Info_Activity_HB.DEFAULT_VALUE;
        AppConfig config = ((MyApplication) activity.getApplication()).dataStore;
        if (config != null) {
            activity.baseUrl = config.animhq;
            Log.d(StringDecoder.decode(-6849658685720468284L), activity.baseUrl);
            // Posting kind 26 after the assignment keeps the order that requestInfoPage needs,
            // since it builds its URL from baseUrl.
            activity.runOnUiThread(new TaskRunner(activity, 26));
        }
    }

    @Override
    public final void run() {
        // Cases that change views must run on the Android UI thread; the cases that start requests
        // only enqueue them, so none of them blocks on the network here.
        switch (kind) {
            // Config step for Info_Activity_FO: target is an app.home2.ResponseHandler whose
            // target is the activity. Copies the aflaam base URL and two size values, then posts a
            // follow-up; a null dataStore skips both the copy and the follow-up.
            case 0: {
                app.home2.ResponseHandler h = ((app.home2.ResponseHandler) target);
                Info_Activity_FO activity = (Info_Activity_FO) h.target;
                int defaultVal = Info_Activity_FO.defaultCode;
                AppConfig config = ((MyApplication) activity.getApplication()).dataStore;
                if (config != null) {
                    activity.baseUrl = config.aflaam;
                    // sizeImgFo is stored in movieSubtitle and sizeEpsFo in movieLanguage, so
                    // those activity fields hold the config's size values.
                    activity.movieSubtitle = config.sizeImgFo;
                    activity.movieLanguage = config.sizeEpsFo;
                    Log.d(StringDecoder.decode(-6849588140882631484L), activity.baseUrl);
                    // The follow-up is BackgroundTask kind 29, not a TaskRunner, so the next step
                    // for this screen runs outside this class.
                    activity.runOnUiThread(new BackgroundTask(activity, 29));
                }
                break;
            }

            // Ends a page load in List_Activity_FO by setting loadingMore and hiding both the
            // progress bar and the loading animation; the list data and adapter are not touched.
            case 1: {
                ResponseHandler h = ((ResponseHandler) target);
                List_Activity_FO listActivity = (List_Activity_FO) h.target;
                listActivity.loadingMore = true;
                listActivity.progressBar.setVisibility(View.GONE);
                ((List_Activity_FO) h.target).loadingAnim.setVisibility(View.GONE);
                break;
            }
            // Ends a search in SearchActivity_FO: sets loadingMore, hides the progress bar and
            // animation, and fills the empty message only when there are no results.
            case 2: {
                ResponseHandler h = ((ResponseHandler) target);
                SearchActivity_FO searchActivity = (SearchActivity_FO) h.target;
                searchActivity.loadingMore = true;
                searchActivity.progressBar.setVisibility(View.GONE);
                SearchActivity_FO target = (SearchActivity_FO) h.target;
                target.animationView.setVisibility(View.GONE);

                // Only an empty results list shows the message, taken from the R.string.fav
                // resource; with results present emptyText keeps whatever state it had.
                if (target.results.isEmpty()) {
                    SearchActivity_FO activity = (SearchActivity_FO) h.target;
                    activity.emptyText.setText(activity.getResources().getString(R.string.fav));
                    ((SearchActivity_FO) h.target).emptyText.setVisibility(View.VISIBLE);
                }

                break;
            }
            // Start of the HomeFragment screen: fires three independent GETs, each on its own
            // client with 30-second timeouts, then labels and wires the header views to
            // CategoryClickListener instances.
            case 3: {
                HomeFragment home = ((HomeFragment) target);
                int startPage = HomeFragment.START_PAGE;

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                // HttpHelper.buildClient receives the builder twice with the 30-second value; the
                // client it returns is the one used for the call below.
                OkHttpClient client = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS, builder);
                // Request one of the category feeds chosen at random
                int which = new Random().nextInt(3);
                String category;
                // nextInt(3) returns only 0, 1 or 2, so each category has a one-in-three chance
                // and the last else is never taken; e.g. which = 2 picks animeCategory.
                if (which == 0) {
                    category = home.movieCategory;
                } else if (which == 1) {
                    category = home.seriesCategory;
                } else if (which == 2) {
                    category = home.animeCategory;
                } else {
                    category = home.movieCategory;
                }
                // The URL is plain concatenation with no separator inserted, so contentType and
                // the category value must already join into a valid URL.
                String url = home.contentType + category;
                Request req0 = HttpHelper.buildRequest(url);
                // Each call gets its own one-element array starting at 0, passed to its callback
                // together with the client and the request.
                int[] retryCount = new int[]{0};
                // This response is handled by ResponseHandler2 with index 4; case 4 below is the
                // branch that takes a ResponseHandler2 as its target.
                client.newCall(req0).enqueue(new ResponseHandler2(home, retryCount, client, req0, url, 4));

                builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                client = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS, builder);
                // The series and anime feeds are requested whatever the random pick chose, so one
                // category can be fetched twice; e.g. which = 1 requests seriesCategory here and
                // above.
                url = home.contentType + home.seriesCategory;
                req0 = HttpHelper.buildRequest(url);
                retryCount = new int[]{0};
                // ContentCallback index 1 here and 2 below; case 4 sends the movie feed with index
                // 0, and cases 5, 6 and 7 each take a ContentCallback as target.
                client.newCall(req0).enqueue(new ContentCallback(home, retryCount, client, req0, 1));

                builder = new OkHttpClient.Builder();
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                client = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS, builder);
                url = home.contentType + home.animeCategory;
                req0 = HttpHelper.buildRequest(url);
                retryCount = new int[]{0};
                client.newCall(req0).enqueue(new ContentCallback(home, retryCount, client, req0, 2));

                // allTitleText gets a fixed label before its click listener is set.
                home.allTitleText.setText(StringDecoder.decode(-6849594643463117628L));
                // Listener indices 0 to 3 go to the series, movie, all and search views; each
                // listener holds this TaskRunner, whose target is the HomeFragment.
                home.seriesTitleText.setOnClickListener(new CategoryClickListener(this, 0));
                home.movieTitleText.setOnClickListener(new CategoryClickListener(this, 1));
                home.allTitleText.setOnClickListener(new CategoryClickListener(this, 2));
                home.searchButton.setOnClickListener(new CategoryClickListener(this, 3));
                break;
            }
            // Runs after the random-category response: when the fragment is attached, shows
            // previewItems in the pager, then requests the movie category with ContentCallback
            // index 0.
            case 4: {
                ResponseHandler2 h = (ResponseHandler2) target;

                // getActivity() is null once the fragment is detached, and getContext() would then
                // also be null, so the whole branch is skipped in that case.
                if (((HomeFragment) h.target).getActivity() != null) {
                    Context context = ((HomeFragment) h.target).getContext();
                    ArrayList previews = ((HomeFragment) h.target).previewItems;
                    // HomePagerAdapter receives 3 as its second argument here; case 22 passes 4
                    // for the other home screen.
                    HomePagerAdapter adapter = new HomePagerAdapter(context, 3, previews);
                    ((HomeFragment) h.target).previewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    HomeFragment home = (HomeFragment) h.target;
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    b.connectTimeout(30L, TimeUnit.SECONDS);
                    OkHttpClient client = HttpHelper.buildClient(b, 30L, TimeUnit.SECONDS, b);
                    Request request = HttpHelper.buildRequest(home.contentType + home.movieCategory);
                    int[] retries = new int[]{0};
                    // The movie feed is only requested after the preview data is bound, unlike the
                    // series and anime feeds, which case 3 starts at once.
                    client.newCall(request).enqueue(new ContentCallback(home, retries, client, request, 0));
                }

                break;
            }
            // Binds movieList into movieRecycler as a horizontal row, then sets the visibility of
            // the whole home layout from whether that list is empty.
            case 5: {
                ContentCallback callback0 = (ContentCallback) target;
                HomeFragment home = callback0.fragment;
                ArrayList movies = home.movieList;
                Context context = home.getContext();
                // A new MediaListAdapter with mode 7 is created on every run, replacing any
                // earlier movieAdapter rather than updating it.
                home.movieAdapter = new MediaListAdapter(context, 7, movies);
                home = callback0.fragment;
                home.movieRecycler.setAdapter(home.movieAdapter);
                RecyclerView recycler = home.movieRecycler;
                home.getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed,
                // giving a left-to-right scrolling row.
                recycler.setLayoutManager(new LinearLayoutManager(home.getContext(), 0, false));
                home.movieAdapter.notifyDataSetChanged();
                home.movieRecycler.setHasFixedSize(true);

                // The movie list decides the layout: when non-empty the pager and the movie,
                // series and anime rows are shown with their headers, and the kids, drama, docu
                // and all rows are hidden.
                if (!home.movieList.isEmpty()) {
                    home.previewPager.setVisibility(View.VISIBLE);
                    home.movieRecycler.setVisibility(View.VISIBLE);
                    home.seriesRecycler.setVisibility(View.VISIBLE);
                    home.animeRecycler.setVisibility(View.VISIBLE);

                    home.kidsRecycler.setVisibility(View.GONE);
                    home.dramaRecycler.setVisibility(View.GONE);
                    home.docuRecycler.setVisibility(View.GONE);
                    home.allRecycler.setVisibility(View.GONE);

                    home.headerTwo.setVisibility(View.VISIBLE);
                    home.divider2.setVisibility(View.VISIBLE);
                    home.headerThree.setVisibility(View.VISIBLE);
                    home.divider3.setVisibility(View.VISIBLE);
                    home.divider4.setVisibility(View.VISIBLE);
                    home.headerFour.setVisibility(View.VISIBLE);
                    home.appBarLayout.setVisibility(View.VISIBLE);
                    home.noInternetLayout.setVisibility(View.GONE);
                    home.progressAnimation.setVisibility(View.GONE);
                } else {
                    home.previewPager.setVisibility(View.GONE);
                    home.movieRecycler.setVisibility(View.GONE);
                    home.seriesRecycler.setVisibility(View.GONE);
                    home.animeRecycler.setVisibility(View.GONE);
                    home.kidsRecycler.setVisibility(View.GONE);
                    home.dramaRecycler.setVisibility(View.GONE);
                    home.docuRecycler.setVisibility(View.GONE);
                    home.allRecycler.setVisibility(View.GONE);

                    home.headerTwo.setVisibility(View.GONE);
                    home.divider2.setVisibility(View.GONE);
                    home.headerThree.setVisibility(View.GONE);
                    home.divider3.setVisibility(View.GONE);
                    home.divider4.setVisibility(View.GONE);
                    home.headerFour.setVisibility(View.GONE);
                    home.appBarLayout.setVisibility(View.GONE);

                    home.progressAnimation.setVisibility(View.GONE);
                }
                break;
            }
            // Same binding as case 5 for seriesList into seriesRecycler, with no visibility
            // changes; that row's visibility is set only in case 5.
            case 6: {
                ContentCallback callback1 = (ContentCallback) target;
                HomeFragment home = callback1.fragment;
                ArrayList servers = home.seriesList;
                Context context = home.getContext();
                home.seriesAdapter = new MediaListAdapter(context, 7, servers);
                home = callback1.fragment;
                home.seriesRecycler.setAdapter(home.seriesAdapter);
                RecyclerView recycler = home.seriesRecycler;
                home.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(home.getContext(), 0, false));
                home.seriesAdapter.notifyDataSetChanged();
                home.seriesRecycler.setHasFixedSize(true);
                break;
            }
            // Binds allList into animeRecycler and stores the adapter in animeAdapter; like case 6
            // it leaves visibility alone.
            case 7: {
                ContentCallback callback2 = (ContentCallback) target;
                HomeFragment home = callback2.fragment;
                ArrayList anime = home.allList;
                Context context = home.getContext();
                home.animeAdapter = new MediaListAdapter(context, 7, anime);
                home = callback2.fragment;
                home.animeRecycler.setAdapter(home.animeAdapter);
                RecyclerView recycler = home.animeRecycler;
                home.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(home.getContext(), 0, false));
                home.animeAdapter.notifyDataSetChanged();
                home.animeRecycler.setHasFixedSize(true);
                break;
            }
            // Hands the fragment to the static SearchFragment.loadResults.
            case 8: {
                SearchFragment sf = (SearchFragment) target;
                SearchFragment.loadResults(sf);
                break;
            }
            // Ends a SearchFragment search: sets loading, hides progressBar through two casts of
            // the same object, and shows errorText with R.string.fav when selectedItems is empty.
            case 9: {
                ResponseHandler h = ((ResponseHandler) target);
                SearchFragment searchFragment = (SearchFragment) h.target;
                searchFragment.loading = true;
                searchFragment.progressBar.setVisibility(View.GONE);
                SearchFragment temp = (SearchFragment) h.target;
                temp.progressBar.setVisibility(View.GONE);

                if (temp.selectedItems.isEmpty()) {
                    SearchFragment fragment = (SearchFragment) h.target;
                    String emptyMessage = fragment.getResources().getString(R.string.fav);
                    fragment.errorText.setText(emptyMessage);
                    ((SearchFragment) h.target).errorText.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Refreshes Episeod_Activity_FS after items changed. The adapter is made lazily: the
            // first run builds an ItemAdapter with mode 4 and attaches the layout manager and
            // adapter; later runs only notify the existing adapter.
            case 10: {
                Episeod_Activity_FS activity4 = (Episeod_Activity_FS) target;

                // emptyText is shown exactly when items is empty and hidden otherwise, on every
                // run.
                if (!activity4.items.isEmpty()) {
                    activity4.emptyText.setVisibility(View.GONE);
                } else {
                    activity4.emptyText.setVisibility(View.VISIBLE);
                }

                activity4.spinner.setVisibility(View.GONE);

                RecyclerView.Adapter adapter = activity4.adapter;
                // A null adapter marks the first fill; storing the new adapter makes every later
                // run take the notify branch.
                if (adapter == null) {
                    ArrayList items = activity4.items;
                    activity4.adapter = new ItemAdapter(activity4, items, 4);
                    activity4.recyclerView.setLayoutManager(activity4.layoutManager);
                    activity4.recyclerView.setAdapter(activity4.adapter);
                    activity4.recyclerView.setHasFixedSize(true);
                } else {
                    adapter.notifyDataSetChanged();
                }

                activity4.progressBar.setVisibility(View.GONE);
                break;
            }
            // Same refresh as case 10, reached through a RetryClickListener whose activity field
            // is the Episeod_Activity_FS; changes to one branch should be matched in the other.
            case 11: {
                RetryClickListener listener = (RetryClickListener) target;
                Episeod_Activity_FS activity5 = listener.activity;

                if (!activity5.items.isEmpty()) {
                    activity5.emptyText.setVisibility(View.GONE);
                } else {
                    activity5.emptyText.setVisibility(View.VISIBLE);
                }

                activity5.spinner.setVisibility(View.GONE);

                RecyclerView.Adapter adapter2 = activity5.adapter;
                if (adapter2 == null) {
                    ArrayList list = activity5.items;
                    activity5.adapter = new ItemAdapter(activity5, list, 4);
                    activity5.recyclerView.setLayoutManager(activity5.layoutManager);
                    activity5.recyclerView.setAdapter(activity5.adapter);
                    activity5.recyclerView.setHasFixedSize(true);
                } else {
                    adapter2.notifyDataSetChanged();
                }

                activity5.progressBar.setVisibility(View.GONE);
                break;
            }
            // Sends the info-page request for Info_Activity_FS through an authenticated HTTP
            // proxy. It needs proxyHost, proxyPort and baseUrl, which case 13 fills from AppConfig
            // before posting this kind.
            case 12: {
                Info_Activity_FS activity6 = (Info_Activity_FS) target;
                int defaultVal = Info_Activity_FS.defaultFlag;

                Proxy proxy = new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(activity6.proxyHost, Integer.parseInt(activity6.proxyPort)));
                OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
                builder.proxyAuthenticator(new l_2(activity6, 0));
                EndpointInterceptor interceptor = new EndpointInterceptor(activity6, 0);
                // interceptors() holds OkHttp application interceptors, so EndpointInterceptor
                // sees each request this client sends.
                builder.interceptors().add(interceptor);
                OkHttpClient client = builder.build();

                // The page URL arrives as a string extra on the Intent that started the activity.
                String rawUrl = activity6.getIntent().getStringExtra(StringDecoder.decode(-6849608490437679932L));
                // Keep only the path and query of the passed URL; the server base URL is prepended below
                String path = rawUrl;
                // new URL throws MalformedURLException for a null or unparsable extra; the catch
                // only prints the trace, so path stays the raw string and the whole raw value is
                // appended to baseUrl.
                try {
                    URL url = new URL(rawUrl);
                    url.getHost();
                    String encodedPath = url.getPath();
                    String query = url.getQuery();
                    if (encodedPath == null) {
                        encodedPath = StringDecoder.decode(-6849611509799689020L);
                    }
                    // A query is kept by joining it to the path with a fixed separator; without a
                    // query only the path is used, e.g. a URL with path /a and no query gives /a.
                    if (query != null) {
                        path = encodedPath + StringDecoder.decode(-6849611514094656316L) + query;
                    } else {
                        path = encodedPath;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                StringBuilder sb = new StringBuilder();
                // finalUrl comes from HttpHelper.concat over baseUrl and path; the host of the
                // passed URL is never used, so the request goes wherever baseUrl points.
                String finalUrl = HttpHelper.concat(sb, activity6.baseUrl, path);
                Log.d(StringDecoder.decode(-6849608533387352892L), finalUrl);

                Request.Builder rb = new Request.Builder();
                rb.url(finalUrl);
                Request request = rb.build();
                int[] retryCount = new int[]{0};
                // ResponseHandler with index 16 handles the reply, with a fresh counter starting
                // at 0.
                client.newCall(request).enqueue(new ResponseHandler(activity6, retryCount, client, request, 16));
                break;
            }
            // Config step for Info_Activity_FS: copies the base URL, proxy host, port, user,
            // password and an extra header value from AppConfig, then posts kind 12 on the UI
            // thread.
            case 13: {
                app.home2.ResponseHandler h = (app.home2.ResponseHandler) target;
                Info_Activity_FS activity0 = (Info_Activity_FS) h.target;
                int defaultVal = Info_Activity_FS.defaultFlag;
                AppConfig config = ((MyApplication) activity0.getApplication()).dataStore;
                if (config != null) {
                    activity0.baseUrl = config.fasel;
                    activity0.proxyHost = config.ipFs;
                    activity0.proxyPort = config.portFs;
                    activity0.proxyUser = config.usernameFs;
                    activity0.proxyPassword = config.passwordFs;
                    activity0.extraHeader = config.pSeasonFs;
                    Log.d(StringDecoder.decode(-6849608438898072380L), activity0.baseUrl);
                    // Case 12 reads proxyHost and proxyPort at once, so they must be assigned
                    // first; with a null dataStore they stay unset and kind 12 is never posted.
                    activity0.runOnUiThread(new TaskRunner(activity0, 12));
                }
                break;
            }
            // Ends a page load in List_Activity_FS. Page 1 creates the grid adapter over items and
            // attaches it; later pages append extraItems to that adapter. pageNumber then
            // advances, e.g. 1 becomes 2, so the next response takes the append path.
            case 14: {
                ResponseHandler h = ((ResponseHandler) target);
                List_Activity_FS listActivity = (List_Activity_FS) h.target;
                listActivity.progressBar.setVisibility(View.GONE);
                ((List_Activity_FS) h.target).progressAnimation.setVisibility(View.GONE);

                List_Activity_FS activity = (List_Activity_FS) h.target;
                if (activity.pageNumber == 1) {
                    ArrayList items = activity.items;
                    // Mode 8 adapter; storing it in activity.adapter is what later pages depend
                    // on, since they call addItems on it.
                    activity.adapter = new MediaListAdapter(activity, 8, items);
                    List_Activity_FS temp = (List_Activity_FS) h.target;
                    temp.recyclerView.setLayoutManager(temp.gridLayoutManager);
                    List_Activity_FS a2 = (List_Activity_FS) h.target;
                    a2.recyclerView.setAdapter(a2.adapter);
                } else {
                    // A startPage of exactly 1 appends nothing for this page.
                    if (activity.startPage != 1) {
                        activity.adapter.addItems(activity.extraItems);
                    }

                    List_Activity_FS act2 = (List_Activity_FS) h.target;
                    // startPage and timeoutMs are compared directly. `loading` is only ever set to
                    // true here, never cleared.
                    if (act2.startPage >= act2.timeoutMs) {
                        act2.loading = true;
                    }

                    // lastPage is set back to false after each later page.
                    act2.lastPage = false;
                }

                activity.pageNumber++;
                break;
            }
            // Ends a search in SearchActivity_FS the same way case 2 does for SearchActivity_FO,
            // but sets loading instead of loadingMore.
            case 15: {
                ResponseHandler h = ((ResponseHandler) target);
                SearchActivity_FS searchActivity = (SearchActivity_FS) h.target;
                searchActivity.loading = true;
                searchActivity.progressBar.setVisibility(View.GONE);
                SearchActivity_FS temp = (SearchActivity_FS) h.target;
                temp.animationView.setVisibility(View.GONE);

                if (temp.results.isEmpty()) {
                    SearchActivity_FS activity = (SearchActivity_FS) h.target;
                    activity.emptyText.setText(activity.getResources().getString(R.string.fav));
                    ((SearchActivity_FS) h.target).emptyText.setVisibility(View.VISIBLE);
                }

                break;
            }
            // Binds MovieList into rcv_2 for the app.obretec.files home screen with adapter mode 9
            // and, as in case 5, lets the emptiness of MovieList decide the visibility of the
            // whole layout.
            case 16: {
                ListLoadCallback callback0 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback0.host;
                ArrayList movies = temp.MovieList;
                Context context = temp.getContext();
                temp.MediaListAdapter1 = new MediaListAdapter(context, 9, movies);
                temp = callback0.host;
                temp.rcv_2.setAdapter(temp.MediaListAdapter1);
                RecyclerView recycler = temp.rcv_2;
                temp.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(temp.getContext(), 0, false));
                temp.MediaListAdapter1.notifyDataSetChanged();
                temp.rcv_2.setHasFixedSize(true);

                // A non-empty list shows the pager, rows rcv_2, rcv_3, rcv_4, rcv_5 and rcv_7 with
                // their headers and dividers, and hides rcv_6 and rcv_8.
                if (!temp.MovieList.isEmpty()) {
                    temp.previewPager.setVisibility(View.VISIBLE);
                    temp.rcv_2.setVisibility(View.VISIBLE);
                    temp.rcv_3.setVisibility(View.VISIBLE);
                    temp.rcv_4.setVisibility(View.VISIBLE);
                    temp.rcv_5.setVisibility(View.VISIBLE);
                    temp.rcv_7.setVisibility(View.VISIBLE);
                    temp.rcv_6.setVisibility(View.GONE);
                    temp.rcv_8.setVisibility(View.GONE);
                    temp.linear2_txt.setVisibility(View.VISIBLE);
                    temp.view2.setVisibility(View.VISIBLE);
                    temp.linear3_txt.setVisibility(View.VISIBLE);
                    temp.view3.setVisibility(View.VISIBLE);
                    temp.view4.setVisibility(View.VISIBLE);
                    temp.linear4_txt.setVisibility(View.VISIBLE);
                    temp.view5.setVisibility(View.VISIBLE);
                    temp.linear5_txt.setVisibility(View.VISIBLE);
                    temp.view7.setVisibility(View.VISIBLE);
                    temp.linear7_txt.setVisibility(View.VISIBLE);
                    temp.appBar.setVisibility(View.VISIBLE);
                    temp.noInternetLayout.setVisibility(View.GONE);
                    temp.loadingAnimation.setVisibility(View.GONE);
                } else {
                    temp.previewPager.setVisibility(View.GONE);
                    temp.rcv_2.setVisibility(View.GONE);
                    temp.rcv_3.setVisibility(View.GONE);
                    temp.rcv_4.setVisibility(View.GONE);
                    temp.rcv_5.setVisibility(View.GONE);
                    temp.rcv_6.setVisibility(View.GONE);
                    temp.rcv_7.setVisibility(View.GONE);
                    temp.rcv_8.setVisibility(View.GONE);
                    temp.linear2_txt.setVisibility(View.GONE);
                    temp.view2.setVisibility(View.GONE);
                    temp.linear3_txt.setVisibility(View.GONE);
                    temp.view3.setVisibility(View.GONE);
                    temp.view4.setVisibility(View.GONE);
                    temp.linear4_txt.setVisibility(View.GONE);
                    temp.view5.setVisibility(View.GONE);
                    temp.linear5_txt.setVisibility(View.GONE);
                    temp.view7.setVisibility(View.GONE);
                    temp.linear7_txt.setVisibility(View.GONE);
                    temp.appBar.setVisibility(View.GONE);
                    temp.loadingAnimation.setVisibility(View.GONE);
                }
                break;
            }
            // Same binding as case 16 for seriesItems into rcv_3, with no visibility changes.
            case 17: {
                ListLoadCallback callback1 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback1.host;
                ArrayList servers = temp.seriesItems;
                Context context = temp.getContext();
                temp.MediaListAdapter2 = new MediaListAdapter(context, 9, servers);
                temp = callback1.host;
                temp.rcv_3.setAdapter(temp.MediaListAdapter2);
                RecyclerView recycler = temp.rcv_3;
                temp.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(temp.getContext(), 0, false));
                temp.MediaListAdapter2.notifyDataSetChanged();
                temp.rcv_3.setHasFixedSize(true);
                break;
            }
            // Same binding for animeItems into rcv_4, stored in MediaListAdapter3.
            case 18: {
                ListLoadCallback callback2 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback2.host;
                ArrayList anime = temp.animeItems;
                Context context = temp.getContext();
                temp.MediaListAdapter3 = new MediaListAdapter(context, 9, anime);
                temp = callback2.host;
                temp.rcv_4.setAdapter(temp.MediaListAdapter3);
                RecyclerView recycler = temp.rcv_4;
                temp.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(temp.getContext(), 0, false));
                temp.MediaListAdapter3.notifyDataSetChanged();
                temp.rcv_4.setHasFixedSize(true);
                break;
            }
            // Same binding for genreItems into rcv_5, stored in MediaListAdapter4.
            case 19: {
                ListLoadCallback callback3 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback3.host;
                ArrayList genres = temp.genreItems;
                Context context = temp.getContext();
                temp.MediaListAdapter4 = new MediaListAdapter(context, 9, genres);
                temp = callback3.host;
                temp.rcv_5.setAdapter(temp.MediaListAdapter4);
                RecyclerView recycler = temp.rcv_5;
                temp.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(temp.getContext(), 0, false));
                temp.MediaListAdapter4.notifyDataSetChanged();
                temp.rcv_5.setHasFixedSize(true);
                break;
            }
            // Same binding for trendingItems into rcv_7, stored in MediaListAdapter7.
            case 20: {
                ListLoadCallback callback4 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback4.host;
                ArrayList trending = temp.trendingItems;
                Context context = temp.getContext();
                temp.MediaListAdapter7 = new MediaListAdapter(context, 9, trending);
                temp = callback4.host;
                temp.rcv_7.setAdapter(temp.MediaListAdapter7);
                RecyclerView recycler = temp.rcv_7;
                temp.getContext();
                recycler.setLayoutManager(new LinearLayoutManager(temp.getContext(), 0, false));
                temp.MediaListAdapter7.notifyDataSetChanged();
                temp.rcv_7.setHasFixedSize(true);
                break;
            }
            // Starts the five proxied feed requests and the header listeners for
            // app.obretec.files.HomeFragment; see loadServers.
            case 21: {
                loadServers();
                break;
            }
            // Counterpart of case 4 for the proxied home screen: when attached, shows
            // featuredItems in the pager with mode 4, then requests featureId + featureTitle
            // through a new proxied client with ListLoadCallback index 0.
            case 22: {
                ListLoadCallback callback5 = (ListLoadCallback) target;
                app.obretec.files.HomeFragment temp = callback5.host;

                if (temp.getActivity() != null) {
                    Context context = temp.getContext();
                    ArrayList items = temp.featuredItems;
                    HomePagerAdapter adapter = new HomePagerAdapter(context, 4, items);
                    temp.previewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    app.obretec.files.HomeFragment home = callback5.host;

                    Proxy proxy = new Proxy(Proxy.Type.HTTP,
                            new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
                    OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(proxy);
                    builder.proxyAuthenticator(new ServerUrlInterceptor(home, 0));
                    // RequestFactory receives 5 here, while loadServers gives its five clients 4,
                    // 0, 1, 2 and 3.
                    RequestFactory factory = new RequestFactory(5);
                    builder.interceptors().add(factory);
                    OkHttpClient client = builder.build();

                    // This URL is also the loadServers pick when urlIndex is 0, so that feed can
                    // be fetched twice.
                    Request request = HttpHelper.buildRequest(home.featureId + home.featureTitle);
                    int[] retryCount = new int[]{0};
                    client.newCall(request).enqueue(new ListLoadCallback(home, retryCount, client, request, 0));
                }

                break;
            }

            // Hands the fragment to the static ProxySearchFragment.startSearch.
            case 23: {
                ProxySearchFragment sf = (ProxySearchFragment) target;
                ProxySearchFragment.startSearch(sf);
                break;
            }
            // Ends a ProxySearchFragment search like case 9: sets loading, hides progressBar, and
            // shows errorText with R.string.fav when filteredItems is empty.
            case 24: {
                ResponseHandler h = ((ResponseHandler) target);
                ProxySearchFragment searchFragment = (ProxySearchFragment) h.target;
                searchFragment.loading = true;
                searchFragment.progressBar.setVisibility(View.GONE);
                ProxySearchFragment temp = (ProxySearchFragment) h.target;
                temp.progressBar.setVisibility(View.GONE);

                if (temp.filteredItems.isEmpty()) {
                    ProxySearchFragment fragment = (ProxySearchFragment) h.target;
                    String emptyMessage = fragment.getResources().getString(R.string.fav);
                    fragment.errorText.setText(emptyMessage);
                    ((ProxySearchFragment) h.target).errorText.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Episode list refresh for Episeod_Activity_HB; see refreshEpisodes.
            case 25: {
                refreshEpisodes();
                break;
            }
            // Sends the Info_Activity_HB page request; baseUrl must already be set, which kind 27
            // does before posting this kind.
            case 26: {
                requestInfoPage();
                break;
            }
            case 27: {
                loadAppConfig();
                break;
            }
            // Hides the progress bar and loading animation in List_Activity_HB; unlike case 14 it
            // does no paging or adapter work.
            case 28: {
                ResponseHandler h = ((ResponseHandler) target);
                List_Activity_HB list = (List_Activity_HB) h.target;
                list.progressBar.setVisibility(View.GONE);
                ((List_Activity_HB) h.target).loadingAnimation.setVisibility(View.GONE);
                break;
            }
            // Any kind outside 0 to 28 lands here and requires a CategoryCallback; it binds
            // recentItems with mode 11 into documentaryList and stores the adapter in the
            // fragment's animeAdapter field.
            default: {
                CategoryCallback callback = (CategoryCallback) target;
                app.ui.task2.HomeFragment temp = callback.fragment;
                ArrayList items = temp.recentItems;
                MediaListAdapter adapter = new MediaListAdapter(
                        temp.getContext(), 11, items);
                temp.animeAdapter = adapter;
                temp = callback.fragment;
                RecyclerView recycler = temp.documentaryList;
                recycler.setAdapter(temp.animeAdapter);

                temp = callback.fragment;
                RecyclerView recycler2 = temp.documentaryList;
                temp.getContext();
                // Orientation 0 is horizontal, as in the other row bindings.
                LinearLayoutManager layoutManager = new LinearLayoutManager(temp.getContext(), 0, false);
                recycler2.setLayoutManager(layoutManager);

                callback.fragment.animeAdapter.notifyDataSetChanged();
                callback.fragment.documentaryList.setHasFixedSize(true);
                break;
            }
        }
    }

    /**
     * Kind 25 for Episeod_Activity_HB, with the same lazy-adapter pattern as cases 10 and 11 but
     * using ItemAdapter mode 5 over episodes: notEpsText shows only when episodes is empty, the
     * first call builds and attaches the adapter, later calls only notify it, and progressView is
     * hidden at the end.
     */
    private void refreshEpisodes() {
        Episeod_Activity_HB activity = (Episeod_Activity_HB) target;

        if (!activity.episodes.isEmpty()) {
            activity.notEpsText.setVisibility(View.GONE);
        } else {
            activity.notEpsText.setVisibility(View.VISIBLE);
        }

        activity.spinnerEps.setVisibility(View.GONE);

        RecyclerView.Adapter adapter = activity.adapter;
        // A null adapter means the list was never bound; once stored, every later call takes the
        // notify branch.
        if (adapter == null) {
            ArrayList episodes = activity.episodes;
            activity.adapter = new ItemAdapter(activity, episodes, 5);
            activity.episodeList.setLayoutManager(activity.layoutManager);
            activity.episodeList.setAdapter(activity.adapter);
            activity.episodeList.setHasFixedSize(true);
        } else {
            adapter.notifyDataSetChanged();
        }

        activity.progressView.setVisibility(View.GONE);
    }

    /**
     * Kind 26: reads the page URL from the Intent extra, keeps its path and query, builds the
     * request URL from the baseUrl set by loadAppConfig, and enqueues a GET handled by
     * ResponseHandler index 20.
     */
    private void requestInfoPage() {
        Info_Activity_HB activity = (Info_Activity_HB) target;
        int defaultVal = Info_Activity_HB.DEFAULT_VALUE;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A default builder with no proxy, interceptors or explicit timeouts, so OkHttp's defaults
        // apply instead of the 30-second values used in case 3.
        OkHttpClient client = builder.build();

        String rawUrl = activity.getIntent().getStringExtra(StringDecoder.decode(-6849658741555043132L));
        // Keep only the path and query of the passed URL; the server base URL is prepended below
        String path = rawUrl;
        // On MalformedURLException path keeps the raw string, so the full raw value is combined
        // with baseUrl.
        try {
            URL url = new URL(rawUrl);
            url.getHost();
            String encodedPath = url.getPath();
            String query = url.getQuery();
            if (encodedPath == null) {
                encodedPath = StringDecoder.decode(-6849658818864454460L);
            }
            // With a query the path and query are joined by a fixed separator; e.g. path /x with
            // query y=2 keeps both parts, and the host of the passed URL is dropped.
            if (query != null) {
                path = encodedPath + StringDecoder.decode(-6849658823159421756L) + query;
            } else {
                path = encodedPath;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        // Only baseUrl decides the host of the request, since the host read from the passed URL is
        // discarded.
        String finalUrl = HttpHelper.concat(sb, activity.baseUrl, path);
        Log.d(StringDecoder.decode(-6849658784504716092L), finalUrl);

        Request.Builder rb = new Request.Builder();
        rb.url(finalUrl);
        Request request = rb.build();
        int[] retryCount = new int[]{0};
        client.newCall(request).enqueue(new ResponseHandler(activity, retryCount, client, request, 20));
    }

    /**
     * Kind 21: starts five requests for app.obretec.files.HomeFragment, each on its own client
     * through the same HTTP proxy, with a ServerUrlInterceptor as authenticator and a
     * RequestFactory interceptor whose index differs per client. Replies go to ListLoadCallback
     * indices 5, 1, 2, 3 and 4, and the header views get OpenListClickListener instances at the
     * end.
     */
    private void loadServers() {
        app.obretec.files.HomeFragment home = (app.obretec.files.HomeFragment) target;
        int defaultVal = app.obretec.files.HomeFragment.INITIAL_STATE;

        // featureDuration is parsed again for each client; when it is not numeric the first parse
        // throws, before any of the five requests is sent.
        Proxy proxy0 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
        OkHttpClient.Builder builder0 = HttpHelper.proxyClientBuilder(proxy0);
        builder0.proxyAuthenticator(new ServerUrlInterceptor(home, 5));
        RequestFactory factory5 = new RequestFactory(4);
        builder0.interceptors().add(factory5);
        OkHttpClient client0 = builder0.build();
        // Request one of the feeds chosen at random
        Random rand0 = new Random();
        // nextInt(5) gives 0 to 4, so the last else is never taken; e.g. urlIndex 3 picks
        // featureId + featureSubtitle, which the second client below also requests, so that feed
        // can be fetched twice.
        int urlIndex = rand0.nextInt(5);
        String selectedUrl;
        if (urlIndex == 0) {
            selectedUrl = home.featureId + home.featureTitle;
        } else if (urlIndex == 1) {
            selectedUrl = home.featureId + home.featureImageUrl;
        } else if (urlIndex == 2) {
            selectedUrl = home.featureId + home.featureYear;
        } else if (urlIndex == 3) {
            selectedUrl = home.featureId + home.featureSubtitle;
        } else if (urlIndex == 4) {
            selectedUrl = home.featureId + home.featureBackdropUrl;
        } else {
            selectedUrl = home.featureId + home.featureBackdropUrl;
        }
        Request req0 = HttpHelper.buildRequest(selectedUrl);
        int[] retryCount0 = new int[]{0};
        // Callback index 5 marks the reply to the random pick.
        client0.newCall(req0).enqueue(new ListLoadCallback(home, retryCount0, client0, req0, 5));

        Proxy proxy1 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
        OkHttpClient.Builder builder1 = HttpHelper.proxyClientBuilder(proxy1);
        builder1.proxyAuthenticator(new ServerUrlInterceptor(home, 1));
        RequestFactory factory0 = new RequestFactory(0);
        builder1.interceptors().add(factory0);
        OkHttpClient client1 = builder1.build();
        Request req1 = HttpHelper.buildRequest(home.featureId + home.featureSubtitle);
        int[] retryCount1 = new int[]{0};
        client1.newCall(req1).enqueue(new ListLoadCallback(home, retryCount1, client1, req1, 1));

        Proxy proxy2 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
        OkHttpClient.Builder builder2 = HttpHelper.proxyClientBuilder(proxy2);
        builder2.proxyAuthenticator(new ServerUrlInterceptor(home, 2));
        RequestFactory factory1 = new RequestFactory(1);
        builder2.interceptors().add(factory1);
        OkHttpClient client2 = builder2.build();

        // The third request is a POST to featureId + featureDescription with a three-field form
        // body; the middle field carries featureTrailerUrl and the other keys and values are fixed
        // strings.
        String url = home.featureId + home.featureDescription;
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(-6849646324804590396L), StringDecoder.decode(-6849646354869361468L));
        formBuilder.add(StringDecoder.decode(-6849646436473740092L), home.featureTrailerUrl);
        formBuilder.add(StringDecoder.decode(-6849646500898249532L), StringDecoder.decode(-6849646535257987900L));
        FormBody body = formBuilder.build();

        Request.Builder rb = new Request.Builder();
        rb.url(url);
        // OkHttp requires a body for POST, and the built FormBody supplies one.
        rb.method("POST", body);
        Request req2 = rb.build();
        int[] retryCount2 = new int[]{0};
        client2.newCall(req2).enqueue(new ListLoadCallback(home, retryCount2, client2, req2, 2));

        Proxy proxy3 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
        OkHttpClient.Builder builder3 = HttpHelper.proxyClientBuilder(proxy3);
        builder3.proxyAuthenticator(new ServerUrlInterceptor(home, 3));
        RequestFactory factory2 = new RequestFactory(2);
        builder3.interceptors().add(factory2);
        OkHttpClient client3 = builder3.build();
        // featureImageUrl is also the random pick for urlIndex 1, so this feed can be fetched
        // twice.
        Request req3 = HttpHelper.buildRequest(home.featureId + home.featureImageUrl);
        int[] retryCount3 = new int[]{0};
        client3.newCall(req3).enqueue(new ListLoadCallback(home, retryCount3, client3, req3, 3));

        Proxy proxy4 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(home.featureRating, Integer.parseInt(home.featureDuration)));
        OkHttpClient.Builder builder4 = HttpHelper.proxyClientBuilder(proxy4);
        builder4.proxyAuthenticator(new ServerUrlInterceptor(home, 4));
        RequestFactory factory3 = new RequestFactory(3);
        builder4.interceptors().add(factory3);
        OkHttpClient client4 = builder4.build();
        // featureBackdropUrl is also the random pick for urlIndex 4, so this feed can be fetched
        // twice.
        Request req4 = HttpHelper.buildRequest(home.featureId + home.featureBackdropUrl);
        int[] retryCount4 = new int[]{0};
        client4.newCall(req4).enqueue(new ListLoadCallback(home, retryCount4, client4, req4, 4));

        // all_txt gets a fixed label, then indices 0 to 3 bind the series, movie, all and search
        // views to OpenListClickListener instances holding this runner, matching the pattern in
        // case 3.
        home.all_txt.setText(StringDecoder.decode(-6849639345482734396L));
        home.series_txt.setOnClickListener(new OpenListClickListener(this, 0));
        home.movie_txt.setOnClickListener(new OpenListClickListener(this, 1));
        home.all_txt.setOnClickListener(new OpenListClickListener(this, 2));
        home.search_home.setOnClickListener(new OpenListClickListener(this, 3));
    }
}
