/*
 * Runs one of many small UI or network jobs chosen by an integer kind, acting on a target object
 * whose type depends on that kind. run() switches on kind and casts target to the screen or
 * callback that case expects. It then rebinds adapters and layout managers, toggles view
 * visibility, copies settings from the application's AppConfig, or starts OkHttp requests whose
 * responses return through ListCallback, FeedCallback or ScrapeCallback carrying the same screen.
 * State passes only through public fields on those screens. View work needs the main thread, so
 * the config-loading cases post follow-up tasks with runOnUiThread.
 */
package app.actions;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.app.cimacloud.Server_SM.Activity.Info_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.Info_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_SV.Activity.Info_Activity_SV;

import app.activity.handlers.ActionRunnable;
import app.activity.handlers.HttpCallback;
import app.activity.handlers.InfoUpdateRunnable;
import app.activity.handlers.ServerResponseHandler;
import app.activity.handlers.ServerResultCallback;

import app.activity.handlers2.ResultDispatcher;

import app.adapter.HomePagerAdapter;
import app.adapter.ItemAdapter;
import app.adapter.MediaListAdapter;

import app.ads.AppConfig;

import app.browse.CategoryClickListener;
import app.browse.FeedCallback;
import app.browse.HomeFragment;
import app.browse.SearchDialogFragment;

import app.obretec.scrape.InfoClickListener;

import app.detail.UiTask;

import app.parse.ScrapeCallback;

import strings.StringDecoder;

import app.sync.HeaderInterceptor;
import app.sync.ListCallback;
import app.sync.NavigationClickListener;
import app.sync.ProfileFragment;
import app.sync.RequestInterceptor;

