/*
 * Runs one of many small jobs on a target object, chosen by caseId; each case casts target to the
 * type it expects, so a mismatched id and target fail with ClassCastException. Most cases change
 * views after loading: they hide progress views, attach MediaListAdapter lists with horizontal
 * LinearLayoutManagers, or move paging counters on an activity or fragment, and Android requires
 * that work on the main thread. Other cases start work: 8 and 23 send several OkHttp requests for
 * home sections, 24 fills the preview pager and sends one more request, and 0 and 14 copy paths
 * from the application's AppConfig and then schedule the next step. Any id without its own case,
 * negatives included, goes to fetchStreamUrl, which loads a page through an HTTP proxy. Case 5
 * posts a UiTask with id 4 that wraps this task, so case 4 unwraps three levels to reach its
 * activity.
 */
package app.detail;

import android.view.View;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.SeasonPickListener;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_PO.Activity.Server_Activity_PO;
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Info_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;

import app.data.LinkResolver;

import app.search.BackgroundTask;

import app.feed.JsonResponseCallback;
import app.feed.NavigationClickListener;
import app.feed.RetryClickListener;
import app.feed.SearchFragment;

import app.home5.HomeFragment;
import app.home5.HomeFragmentHolder;
import app.home5.SeriesClickListener;
import app.home5.SearchDialogFragment;

import app.adapter.ItemAdapter;
import app.adapter.MediaListAdapter;
import app.adapter.HomePagerAdapter;

import app.parse.ScrapeCallback;

import callback.CallbackHolder;

import app.ads.AppConfig;

import app.obretec.network.ResponseTask;

import app.server.ui3.EndpointInterceptor;

import app.activity.handlers2.InfoLoadTask;
import app.activity.handlers2.ResultHandler;
import app.activity.handlers2.ResultListener;

import app.model.ServerInfo;

import ref.ActivityRef;

import helpers.HttpHelper;

import androidx.viewpager.widget.PagerAdapter;

import strings.StringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import holder.HolderWrapper;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * A single Runnable type stands in for many small jobs, so callers can pass it to runOnUiThread or
 * to anything else that takes a Runnable; the pair of caseId and target decides what a run does.
 */
public final class UiTask implements Runnable {
    /**
     * Selects the switch branch in run(); ids 0 to 28 have their own behaviour, and every other
     * value, negatives included, runs fetchStreamUrl.
     */
    public final int caseId;

    /**
     * The object the chosen branch casts and works on; each case expects a different type, for
     * example a ResponseTask, a ScrapeCallback, a fragment or a listener that holds an activity.
     */
    public final Object target;

    /**
     * Keeps the arguments as given: the object first and the case id second, the reverse of the
     * field order.
     */
    public UiTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Case 27: takes the JsonResponseCallback's owning app.feed.HomeFragment, wraps its dramaItems
     * in a new MediaListAdapter and shows it in animeList. The LinearLayoutManager gets
     * orientation 0, which is horizontal, with reverseLayout false, so the row scrolls sideways. A
     * new adapter is built on each run, so the list shows whatever dramaItems holds at that
     * moment.
     */
    private void setupRecyclerView() {
        JsonResponseCallback jsonResponseCallback = (JsonResponseCallback) this.target;
        app.feed.HomeFragment home = jsonResponseCallback.owner;
        ArrayList arrayList = home.dramaItems;
        Context mContext = home.getContext();
        home.animeAdapter = new MediaListAdapter(mContext, 22, arrayList);
        // The adapter is attached before the layout manager and refreshed with
        // notifyDataSetChanged; setHasFixedSize(true) tells RecyclerView that item changes do not
        // change the list's own size.
        jsonResponseCallback.owner.animeList.setAdapter(jsonResponseCallback.owner.animeAdapter);
        jsonResponseCallback.owner.getContext();
        jsonResponseCallback.owner.animeList.setLayoutManager(new LinearLayoutManager(jsonResponseCallback.owner.getContext(), 0, false));
        jsonResponseCallback.owner.animeAdapter.notifyDataSetChanged();
        jsonResponseCallback.owner.animeList.setHasFixedSize(true);
    }

