/*
 * Runs a task chosen by the type code fixed at construction, casting target to the class that task
 * expects; codes 0 to 28 each have a branch in run, and any other code loads an info page. Several
 * branches start asynchronous OkHttp calls whose callbacks get the host object, a one-element
 * counter array and the request, and other branches are the UI follow-ups those flows post as new
 * instances. For example, code 16 copies values from the application's AppConfig and then posts
 * code 14, which reads them to build its request URL. The database branch holds a read lock while
 * it reads and clears a modification log. No state is kept beyond the final type and target, so
 * one instance can be posted many times, as the scrolling branch does with itself on each
 * animation frame.
 */
package androidx.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.t1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;

import compat.ConstraintTrackingState;
import compat.ViewPagerScrollState;
import compat.WorkerFutureState;
import compat.ToolbarActionController;

import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.Info_Activity_BO;
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM;
import com.app.cimacloud.Server_MO.MyApplication;

import app.data.LinkResolver;
import app.data.SourceListener;

import app.ads.AppConfig;

import app.server.InfoClickListener;

import app.server.callbacks.ServerResponseHandler;
import app.server.callbacks.ServerCallback;
import app.server.callbacks.RequestCallback;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;

import app.adapter.MediaListAdapter;

import app.home.FeedCallback;
import app.home.ListNavigationClickListener;
import app.home.HomeFragment;
import app.home.SearchDialogFragment;

import app.model.VideoItem;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import strings.StringDecoder;

import helpers.HttpHelper;

import n0.x0_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.regex.Pattern;

// Runnable whose work is selected by type.
public final class i_2 implements Runnable {
    /**
     * Selects the branch of run: 0 to 28 each have their own case, and any other value, negative
     * ones included, falls to the default and runs loadInfo.
     */
    public final int type;
    /**
     * The object each branch casts to its own expected class, so a type paired with a target of
     * another class fails with ClassCastException when run.
     */
    public final Object target;