import helpers.HttpHelper;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds only its two final fields, so the branch taken is fixed when the task is constructed. The
 * click listeners created in kinds 7 and 20 keep a reference to the instance that created them.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 each have their own case; any other value,
     * negative or larger, falls to the default branch, which expects an ActionRunnable target.
     */
    public final int kind;
    /**
     * Its real type is fixed by kind. It is a ResultDispatcher for 0 and 10, a ScrapeCallback for
     * 1, 2, 9, 11, 12 and 26, a ListCallback for 3 to 6, and a FeedCallback for 18, 19 and 21 to
     * 24. It is the screen itself for 7, 8, 20, 25, 27 and 28. A mismatch throws
     * ClassCastException at the first cast in run().
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. Neither is
     * checked here, so a wrong pairing only fails when run() casts.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        Object o = target;
        switch (i) {
            case 0: {
                // The ResultDispatcher's payload must be the Info_Activity_SM; the rest of the
                // case reads the shared AppConfig held in MyApplication.dataStore.
                Info_Activity_SM infoSm = (Info_Activity_SM) ((ResultDispatcher) o).payload;
                AppConfig config = ((MyApplication) infoSm.getApplication()).dataStore;
                // While dataStore is still null nothing is assigned and UiTask 29 is not posted,
                // so the activity keeps whatever base URL and proxy fields it had.
                if (config != null) {
                    // The base URL and the four proxy settings (host, port as a string, user,
                    // password) are copied before the UI task is posted, so that task sees them
                    // filled.
                    infoSm.baseUrl = config.wecima;
                    infoSm.proxyHost = config.ipSm;
                    infoSm.proxyPort = config.portSm;
                    infoSm.proxyUser = config.usernameSm;
                    infoSm.proxyPassword = config.passwordSm;
                    // Logs the chosen base URL under a tag decoded at runtime.
                    Log.d(StringDecoder.decode(-6849888011204270908L), infoSm.baseUrl);
                    // UiTask kind 29 is queued for the main thread only after every field above is
                    // set.
                    infoSm.runOnUiThread(new UiTask(infoSm, 29));
                }
                break;
            }
            case 1:
                // Only hides the list activity's progress bar and loading animation; the list and
                // adapter are left untouched.
                ScrapeCallback loadCallback4_sm = (ScrapeCallback) o;
                List_Activity_SM list_activity_sm = (List_Activity_SM) loadCallback4_sm.target;
                list_activity_sm.progressBar.setVisibility(View.GONE);
                list_activity_sm.loadingAnimation.setVisibility(View.GONE);
                break;
            case 2:
                // Each call counts one finished search in offset.
                ScrapeCallback loadCallback2_sm = (ScrapeCallback) o;
                SearchActivity_SM searchActivity_sm = (SearchActivity_SM) loadCallback2_sm.target;
                // Example: the first callback raises offset from 0 to 1 and only hides the
                // spinners at the end. The second raises it to 2 and goes on to show results.
                // offset is not reset here, so every later callback passes the check too.
                searchActivity_sm.offset++;
                // Results are only shown once both searches have returned
                if (searchActivity_sm.offset >= 2) {
                    // A pageIndex of 1 marks the first display, where a fresh adapter and the grid
                    // layout are attached. Because pageIndex is raised afterwards, later passes
                    // only refresh the existing adapter.
                    if (searchActivity_sm.pageIndex == 1) {
                        if (!searchActivity_sm.items.isEmpty()) {
                            SearchActivity_SM listActivitySM = (SearchActivity_SM) loadCallback2_sm.target;
                            // Variant 23 of MediaListAdapter over the activity's items list; a new
                            // adapter replaces any earlier one.
                            listActivitySM.adapter =
                                    new MediaListAdapter(listActivitySM, 23, listActivitySM.items);
                            SearchActivity_SM listActivitySM1 = (SearchActivity_SM) loadCallback2_sm.target;
                            listActivitySM1.recyclerView.setLayoutManager(
                                    listActivitySM1.gridLayoutManager);
                            SearchActivity_SM searchActivity = (SearchActivity_SM) loadCallback2_sm.target;
                            searchActivity.recyclerView.setAdapter(searchActivity.adapter);
                            ((SearchActivity_SM) loadCallback2_sm.target).messageText.setVisibility(View.GONE);
                        } else {
                            SearchActivity_SM searchActivity = (SearchActivity_SM) loadCallback2_sm.target;
                            // With no results, the message view shows the R.string.fav text
                            // instead of a list.
                            searchActivity.messageText.setText(searchActivity.getResources().getString(R.string.fav));
                            ((SearchActivity_SM) loadCallback2_sm.target).messageText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Later passes refresh the adapter, except when page is 1.
                        if (searchActivity_sm.page != 1) {
                            searchActivity_sm.adapter.notifyDataSetChanged();
                        }
                        SearchActivity_SM activity = ((SearchActivity_SM) loadCallback2_sm.target);
                        // Once page reaches pageSize, isLoading is set true; endReached is cleared
                        // on every refresh pass either way.
                        if (activity.page >= activity.pageSize) {
                            activity.isLoading = true;
                        }
                        activity.endReached = false;
                    }
                    ((SearchActivity_SM) loadCallback2_sm.target).pageIndex++;
                }
                ((SearchActivity_SM) loadCallback2_sm.target).progressBar.setVisibility(View.GONE);
                ((SearchActivity_SM) loadCallback2_sm.target).animationView.setVisibility(View.GONE);
                break;
            case 3:
                // Binds the profile screen's first row. This row alone also decides the visibility
                // of the whole screen.
                ListCallback callback2_1 = (ListCallback) o;
                ProfileFragment frag1 = callback2_1.activity;
                // Variant 24 of MediaListAdapter, shared by rows 1 to 4. The adapter is rebuilt on
                // each call rather than refreshed.
                frag1.row1Adapter = new MediaListAdapter(frag1.getContext(), 24, frag1.row1Items);
                ProfileFragment frag2 = callback2_1.activity;
                frag2.row1Recycler.setAdapter(frag2.row1Adapter);
                ProfileFragment frag3 = frag2;
                frag3.getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL with no reverse layout, giving a
                // horizontally scrolling row.
                frag3.row1Recycler.setLayoutManager(new LinearLayoutManager(frag3.getContext(), 0, false));
                frag3.row1Adapter.notifyDataSetChanged();
                frag3.row1Recycler.setHasFixedSize(true);
                // For a non-empty row 1, the pager, the app bar, rows 1 to 4, the section views
                // and the first two titles are shown. Rows 5 to 7, sectionTitle3 and errorLayout
                // are hidden. For an empty row 1, everything listed is hidden and errorLayout
                // keeps its current visibility.
                if (!frag3.row1Items.isEmpty()) {
                    frag3.previewPager.setVisibility(View.VISIBLE);
                    frag3.row1Recycler.setVisibility(View.VISIBLE);
                    frag3.row2Recycler.setVisibility(View.VISIBLE);
                    frag3.row3Recycler.setVisibility(View.VISIBLE);
                    frag3.row4Recycler.setVisibility(View.VISIBLE);
                    frag3.row6Recycler.setVisibility(View.GONE);
                    frag3.row7Recycler.setVisibility(View.GONE);
                    frag3.row5Recycler.setVisibility(View.GONE);
                    frag3.sectionView4.setVisibility(View.VISIBLE);
                    frag3.sectionView1.setVisibility(View.VISIBLE);
                    frag3.sectionView5.setVisibility(View.VISIBLE);
                    frag3.appBarLayout.setVisibility(View.VISIBLE);
                    frag3.sectionView2.setVisibility(View.VISIBLE);
                    frag3.sectionView6.setVisibility(View.VISIBLE);
                    frag3.sectionView3.setVisibility(View.VISIBLE);
                    frag3.sectionTitle2.setVisibility(View.VISIBLE);
                    frag3.sectionTitle1.setVisibility(View.VISIBLE);
                    frag3.errorLayout.setVisibility(View.GONE);
                    frag3.sectionTitle3.setVisibility(View.GONE);
                } else {
                    frag3.previewPager.setVisibility(View.GONE);
                    frag3.row1Recycler.setVisibility(View.GONE);
                    frag3.row2Recycler.setVisibility(View.GONE);
                    frag3.row3Recycler.setVisibility(View.GONE);
                    frag3.row4Recycler.setVisibility(View.GONE);
                    frag3.row6Recycler.setVisibility(View.GONE);
                    frag3.row7Recycler.setVisibility(View.GONE);
                    frag3.row5Recycler.setVisibility(View.GONE);
                    frag3.sectionView4.setVisibility(View.GONE);
                    frag3.sectionView1.setVisibility(View.GONE);
                    frag3.sectionView5.setVisibility(View.GONE);
                    frag3.appBarLayout.setVisibility(View.GONE);
                    frag3.sectionView2.setVisibility(View.GONE);
                    frag3.sectionView6.setVisibility(View.GONE);
                    frag3.sectionView3.setVisibility(View.GONE);
                    frag3.sectionTitle2.setVisibility(View.GONE);
                    frag3.sectionTitle1.setVisibility(View.GONE);
                    frag3.sectionTitle3.setVisibility(View.GONE);
                }
                break;
            case 4:
                // Binds row 2 in the same way as row 1, without any visibility changes; those come
                // only from case 3.
                ProfileFragment frag4_sv = ((ListCallback) o).activity;
                frag4_sv.row2Adapter = new MediaListAdapter(frag4_sv.getContext(), 24, frag4_sv.row2Items);
                ProfileFragment frag5_sv = ((ListCallback) o).activity;
                frag5_sv.row2Recycler.setAdapter(frag5_sv.row2Adapter);
                ProfileFragment frag6_sv = frag5_sv;
                frag6_sv.getContext();
                frag6_sv.row2Recycler.setLayoutManager(new LinearLayoutManager(frag6_sv.getContext(), 0, false));
                frag6_sv.row2Adapter.notifyDataSetChanged();
                frag6_sv.row2Recycler.setHasFixedSize(true);
                break;
            case 5:
                // Binds row 3, following the same pattern as case 4.
                ProfileFragment frag7_sv = ((ListCallback) o).activity;
                frag7_sv.row3Adapter = new MediaListAdapter(frag7_sv.getContext(), 24, frag7_sv.row3Items);
                ProfileFragment frag8_sv = ((ListCallback) o).activity;
                frag8_sv.row3Recycler.setAdapter(frag8_sv.row3Adapter);
                ProfileFragment frag9_sv = frag8_sv;
                frag9_sv.getContext();
                frag9_sv.row3Recycler.setLayoutManager(new LinearLayoutManager(frag9_sv.getContext(), 0, false));
                frag9_sv.row3Adapter.notifyDataSetChanged();
                frag9_sv.row3Recycler.setHasFixedSize(true);
                break;
            case 6:
                // Binds row 4, following the same pattern as case 4.
                ProfileFragment frag10_sv = ((ListCallback) o).activity;
                frag10_sv.row4Adapter = new MediaListAdapter(frag10_sv.getContext(), 24, frag10_sv.row4Items);
                ProfileFragment frag11_sv = ((ListCallback) o).activity;
                frag11_sv.row4Recycler.setAdapter(frag11_sv.row4Adapter);
                ProfileFragment frag12_sv = frag11_sv;
                frag12_sv.getContext();
                frag12_sv.row4Recycler.setLayoutManager(new LinearLayoutManager(frag12_sv.getContext(), 0, false));
                frag12_sv.row4Adapter.notifyDataSetChanged();
                frag12_sv.row4Recycler.setHasFixedSize(true);
                break;
            case 7:
                // Here the target is the ProfileFragment itself: this case starts the screen's
                // four row requests and wires its buttons.
                ProfileFragment pf = (ProfileFragment) o;
                Random random = new Random();
                // nextInt(4) returns 0 to 3: 0 picks pathA, 1 pathB, 2 pathC, and 3 reaches the
                // final branch, pathD. The pick can repeat one of the fixed requests below; for
                // example, 1 means pathB is fetched twice.
                int which = random.nextInt(4);
                Request httpRequest;

                // Request 1: one of the four sections, picked at random
                OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pf.proxyHost, Integer.parseInt(pf.proxyPort))));
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                builder.readTimeout(30L, TimeUnit.SECONDS);
                // OkHttp calls the proxy authenticator when the proxy answers with an
                // authentication challenge. Each client gets its own HeaderInterceptor, with kinds
                // 4, 1, 2 and 3.
                builder.proxyAuthenticator(new HeaderInterceptor(pf, 4));
                // An application interceptor that sees every request of this client; the four
                // clients use kinds 3, 0, 1 and 2.
                builder.interceptors().add(new RequestInterceptor(3));
                OkHttpClient httpClient = builder.build();
                if (which == 0) {
                    httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathA);
                } else if (which == 1) {
                    httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathB);
                } else if (which == 2) {
                    httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathC);
                } else if (which != 3) {
                    httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathD);
                } else {
                    httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathD);
                }
                // A one-element array gives the callback a mutable int it can update. Each request
                // gets a fresh array, so the four callbacks never share a counter.
                int[] statusCode = {0};
                // The fragment, client and request are all handed to the callback, and kind 4
                // marks the randomly chosen request. enqueue returns at once, and the response
                // arrives on an OkHttp worker thread.
                httpClient.newCall(httpRequest).enqueue(new ListCallback(pf, statusCode, httpClient, httpRequest, 4));

                // Request 2
                Proxy proxy2 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pf.proxyHost, Integer.parseInt(pf.proxyPort)));
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                builder2.proxy(proxy2);
                builder2.connectTimeout(30L, TimeUnit.SECONDS);
                builder2.readTimeout(30L, TimeUnit.SECONDS);
                builder2.proxyAuthenticator(new HeaderInterceptor(pf, 1));
                builder2.interceptors().add(new RequestInterceptor(0));
                OkHttpClient httpClient2 = builder2.build();
                httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathB);
                statusCode = new int[]{0};
                // The fixed pathB request, answered by ListCallback kind 1.
                httpClient2.newCall(httpRequest).enqueue(new ListCallback(pf, statusCode, httpClient2, httpRequest, 1));

                // Request 3
                Proxy proxy3 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pf.proxyHost, Integer.parseInt(pf.proxyPort)));
                OkHttpClient.Builder builder3 = new OkHttpClient.Builder();
                builder3.proxy(proxy3);
                builder3.connectTimeout(30L, TimeUnit.SECONDS);
                builder3.readTimeout(30L, TimeUnit.SECONDS);
                builder3.proxyAuthenticator(new HeaderInterceptor(pf, 2));
                builder3.interceptors().add(new RequestInterceptor(1));
                OkHttpClient httpClient3 = builder3.build();
                httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathC);
                statusCode = new int[]{0};
                // The fixed pathC request, answered by ListCallback kind 2.
                httpClient3.newCall(httpRequest).enqueue(new ListCallback(pf, statusCode, httpClient3, httpRequest, 2));

                // Request 4
                Proxy proxy4 = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(pf.proxyHost, Integer.parseInt(pf.proxyPort)));
                OkHttpClient.Builder builder4 = new OkHttpClient.Builder();
                builder4.proxy(proxy4);
                builder4.connectTimeout(30L, TimeUnit.SECONDS);
                builder4.readTimeout(30L, TimeUnit.SECONDS);
                builder4.proxyAuthenticator(new HeaderInterceptor(pf, 3));
                builder4.interceptors().add(new RequestInterceptor(2));
                OkHttpClient httpClient4 = builder4.build();
                httpRequest = HttpHelper.buildRequest(pf.baseUrl + pf.pathD);
                statusCode = new int[]{0};
                // The fixed pathD request, answered by ListCallback kind 3.
                httpClient4.newCall(httpRequest).enqueue(new ListCallback(pf, statusCode, httpClient4, httpRequest, 3));

                // The button label comes from a string decoded at runtime.
                pf.navButton3.setText(StringDecoder.decode(-6849900488084265788L));
                // The four listeners receive this task with indices 0 to 3. They reach the
                // fragment through target, so this instance stays reachable as long as the buttons
                // hold their listeners.
                pf.navButton1.setOnClickListener(new NavigationClickListener(this, 0));
                pf.navButton2.setOnClickListener(new NavigationClickListener(this, 1));
                pf.navButton3.setOnClickListener(new NavigationClickListener(this, 2));
                pf.refreshButton.setOnClickListener(new NavigationClickListener(this, 3));
                break;
            case 8:
                // Binds the SO episode list; here the target is the activity itself.
                Episeod_Activity_SO episeod_activity_so = (Episeod_Activity_SO) o;
                // The empty-state text follows the list and is visible only when episodes is
                // empty.
                if (!episeod_activity_so.episodes.isEmpty()) {
                    episeod_activity_so.emptyText.setVisibility(View.GONE);
                } else {
                    episeod_activity_so.emptyText.setVisibility(View.VISIBLE);
                }
                episeod_activity_so.episodeSpinner.setVisibility(View.GONE);
                // The adapter (ItemAdapter variant 12), the layout manager and the fixed size are
                // set only on the first call. Later calls just notify the existing adapter.
                if (episeod_activity_so.adapter == null) {
                    episeod_activity_so.adapter = new ItemAdapter(episeod_activity_so,
                            episeod_activity_so.episodes, 12);
                    episeod_activity_so.recyclerView.setLayoutManager(episeod_activity_so.layoutManager);
                    episeod_activity_so.recyclerView.setAdapter(episeod_activity_so.adapter);
                    episeod_activity_so.recyclerView.setHasFixedSize(true);
                } else {
                    episeod_activity_so.adapter.notifyDataSetChanged();
                }
                // loadingView is hidden whichever branch ran.
                episeod_activity_so.loadingView.setVisibility(View.GONE);
                break;
            case 9:
                // Only shows the SO episode screen's empty text; the spinner, loading view and
                // adapter are not touched.
                ScrapeCallback loadCallback5_so = (ScrapeCallback) o;
                ((Episeod_Activity_SO) loadCallback5_so.target).emptyText.setVisibility(View.VISIBLE);
                break;
            case 10: {
                // Follows the same flow as case 0 for Info_Activity_SO, but copies no proxy
                // settings: it takes the base URL, genre, an episode path and a cover value. A
                // null dataStore skips both the copy and InfoUpdateRunnable 0.
                Info_Activity_SO infoSo = (Info_Activity_SO) ((ResultDispatcher) o).payload;
                AppConfig config = ((MyApplication) infoSo.getApplication()).dataStore;
                if (config != null) {
                    infoSo.baseUrl = config.seedrama;
                    infoSo.genre = config.genreSo;
                    infoSo.extraInfo = config.pathEpisodeSo;
                    infoSo.extraValue = config.coverSo;
                    Log.d(StringDecoder.decode(-6849907853953178428L), infoSo.baseUrl);
                    // Queued for the main thread only after the four fields are set.
                    infoSo.runOnUiThread(new InfoUpdateRunnable(infoSo, 0));
                }
                break;
            }
            case 11:
                // Binds results for the SO list activity; offset counts how many times this has
                // run.
                ScrapeCallback loadCallback3_so = (ScrapeCallback) o;
                ((List_Activity_SO) loadCallback3_so.target).progressBar.setVisibility(View.GONE);
                List_Activity_SO lActivity = (List_Activity_SO) loadCallback3_so.target;
                lActivity.lottieProgress.setVisibility(View.GONE);
                // Example: on the first call offset is 0, so MediaListAdapter variant 25 is
                // created with the grid layout, and offset then becomes 1. From the second call
                // on, resultList is appended to the existing adapter unless pageNumber is 1.
                if (lActivity.offset == 0) {
                    lActivity.dataSource = new MediaListAdapter(lActivity, 25, lActivity.items);
                    lActivity.recyclerView.setLayoutManager(lActivity.gridLayoutManager);
                    lActivity.recyclerView.setAdapter(lActivity.dataSource);
                } else {
                    if (lActivity.pageNumber != 1) {
                        lActivity.dataSource.addItems(lActivity.resultList);
                    }
                    List_Activity_SO lActivity2 = (List_Activity_SO) loadCallback3_so.target;
                    // When pageNumber reaches timeoutMs the loading flag is set; fetching is
                    // cleared after every call that takes this branch.
                    if (lActivity2.pageNumber >= lActivity2.timeoutMs) {
                        lActivity2.loading = true;
                    }
                    lActivity2.fetching = false;
                }
                ((List_Activity_SO) loadCallback3_so.target).offset++;
                break;
            case 12:
                // SO search results arrive in a single callback, so unlike case 2 nothing is
                // counted: the results are shown or the empty message is set directly.
                ScrapeCallback loadCallback2_so = (ScrapeCallback) o;
                ((SearchActivity_SO) loadCallback2_so.target).progressBar.setVisibility(View.GONE);
                SearchActivity_SO searchActivity_so = (SearchActivity_SO) loadCallback2_so.target;
                searchActivity_so.animationView.setVisibility(View.GONE);
                if (!searchActivity_so.results.isEmpty()) {
                    SearchActivity_SO listActivitySO = (SearchActivity_SO) loadCallback2_so.target;
                    // A new variant 25 adapter using the activity's own layoutManager replaces any
                    // earlier one on each search.
                    listActivitySO.adapter =
                            new MediaListAdapter(listActivitySO, 25, listActivitySO.results);
                    ((SearchActivity_SO) loadCallback2_so.target).progressBar.setVisibility(View.GONE);
                    ((SearchActivity_SO) loadCallback2_so.target).messageText.setVisibility(View.GONE);
                    SearchActivity_SO listActivitySO1 = (SearchActivity_SO) loadCallback2_so.target;
                    listActivitySO1.recyclerView.setLayoutManager(listActivitySO1.layoutManager);
                    SearchActivity_SO searchActivity1 = (SearchActivity_SO) loadCallback2_so.target;
                    searchActivity1.recyclerView.setAdapter(searchActivity1.adapter);
                } else {
                    SearchActivity_SO searchActivity2 = (SearchActivity_SO) loadCallback2_so.target;
                    // Empty results show the R.string.fav text.
                    searchActivity2.messageText.setText(searchActivity2.getResources().getString(R.string.fav));
                    ((SearchActivity_SO) loadCallback2_so.target).messageText.setVisibility(View.VISIBLE);
                    ((SearchActivity_SO) loadCallback2_so.target).progressBar.setVisibility(View.GONE);
                }
                break;
            // Cases 13 to 17 only hide a loading view. Cases 13 and 15 reach it through
            // ServerResponseHandler.server, 14 through ServerResultCallback.activity, and 16 and
            // 17 through HttpCallback.activity.
            case 13:
                ((ServerResponseHandler) o).server.loadingView.setVisibility(View.GONE);
                break;
            case 14:
                ((ServerResultCallback) o).activity.loadingView.setVisibility(View.GONE);
                break;
            case 15:
                ((ServerResponseHandler) o).server.loadingView.setVisibility(View.GONE);
                break;
            case 16:
                ((HttpCallback) o).activity.loadingView.setVisibility(View.GONE);
                break;
            case 17:
                ((HttpCallback) o).activity.loadingView.setVisibility(View.GONE);
                break;
            case 18:
                // Binds home section 5: adapter variant 26 over sectionList5 in a horizontal
                // recyclerView5, with no visibility changes.
                HomeFragment frag13_f = ((FeedCallback) o).screen;
                frag13_f.section5Adapter = new MediaListAdapter(frag13_f.getContext(), 26, frag13_f.sectionList5);
                HomeFragment frag14_f = ((FeedCallback) o).screen;
                frag14_f.recyclerView5.setAdapter(frag14_f.section5Adapter);
                HomeFragment frag15_f = frag14_f;
                frag15_f.getContext();
                frag15_f.recyclerView5.setLayoutManager(new LinearLayoutManager(frag15_f.getContext(), 0, false));
                frag15_f.section5Adapter.notifyDataSetChanged();
                frag15_f.recyclerView5.setHasFixedSize(true);
                break;
            case 19:
                // Binds home section 6 in the same way, over sectionList6 in recyclerView6.
                HomeFragment frag16_f = ((FeedCallback) o).screen;
                frag16_f.section6Adapter = new MediaListAdapter(frag16_f.getContext(), 26, frag16_f.sectionList6);
                HomeFragment frag17_f = ((FeedCallback) o).screen;
                frag17_f.recyclerView6.setAdapter(frag17_f.section6Adapter);
                HomeFragment frag18_f = frag17_f;
                frag18_f.getContext();
                frag18_f.recyclerView6.setLayoutManager(new LinearLayoutManager(frag18_f.getContext(), 0, false));
                frag18_f.section6Adapter.notifyDataSetChanged();
                frag18_f.recyclerView6.setHasFixedSize(true);
                break;
            case 20:
                // Target is the HomeFragment itself: this case starts the five feed requests, then
                // sets two labels and the category listeners.
                HomeFragment hf = (HomeFragment) o;
                Random random2 = new Random();
                // nextInt(5) returns 0 to 4: 0 picks movieCategory, 1 section4Category, 2
                // allCategory, 3 seriesCategory, and 4 reaches the final branch with
                // section5Category. The picked request is answered by FeedCallback kind 2.
                int which2 = random2.nextInt(5);
                OkHttpClient.Builder hBuilder = new OkHttpClient.Builder();
                hBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                hBuilder.readTimeout(30L, TimeUnit.SECONDS);
                // Redirects are turned off for both plain and HTTPS hops, so a 3xx response
                // reaches the callback as it is. All five clients are built this way, with no
                // proxy.
                hBuilder.followRedirects(false);
                hBuilder.followSslRedirects(false);
                OkHttpClient hClient = hBuilder.build();
                Request hRequest;
                // The first row is loaded from one of the categories, picked at random
                if (which2 == 0) {
                    // Each URL is built from filterValue, then the category passed through
                    // HttpHelper.appendDecoded with its own key, then filterGenre.
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.movieCategory, -6849947165788838716L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                } else if (which2 == 1) {
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.section4Category, -6849947174378773308L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                } else if (which2 == 2) {
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.allCategory, -6849947182968707900L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                } else if (which2 == 3) {
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.seriesCategory, -6849947191558642492L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                } else if (which2 != 4) {
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.section5Category, -6849947208738511676L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                } else {
                    StringBuilder b = new StringBuilder();
                    b.append(hf.filterValue);
                    HttpHelper.appendDecoded(b, hf.section5Category, -6849947200148577084L);
                    b.append(hf.filterGenre);
                    hRequest = HttpHelper.buildRequest(b.toString());
                }
                // A fresh one-element status box for each request, as in case 7.
                int[] hStatus = {0};
                hClient.newCall(hRequest).enqueue(new FeedCallback(hf, hStatus, hClient, hRequest, 2));

                OkHttpClient.Builder hBuilder2 = new OkHttpClient.Builder();
                hBuilder2.connectTimeout(30L, TimeUnit.SECONDS);
                hBuilder2.readTimeout(30L, TimeUnit.SECONDS);
                hBuilder2.followRedirects(false);
                hBuilder2.followSslRedirects(false);
                OkHttpClient hClient2 = hBuilder2.build();
                StringBuilder b2 = new StringBuilder();
                b2.append(hf.filterValue);
                HttpHelper.appendDecoded(b2, hf.seriesCategory, -6849947225918380860L);
                b2.append(hf.filterGenre);
                Request hRequest2 = HttpHelper.buildRequest(b2.toString());
                int[] hStatus2 = {0};
                // The fixed seriesCategory request, answered by FeedCallback kind 4.
                hClient2.newCall(hRequest2).enqueue(new FeedCallback(hf, hStatus2, hClient2, hRequest2, 4));

                OkHttpClient.Builder hBuilder3 = new OkHttpClient.Builder();
                hBuilder3.connectTimeout(30L, TimeUnit.SECONDS);
                hBuilder3.readTimeout(30L, TimeUnit.SECONDS);
                hBuilder3.followRedirects(false);
                hBuilder3.followSslRedirects(false);
                OkHttpClient hClient3 = hBuilder3.build();
                StringBuilder b3 = new StringBuilder();
                b3.append(hf.filterValue);
                HttpHelper.appendDecoded(b3, hf.allCategory, -6849947234508315452L);
                b3.append(hf.filterGenre);
                Request hRequest3 = HttpHelper.buildRequest(b3.toString());
                int[] hStatus3 = {0};
                // The fixed allCategory request, answered by FeedCallback kind 5.
                hClient3.newCall(hRequest3).enqueue(new FeedCallback(hf, hStatus3, hClient3, hRequest3, 5));

                OkHttpClient.Builder hBuilder4 = new OkHttpClient.Builder();
                hBuilder4.connectTimeout(30L, TimeUnit.SECONDS);
                hBuilder4.readTimeout(30L, TimeUnit.SECONDS);
                hBuilder4.followRedirects(false);
                hBuilder4.followSslRedirects(false);
                OkHttpClient hClient4 = hBuilder4.build();
                StringBuilder b4 = new StringBuilder();
                b4.append(hf.filterValue);
                HttpHelper.appendDecoded(b4, hf.section4Category, -6849947243098250044L);
                b4.append(hf.filterGenre);
                Request hRequest4 = HttpHelper.buildRequest(b4.toString());
                int[] hStatus4 = {0};
                // The fixed section4Category request, answered by FeedCallback kind 0.
                hClient4.newCall(hRequest4).enqueue(new FeedCallback(hf, hStatus4, hClient4, hRequest4, 0));

                OkHttpClient.Builder hBuilder5 = new OkHttpClient.Builder();
                hBuilder5.connectTimeout(30L, TimeUnit.SECONDS);
                hBuilder5.readTimeout(30L, TimeUnit.SECONDS);
                hBuilder5.followRedirects(false);
                hBuilder5.followSslRedirects(false);
                OkHttpClient hClient5 = hBuilder5.build();
                StringBuilder b5 = new StringBuilder();
                b5.append(hf.filterValue);
                HttpHelper.appendDecoded(b5, hf.section5Category, -6849947251688184636L);
                b5.append(hf.filterGenre);
                Request hRequest5 = HttpHelper.buildRequest(b5.toString());
                int[] hStatus5 = {0};
                // The fixed section5Category request, answered by FeedCallback kind 1.
                hClient5.newCall(hRequest5).enqueue(new FeedCallback(hf, hStatus5, hClient5, hRequest5, 1));

                // Both labels come from strings decoded at runtime.
                hf.allText.setText(StringDecoder.decode(-6849943003965528892L));
                hf.section5Title.setText(StringDecoder.decode(-6849943038325267260L));
                // CategoryClickListener indices are 0 for the series text, 1 for the movie text, 2
                // for the all text and 3 for the search button; each listener holds this task.
                hf.seriesText.setOnClickListener(new CategoryClickListener(this, 0));
                hf.movieText.setOnClickListener(new CategoryClickListener(this, 1));
                hf.allText.setOnClickListener(new CategoryClickListener(this, 2));
                hf.searchButton.setOnClickListener(new CategoryClickListener(this, 3));
                break;
            case 21:
                // Binds the preview pager. When the fragment has no activity, both the pager and
                // the follow-up request are skipped.
                HomeFragment frag22_f = ((FeedCallback) o).screen;
                if (frag22_f.getActivity() != null) {
                    HomeFragment frag23_f = ((FeedCallback) o).screen;
                    // A new HomePagerAdapter variant 12 over movieList is set on each call.
                    androidx.viewpager.widget.PagerAdapter aVar = new HomePagerAdapter(frag23_f.getContext(), 12, frag23_f.movieList);
                    frag23_f.previewPager.setAdapter(aVar);
                    aVar.notifyDataSetChanged();
                    OkHttpClient.Builder hBuilder6 = new OkHttpClient.Builder();
                    hBuilder6.connectTimeout(30L, TimeUnit.SECONDS);
                    hBuilder6.readTimeout(30L, TimeUnit.SECONDS);
                    hBuilder6.followRedirects(false);
                    hBuilder6.followSslRedirects(false);
                    OkHttpClient hClient6 = hBuilder6.build();
                    StringBuilder bPreview = new StringBuilder();
                    bPreview.append(frag23_f.filterValue);
                    HttpHelper.appendDecoded(bPreview, frag23_f.movieCategory, -6849947217328446268L);
                    bPreview.append(frag23_f.filterGenre);
                    Request previewRequest = HttpHelper.buildRequest(bPreview.toString());
                    int[] previewStatus = {0};
                    // After the pager is set, a movieCategory request built as in case 20 is
                    // queued, answered by FeedCallback kind 3.
                    hClient6.newCall(previewRequest).enqueue(new FeedCallback(frag23_f, previewStatus, hClient6, previewRequest, 3));
                }
                break;
            case 22:
                // Kinds 22 to 28 delegate to the private helpers below, which read the same target
                // field.
                setupFirstRow();
                break;
            case 23:
                setupSecondRow();
                break;
            case 24:
                setupThirdRow();
                break;
            case 25:
                fetchServerLinks();
                break;
            case 26:
                showFavorites();
                break;
            case 27:
                refreshEpisodes();
                break;
            case 28:
                loadDetails();
                break;
            default: {
                // Handles any kind outside 0 to 28; the ActionRunnable's target must be an
                // Info_Activity_SV. With a non-null dataStore it copies the base URL and the
                // allowed category names. It then posts kind 28, which runs loadDetails on the
                // main thread with the activity as target.
                Info_Activity_SV infoSv = (Info_Activity_SV) ((ActionRunnable) o).target;
                AppConfig config = ((MyApplication) infoSv.getApplication()).dataStore;
                if (config != null) {
                    infoSv.baseUrl = config.eisk;
                    infoSv.allowedNames = config.allowedCategoriesSv;
                    Log.d(StringDecoder.decode(-6849952165130771260L), infoSv.baseUrl);
                    infoSv.runOnUiThread(new DispatchTask(infoSv, 28));
                }
                break;
            }
        }
    }

    /**
     * Kind 22 binds the home screen's first row: section2Adapter over seriesList in a horizontal
     * recyclerView2. As with case 3 on the profile screen, this row's emptiness decides the
     * visibility of the whole home feed.
     */
    private void setupFirstRow() {
        FeedCallback loadCallback = (FeedCallback) this.target;
        HomeFragment frag1_f = loadCallback.screen;
        ArrayList arrayList = frag1_f.seriesList;
        frag1_f.section2Adapter = new MediaListAdapter(frag1_f.getContext(), 26, arrayList);
        HomeFragment frag2_f = loadCallback.screen;
        frag2_f.recyclerView2.setAdapter(frag2_f.section2Adapter);
        HomeFragment frag3_f = loadCallback.screen;
        frag3_f.getContext();
        frag3_f.recyclerView2.setLayoutManager(new LinearLayoutManager(frag3_f.getContext(), 0, false));
        loadCallback.screen.section2Adapter.notifyDataSetChanged();
        loadCallback.screen.recyclerView2.setHasFixedSize(true);
        // For a non-empty list, the pager, rows 2 to 6, their titles and dividers and the app bar
        // are shown. Rows 7 and 8, offlineContainer and the loading animation are hidden. For an
        // empty list, all of these are hidden except offlineContainer, which keeps its current
        // visibility.
        if (!loadCallback.screen.seriesList.isEmpty()) {
            frag3_f.previewPager.setVisibility(View.VISIBLE);
            frag3_f.recyclerView2.setVisibility(View.VISIBLE);
            frag3_f.recyclerView3.setVisibility(View.VISIBLE);
            frag3_f.recyclerView4.setVisibility(View.VISIBLE);
            frag3_f.recyclerView5.setVisibility(View.VISIBLE);
            frag3_f.recyclerView6.setVisibility(View.VISIBLE);
            frag3_f.recyclerView7.setVisibility(View.GONE);
            frag3_f.recyclerView8.setVisibility(View.GONE);
            frag3_f.section2Title.setVisibility(View.VISIBLE);
            frag3_f.section2Divider.setVisibility(View.VISIBLE);
            frag3_f.section3Title.setVisibility(View.VISIBLE);
            frag3_f.section3Divider.setVisibility(View.VISIBLE);
            frag3_f.section4Divider.setVisibility(View.VISIBLE);
            frag3_f.section4Title.setVisibility(View.VISIBLE);
            frag3_f.section5Divider.setVisibility(View.VISIBLE);
            frag3_f.section5Title.setVisibility(View.VISIBLE);
            frag3_f.section6Divider.setVisibility(View.VISIBLE);
            frag3_f.section6Title.setVisibility(View.VISIBLE);
            frag3_f.appBarLayout.setVisibility(View.VISIBLE);
            frag3_f.offlineContainer.setVisibility(View.GONE);
            frag3_f.loadingAnimation.setVisibility(View.GONE);
        } else {
            frag3_f.previewPager.setVisibility(View.GONE);
            frag3_f.recyclerView2.setVisibility(View.GONE);
            frag3_f.recyclerView3.setVisibility(View.GONE);
            frag3_f.recyclerView4.setVisibility(View.GONE);
            frag3_f.recyclerView5.setVisibility(View.GONE);
            frag3_f.recyclerView6.setVisibility(View.GONE);
            frag3_f.recyclerView7.setVisibility(View.GONE);
            frag3_f.recyclerView8.setVisibility(View.GONE);
            frag3_f.section2Title.setVisibility(View.GONE);
            frag3_f.section2Divider.setVisibility(View.GONE);
            frag3_f.section3Title.setVisibility(View.GONE);
            frag3_f.section3Divider.setVisibility(View.GONE);
            frag3_f.section4Divider.setVisibility(View.GONE);
            frag3_f.section4Title.setVisibility(View.GONE);
            frag3_f.section5Divider.setVisibility(View.GONE);
            frag3_f.section5Title.setVisibility(View.GONE);
            frag3_f.section6Divider.setVisibility(View.GONE);
            frag3_f.section6Title.setVisibility(View.GONE);
            frag3_f.appBarLayout.setVisibility(View.GONE);
            frag3_f.loadingAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Kind 23 binds section3Adapter over sectionList3 in recyclerView3, with no visibility
     * changes.
     */
    private void setupSecondRow() {
        FeedCallback loadCallback2 = (FeedCallback) this.target;
        HomeFragment frag4_f = loadCallback2.screen;
        ArrayList arrayList2 = frag4_f.sectionList3;
        frag4_f.section3Adapter = new MediaListAdapter(frag4_f.getContext(), 26, arrayList2);
        HomeFragment frag5_f = loadCallback2.screen;
        frag5_f.recyclerView3.setAdapter(frag5_f.section3Adapter);
        HomeFragment frag6_f = loadCallback2.screen;
        frag6_f.getContext();
        frag6_f.recyclerView3.setLayoutManager(new LinearLayoutManager(frag6_f.getContext(), 0, false));
        loadCallback2.screen.section3Adapter.notifyDataSetChanged();
        loadCallback2.screen.recyclerView3.setHasFixedSize(true);
    }

    /**
     * Kind 24 binds section4Adapter over sectionList4 in recyclerView4, with no visibility
     * changes.
     */
    private void setupThirdRow() {
        FeedCallback loadCallback3 = (FeedCallback) this.target;
        HomeFragment frag7_f = loadCallback3.screen;
        ArrayList arrayList3 = frag7_f.sectionList4;
        frag7_f.section4Adapter = new MediaListAdapter(frag7_f.getContext(), 26, arrayList3);
        HomeFragment frag8_f = loadCallback3.screen;
        frag8_f.recyclerView4.setAdapter(frag8_f.section4Adapter);
        HomeFragment frag9_f = loadCallback3.screen;
        frag9_f.getContext();
        frag9_f.recyclerView4.setLayoutManager(new LinearLayoutManager(frag9_f.getContext(), 0, false));
        loadCallback3.screen.section4Adapter.notifyDataSetChanged();
        loadCallback3.screen.recyclerView4.setHasFixedSize(true);
    }

    /**
     * Kind 25 builds the search URL by plain concatenation of cachedTitle, cachedUrl3,
     * searchKeyword and cachedUrl1, in that order. The keyword goes in percent-encoded. The
     * response goes to ScrapeCallback kind 22.
     */
    private void fetchServerLinks() {
        // The target is the dialog fragment itself, not a callback.
        SearchDialogFragment docs = (SearchDialogFragment) this.target;
        OkHttpClient.Builder docBuilder = new OkHttpClient.Builder();
        docBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        // HttpHelper.buildClient receives the builder twice, together with a 30-second value; the
        // connect timeout is already set on the builder.
        OkHttpClient docClient = HttpHelper.buildClient(docBuilder, 30L, TimeUnit.SECONDS, docBuilder);
        StringBuilder docUrl = new StringBuilder();
        docUrl.append(docs.cachedTitle);
        docUrl.append(docs.cachedUrl3);
        docUrl.append(Uri.encode(docs.searchKeyword));
        docUrl.append(docs.cachedUrl1);
        String endpointUrl = docUrl.toString();
        Request docRequest = HttpHelper.buildRequest(endpointUrl);
        // A fresh status box for the callback, as in the other request paths.
        int[] docStatus = {0};
        docClient.newCall(docRequest).enqueue(new ScrapeCallback(docs, docStatus, docClient, docRequest, 22));
    }

    /**
     * Kind 26 renders the search dialog's results. The target is a ScrapeCallback whose own target
     * is the SearchDialogFragment; the progress bar and animation are hidden before either branch
     * runs.
     */
    private void showFavorites() {
        ScrapeCallback loadCallback1_sd = (ScrapeCallback) this.target;
        ((SearchDialogFragment) loadCallback1_sd.target).progressBar.setVisibility(View.GONE);
        ((SearchDialogFragment) loadCallback1_sd.target).loadingAnimation2.setVisibility(View.GONE);
        // For non-empty results, a new variant 25 adapter with getActivity() as context is
        // attached using the grid layout, and errorText is hidden. For empty results, errorText
        // shows the R.string.fav text.
        if (!((SearchDialogFragment) loadCallback1_sd.target).results.isEmpty()) {
            ((SearchDialogFragment) loadCallback1_sd.target).resultsAdapter =
                    new MediaListAdapter(((SearchDialogFragment) loadCallback1_sd.target).getActivity(), 25,
                            ((SearchDialogFragment) loadCallback1_sd.target).results);
            ((SearchDialogFragment) loadCallback1_sd.target).resultsRecycler.setLayoutManager(
                    ((SearchDialogFragment) loadCallback1_sd.target).gridLayoutManager);
            ((SearchDialogFragment) loadCallback1_sd.target).resultsRecycler.setAdapter(
                    ((SearchDialogFragment) loadCallback1_sd.target).resultsAdapter);
            ((SearchDialogFragment) loadCallback1_sd.target).loadingAnimation2.setVisibility(View.GONE);
            ((SearchDialogFragment) loadCallback1_sd.target).errorText.setVisibility(View.GONE);
        } else {
            SearchDialogFragment searchDialogFragment = (SearchDialogFragment) loadCallback1_sd.target;
            searchDialogFragment.errorText.setText(searchDialogFragment.getResources().getString(R.string.fav));
            ((SearchDialogFragment) loadCallback1_sd.target).errorText.setVisibility(View.VISIBLE);
            ((SearchDialogFragment) loadCallback1_sd.target).loadingAnimation2.setVisibility(View.GONE);
        }
    }

    /**
     * Kind 27 is the SV counterpart of case 8. It uses ItemAdapter variant 13 and the
     * linearLayoutManager field, and hides progressBar at the end. The adapter is created once and
     * only notified afterwards.
     */
    private void refreshEpisodes() {
        Episeod_Activity_SV epSv = (Episeod_Activity_SV) this.target;
        if (!epSv.episodes.isEmpty()) {
            epSv.notEpsText.setVisibility(View.GONE);
        } else {
            epSv.notEpsText.setVisibility(View.VISIBLE);
        }
        epSv.spinner.setVisibility(View.GONE);
        if (epSv.adapter == null) {
            epSv.adapter = new ItemAdapter(epSv, epSv.episodes, 13);
            epSv.recyclerView.setLayoutManager(epSv.linearLayoutManager);
            epSv.recyclerView.setAdapter(epSv.adapter);
            epSv.recyclerView.setHasFixedSize(true);
        } else {
            epSv.adapter.notifyDataSetChanged();
        }
        epSv.progressBar.setVisibility(View.GONE);
    }

    private void loadDetails() {
        // Kind 28 is posted by the default branch; its target is the Info_Activity_SV.
        Info_Activity_SV epSv = (Info_Activity_SV) this.target;
        // The episodes click listener is attached before the request is queued.
        epSv.epsLayout.setOnClickListener(new InfoClickListener(epSv, 3));
        // The link to load is an Intent extra whose key is decoded at runtime.
        String epUrl = epSv.getIntent().getStringExtra(StringDecoder.decode(-6849952212375411516L));
        // Keep only the path and query of the passed link
        try {
            // Example: a link with path /a/b and query x=1 becomes /a/b, then a decoded separator,
            // then x=1. The host is dropped, so baseUrl decides the server. A null path falls back
            // to a decoded default.
            URL url = new URL(epUrl);
            url.getHost();
            String epPath = url.getPath();
            String epQuery = url.getQuery();
            String epFilter = epPath != null ? epPath : StringDecoder.decode(-6849955433600883516L);
            if (epQuery != null) {
                epPath = epFilter + StringDecoder.decode(-6849955437895850812L) + epQuery;
            } else {
                epPath = epFilter;
            }
            epUrl = epPath;
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        // Joins baseUrl first, then the path and query (or the raw extra).
        String epFullUrl = HttpHelper.concat(new StringBuilder(), epSv.baseUrl, epUrl);
        // A default OkHttpClient with no proxy and OkHttp's default timeouts, unlike the 30-second
        // clients elsewhere. The response goes to ScrapeCallback kind 23.
        OkHttpClient epClient = new OkHttpClient();
        Request epRequest = HttpHelper.buildRequest(epFullUrl);
        int[] epCode = {0};
        epClient.newCall(epRequest).enqueue(new ScrapeCallback(epSv, epCode, epClient, epRequest, 23));
    }
}