    /**
     * Default case: builds an OkHttp client that goes through an HTTP proxy with 30-second connect
     * and read timeouts, reduces the link passed in the Intent to its path and query, prefixes the
     * activity's baseUrl, and sends the request asynchronously. The response goes to a
     * ScrapeCallback with id 15, so nothing is returned here and the result reaches
     * Info_Activity_SM through that callback.
     */
    private void fetchStreamUrl() {
        String streamUrl;
        Info_Activity_SM infoActivitySM = (Info_Activity_SM) this.target;
        int i = Info_Activity_SM.defaultValue;
        infoActivitySM.getClass();
        // Integer.parseInt throws NumberFormatException when proxyPort is not a number, and
        // InetSocketAddress throws IllegalArgumentException for a port outside 0 to 65535; either
        // stops the method before any request is made.
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(infoActivitySM.proxyHost, Integer.parseInt(infoActivitySM.proxyPort))));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        // The proxy authenticator and the EndpointInterceptor are both set up with the activity
        // and id 13, and the interceptor is added to the builder's interceptor list before
        // build(), which is the only point where it can still take effect on this client.
        clientBuilder.proxyAuthenticator(new l_2(infoActivitySM, 13));
        EndpointInterceptor endpointInterceptor = new EndpointInterceptor(infoActivitySM, 13);
        clientBuilder.interceptors().add(endpointInterceptor);
        OkHttpClient httpClient = clientBuilder.build();
        // The link comes from the activity's launching Intent under a decoded extra key, so this
        // case only works for an activity started with that extra.
        String intentExtra = infoActivitySM.getIntent().getStringExtra(StringDecoder.decode(-6849888067038845756L));

        // Keep only the path and query of the passed link; an unparsable link is used as it is
        try {
            URL url = new URL(intentExtra);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            // A null path is replaced with a decoded default before the query is appended, so the
            // concatenation below never starts with the text null.
            if (path == null) {
                path = StringDecoder.decode(-6849888144348257084L);
            }
            if (query != null) {
                path = path + StringDecoder.decode(-6849888148643224380L) + query;
            }
            streamUrl = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            streamUrl = intentExtra;
        }
        // HttpHelper.concat joins baseUrl and the path part into the full page URL, which is
        // logged with a decoded tag and then requested.
        String pageUrl = HttpHelper.concat(new StringBuilder(), infoActivitySM.baseUrl, streamUrl);
        Log.d(StringDecoder.decode(-6849888109988518716L), pageUrl);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(pageUrl);
        Request request = requestBuilder.build();
        // A one-element array starting at 0 is handed to the callback with the same client and
        // request, so the callback has a count it can change that belongs only to this request.
        int[] retryCounter = new int[]{0};
        httpClient.newCall(request).enqueue(new ScrapeCallback(infoActivitySM, retryCounter, httpClient, request, 15));
    }

    @Override
    public final void run() {
        // Both fields are copied to locals once, so each case below casts the same target
        // reference.
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            // Case 0: reads AppConfig from MyApplication; when it is null nothing is set and
            // nothing more is scheduled. Otherwise seven Info_Activity_PO fields are filled from
            // the config before the BackgroundTask with id 27 is posted, so that task sees the
            // copied values.
            case 0: {
                Info_Activity_PO infoActivityPO = (Info_Activity_PO) ((ResponseTask) target).target;
                int i = Info_Activity_PO.DEFAULT_VALUE;
                AppConfig dataStore = ((MyApplication) infoActivityPO.getApplication()).dataStore;
                if (dataStore != null) {
                    infoActivityPO.baseUrl = dataStore.appsanime;
                    infoActivityPO.requestToken = dataStore.authPo;
                    infoActivityPO.apiPath = dataStore.pathinfoPo;
                    infoActivityPO.endpointPath = dataStore.pathseasonPo;
                    infoActivityPO.noteText = dataStore.pathepsPo;
                    infoActivityPO.labelText = dataStore.checkImgPo;
                    infoActivityPO.footerText = dataStore.foundPo;
                    Log.d(StringDecoder.decode(-6849819493590997820L), infoActivityPO.baseUrl);
                    // runOnUiThread runs the task at once when called on the main thread and
                    // otherwise posts it to the main thread's queue.
                    infoActivityPO.runOnUiThread(new BackgroundTask(infoActivityPO, 27));
                    return;
                }
                return;
            }
            // Case 1: hides both progress views of the List_Activity_PO that the ScrapeCallback
            // targets, with no change to its list.
            case 1: {
                ScrapeCallback scrapeCallback = (ScrapeCallback) target;
                ((List_Activity_PO) scrapeCallback.target).progressAnimation.setVisibility(View.GONE);
                ((List_Activity_PO) scrapeCallback.target).progressBar.setVisibility(View.GONE);
                return;
            }
            // Case 2: paging update for SearchActivity_PO. When pageIndex is 1, the results either
            // get a new adapter on the grid or, if empty, the R.string.fav message is shown. Any
            // other pageIndex runs the later-page branch. pageIndex is incremented on every path,
            // so a run with pageIndex 1 leaves it at 2 and later runs take the second branch.
            case 2: {
                ScrapeCallback jsonResponseCallback = (ScrapeCallback) target;
                ((SearchActivity_PO) jsonResponseCallback.target).animationView.setVisibility(View.GONE);
                ((SearchActivity_PO) jsonResponseCallback.target).progressBar.setVisibility(View.GONE);
                SearchActivity_PO searchActivity_PO = (SearchActivity_PO) jsonResponseCallback.target;
                // The first-page check compares pageIndex to 1, while case 15 compares its own
                // pageIndex to 0.
                if (searchActivity_PO.pageIndex == 1) {
                    if (!searchActivity_PO.results.isEmpty()) {
                        SearchActivity_PO searchActivity_PO2 = (SearchActivity_PO) jsonResponseCallback.target;
                        ArrayList results = searchActivity_PO2.results;
                        Context mContext = searchActivity_PO2;
                        // The adapter is created only when results has items, and the grid layout
                        // manager is set before the adapter is attached.
                        searchActivity_PO2.adapter = new MediaListAdapter(mContext, 19, results);
                        ((SearchActivity_PO) jsonResponseCallback.target).animationView.setVisibility(View.GONE);
                        ((SearchActivity_PO) jsonResponseCallback.target).messageText.setVisibility(View.GONE);
                        SearchActivity_PO searchActivity_PO3 = (SearchActivity_PO) jsonResponseCallback.target;
                        searchActivity_PO3.recyclerView.setLayoutManager(searchActivity_PO3.gridLayoutManager);
                        SearchActivity_PO searchActivity_PO4 = (SearchActivity_PO) jsonResponseCallback.target;
                        RecyclerView recyclerView = searchActivity_PO4.recyclerView;
                        recyclerView.setAdapter(searchActivity_PO4.adapter);
                    } else {
                        // An empty first page shows the message text and hides the animation, with
                        // no adapter created; a later run of the second branch that reaches
                        // addItems needs an adapter created by an earlier run.
                        SearchActivity_PO searchActivity_PO2 = (SearchActivity_PO) jsonResponseCallback.target;
                        searchActivity_PO2.messageText.setText(searchActivity_PO2.getResources().getString(R.string.fav));
                        ((SearchActivity_PO) jsonResponseCallback.target).messageText.setVisibility(View.VISIBLE);
                        ((SearchActivity_PO) jsonResponseCallback.target).animationView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages add items only when currentPage is not 1, and loading is set
                    // once currentPage reaches timeoutMs: with timeoutMs 5, currentPage 5 sets it
                    // and 4 does not. hasMore is set to false on every run of this branch.
                    if (searchActivity_PO.currentPage != 1) {
                        SearchActivity_PO searchActivity_PO5 = (SearchActivity_PO) jsonResponseCallback.target;
                        searchActivity_PO5.adapter.addItems(searchActivity_PO5.items);
                    }
                    SearchActivity_PO searchActivity_PO6 = (SearchActivity_PO) jsonResponseCallback.target;
                    if (searchActivity_PO6.currentPage >= searchActivity_PO6.timeoutMs) {
                        searchActivity_PO6.loading = true;
                    }
                    searchActivity_PO6.hasMore = false;
                }
                ((SearchActivity_PO) jsonResponseCallback.target).pageIndex++;
                return;
            }
            // Case 3: hides the animation view of the activity held by an ActivityWrapper.
            case 3: {
                ActivityWrapper activityWrapper = (ActivityWrapper) target;
                activityWrapper.activity.animationView.setVisibility(View.GONE);
                return;
            }
            // Case 4: reached through the UiTask that case 5 posts. Its target is that case 5
            // UiTask, whose target is the ResponseTask, whose target is an ActivityRef; the three
            // casts reach the Server_Activity_PO, which Server_Activity_PO.reloadOnUiThread then
            // reloads.
            case 4:
                Server_Activity_PO.reloadOnUiThread((Server_Activity_PO) ((ActivityRef) ((ResponseTask) ((UiTask) target).target).target).activity);
                return;
            // Case 5: adds one ServerInfo built from the ResponseTask payload, which must be a
            // String, together with the activity's title, subtitle and category and several
            // decoded constants. It then posts case 4 to reload the list.
            case 5: {
                ResponseTask responseTask = (ResponseTask) target;
                Server_Activity_PO poActivity = (Server_Activity_PO) ((ActivityRef) responseTask.target).activity;
                ((Server_Activity_PO) poActivity).items.add(new ServerInfo((String) responseTask.payload, StringDecoder.decode(-6849822229485165372L), poActivity.title, ((Server_Activity_PO) poActivity).subtitle, ((Server_Activity_PO) poActivity).category, StringDecoder.decode(-6849822276729805628L), StringDecoder.decode(-6849822281024772924L), StringDecoder.decode(-6849822285319740220L), StringDecoder.decode(-6849822289614707516L)));
                ((Server_Activity_PO) poActivity).runOnUiThread(new UiTask(this, 4));
                return;
            }
            // Case 6: hides the loading animation of the Server_Activity_PO held by a
            // HolderWrapper.
            case 6: {
                Server_Activity_PO poActivity = (Server_Activity_PO) ((HolderWrapper) target).activity;
                ((Server_Activity_PO) poActivity).loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 7: same steps as setupRecyclerView, but for app.home5.HomeFragment: dramaItems
            // go into dramaAdapter and dramaList, using 20 as MediaListAdapter's second argument
            // and not 22.
            case 7: {
                HomeFragmentHolder fragmentHolder = (HomeFragmentHolder) target;
                HomeFragment fragment = fragmentHolder.fragment;
                ArrayList items = fragment.dramaItems;
                Context mContext1 = fragment.getContext();
                fragment.dramaAdapter = new MediaListAdapter(mContext1, 20, items);
                fragmentHolder.fragment.dramaList.setAdapter(fragmentHolder.fragment.dramaAdapter);
                fragmentHolder.fragment.getContext();
                fragmentHolder.fragment.dramaList.setLayoutManager(new LinearLayoutManager(fragmentHolder.fragment.getContext(), 0, false));
                fragmentHolder.fragment.dramaAdapter.notifyDataSetChanged();
                fragmentHolder.fragment.dramaList.setHasFixedSize(true);
                return;
            }
            // Case 8: starts four requests for the app.home5 home screen, each on its own new
            // OkHttpClient, then sets six label texts and four click listeners. The requests are
            // asynchronous, so the labels and listeners are set before any response comes back.
            case 8: {
                HomeFragment fragment = (HomeFragment) target;
                int i = HomeFragment.INITIAL_STATE;
                fragment.getClass();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(30L, timeUnit);
                // HttpHelper.buildClient receives the builder and the 30-second values and returns
                // the finished client; the connect timeout is already set on the builder before
                // the call.
                OkHttpClient okHttpClient = HttpHelper.buildClient(clientBuilder, 30L, timeUnit, clientBuilder);
                // Request one of the category paths at random
                int nextInt = new Random().nextInt(4);
                String url;
                switch (nextInt) {
                    case 0:
                        url = fragment.baseUrl + fragment.firstCategoryPath;
                        break;
                    case 1:
                        url = fragment.baseUrl + fragment.secondCategoryPath;
                        break;
                    case 2:
                        url = fragment.baseUrl + fragment.thirdCategoryPath;
                        break;
                    case 3:
                        url = fragment.baseUrl + fragment.fourthCategoryPath;
                        break;
                    // The default branch repeats case 3's URL; with a bound of 4 it is not
                    // reached.
                    default:
                        url = fragment.baseUrl + fragment.fourthCategoryPath;
                        break;
                }
                Request request1 = HttpHelper.buildRequest(url);
                int[] retryCounter = new int[]{0};
                // The random-path request is handled by a HomeFragmentHolder with mode 1; the
                // three fixed-path requests below use modes 3, 4 and 0.
                okHttpClient.newCall(request1).enqueue(new HomeFragmentHolder(fragment, retryCounter, okHttpClient, request1, 1));
                OkHttpClient.Builder clientBuilder1 = new OkHttpClient.Builder();
                clientBuilder1.connectTimeout(30L, timeUnit);
                OkHttpClient okHttpClient2 = HttpHelper.buildClient(clientBuilder1, 30L, timeUnit, clientBuilder1);
                // The second, third and fourth paths are always requested, so the randomly chosen
                // path is requested twice in one run, once under mode 1 and once under its fixed
                // mode.
                Request request2 = HttpHelper.buildRequest(fragment.baseUrl + fragment.secondCategoryPath);
                // Each request gets its own counter array starting at 0, so one request's count
                // never affects another's.
                int[] retryCounter1 = new int[]{0};
                okHttpClient2.newCall(request2).enqueue(new HomeFragmentHolder(fragment, retryCounter1, okHttpClient2, request2, 3));
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                clientBuilder2.connectTimeout(30L, timeUnit);
                OkHttpClient okHttpClient3 = HttpHelper.buildClient(clientBuilder2, 30L, timeUnit, clientBuilder2);
                Request request3 = HttpHelper.buildRequest(fragment.baseUrl + fragment.thirdCategoryPath);
                int[] retryCounter2 = new int[]{0};
                okHttpClient3.newCall(request3).enqueue(new HomeFragmentHolder(fragment, retryCounter2, okHttpClient3, request3, 4));
                OkHttpClient.Builder clientBuilder3 = new OkHttpClient.Builder();
                clientBuilder3.connectTimeout(30L, timeUnit);
                OkHttpClient okHttpClient4 = HttpHelper.buildClient(clientBuilder3, 30L, timeUnit, clientBuilder3);
                Request request4 = HttpHelper.buildRequest(fragment.baseUrl + fragment.fourthCategoryPath);
                int[] retryCounter3 = new int[]{0};
                okHttpClient4.newCall(request4).enqueue(new HomeFragmentHolder(fragment, retryCounter3, okHttpClient4, request4, 0));
                // All six texts come from decoded constants and do not depend on the requests
                // above.
                fragment.movieLabelText.setText(StringDecoder.decode(-6849826923884419900L));
                fragment.seriesLabelText.setText(StringDecoder.decode(-6849826962539125564L));
                fragment.movieTitleText.setText(StringDecoder.decode(-6849826988308929340L));
                fragment.seriesTitleText.setText(StringDecoder.decode(-6849827082798209852L));
                fragment.animeTitleText.setText(StringDecoder.decode(-6849827142927751996L));
                fragment.variousTitleText.setText(StringDecoder.decode(-6849827237417032508L));
                // Each SeriesClickListener gets this task and an index from 0 to 3, one per view;
                // the listener decides the action from the index.
                fragment.movieLabelText.setOnClickListener(new SeriesClickListener(this, 0));
                fragment.allLabelText.setOnClickListener(new SeriesClickListener(this, 1));
                fragment.seriesLabelText.setOnClickListener(new SeriesClickListener(this, 2));
                fragment.searchIcon.setOnClickListener(new SeriesClickListener(this, 3));
                return;
            }
            // Case 9: same steps as case 7, but animeItems go into animeAdapter and animeList.
            case 9: {
                HomeFragmentHolder fragmentHolder = (HomeFragmentHolder) target;
                HomeFragment fragment = fragmentHolder.fragment;
                ArrayList items = fragment.animeItems;
                Context mContext2 = fragment.getContext();
                fragment.animeAdapter = new MediaListAdapter(mContext2, 20, items);
                fragmentHolder.fragment.animeList.setAdapter(fragmentHolder.fragment.animeAdapter);
                fragmentHolder.fragment.getContext();
                fragmentHolder.fragment.animeList.setLayoutManager(new LinearLayoutManager(fragmentHolder.fragment.getContext(), 0, false));
                fragmentHolder.fragment.animeAdapter.notifyDataSetChanged();
                fragmentHolder.fragment.animeList.setHasFixedSize(true);
                return;
            }
            // Case 10: passes the dialog fragment to SearchDialogFragment.fetchSearchResults,
            // which does all the work.
            case 10: {
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) target;
                SearchDialogFragment.fetchSearchResults(searchDialogFragment);
                return;
            }
            // Case 11: shows the empty text only when listEps has no items, hides the loading
            // view, and shows the episodes. The adapter is created only on the first run; later
            // runs only call notifyDataSetChanged, so new items must be added to the same listEps
            // list the adapter was built with.
            case 11: {
                Episeod_Activity_RO episeod_Activity_RO = (Episeod_Activity_RO) target;
                if (!episeod_Activity_RO.listEps.isEmpty()) {
                    episeod_Activity_RO.emptyText.setVisibility(View.GONE);
                } else {
                    episeod_Activity_RO.emptyText.setVisibility(View.VISIBLE);
                }
                episeod_Activity_RO.loadingAnimation.setVisibility(View.GONE);
                RecyclerView.Adapter adapter = episeod_Activity_RO.adapter1;
                if (adapter == null) {
                    ArrayList episodes = episeod_Activity_RO.listEps;
                    episeod_Activity_RO.adapter1 = new ItemAdapter(episeod_Activity_RO, episodes, 10);
                    // On the first run the layout manager is set before the adapter is attached,
                    // as RecyclerView needs one to lay out items.
                    episeod_Activity_RO.epsRecyclerView.setLayoutManager(episeod_Activity_RO.layoutManager);
                    episeod_Activity_RO.epsRecyclerView.setAdapter(episeod_Activity_RO.adapter1);
                    episeod_Activity_RO.epsRecyclerView.setHasFixedSize(true);
                } else {
                    adapter.notifyDataSetChanged();
                }
                episeod_Activity_RO.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 12: follows the wrapper's field to a CallbackHolder, takes its ScrapeCallback,
            // and shows the empty text of the Episeod_Activity_RO that callback targets.
            case 12: {
                SeasonPickListener wrapper = (SeasonPickListener) target;
                ScrapeCallback scrapeCallback = (ScrapeCallback) ((CallbackHolder) wrapper.c).callback;
                ((Episeod_Activity_RO) (scrapeCallback.target)).emptyText.setVisibility(View.VISIBLE);
                return;
            }
            // Case 13: the same result as case 12, but the target is the ScrapeCallback itself,
            // with no wrapper.
            case 13: {
                ScrapeCallback scrapeCallback2 = (ScrapeCallback) target;
                ((Episeod_Activity_RO) (scrapeCallback2.target)).emptyText.setVisibility(View.VISIBLE);
                return;
            }
            // Case 14: like case 0 but for Info_Activity_RO: if AppConfig is present, it copies
            // baseUrl and the two path fields, logs baseUrl, and posts InfoLoadTask with id 0;
            // with no config nothing happens.
            case 14: {
                Info_Activity_RO infoActivityRO = (Info_Activity_RO) ((ResponseTask) target).target;
                int i2 = Info_Activity_RO.zeroConstant;
                AppConfig dataStore = ((MyApplication) infoActivityRO.getApplication()).dataStore;
                if (dataStore != null) {
                    infoActivityRO.baseUrl = dataStore.dramaworld;
                    infoActivityRO.pathPrefix = dataStore.pathepisodeRo;
                    infoActivityRO.pathSuffix = dataStore.pathcodeRo;
                    Log.d(StringDecoder.decode(-6849835466574371644L), infoActivityRO.baseUrl);
                    infoActivityRO.runOnUiThread(new InfoLoadTask(infoActivityRO, 0));
                    return;
                }
                return;
            }
            // Case 15: paging update for List_Activity_RO. It hides both progress views, then
            // either builds the adapter (pageIndex 0) or adds the newest items, and always
            // increments pageIndex. The first run therefore moves pageIndex from 0 to 1, and every
            // later run takes the add branch.
            case 15: {
                ScrapeCallback jsonResponseCallback2 = (ScrapeCallback) target;
                ((List_Activity_RO) jsonResponseCallback2.target).progressAnimation.setVisibility(View.GONE);
                ((List_Activity_RO) jsonResponseCallback2.target).progressBar.setVisibility(View.GONE);
                List_Activity_RO listActivity = (List_Activity_RO) jsonResponseCallback2.target;
                if (listActivity.pageIndex == 0) {
                    // The adapter wraps mList; for the first page the layout manager is set before
                    // the adapter is attached.
                    listActivity.adapter = new MediaListAdapter(listActivity, 21, listActivity.mList);
                    ((List_Activity_RO) jsonResponseCallback2.target).recyclerView1.setLayoutManager(((List_Activity_RO) jsonResponseCallback2.target).layoutManager);
                    listActivity.recyclerView1.setAdapter(listActivity.adapter);
                } else {
                    // Items are added only when page is not 1; with page 1, a run through this
                    // branch changes only the flags below.
                    if (listActivity.page != 1) {
                        listActivity.adapter.addItems(listActivity.newItems);
                    }
                    List_Activity_RO listActivity2 = (List_Activity_RO) jsonResponseCallback2.target;
                    // error is set once page reaches timeoutMs, e.g. 5 against 5.
                    // isLoading is cleared after every later page.
                    if (listActivity2.page >= listActivity2.timeoutMs) {
                        listActivity2.error = true;
                    }
                    listActivity2.isLoading = false;
                }
                ((List_Activity_RO) jsonResponseCallback2.target).pageIndex++;
                return;
            }
            // Case 16: hides the loading animation of the Server_Activity_RO held as the
            // LinkResolver's owner.
            case 16: {
                Server_Activity_RO serverActivityRO = (Server_Activity_RO) ((LinkResolver) target).owner;
                ((Server_Activity_RO) serverActivityRO).loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 17: only writes a debug log line with a decoded tag and message; no view or
            // field changes.
            case 17: {
                String tag = StringDecoder.decode(-6849848261281946428L);
                Log.d(tag, StringDecoder.decode(-6849848312821553980L));
                return;
            }
            // Case 18: hides the loading animation of the activity held by a ResultHandler.
            case 18: {
                ResultHandler resultHandler = (ResultHandler) target;
                resultHandler.activity.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 19: hides the loading animation of the activity held by a ResultListener.
            case 19: {
                ResultListener resultListener = (ResultListener) target;
                resultListener.activity.loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 20: the l_2 target's field is cast to Server_Activity_RO, whose loading
            // animation is then hidden.
            case 20: {
                l_2 listener = (l_2) target;
                Server_Activity_RO serverActivity = (Server_Activity_RO) listener.c;
                ((Server_Activity_RO) serverActivity).loadingAnimation.setVisibility(View.GONE);
                return;
            }
            // Case 21: for app.feed.HomeFragment, trendingItems go into dramaAdapter and dramaList
            // as a horizontal list, with 22 as the adapter's second argument.
            case 21: {
                JsonResponseCallback jsonResponseCallback3 = (JsonResponseCallback) target;
                app.feed.HomeFragment homeFragment = jsonResponseCallback3.owner;
                ArrayList items3 = homeFragment.trendingItems;
                Context mContext3 = homeFragment.getContext();
                homeFragment.dramaAdapter = new MediaListAdapter(mContext3, 22, items3);
                jsonResponseCallback3.owner.dramaList.setAdapter(jsonResponseCallback3.owner.dramaAdapter);
                jsonResponseCallback3.owner.getContext();
                jsonResponseCallback3.owner.dramaList.setLayoutManager(new LinearLayoutManager(jsonResponseCallback3.owner.getContext(), 0, false));
                jsonResponseCallback3.owner.dramaAdapter.notifyDataSetChanged();
                jsonResponseCallback3.owner.dramaList.setHasFixedSize(true);
                return;
            }
            // Case 22: latestItems go into trendingAdapter and trendingList, with the same layout
            // and refresh steps as case 21.
            case 22: {
                JsonResponseCallback jsonResponseCallback4 = (JsonResponseCallback) target;
                app.feed.HomeFragment homeFragment = jsonResponseCallback4.owner;
                ArrayList items4 = homeFragment.latestItems;
                Context mContext4 = homeFragment.getContext();
                homeFragment.trendingAdapter = new MediaListAdapter(mContext4, 22, items4);
                jsonResponseCallback4.owner.trendingList.setAdapter(jsonResponseCallback4.owner.trendingAdapter);
                jsonResponseCallback4.owner.getContext();
                jsonResponseCallback4.owner.trendingList.setLayoutManager(new LinearLayoutManager(jsonResponseCallback4.owner.getContext(), 0, false));
                jsonResponseCallback4.owner.trendingAdapter.notifyDataSetChanged();
                jsonResponseCallback4.owner.trendingList.setHasFixedSize(true);
                return;
            }
            // Case 23: starts five requests for the app.feed home screen, each on its own client,
            // then sets two texts and four NavigationClickListeners. Every client has 30-second
            // connect and read timeouts and does not follow redirects, so a 3xx response goes to
            // the JsonResponseCallback as it is.
            case 23: {
                app.feed.HomeFragment homeFragment2 = (app.feed.HomeFragment) target;
                int i4 = app.feed.HomeFragment.INITIAL_STATE;
                homeFragment2.getClass();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(30L, timeUnit);
                clientBuilder.readTimeout(30L, timeUnit);
                clientBuilder.followRedirects(false);
                clientBuilder.followSslRedirects(false);
                OkHttpClient mediaRawListLoader = clientBuilder.build();
                // Request one of the category paths at random
                int nextInt2 = new Random().nextInt(5);
                String homeRequestUrl;
                switch (nextInt2) {
                    case 0: {
                        StringBuilder urlBuilder = new StringBuilder();
                        // Each URL is sortBy, then the category and a decoded piece added by
                        // HttpHelper.appendDecoded, then year; only the category and the decoded
                        // constant change between branches.
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.movieCategory, -6849881963890318140L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                    case 1: {
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.moreCategory, -6849881972480252732L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                    case 2: {
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.allCategory, -6849881981070187324L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                    case 3: {
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.seriesCategory, -6849881989660121916L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                    case 4: {
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.extraCategory, -6849881998250056508L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                    default: {
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(homeFragment2.sortBy);
                        HttpHelper.appendDecoded(urlBuilder, homeFragment2.extraCategory, -6849882006839991100L);
                        homeRequestUrl = urlBuilder.append(homeFragment2.year).toString();
                        break;
                    }
                }
                Request mediaRawListLoaderBuilder = HttpHelper.buildRequest(homeRequestUrl);
                int[] retryCounter = new int[]{0};
                // The random-category request goes to a JsonResponseCallback with mode 2; the
                // fixed requests below use modes 4, 5, 0 and 1 for the series, all, more and extra
                // categories.
                mediaRawListLoader.newCall(mediaRawListLoaderBuilder).enqueue(new JsonResponseCallback(homeFragment2, retryCounter, mediaRawListLoader, mediaRawListLoaderBuilder, 2));
                OkHttpClient.Builder mediaDetailsLoader = new OkHttpClient.Builder();
                mediaDetailsLoader.connectTimeout(30L, timeUnit);
                mediaDetailsLoader.readTimeout(30L, timeUnit);
                mediaDetailsLoader.followRedirects(false);
                mediaDetailsLoader.followSslRedirects(false);
                OkHttpClient mediaDetailsLoaderBuilder = mediaDetailsLoader.build();
                // The four fixed requests use the same URL form as the random one, so the category
                // chosen above is requested twice in one run, under two different modes.
                StringBuilder builder = new StringBuilder();
                builder.append(homeFragment2.sortBy);
                HttpHelper.appendDecoded(builder, homeFragment2.seriesCategory, -6849882024019860284L);
                Request mediaInfoPageLoader = HttpHelper.buildRequest(builder.append(homeFragment2.year).toString());
                // Each request has its own counter array starting at 0, passed with its own client
                // and request, so the five callbacks never share a count.
                int[] mediaInfoLoaderBuilder = new int[]{0};
                mediaDetailsLoaderBuilder.newCall(mediaInfoPageLoader).enqueue(new JsonResponseCallback(homeFragment2, mediaInfoLoaderBuilder, mediaDetailsLoaderBuilder, mediaInfoPageLoader, 4));
                OkHttpClient.Builder episodePageUrlBuilder = new OkHttpClient.Builder();
                episodePageUrlBuilder.connectTimeout(30L, timeUnit);
                episodePageUrlBuilder.readTimeout(30L, timeUnit);
                episodePageUrlBuilder.followRedirects(false);
                episodePageUrlBuilder.followSslRedirects(false);
                OkHttpClient episodePageUrl = episodePageUrlBuilder.build();
                StringBuilder builder2 = new StringBuilder();
                builder2.append(homeFragment2.sortBy);
                HttpHelper.appendDecoded(builder2, homeFragment2.allCategory, -6849882032609794876L);
                Request episodePage = HttpHelper.buildRequest(builder2.append(homeFragment2.year).toString());
                int[] episodePageBuilder = new int[]{0};
                episodePageUrl.newCall(episodePage).enqueue(new JsonResponseCallback(homeFragment2, episodePageBuilder, episodePageUrl, episodePage, 5));
                OkHttpClient.Builder moviePageUrlBuilder = new OkHttpClient.Builder();
                moviePageUrlBuilder.connectTimeout(30L, timeUnit);
                moviePageUrlBuilder.readTimeout(30L, timeUnit);
                moviePageUrlBuilder.followRedirects(false);
                moviePageUrlBuilder.followSslRedirects(false);
                OkHttpClient moviePageUrl = moviePageUrlBuilder.build();
                StringBuilder builder4 = new StringBuilder();
                builder4.append(homeFragment2.sortBy);
                HttpHelper.appendDecoded(builder4, homeFragment2.moreCategory, -6849882041199729468L);
                Request moviePageUrlLoader = HttpHelper.buildRequest(builder4.append(homeFragment2.year).toString());
                int[] moviePageUrlBuilder1 = new int[]{0};
                moviePageUrl.newCall(moviePageUrlLoader).enqueue(new JsonResponseCallback(homeFragment2, moviePageUrlBuilder1, moviePageUrl, moviePageUrlLoader, 0));
                OkHttpClient.Builder seriesClientBuilder = new OkHttpClient.Builder();
                seriesClientBuilder.connectTimeout(30L, timeUnit);
                seriesClientBuilder.readTimeout(30L, timeUnit);
                seriesClientBuilder.followRedirects(false);
                seriesClientBuilder.followSslRedirects(false);
                OkHttpClient series = seriesClientBuilder.build();
                StringBuilder builder6 = new StringBuilder();
                builder6.append(homeFragment2.sortBy);
                HttpHelper.appendDecoded(builder6, homeFragment2.extraCategory, -6849882049789664060L);
                Request moviePageUrl1 = HttpHelper.buildRequest(builder6.append(homeFragment2.year).toString());
                int[] moviePageUrl1Loader = new int[]{0};
                series.newCall(moviePageUrl1).enqueue(new JsonResponseCallback(homeFragment2, moviePageUrl1Loader, series, moviePageUrl1, 1));
                // These texts are set straight away; since all five requests run in the
                // background, they are set before any response arrives.
                homeFragment2.allText.setText(StringDecoder.decode(-6849878970298112828L));
                homeFragment2.sectionTitle5.setText(StringDecoder.decode(-6849879004657851196L));
                // Each NavigationClickListener gets this task and an index 0 to 3 for the movie,
                // series and all texts and the search icon; the listener acts on that index.
                homeFragment2.movieText.setOnClickListener(new NavigationClickListener(this, 0));
                homeFragment2.seriesText.setOnClickListener(new NavigationClickListener(this, 1));
                homeFragment2.allText.setOnClickListener(new NavigationClickListener(this, 2));
                homeFragment2.searchIcon.setOnClickListener(new NavigationClickListener(this, 3));
                return;
            }
            // Case 24: fills the preview pager from movieItems and then sends one more request for
            // the movie category, handled by a JsonResponseCallback with mode 3.
            case 24: {
                JsonResponseCallback jsonResponseCallback5 = (JsonResponseCallback) target;
                // Work is done only while the fragment still has an activity; once it is detached,
                // neither the pager update nor the follow-up request happens.
                if (jsonResponseCallback5.owner.getActivity() != null) {
                    app.feed.HomeFragment homeFragment3 = jsonResponseCallback5.owner;
                    Context mContext5 = homeFragment3.getContext();
                    ArrayList carouselItems = homeFragment3.movieItems;
                    // A new HomePagerAdapter with 10 as its second argument is set on previewPager
                    // and then refreshed with notifyDataSetChanged.
                    PagerAdapter carouselPagerAdapter1 = new HomePagerAdapter(mContext5, 10, carouselItems);
                    homeFragment3.previewPager.setAdapter(carouselPagerAdapter1);
                    carouselPagerAdapter1.notifyDataSetChanged();
                    homeFragment3.getClass();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit1 = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(30L, timeUnit1);
                    clientBuilder.readTimeout(30L, timeUnit1);
                    clientBuilder.followRedirects(false);
                    clientBuilder.followSslRedirects(false);
                    OkHttpClient okHttpClient5 = clientBuilder.build();
                    StringBuilder requestUrl = new StringBuilder();
                    requestUrl.append(homeFragment3.sortBy);
                    HttpHelper.appendDecoded(requestUrl, homeFragment3.movieCategory, -6849882015429925692L);
                    Request httpClientRequest = HttpHelper.buildRequest(requestUrl.append(homeFragment3.year).toString());
                    int[] maxRetryCount = new int[]{0};
                    // The follow-up request uses the same client settings as case 23 (30-second
                    // timeouts, no redirects) and a fresh counter starting at 0.
                    okHttpClient5.newCall(httpClientRequest).enqueue(new JsonResponseCallback(homeFragment3, maxRetryCount, okHttpClient5, httpClientRequest, 3));
                }
                return;
            }
            // Case 25: seriesItems go into movieAdapter and movieList, and then whether
            // seriesItems is empty decides which screen state is shown: content or the no-internet
            // layout.
            case 25: {
                JsonResponseCallback jsonResponseCallback6 = (JsonResponseCallback) target;
                app.feed.HomeFragment homeFragment4 = jsonResponseCallback6.owner;
                ArrayList items6 = homeFragment4.seriesItems;
                Context mContext6 = homeFragment4.getContext();
                homeFragment4.movieAdapter = new MediaListAdapter(mContext6, 22, items6);
                jsonResponseCallback6.owner.movieList.setAdapter(jsonResponseCallback6.owner.movieAdapter);
                jsonResponseCallback6.owner.getContext();
                jsonResponseCallback6.owner.movieList.setLayoutManager(new LinearLayoutManager(jsonResponseCallback6.owner.getContext(), 0, false));
                jsonResponseCallback6.owner.movieAdapter.notifyDataSetChanged();
                jsonResponseCallback6.owner.movieList.setHasFixedSize(true);
                // When there are items, every row, section title, divider and the pager and
                // noContentView are shown, and the loading view, no-internet layout, its text and
                // the error image are hidden.
                if (!(jsonResponseCallback6.owner.seriesItems.isEmpty())) {
                    jsonResponseCallback6.owner.previewPager.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.movieList.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.seriesList.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.animeList.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.dramaList.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.trendingList.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.noInternetLayout.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.loadingAnimation.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle2.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.firstDivider.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.sectionTitle3.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.secondDivider.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.thirdDivider.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.sectionTitle4.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.fourthDivider.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.sectionTitle5.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.fifthDivider.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.sectionTitle6.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.noContentView.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.noInternetText.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.errorImage.setVisibility(View.GONE);
                } else {
                    // Empty: the rows, titles and loading view are hidden, and the no-internet
                    // layout, its text, the error image and a working retry are shown.
                    jsonResponseCallback6.owner.previewPager.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.movieList.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.seriesList.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.animeList.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.dramaList.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.trendingList.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.noInternetLayout.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.loadingAnimation.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle2.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.firstDivider.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle3.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.secondDivider.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.thirdDivider.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle4.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.fourthDivider.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle5.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.fifthDivider.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.sectionTitle6.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.noContentView.setVisibility(View.GONE);
                    jsonResponseCallback6.owner.noInternetText.setVisibility(View.VISIBLE);
                    jsonResponseCallback6.owner.errorImage.setVisibility(View.VISIBLE);
                    // The RetryClickListener gets the fragment and index 1; a new listener is set
                    // on each empty result, replacing the previous one.
                    jsonResponseCallback6.owner.retryButton.setOnClickListener(new RetryClickListener(jsonResponseCallback6.owner, 1));
                }
                return;
            }
            // Case 26: animeItems go into seriesAdapter and seriesList, with the same horizontal
            // layout and refresh steps as the other app.feed row cases.
            case 26: {
                JsonResponseCallback jsonResponseCallback7 = (JsonResponseCallback) target;
                app.feed.HomeFragment homeFragment5 = jsonResponseCallback7.owner;
                ArrayList items7 = homeFragment5.animeItems;
                Context mContext7 = homeFragment5.getContext();
                homeFragment5.seriesAdapter = new MediaListAdapter(mContext7, 22, items7);
                jsonResponseCallback7.owner.seriesList.setAdapter(jsonResponseCallback7.owner.seriesAdapter);
                jsonResponseCallback7.owner.getContext();
                jsonResponseCallback7.owner.seriesList.setLayoutManager(new LinearLayoutManager(jsonResponseCallback7.owner.getContext(), 0, false));
                jsonResponseCallback7.owner.seriesAdapter.notifyDataSetChanged();
                jsonResponseCallback7.owner.seriesList.setHasFixedSize(true);
                return;
            }
            // Case 27 uses the helper method, which fills animeList from dramaItems.
            case 27:
                setupRecyclerView();
                return;
            // Case 28: passes the fragment to SearchFragment.loadSearchResults, which does all the
            // work.
            case 28: {
                SearchFragment searchFragment = (SearchFragment) target;
                SearchFragment.loadSearchResults(searchFragment);
                return;
            }
            // Any id without its own case, for example 29 or -1, runs fetchStreamUrl, so that
            // method's target must be an Info_Activity_SM.
            default:
                fetchStreamUrl();
                return;
        }
    }
}