    /**
     * Note the argument order, target first and code second, as in new i_2(a3, 14) posted from
     * case 16.
     */
    public i_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reads the invalidated table ids under the tracker's read lock and in a transaction of its
     * own. It returns early when a() is false, when the pending flag d was not set, or when the
     * writable database is already inside a transaction. IllegalStateException and SQLiteException
     * are logged rather than thrown, which leaves the id set null so nothing is dispatched
     * afterwards.
     */
    private void refreshInvalidations() {
        // The read lock comes from c.h and is taken before any database access; the outer finally
        // releases it on every path, the early return included.
        Lock closeLock = ((f1.InvalidationTracker) this.target).c.h.readLock();
        closeLock.lock();
        Set invalidatedTableIds = null;
        try {
            try {
                // compareAndSet(true, false) both tests and clears the pending flag in one step,
                // so a single setting of d lets only one run get past this check.
                if (!((f1.InvalidationTracker) this.target).a()
                        || !((f1.InvalidationTracker) this.target).d.compareAndSet(true, false)
                        || ((f1.InvalidationTracker) this.target).c.c.getWritableDatabase().inTransaction()) {
                    return;
                }
                SupportSQLiteDatabase writableDatabase = ((f1.InvalidationTracker) this.target).c.c.getWritableDatabase();
                // The query and the cleanup update in collectInvalidatedIds share this
                // transaction. If either throws, setTransactionSuccessful is skipped and
                // endTransaction rolls both back.
                writableDatabase.beginTransaction();
                try {
                    invalidatedTableIds = collectInvalidatedIds();
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            } catch (IllegalStateException | SQLiteException e) {
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            closeLock.unlock();
        }
        // Observers are handled only after the lock is released, and only when at least one id was
        // found; a null set from a caught error or an empty set skips this block.
        if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
            // The observer collection h is iterated while holding its own monitor, so it is not
            // changed by other synchronized users during the walk.
            synchronized (((f1.InvalidationTracker) this.target).h) {
                java.util.Iterator iterator = (java.util.Iterator) ((f1.InvalidationTracker) this.target).h.iterator();
                if (iterator.hasNext()) {
                    ((f1.m_2) ((Map.Entry) iterator.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }


    /**
     * Starts the delegate worker named in the input data, but only after three lookups succeed and
     * the work's constraints are met. Missing class name, a null worker from the factory or a
     * missing WorkSpec complete future j with Failure, and unmet constraints complete it with
     * Retry. On success, the delegate's future gets a listener that runs on the background
     * executor.
     */
    private void startDelegate() {
    ConstraintTrackingState worker = (ConstraintTrackingState) this.target;
        String workerUrl = worker.c.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, so either ends
        // with Failure.
        if (TextUtils.isEmpty(workerUrl)) {
            Logger.get().error(ConstraintTrackingState.l, "No worker to delegate to.");
            worker.j.set(new ListenableWorker.Result.Failure());
            return;
        }
    // The factory gets context b, the class name and g; a null result is handled just below as
    // Failure, logged at debug level this time.
    worker.k = worker.c.getWorkerFactory().createWorkerWithDefaultFallback(worker.b, workerUrl, worker.g);
        if (worker.k == null) {
            Logger.get().debug(ConstraintTrackingState.l, "No worker to delegate to.");
            worker.j.set(new ListenableWorker.Result.Failure());
            return;
        }
    androidx.work.impl.model.WorkSpec workSpec2 = WorkManagerImpl.getInstance(worker.b).getWorkDatabase().workSpecDao().getWorkSpec(worker.c.getId().toString());
        // Completes with failure when the work's spec cannot be found by this worker's id.
        if (workSpec2 == null) {
            worker.j.set(new ListenableWorker.Result.Failure());
            return;
        }
        // The tracker reports back to this worker state object, which it receives as its callback
        // argument.
        WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(worker.b, WorkManagerImpl.getInstance(worker.b).getWorkTaskExecutor(), worker);
        // Tracking exactly one WorkSpec means areAllConstraintsMet below checks only this work's
        // constraints.
        constraintsTracker.replace((Collection) Collections.singletonList(workSpec2));
        // Unmet constraints complete with retry, which the log message reports as a retry request,
        // rather than the failure used for missing input.
        if (!constraintsTracker.areAllConstraintsMet(worker.c.getId().toString())) {
            Logger.get().debug(ConstraintTrackingState.l, String.format("Constraints not met for delegate %s. Requesting retry.", workerUrl));
            worker.j.set(new ListenableWorker.Result.Retry());
            return;
        }
        Logger.get().debug(ConstraintTrackingState.l, "Constraints met for delegate " + workerUrl);
        try {
            com.google.common.util.concurrent.ListenableFuture startWork = worker.k.startWork();
            // The listener is built from the worker state, code 13 and the future itself, and is
            // queued on the background executor rather than run inline.
            startWork.addListener(new androidx.appcompat.widget.j_2(worker, 13, startWork), worker.c.getBackgroundExecutor());
        } catch (Throwable th) {
            Logger logger = Logger.get();
            String tag = ConstraintTrackingState.l;
            String message = String.format("Delegated worker %s threw exception in startWork.", workerUrl);
            // The stack trace is logged only when the logger's level is debug or lower.
            logger.debug(tag, message, th);
            // Under the h lock, i decides the outcome. A set flag reports retry; otherwise the
            // work completes with failure.
            synchronized (worker.h) {
                if (worker.i) {
                    Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                    worker.j.set(new ListenableWorker.Result.Retry());
                } else {
                    worker.j.set(new ListenableWorker.Result.Failure());
                }
            }
        }
    }

    /**
     * Fires four POST requests in a row, each on its own client with a 30-second connect timeout,
     * then wires the label click listeners. Because enqueue is asynchronous, the listeners are set
     * before any response arrives. The callbacks are told apart by the codes 1, 3, 4 and 0 given
     * to FeedCallback.
     */
    private void loadHomeData() {
        HomeFragment fragment = (HomeFragment) this.target;
        int requestType = HomeFragment.DEFAULT_TAB;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, timeUnit);
        // buildClient receives the builder and the 30-second value; the fourth request below
        // builds its client by hand instead.
        OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30L, timeUnit, clientBuilder);
        // The first URL is searchType followed by sortOrder, while the other three requests share
        // serverHost plus serverPath.
        String url = fragment.searchType + fragment.sortOrder;
        MediaType mediaType = MediaType.get(StringDecoder.decode(-6849471128793619260L));
        // The body is the prefsName string sent as is, with the decoded media type; two headers
        // below carry filterGenre and filterYear.
        RequestBody body = RequestBody.create(fragment.prefsName, mediaType);
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);
        requestBuilder.addHeader(StringDecoder.decode(-6849471266232572732L), fragment.filterGenre);
        requestBuilder.addHeader(StringDecoder.decode(-6849471343541984060L), fragment.filterYear);
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        // Each call gets a fresh one-element array starting at 0, which its callback can change in
        // place without sharing it with the other requests.
        client.newCall(request).enqueue(new FeedCallback(fragment, new int[]{0}, client, request, 1));

        OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
        clientBuilder2.connectTimeout(30L, timeUnit);
        OkHttpClient client2 = HttpHelper.buildClient(clientBuilder2, 30L, timeUnit, clientBuilder2);
        String url2 = fragment.serverHost + fragment.serverPath;
        // Requests two to four post the same URL and differ only in body: selectedType, tokenKey
        // and userKey, in that order.
        RequestBody jsonBody = RequestBody.create(fragment.selectedType, MediaType.get(StringDecoder.decode(-6849471588355119932L)));
        Request.Builder builder = new Request.Builder();
        builder.url(url2);
        builder.method("POST", jsonBody);
        Request request3 = builder.build();
        client2.newCall(request3).enqueue(new FeedCallback(fragment, new int[]{0}, client2, request3, 3));

        OkHttpClient.Builder clientBuilder3 = new OkHttpClient.Builder();
        clientBuilder3.connectTimeout(30L, timeUnit);
        OkHttpClient client3 = HttpHelper.buildClient(clientBuilder3, 30L, timeUnit, clientBuilder3);
        String url3 = fragment.serverHost + fragment.serverPath;
        MediaType jsonMediaType = MediaType.get(StringDecoder.decode(-6849471725794073404L));
        RequestBody jsonBody2 = RequestBody.create(fragment.tokenKey, jsonMediaType);
        Request.Builder builder2 = new Request.Builder();
        builder2.url(url3);
        builder2.method("POST", jsonBody2);
        Request request4 = builder2.build();
        client3.newCall(request4).enqueue(new FeedCallback(fragment, new int[]{0}, client3, request4, 4));

        OkHttpClient.Builder clientBuilder4 = new OkHttpClient.Builder();
        clientBuilder4.connectTimeout(30L, timeUnit);
        clientBuilder4.readTimeout(30L, timeUnit);
        // With both redirect flags off, a redirect reply on this fourth request reaches its
        // callback as the 3xx response itself instead of being followed.
        clientBuilder4.followRedirects(false);
        clientBuilder4.followSslRedirects(false);
        OkHttpClient client4 = clientBuilder4.build();
        String url4 = fragment.serverHost + fragment.serverPath;
        MediaType jsonMediaType2 = MediaType.get(StringDecoder.decode(-6849471863233026876L));
        RequestBody jsonBody3 = RequestBody.create(fragment.userKey, jsonMediaType2);
        Request.Builder builder3 = new Request.Builder();
        builder3.url(url4);
        builder3.method("POST", jsonBody3);
        Request request5 = builder3.build();
        client4.newCall(request5).enqueue(new FeedCallback(fragment, new int[]{0}, client4, request5, 0));

        fragment.allLabel.setText(StringDecoder.decode(-6849463775809608508L));
        // Listener codes 0 to 3 go to the series, movie, all and search views, and each listener
        // keeps this runnable as its first argument.
        fragment.seriesLabel.setOnClickListener(new ListNavigationClickListener(this, 0));
        fragment.movieLabel.setOnClickListener(new ListNavigationClickListener(this, 1));
        fragment.allLabel.setOnClickListener(new ListNavigationClickListener(this, 2));
        fragment.searchIcon.setOnClickListener(new ListNavigationClickListener(this, 3));
    }

    /**
     * Reverses movieItems in place, binds it to topRatedList through a new adapter, and then shows
     * or hides the home sections based on whether the list is empty. The reverse changes the
     * fragment's own list, so running this twice on the same list restores the first order.
     */
    private void bindHomeLists() {
        FeedCallback callback = (FeedCallback) this.target;
        Collections.reverse(callback.host.movieItems);
        HomeFragment homeFragment = callback.host;
        ArrayList arrayList = homeFragment.movieItems;
        Context context2 = homeFragment.getContext();
        homeFragment.movieAdapter = new MediaListAdapter(context2, 1, arrayList);
        HomeFragment homeFragment2 = callback.host;
        homeFragment2.topRatedList.setAdapter(homeFragment2.movieAdapter);
        HomeFragment homeFragment3 = callback.host;
        RecyclerView recyclerView = homeFragment3.topRatedList;
        homeFragment3.getContext();
        // Orientation 0 with reverseLayout false gives a horizontal list laid out in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment3.getContext(), 0, false));
        callback.host.movieAdapter.notifyDataSetChanged();
        callback.host.topRatedList.setHasFixedSize(true);
        // A non-empty list shows the content sections and hides the offline and loading views.
        // seriesList, animeList and genreList are hidden in both branches.
        if (!callback.host.movieItems.isEmpty()) {
            callback.host.previewPager.setVisibility(View.VISIBLE);
            callback.host.topRatedList.setVisibility(View.VISIBLE);
            callback.host.newReleasesList.setVisibility(View.VISIBLE);
            callback.host.trendingList.setVisibility(View.VISIBLE);
            callback.host.popularList.setVisibility(View.VISIBLE);
            callback.host.seriesList.setVisibility(View.GONE);
            callback.host.animeList.setVisibility(View.GONE);
            callback.host.genreList.setVisibility(View.GONE);
            callback.host.headerMovies.setVisibility(View.VISIBLE);
            callback.host.dividerMovies.setVisibility(View.VISIBLE);
            callback.host.headerSeries.setVisibility(View.VISIBLE);
            callback.host.dividerSeries.setVisibility(View.VISIBLE);
            callback.host.dividerAnime.setVisibility(View.VISIBLE);
            callback.host.headerAnime.setVisibility(View.VISIBLE);
            callback.host.dividerGenre.setVisibility(View.VISIBLE);
            callback.host.headerGenre.setVisibility(View.VISIBLE);
            callback.host.appBar.setVisibility(View.VISIBLE);
            callback.host.offlineContainer.setVisibility(View.GONE);
            callback.host.loadingAnimation.setVisibility(View.GONE);
            return;
        }
        // The empty branch hides every section and the loading animation but leaves
        // offlineContainer as it was.
        callback.host.previewPager.setVisibility(View.GONE);
        callback.host.topRatedList.setVisibility(View.GONE);
        callback.host.newReleasesList.setVisibility(View.GONE);
        callback.host.trendingList.setVisibility(View.GONE);
        callback.host.popularList.setVisibility(View.GONE);
        callback.host.seriesList.setVisibility(View.GONE);
        callback.host.animeList.setVisibility(View.GONE);
        callback.host.genreList.setVisibility(View.GONE);
        callback.host.headerMovies.setVisibility(View.GONE);
        callback.host.dividerMovies.setVisibility(View.GONE);
        callback.host.headerSeries.setVisibility(View.GONE);
        callback.host.dividerSeries.setVisibility(View.GONE);
        callback.host.dividerAnime.setVisibility(View.GONE);
        callback.host.headerAnime.setVisibility(View.GONE);
        callback.host.dividerGenre.setVisibility(View.GONE);
        callback.host.headerGenre.setVisibility(View.GONE);
        callback.host.appBar.setVisibility(View.GONE);
        callback.host.loadingAnimation.setVisibility(View.GONE);
    }

    /**
     * Posts one search request whose JSON body has a single key set to a formatted string built
     * around searchQuery. Two headers carry configToken and configSecret. The response handler
     * also gets the URL and code 1.
     */
    private void loadSearchResults() {
        SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.target;
        int defaultState = SearchDialogFragment.DEFAULT_VALUE;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, timeUnit);
        OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30L, timeUnit, clientBuilder);
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only printed, and the request still goes out with whatever the
            // object held at that point.
            jsonObject.put(StringDecoder.decode(-6849477940611750716L), String.format(StringDecoder.decode(-6849477970676521788L), searchDialogFragment.searchQuery));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.get(StringDecoder.decode(-6849478438827957052L)));
        // The target URL is configName followed by configUrl, joined with no separator.
        String url = searchDialogFragment.configName + searchDialogFragment.configUrl;
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);
        requestBuilder.addHeader(StringDecoder.decode(-6849478576266910524L), searchDialogFragment.configToken);
        requestBuilder.addHeader(StringDecoder.decode(-6849478653576321852L), searchDialogFragment.configSecret);
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new ResponseHandler2(searchDialogFragment, new int[]{0}, client, request, url, 1));
    }

    /**
     * Builds the info request from the URL passed in the intent, keeping only its path and query
     * and then putting baseUrl in front. The request is a GET sent through
     * HttpHelper.buildRequest, with code 3 given to the response handler.
     */
    private void loadInfo() {

        Info_Activity_CM activity = (Info_Activity_CM) this.target;
        // The click listener is attached before the request is sent, so it works even while the
        // page is still loading.
        activity.episodesLayout.setOnClickListener(new InfoClickListener(activity, 3));

        String urlFromIntent  = activity.getIntent().getStringExtra(StringDecoder.decode(-6849491005902265148L));
        String somaliLanUrl = urlFromIntent;
        try {
            // When the extra parses as a URL, the scheme and host are dropped: for example a URL
            // with path /a/b and query x=1 becomes /a/b, then the decoded separator, then x=1.
            URL urlFil = new URL(urlFromIntent);


            urlFil.getHost();
            String path = urlFil.getPath();
            String query = urlFil.getQuery();
            if (path == null) {
                path = StringDecoder.decode(-6849491048851938108L);
            }


            if (query != null) {
                path += StringDecoder.decode(-6849491053146905404L) + query;
            }
            somaliLanUrl = path;
        } catch (MalformedURLException e) {
            // A malformed value is only printed, and the raw extra is used unchanged as the path
            // part.
            e.printStackTrace();
        }

        String urlCon = HttpHelper.concat(new StringBuilder(), activity.baseUrl, somaliLanUrl);
        String url2 = urlCon;
        int wrFil = 0;

        OkHttpClient client = new OkHttpClient();
        Request request = HttpHelper.buildRequest(url2);
        // The handler's counter array starts at 0, the same starting value the other request
        // branches use.
        int[] attemptFil = {wrFil};
        client.newCall(request).enqueue(new ResponseHandler(activity, attemptFil, client, request, 3));
    }

    /**
     * Collects the ids from the first column of every logged row marked invalidated = 1. Because
     * the result is a HashSet, an id that repeats appears once.
     */
    public final HashSet collectInvalidatedIds() {
        HashSet invalidatedTableIds = new HashSet();
        // The query runs through the database object's j method inside the transaction that
        // refreshInvalidations opened.
        Cursor query = ((f1.InvalidationTracker) this.target).c.j(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                invalidatedTableIds.add(Integer.valueOf(query.getInt(0)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            query.close();
        }
        // The cleanup statement runs only when something was invalidated, so a refresh with
        // nothing to report has no side effect here.
        if (!invalidatedTableIds.isEmpty()) {
            ((f1.InvalidationTracker) this.target).f.executeUpdateDelete();
        }
        return invalidatedTableIds;

    }

    /**
     * Dispatches on type. Each case casts target to its own class and returns, and any code
     * outside 0 to 28 goes to the default branch.
     */
    @Override
    public final void run() {

        switch (this.type) {

            case 0: {
                try {
                    // Only two exceptions are swallowed, each matched by its exact message through
                    // TextUtils.equals; a null or different message makes the catch rethrow.
                    m_2.k((m_2) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }

                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }

                }
            }
            case 1: {

                // Repopulates the menu through the window callback for panel 0. Item-change
                // dispatch is paused during the rebuild when the menu is a MenuBuilder, and a menu
                // of any other class is rebuilt without pausing.
                ToolbarActionController actionBar = (ToolbarActionController) this.target;
                Window.Callback wrapped = actionBar.windowCallback;
                Menu wrappedMenu = actionBar.getMenu();
                androidx.appcompat.view.menu.MenuBuilder mb;
                if (wrappedMenu instanceof androidx.appcompat.view.menu.MenuBuilder) {
                    mb = (androidx.appcompat.view.menu.MenuBuilder) wrappedMenu;
                } else {
                    mb = null;
                }
                if (mb != null) {
                    mb.stopDispatchingItemsChanged();
                }
                try {
                    wrappedMenu.clear();
                    // When either onCreatePanelMenu or onPreparePanel returns false, the menu is
                    // cleared again, so a refused panel leaves an empty menu.
                    if (!wrapped.onCreatePanelMenu(0, wrappedMenu) || !wrapped.onPreparePanel(0, (View) null, wrappedMenu))
                        wrappedMenu.clear();
                } finally {
                    // Dispatch restarts in finally, so a throwing callback cannot leave the menu
                    // with change notices switched off.
                    if (mb != null) {
                        mb.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 2: {
                h.h_2 drawable = (h.h_2) this.target;
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            }
            case 3: {
                t1_2 popup = (t1_2) this.target;
                // Field o is cleared before drawableStateChanged runs, so that call sees it as
                // null.
                popup.o = null;
                popup.drawableStateChanged();
                return;
            }
            case 4: {
                Toolbar actionBar2 = (Toolbar) this.target;
                actionBar2.showOverflowMenu();
                return;
            }
            case 5: {
                r0.i_2 scroller = (r0.i_2) this.target;
                // The branch does nothing unless flag q is set. Every stopping path below clears
                // q, and the running path reposts this same instance for the next frame.
                if (!scroller.q)
                    return;
                // On the first frame after o is set, the curve's timing fields are reset: e and f
                // become the current animation time, g becomes -1 and h becomes 0.5.
                if (scroller.o) {
                    scroller.o = false;
                    r0.a_2 scrollCurve = scroller.b;
                    long startTime = scrollCurve.e = AnimationUtils.currentAnimationTimeMillis();
                    scrollCurve.g = -1L;
                    scrollCurve.f = startTime;
                    scrollCurve.h = 0.5F;
                }
                r0.a_2 curve = scroller.b;
                // The stop check only applies once g is positive: the scroll stops after now
                // passes g + i, or as soon as f() returns false.
                boolean finishedInterpolating = (curve.g > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > curve.g + curve.i);
                if (finishedInterpolating || !scroller.f()) {
                    scroller.q = false;
                    return;
                }
                // When p is set, one cancel event (action 3, ACTION_CANCEL) is sent to view d, and
                // p is cleared so the event goes out only once.
                if (scroller.p) {
                    scroller.p = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    scroller.d.onTouchEvent(event);
                    event.recycle();
                }
                if (curve.f != 0L) {
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float progress = curve.a(currentTime);
                    long deltaTime = currentTime - curve.f;
                    curve.f = currentTime;
                    // The speed factor 4p − 4p² peaks at 1 when progress p is 0.5. For example, 16
                    // ms elapsed at p = 0.25 gives 16 × 0.75 × d, which is 12d, and the cast to
                    // int drops any fraction.
                    int scrollDelta = (int) (deltaTime * (progress * 4.0F + -4.0F * progress * progress) * curve.d);
                    // Storing the current time in f before this call means the next frame measures
                    // its elapsed time from this one.
                    ListViewCompat.scrollListBy(scroller.s, scrollDelta);
                    View targetView = scroller.d;
                    WeakHashMap viewPropertyMap = x0_2.a;
                    ViewCompat.postOnAnimation(targetView, this);
                    return;
                }
                // A zero f means the timing fields were never set, and the delta cannot be
                // computed without them.
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            }
            case 6: {
                v0.d_2 delegate = (v0.d_2) this.target;
                delegate.p(0);
                return;
            }
            case 7: {
                Object newValue = null;
                androidx.lifecycle.a0_2 mDispatchingValue = (androidx.lifecycle.a0_2) this.target;
                // The pending value f is taken and reset to the sentinel k under lock a, and then
                // e is called with it outside the lock.
                synchronized (mDispatchingValue.a) {
                    newValue = mDispatchingValue.f;
                    mDispatchingValue.f = androidx.lifecycle.a0_2.k;
                }
                mDispatchingValue.e(newValue);
                return;
            }
            case 8: {
                refreshInvalidations();
                return;
            }
            case 9: {
                ViewPagerScrollState pager = (ViewPagerScrollState) this.target;
                // Scroll state 0 is set before p() is called.
                pager.setScrollState(0);
                pager.p();
                return;
            }
            case 10: {
                Object trackerRef = this.target;
                try {
                    // Catching Throwable makes sure future g completes either with the result or
                    // with the error, never staying unfinished.
                    ListenableWorker.Result result = ((WorkerFutureState) trackerRef).doWork();
                    ((WorkerFutureState) trackerRef).g.set(result);
                } catch (Throwable throwable) {
                    ((WorkerFutureState) trackerRef).g.setException(throwable);
                }
                return;
            }
            case 11: {
                startDelegate();
                return;
            }
            case 12: {
                LinkResolver signal = (LinkResolver) this.target;
                SourceListener loader = (SourceListener) signal.payload;
                // A null payload skips the call, so nothing is reported in that case.
                if (loader != null) {
                    loader.onEmpty();
                }
                return;

            }
            case 13: {

                ResponseHandler requestFance = (ResponseHandler) this.target;
                // The activity comes from the handler's target rather than from this runnable's
                // own target.
                Episeod_Activity_BO episodeActivity = (Episeod_Activity_BO) requestFance.target;
                episodeActivity.emptyText.setVisibility(View.VISIBLE);

                return;

            }
            case 14: {

                Info_Activity_BO activity = (Info_Activity_BO) this.target;
                int fallback = Info_Activity_BO.DEFAULT_INDEX;

                // The intent extra is stored as quality and becomes part of the request URL below.
                String sourceUrl = activity.getIntent().getStringExtra(StringDecoder.decode(-6849416634248567612L));
                activity.quality = sourceUrl;

                boolean valamnaq;

                // The contains check on showTime decides the form of the key: if it matches, the
                // key is built from showDate and quality; if not, from rating, genre and quality.
                // All of these fields are set by case 16 before it posts this branch.
                if (sourceUrl != null && sourceUrl.contains(activity.showTime)) {
                    valamnaq = true;
                } else {
                    valamnaq = false;
                }
                if (valamnaq) {
                    activity.favoriteKey = activity.showDate + activity.quality;
                    // replaceFirst reads its first argument as a regular expression, so any
                    // characters in showDate are taken as pattern syntax; the first match is
                    // replaced by showDate itself.
                    activity.favoriteKey = activity.favoriteKey.replaceFirst(StringDecoder.decode(-6849416677198240572L) + activity.showDate + StringDecoder.decode(-6849416685788175164L), activity.showDate);
                } else {
                    activity.favoriteKey = activity.rating + activity.genre + activity.quality;
                }

                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849416698673077052L)), activity.favoriteKey, System.out);

                String url1 = activity.favoriteKey;
                OkHttpClient conn1 = new OkHttpClient();

                Request.Builder httpBuilder = new Request.Builder();
                httpBuilder.url(activity.favoriteKey);
                Request request = httpBuilder.build();

                String key = url1;
                int retry = 0;

                // The key is used both as the GET URL and as the handler's key argument, and code
                // 0 tells this handler apart from the search one, which uses 1.
                conn1.newCall(request).enqueue(new ResponseHandler2(activity, new int[]{retry}, conn1, request, key, 0));
                return;
            }

            case 15: {
                ResponseHandler2 handler = (ResponseHandler2) this.target;

                try {
                    Info_Activity_BO activity = (Info_Activity_BO) handler.target;
                    // The episodes listener keeps this runnable, with code 2, as its owner.
                    activity.episodesLayout.setOnClickListener(new g.b_2(this, 2));

                    // Each text view gets its field, or a decoded default when that field is null
                    // or empty.
                    if (activity.categoryId == null || activity.categoryId.isEmpty()) {
                        activity.storyText.setText(StringDecoder.decode(-6849414297786358588L));
                    } else {
                        activity.storyText.setText(activity.categoryId);
                    }

                    if (activity.categoryName == null || activity.categoryName.isEmpty()) {
                        activity.categoryText.setText(StringDecoder.decode(-6849414340736031548L));
                    } else {
                        activity.categoryText.setText(activity.categoryName);
                    }

                    if (activity.episodeId == null || activity.episodeId.isEmpty()) {
                        activity.ratingText.setText(StringDecoder.decode(-6849414370800802620L));
                    } else {
                        activity.ratingText.setText(activity.episodeId);
                    }

                    if (activity.seasonNumber == null || activity.seasonNumber.isEmpty()) {
                        activity.dateText.setText(StringDecoder.decode(-6849414387980671804L));
                    } else {
                        activity.dateText.setText(activity.seasonNumber);
                    }

                    // A decoded fixed text wins whenever episodeId contains any of the three
                    // decoded markers. Otherwise an empty releaseYear gets a default, and a
                    // non-empty one is shown after a decoded prefix.
                    if (activity.episodeId != null && (activity.episodeId.contains(StringDecoder.decode(-6849414405160540988L))
                            || activity.episodeId.contains(StringDecoder.decode(-6849414426635377468L))
                            || activity.episodeId.contains(StringDecoder.decode(-6849414452405181244L)))) {
                        activity.timeText.setText(StringDecoder.decode(-6849414482469952316L));
                    } else if (activity.releaseYear == null || activity.releaseYear.isEmpty()) {
                        activity.timeText.setText(StringDecoder.decode(-6849414615613938492L));
                    } else {
                        activity.timeText.setText(StringDecoder.decode(-6849414551189429052L) + activity.releaseYear);
                    }

                    // The loading animation is hidden and all content views are shown together
                    // once the texts are in place.
                    activity.progressAnimation.setVisibility(View.GONE);
                    activity.storyCard.setVisibility(View.VISIBLE);
                    activity.episodesLayout.setVisibility(View.VISIBLE);
                    activity.posterImage.setVisibility(View.VISIBLE);
                    activity.titleText.setVisibility(View.VISIBLE);
                    activity.nameText.setVisibility(View.VISIBLE);
                    activity.episodesButtonText.setVisibility(View.VISIBLE);
                    activity.ratingText.setVisibility(View.VISIBLE);
                    activity.dateText.setVisibility(View.VISIBLE);
                    activity.timeText.setVisibility(View.VISIBLE);
                    activity.backImage.setVisibility(View.VISIBLE);
                    activity.favoriteImage.setVisibility(View.VISIBLE);
                    activity.storyText.setVisibility(View.VISIBLE);
                    activity.categoryText.setVisibility(View.VISIBLE);
                    activity.menuImage.setVisibility(View.VISIBLE);

                    // noStoryText is shown only when storyText ended up empty after the
                    // assignments above.
                    if (activity.storyText.getText().toString().isEmpty()) {
                        activity.noStoryText.setVisibility(View.VISIBLE);
                    } else {
                        activity.noStoryText.setVisibility(View.GONE);
                    }

                    if (activity.categoryText.getText().toString().isEmpty()) {
                        activity.categoryText.setVisibility(View.VISIBLE);
                        activity.categoryText.setText(StringDecoder.decode(-6849414692923349820L));
                    }

                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }

            case 16: {

                androidx.appcompat.widget.j_2 task3 = (androidx.appcompat.widget.j_2) this.target;
                Info_Activity_BO a3 = (Info_Activity_BO) task3.d;
                int fallback = Info_Activity_BO.DEFAULT_INDEX;

                MyApplication sharedApp = (MyApplication) a3.getApplication();
                AppConfig appData = sharedApp.dataStore;
                // With no config stored on the application, nothing is copied and case 14 is never
                // posted.
                if (appData == null) {
                    return;
                }
                a3.rating = appData.firestorewitcher;
                a3.showTime = appData.projectsEquals;
                a3.showDate = appData.mainInfoFiresStore;
                a3.genre = appData.movieInfoString;
                a3.language = appData.coverBo;

                // Case 14 reads these fields, so it is posted only after all five have been
                // copied; runOnUiThread runs it at once if this is already the UI thread.
                a3.runOnUiThread(new i_2(a3, 14));
                return;

            }

            case 17: {
                String fallbackQuality = StringDecoder.decode(-6849431288676981564L);

                LinkResolver linkExtractor = (LinkResolver) this.target;
                Server_Activity_BO activity = (Server_Activity_BO) linkExtractor.owner;
                // The new item takes its URL from the resolver, a decoded fallback quality label,
                // and its title, image and referer from the activity, and its payload from the
                // resolver.
                activity.videoList.add(new VideoItem((String) linkExtractor.url, fallbackQuality, activity.videoTitle, activity.videoImage, activity.referer, (String) linkExtractor.payload));
                // showRetry is called after the add, so it runs with the new item already in the
                // list.
                Server_Activity_BO.showRetry((Server_Activity_BO) linkExtractor.owner);

                return;
            }

            case 18: {

                ServerCallback listener4 = (ServerCallback) this.target;
                // Cases 18 to 22 each only hide the progress bar of the activity held by their
                // callback.
                listener4.activity.progressBar.setVisibility(View.GONE);
                return;

            }
            case 19: {

                ServerResponseHandler matcher6 = (ServerResponseHandler) this.target;
                matcher6.activity.progressBar.setVisibility(View.GONE);
                return;

            }

            case 20: {
                ServerResponseHandler matcher6 = (ServerResponseHandler) this.target;
                matcher6.activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 21: {
                RequestCallback fance = (RequestCallback) this.target;
                fance.activity.progressBar.setVisibility(View.GONE);
                return;
            }


            case 22: {
                RequestCallback fance = (RequestCallback) this.target;
                fance.activity.progressBar.setVisibility(View.GONE);
                return;
            }
            case 23: {
                // Unlike the three other list binders, this one does not reverse genreItems first;
                // it binds them to popularList in their received order.
                FeedCallback callback = (FeedCallback) this.target;
                HomeFragment homeFragment = callback.host;
                ArrayList arrayList = homeFragment.genreItems;
                Context context2 = homeFragment.getContext();
                homeFragment.genreAdapter = new MediaListAdapter(context2, 1, arrayList);
                HomeFragment homeFragment2 = callback.host;
                homeFragment2.popularList.setAdapter(homeFragment2.genreAdapter);
                HomeFragment homeFragment3 = callback.host;
                RecyclerView recyclerView = homeFragment3.popularList;
                homeFragment3.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment3.getContext(), 0, false));
                callback.host.genreAdapter.notifyDataSetChanged();
                callback.host.popularList.setHasFixedSize(true);
                return;
            }
            case 24: {
                loadHomeData();
                return;
            }
            case 25: {
                bindHomeLists();
                return;
            }

            case 26: {
                FeedCallback callback = (FeedCallback) this.target;
                // seriesItems are reversed in place and bound to newReleasesList.
                Collections.reverse(callback.host.seriesItems);
                HomeFragment homeFragment = callback.host;
                ArrayList arrayList = homeFragment.seriesItems;
                Context context2 = homeFragment.getContext();
                homeFragment.seriesAdapter = new MediaListAdapter(context2, 1, arrayList);
                HomeFragment homeFragment2 = callback.host;
                homeFragment2.newReleasesList.setAdapter(homeFragment2.seriesAdapter);
                HomeFragment homeFragment3 = callback.host;
                RecyclerView recyclerView = homeFragment3.newReleasesList;
                homeFragment3.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment3.getContext(), 0, false));
                callback.host.seriesAdapter.notifyDataSetChanged();
                callback.host.newReleasesList.setHasFixedSize(true);
                return;
            }
            case 27: {
                FeedCallback callback = (FeedCallback) this.target;
                // animeItems are reversed in place and bound to trendingList.
                Collections.reverse(callback.host.animeItems);
                HomeFragment homeFragment = callback.host;
                ArrayList arrayList = homeFragment.animeItems;
                Context context2 = homeFragment.getContext();
                homeFragment.animeAdapter = new MediaListAdapter(context2, 1, arrayList);
                HomeFragment homeFragment2 = callback.host;
                homeFragment2.trendingList.setAdapter(homeFragment2.animeAdapter);
                HomeFragment homeFragment3 = callback.host;
                RecyclerView recyclerView = homeFragment3.trendingList;
                homeFragment3.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment3.getContext(), 0, false));
                callback.host.animeAdapter.notifyDataSetChanged();
                callback.host.trendingList.setHasFixedSize(true);
                return;
            }

            case 28: {
                loadSearchResults();
                return;
            }

            default: {
                // The target must be an Info_Activity_CM for this branch to work.
                loadInfo();
                return;
            }
        }

    }

}
