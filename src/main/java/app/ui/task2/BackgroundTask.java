/*
 * Runs one of thirty UI or network jobs, chosen by the taskId given at construction, against a
 * target whose runtime type depends on that id. Jobs 0, 3 and 5 build OkHttp clients and enqueue
 * callbacks (CategoryCallback, ResponseHandler, ResponseHandler2). Each callback carries the host,
 * a one-element retry counter starting at 0, the client, the request and an integer code. The
 * other jobs fill views from lists and fields stored on the host objects. Job 8 copies config
 * values onto Info_Activity_MO and then posts job 5 to the UI thread, so job 5 reads those fields.
 * Job 13 reposts itself every second.
 */
package app.ui.task2;

import android.view.View;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ads.UnityVideoAdManager;
import app.adapter.MediaListAdapter;
import app.adapter2.AnimeAdapter;
import app.obretec.files.UiUpdateTask;
import helpers.HttpHelper;
import app.search.PageLoadCallback;
import app.search.SearchFragment;
import app.search.SearchFragment2;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ResponseHandler2;
import strings.StringDecoder;
import sheet.VideoResponseHandler;
import app.ui.sheet.ServerTaskHolder;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.Info_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MO.Activity.Server_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity;
import com.app.cimacloud.Server_MO.MyApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The runtime type of target must match what run() expects for taskId: for example, a
 * CategoryCallback for 1 and 2, a ResponseHandler wrapping an Info_Activity_MO for 7, or a
 * VideoPlayerActivity for 13. A mismatched pair only fails when the first cast in the chosen
 * branch throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run(). Ids 0 to 28 have their own case. Every other value, including
     * negative ones, falls through to default and runs bindMoRow.
     */
    public final int taskId;
    /**
     * Stored as Object and cast afresh in every access, so each branch decides its type. For job
     * 13 the same instance is reposted repeatedly, so this reference is held for as long as the
     * timer keeps running.
     */
    public final Object target;

    /**
     * Only stores the two values, with no checks. A wrong id and target pairing surfaces only when
     * run() executes.
     */
    public BackgroundTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fills the detail screen of an Info_Activity_MO reached through a ResponseHandler2. Each text
     * field falls back to a fixed string when its source is null or empty, and then the detail
     * views are made visible. Case 7 of run() does the same work for a plain ResponseHandler, with
     * a different listener code and a simpler time-text rule.
     */
    private final void updateInfoViews() {
        Object targetObj = this.target;
        // Everything sits in one try block, so a failing cast or a null view stops the method
        // midway. Views already updated before the failure keep their new state.
        try {
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).episodesLayout.setOnClickListener(new g.b_2(this, 24));
            // storyText is fed from movieYear. When movieYear is null or has no characters, a
            // fixed decoded text is used instead. The null check must come first so isEmpty() is
            // never called on null.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieYear == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieYear.isEmpty()) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyText.setText(StringDecoder.decode(-6849679752535055164L));
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyText.setText(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieYear);
            }
            // categoryText is fed from movieDuration in the same way: use the value when it has
            // characters, otherwise a fixed text.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDuration == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDuration.isEmpty()) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.setText(StringDecoder.decode(-6849679795484728124L));
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.setText(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDuration);
            }
            // Chooses between two fixed texts for movieRateText. The second text is used only when
            // movieBudget exactly equals a fixed marker string. A null, empty or any other value
            // gives the first text.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget.isEmpty() || !StringDecoder.decode(-6849679829844466492L).equals(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget)) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieRateText.setText(StringDecoder.decode(-6849679872794139452L));
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieRateText.setText(StringDecoder.decode(-6849679851319302972L));
            }
            // movieDateText takes movieGenre when it has characters, and a fixed text otherwise.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieGenre == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieGenre.isEmpty()) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDateText.setText(StringDecoder.decode(-6849679898563943228L));
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDateText.setText(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieGenre);
            }
            // movieTimeText shows a fixed prefix followed by movieCountry only when movieCountry
            // is non-null, non-empty and not equal to a fixed marker. In every other case the
            // nested check below picks one of two fixed texts from movieBudget.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieCountry == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieCountry.isEmpty() || StringDecoder.decode(-6849679915743812412L).equals(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieCountry)) {
                // This uses the same rule as movieRateText: the second fixed text is chosen only
                // on an exact match of movieBudget with a marker string. Anything else gives the
                // first.
                if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget == null || ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget.isEmpty() || !StringDecoder.decode(-6849679988758256444L).equals(((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieBudget)) {
                    ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieTimeText.setText(StringDecoder.decode(-6849680078952569660L));
                } else {
                    ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieTimeText.setText(StringDecoder.decode(-6849680010233092924L));
                }
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieTimeText.setText(StringDecoder.decode(-6849679924333747004L) + ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieCountry);
            }
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).progressAnimation.setVisibility(View.GONE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyCard.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).episodesLayout.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).posterImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyNameText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).episodesButton.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieRateText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieDateText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).movieTimeText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).backImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).favoriteImage.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.setVisibility(View.VISIBLE);
            ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).menuImage.setVisibility(View.VISIBLE);
            // This reads storyText back from the view after it was set above, so noStoryText
            // reflects what is actually displayed, whether that came from movieYear or from the
            // fallback.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).storyText.getText().toString().isEmpty()) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).noStoryText.setVisibility(View.VISIBLE);
            } else {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).noStoryText.setVisibility(View.GONE);
            }
            // categoryText is also checked after it was set. If its displayed text ended up empty,
            // it is kept visible and given a fixed replacement text, so the slot never shows
            // blank.
            if (((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.getText().toString().isEmpty()) {
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.setVisibility(View.VISIBLE);
                ((Info_Activity_MO) ((ResponseHandler2) targetObj).target).categoryText.setText(StringDecoder.decode(-6849680156261980988L));
            }
        } catch (Exception e) {
            // Failures are only printed. No state is rolled back, so the loading animation may
            // stay visible if the exception came before the line that hides it.
            e.printStackTrace();
        }
    }

    /**
     * Pages results into the RecyclerView of a List_Activity_MO reached through a ResponseHandler.
     * pageOffset counts the calls: the first call builds the adapter, and every later call appends
     * to it. Example: the first call sees pageOffset 0, builds the adapter from items and leaves
     * pageOffset at 1. A second call with page 2 and fixedWidth 3 appends pendingItems, leaves
     * isLoading unchanged, sets hasMore false and raises pageOffset to 2.
     */
    private final void updateListAdapter() {
        Object targetObj = this.target;
        ((List_Activity_MO) ((ResponseHandler) targetObj).target).loadingView.setVisibility(View.GONE);
        ((List_Activity_MO) ((ResponseHandler) targetObj).target).progressAnimation.setVisibility(View.GONE);
        // Only the very first call creates an adapter. Later calls must find adapter already set,
        // or addItems would throw a NullPointerException.
        if (((List_Activity_MO) ((ResponseHandler) targetObj).target).pageOffset == 0) {
            List_Activity_MO listActivity = ((List_Activity_MO) ((ResponseHandler) targetObj).target);
            ArrayList items = ((List_Activity_MO) ((ResponseHandler) targetObj).target).items;
            List_Activity_MO hostActivity = ((List_Activity_MO) ((ResponseHandler) targetObj).target);
            // The adapter receives the items list itself, and the integer 12 is a code handed to
            // MediaListAdapter. The layout manager is read from the activity rather than created
            // here.
            listActivity.adapter = new MediaListAdapter(hostActivity, 12, items);
            ((List_Activity_MO) ((ResponseHandler) targetObj).target).recyclerView.setLayoutManager(((List_Activity_MO) ((ResponseHandler) targetObj).target).layoutManager);
            ((List_Activity_MO) ((ResponseHandler) targetObj).target).recyclerView.setAdapter(((List_Activity_MO) ((ResponseHandler) targetObj).target).adapter);
        } else {
            // When page is 1, nothing is appended, so pendingItems is added only for pages after
            // the first.
            if (((List_Activity_MO) ((ResponseHandler) targetObj).target).page != 1) {
                ((List_Activity_MO) ((ResponseHandler) targetObj).target).adapter.addItems(((List_Activity_MO) ((ResponseHandler) targetObj).target).pendingItems);
            }
            // Once page reaches or passes fixedWidth, isLoading is set to true. This branch never
            // sets it back to false.
            if (((List_Activity_MO) ((ResponseHandler) targetObj).target).page >= ((List_Activity_MO) ((ResponseHandler) targetObj).target).fixedWidth) {
                ((List_Activity_MO) ((ResponseHandler) targetObj).target).isLoading = true;
            }
            ((List_Activity_MO) ((ResponseHandler) targetObj).target).hasMore = false;
        }
        ((List_Activity_MO) ((ResponseHandler) targetObj).target).pageOffset++;
    }

    /**
     * A one-second tick that posts itself again on mainHandler, so it keeps running as long as it
     * keeps being reached. lastPosition advances by 1000 ms only while the player exists and is
     * playing, so paused time is not counted. When one of two thresholds is crossed, the tick
     * either starts an ad countdown or asks adHelper to load an ad.
     */
    private final void tickPlaybackTimer() {
        Object targetObj = this.target;
        // The null check comes before isPlaying(), so a missing player skips the counting and the
        // threshold checks but still reaches the repost at the end.
        if (((VideoPlayerActivity) targetObj).player != null && ((VideoPlayerActivity) targetObj).player.isPlaying()) {
            ((VideoPlayerActivity) targetObj).lastPosition += 1000L;
            // diff is the played time since savedPosition. Example: a savedPosition of 120000 and
            // a lastPosition of 720000 give a diff of 600000.
            long diff = ((VideoPlayerActivity) targetObj).lastPosition - ((VideoPlayerActivity) targetObj).savedPosition;
            // firstPhase applies when nothing was saved and at least 60000 ms (one minute) has
            // been counted. With savedPosition 0, the 60th playing tick makes it true.
            boolean firstPhase = (((VideoPlayerActivity) targetObj).savedPosition == 0L && ((VideoPlayerActivity) targetObj).lastPosition >= 60000L);
            // secondPhase applies when a position was saved and at least 600000 ms (ten minutes)
            // have been counted beyond it. The two phases are mutually exclusive because they test
            // opposite conditions on savedPosition.
            boolean secondPhase = (((VideoPlayerActivity) targetObj).savedPosition != 0L && diff >= 600000L);
            // This method changes neither savedPosition nor lastPosition downward. Once a
            // threshold holds, it keeps holding on later playing ticks until other code changes
            // those fields.
            if (firstPhase || secondPhase) {
                // If an ad is already marked as showing by the ad manager's isAdShowing flag, the
                // countdown is started and the tick is reposted. The early return skips both
                // uiVisible and loadAd, so no second ad load starts while one is on screen.
                if (((VideoPlayerActivity) targetObj).adHelper != null && UnityVideoAdManager.isAdShowing) {
                    ((VideoPlayerActivity) targetObj).startAdCountdown();
                    ((VideoPlayerActivity) targetObj).mainHandler.postDelayed(this, 1000L);
                    // The return is needed because the repost just above replaces the one at the
                    // end of the method. Falling through would queue two ticks per second.
                    return;
                }
                ((VideoPlayerActivity) targetObj).uiVisible = true;
                // pendingAction is assigned before loadAd() is called, so the helper already holds
                // it when loading begins. It is built from this task with the code 21.
                if (((VideoPlayerActivity) targetObj).adHelper != null) {
                    ((VideoPlayerActivity) targetObj).adHelper.pendingAction = new androidx.activity.d_2(this, 21);
                    ((VideoPlayerActivity) targetObj).adHelper.loadAd();
                }
            }
        }
        ((VideoPlayerActivity) targetObj).mainHandler.postDelayed(this, 1000L);
    }

    /**
     * Does the same paging as updateListAdapter, but for the SearchFragment2 held by a
     * PageLoadCallback. The first call builds the adapter from results. Later calls append cache,
     * set loading once page reaches delayMillis, and clear exhausted. offset counts the calls.
     */
    private final void bindFavoritesRow() {
        Object obj = this.target;
        ((PageLoadCallback) obj).fragment.progressBar.setVisibility(View.GONE);
        ((PageLoadCallback) obj).fragment.loadingAnimation.setVisibility(View.GONE);
        // offset is 0 only before the first call, so only that call creates the adapter. Later
        // calls depend on it already being attached.
        if (((PageLoadCallback) obj).fragment.offset == 0) {
            SearchFragment2 frag = ((PageLoadCallback) obj).fragment;
            ArrayList results = ((PageLoadCallback) obj).fragment.results;
            // The adapter is given the fragment's current activity, read at the moment this runs.
            FragmentActivity activity = ((PageLoadCallback) obj).fragment.getActivity();
            // The adapter is given the results list itself, with the code 12.
            frag.adapter = new MediaListAdapter(activity, 12, results);
            ((PageLoadCallback) obj).fragment.resultsView.setLayoutManager(((PageLoadCallback) obj).fragment.layoutManager);
            ((PageLoadCallback) obj).fragment.resultsView.setAdapter(((PageLoadCallback) obj).fragment.adapter);
        } else {
            // When page is 1, nothing is appended. Only pages after the first add cache to the
            // adapter.
            if (((PageLoadCallback) obj).fragment.page != 1) {
                ((PageLoadCallback) obj).fragment.adapter.addItems(((PageLoadCallback) obj).fragment.cache);
            }
            // A field named delayMillis serves as the page limit: when page is greater than or
            // equal to it, loading becomes true. This branch never resets it to false.
            if (((PageLoadCallback) obj).fragment.page >= ((PageLoadCallback) obj).fragment.delayMillis) {
                ((PageLoadCallback) obj).fragment.loading = true;
            }
            ((PageLoadCallback) obj).fragment.exhausted = false;
        }
        ((PageLoadCallback) obj).fragment.offset++;
    }

    /**
     * Shows the resultsYo search row in a horizontal list. This is the only row method that uses
     * AnimeAdapter, with code 0. All the other bind*Row methods use MediaListAdapter with
     * different codes. The row stays visible only when results exist and the list itself is
     * visible. An empty result triggers one reload with loadYo(3, 1000), unless searchAttempts is
     * already 2.
     */
    private final void bindYoRow() {
        // The target must be an app.search.ResponseHandler, not the server-callback
        // ResponseHandler imported at the top. Its host field holds the SearchFragment whose views
        // are updated.
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsYo;
        Object act = frag.getActivity();
        // A new adapter is built on every run, so any earlier adapter and its scroll position are
        // replaced rather than updated.
        AnimeAdapter adapter = new AnimeAdapter((FragmentActivity) act, 0, results);
        // The result of host.getContext() is discarded, so only the call itself matters here.
        controller.host.getContext();
        // In LinearLayoutManager(context, 0, false), 0 means horizontal orientation and false
        // keeps the normal item order.
        controller.host.yoResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.yoResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // This casts controller.host to SearchFragment, the type it already has. It tests the same
        // list that was just handed to the adapter.
        boolean hasResults = !((SearchFragment) controller.host).resultsYo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // The suggestion row and layout follow whatever visibility yoResultList already has.
            // This method never changes the list's own visibility.
            if (controller.host.yoResultList.getVisibility() == View.VISIBLE) {
                controller.host.yoSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.yoLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.yoSuggestionRow.setVisibility(View.GONE);
                controller.host.yoLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.yoSuggestionRow.setVisibility(View.GONE);
            controller.host.yoLayout.setVisibility(View.GONE);
        } else {
            // Example: the first empty result, with searchAttempts at 0, sets it to 2 and reloads.
            // If the reload is empty too, the branch above hides the row. The field is set before
            // the reload is called, so a result that comes back cannot retry again.
            controller.host.searchAttempts = 2;
            controller.host.loadYo(3, 1000);
        }
    }

    /**
     * This is the resultsPo row. It works like bindYoRow but uses MediaListAdapter with code 20 on
     * poResultList2 and retries with loadPo(3, 1000).
     */
    private final void bindPoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsPo;
        Object act = frag.getActivity();
        // A fresh adapter is created on each run and replaces the one currently on poResultList2.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 20, results);
        // The value returned here is not used. The next line calls getContext() again for the
        // layout manager.
        controller.host.getContext();
        controller.host.poResultList2.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.poResultList2.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The test is on resultsPo, the same list the new adapter holds.
        boolean hasResults = !((SearchFragment) controller.host).resultsPo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // Visibility of poSuggestionRow and poLayout is copied from poResultList2 as it
            // stands, not from whether results exist.
            if (controller.host.poResultList2.getVisibility() == View.VISIBLE) {
                controller.host.poSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.poLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.poSuggestionRow.setVisibility(View.GONE);
                controller.host.poLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.poSuggestionRow.setVisibility(View.GONE);
            controller.host.poLayout.setVisibility(View.GONE);
        } else {
            // Setting searchAttempts to 2 before loadPo means a second empty result takes the hide
            // branch instead of looping.
            controller.host.searchAttempts = 2;
            controller.host.loadPo(3, 1000);
        }
    }

    /**
     * This is the resultsHb row: MediaListAdapter with code 11 on hbResultList, with a single
     * retry through loadHb(3, 1000).
     */
    private final void bindHbRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsHb;
        Object act = frag.getActivity();
        // Code 11 is the same value that job 1 and job 2 pass for the home lists.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 11, results);
        controller.host.getContext();
        controller.host.hbResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.hbResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // An empty resultsHb leads either to hiding the row or to the one retry, depending on the
        // shared counter.
        boolean hasResults = !((SearchFragment) controller.host).resultsHb.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // hbSuggestionRow and hbLayout copy hbResultList's current visibility.
            if (controller.host.hbResultList.getVisibility() == View.VISIBLE) {
                controller.host.hbSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.hbLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.hbSuggestionRow.setVisibility(View.GONE);
                controller.host.hbLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.hbSuggestionRow.setVisibility(View.GONE);
            controller.host.hbLayout.setVisibility(View.GONE);
        } else {
            // The counter is marked before loading, which limits this row to one retry.
            controller.host.searchAttempts = 2;
            controller.host.loadHb(3, 1000);
        }
    }

    /**
     * This is the resultsFs row: MediaListAdapter with code 9 on fsResultList, with one retry
     * through loadFs(3, 1000).
     */
    private final void bindFsRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsFs;
        Object act = frag.getActivity();
        // The adapter is built from the fragment's activity at the time this runs.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 9, results);
        controller.host.getContext();
        controller.host.fsResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.fsResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // resultsFs is read again from the host after binding. This is the same reference that was
        // passed to the adapter.
        boolean hasResults = !((SearchFragment) controller.host).resultsFs.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // When fsResultList is not visible, both fs row views are hidden even though results
            // exist.
            if (controller.host.fsResultList.getVisibility() == View.VISIBLE) {
                controller.host.fsSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.fsLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.fsSuggestionRow.setVisibility(View.GONE);
                controller.host.fsLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.fsSuggestionRow.setVisibility(View.GONE);
            controller.host.fsLayout.setVisibility(View.GONE);
        } else {
            // The counter is set first and the reload follows, with the same arguments used by
            // every row retry in this class.
            controller.host.searchAttempts = 2;
            controller.host.loadFs(3, 1000);
        }
    }

    /**
     * This is the resultsFo row: MediaListAdapter with code 7 on foResultList, with one retry
     * through loadFo(3, 1000).
     */
    private final void bindFoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsFo;
        Object act = frag.getActivity();
        // The previous adapter on foResultList is dropped in favour of this new one.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 7, results);
        controller.host.getContext();
        controller.host.foResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.foResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The same empty test decides between showing the row and the hide-or-retry paths.
        boolean hasResults = !((SearchFragment) controller.host).resultsFo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // foSuggestionRow and foLayout mirror foResultList's own visibility.
            if (controller.host.foResultList.getVisibility() == View.VISIBLE) {
                controller.host.foSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.foLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.foSuggestionRow.setVisibility(View.GONE);
                controller.host.foLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.foSuggestionRow.setVisibility(View.GONE);
            controller.host.foLayout.setVisibility(View.GONE);
        } else {
            // Setting the counter before loadFo prevents a second retry for this or any other row.
            controller.host.searchAttempts = 2;
            controller.host.loadFo(3, 1000);
        }
    }

    /**
     * This is the resultsRo row: MediaListAdapter with code 22 on roResultList, with one retry
     * through loadRo(3, 1000).
     */
    private final void bindRoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsRo;
        Object act = frag.getActivity();
        // Code 22 is specific to this row among the bind methods.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 22, results);
        controller.host.getContext();
        controller.host.roResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.roResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The empty check runs after the adapter is already attached, so an empty adapter is set
        // before the row is hidden.
        boolean hasResults = !((SearchFragment) controller.host).resultsRo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // The ro row views follow roResultList's current visibility.
            if (controller.host.roResultList.getVisibility() == View.VISIBLE) {
                controller.host.roSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.roLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.roSuggestionRow.setVisibility(View.GONE);
                controller.host.roLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.roSuggestionRow.setVisibility(View.GONE);
            controller.host.roLayout.setVisibility(View.GONE);
        } else {
            // The counter is set and then loadRo is requested once.
            controller.host.searchAttempts = 2;
            controller.host.loadRo(3, 1000);
        }
    }

    /**
     * This is the resultsSo row: MediaListAdapter with code 26 on soResultList, with one retry
     * through loadSo(3, 1000).
     */
    private final void bindSoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsSo;
        Object act = frag.getActivity();
        // A new adapter is made on each call and replaces the one on soResultList.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 26, results);
        controller.host.getContext();
        controller.host.soResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.soResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // An empty resultsSo takes one of the two lower branches.
        boolean hasResults = !((SearchFragment) controller.host).resultsSo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // soSuggestionRow and soLayout copy soResultList's visibility.
            if (controller.host.soResultList.getVisibility() == View.VISIBLE) {
                controller.host.soSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.soLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.soSuggestionRow.setVisibility(View.GONE);
                controller.host.soLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.soSuggestionRow.setVisibility(View.GONE);
            controller.host.soLayout.setVisibility(View.GONE);
        } else {
            // The counter is marked before the reload so the retry happens at most once.
            controller.host.searchAttempts = 2;
            controller.host.loadSo(3, 1000);
        }
    }

    /**
     * This is the resultsMp row: MediaListAdapter with code 16 on mpResultList, with one retry
     * through loadMp(3, 1000).
     */
    private final void bindMpRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsMp;
        Object act = frag.getActivity();
        // The adapter is created from the host's current activity and the resultsMp list.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 16, results);
        controller.host.getContext();
        controller.host.mpResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.mpResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The emptiness of resultsMp alone decides which branch runs.
        boolean hasResults = !((SearchFragment) controller.host).resultsMp.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // The mp row views follow mpResultList's current visibility.
            if (controller.host.mpResultList.getVisibility() == View.VISIBLE) {
                controller.host.mpSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.mpLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.mpSuggestionRow.setVisibility(View.GONE);
                controller.host.mpLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.mpSuggestionRow.setVisibility(View.GONE);
            controller.host.mpLayout.setVisibility(View.GONE);
        } else {
            // The counter is set to 2, then a single loadMp is issued.
            controller.host.searchAttempts = 2;
            controller.host.loadMp(3, 1000);
        }
    }

    /**
     * This is the resultsBo row: MediaListAdapter with code 1 on boResultList, with one retry
     * through loadBo(3, 1000).
     */
    private final void bindBoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsBo;
        Object act = frag.getActivity();
        // Any earlier adapter on boResultList is replaced by this one.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 1, results);
        controller.host.getContext();
        controller.host.boResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.boResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The visible and hidden outcomes depend on resultsBo being empty or not.
        boolean hasResults = !((SearchFragment) controller.host).resultsBo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // boSuggestionRow and boLayout copy boResultList's visibility.
            if (controller.host.boResultList.getVisibility() == View.VISIBLE) {
                controller.host.boSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.boLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.boSuggestionRow.setVisibility(View.GONE);
                controller.host.boLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.boSuggestionRow.setVisibility(View.GONE);
            controller.host.boLayout.setVisibility(View.GONE);
        } else {
            // The counter is marked before loadBo to cap retries at one.
            controller.host.searchAttempts = 2;
            controller.host.loadBo(3, 1000);
        }
    }

    /**
     * This is the resultsPm row: MediaListAdapter with code 18 on pmResultList, with one retry
     * through loadPm(3, 1000).
     */
    private final void bindPmRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsPm;
        Object act = frag.getActivity();
        // A fresh adapter is built from resultsPm on every run.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 18, results);
        controller.host.getContext();
        controller.host.pmResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.pmResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The same check decides between showing, hiding or retrying.
        boolean hasResults = !((SearchFragment) controller.host).resultsPm.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // The pm row views follow pmResultList's current visibility.
            if (controller.host.pmResultList.getVisibility() == View.VISIBLE) {
                controller.host.pmSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.pmLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.pmSuggestionRow.setVisibility(View.GONE);
                controller.host.pmLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.pmSuggestionRow.setVisibility(View.GONE);
            controller.host.pmLayout.setVisibility(View.GONE);
        } else {
            // The counter is set first, then loadPm is called once.
            controller.host.searchAttempts = 2;
            controller.host.loadPm(3, 1000);
        }
    }

    /**
     * This is the resultsCm row: MediaListAdapter with code 3 on cmResultList, with one retry
     * through loadCm(3, 1000).
     */
    private final void bindCmRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsCm;
        Object act = frag.getActivity();
        // The adapter wraps resultsCm with code 3 and replaces any earlier one.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 3, results);
        controller.host.getContext();
        controller.host.cmResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.cmResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // An empty resultsCm leads to either hiding the row or one reload.
        boolean hasResults = !((SearchFragment) controller.host).resultsCm.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // cmSuggestionRow and cmLayout copy cmResultList's visibility.
            if (controller.host.cmResultList.getVisibility() == View.VISIBLE) {
                controller.host.cmSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.cmLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.cmSuggestionRow.setVisibility(View.GONE);
                controller.host.cmLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.cmSuggestionRow.setVisibility(View.GONE);
            controller.host.cmLayout.setVisibility(View.GONE);
        } else {
            // Marking the counter before loadCm keeps this to a single retry.
            controller.host.searchAttempts = 2;
            controller.host.loadCm(3, 1000);
        }
    }

    /**
     * This is the resultsDs row: MediaListAdapter with code 5, with one retry through loadDs(3,
     * 1000). Unlike the other rows, its list is the view held in poResultList, while its
     * suggestion row and layout are the ds ones.
     */
    private final void bindDsRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsDs;
        Object act = frag.getActivity();
        // The adapter wraps resultsDs and is attached to poResultList, replacing whatever adapter
        // that view held.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 5, results);
        controller.host.getContext();
        controller.host.poResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.poResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The decision is made on resultsDs, the list just bound.
        boolean hasResults = !((SearchFragment) controller.host).resultsDs.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // dsSuggestionRow and dsLayout follow poResultList's visibility, because that is the
            // list this method binds.
            if (controller.host.poResultList.getVisibility() == View.VISIBLE) {
                controller.host.dsSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.dsLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.dsSuggestionRow.setVisibility(View.GONE);
                controller.host.dsLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.dsSuggestionRow.setVisibility(View.GONE);
            controller.host.dsLayout.setVisibility(View.GONE);
        } else {
            // The counter is set to 2, then one loadDs is requested.
            controller.host.searchAttempts = 2;
            controller.host.loadDs(3, 1000);
        }
    }

    /**
     * This is the resultsSv row: MediaListAdapter with code 28 on svResultList, with one retry
     * through loadSv(3, 1000).
     */
    private final void bindSvRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsSv;
        Object act = frag.getActivity();
        // Each run replaces svResultList's adapter with one built from resultsSv.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 28, results);
        controller.host.getContext();
        controller.host.svResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.svResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // The emptiness of resultsSv selects the branch.
        boolean hasResults = !((SearchFragment) controller.host).resultsSv.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // The sv row views copy svResultList's current visibility.
            if (controller.host.svResultList.getVisibility() == View.VISIBLE) {
                controller.host.svSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.svLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.svSuggestionRow.setVisibility(View.GONE);
                controller.host.svLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.svSuggestionRow.setVisibility(View.GONE);
            controller.host.svLayout.setVisibility(View.GONE);
        } else {
            // The counter is marked before loadSv so the reload happens at most once.
            controller.host.searchAttempts = 2;
            controller.host.loadSv(3, 1000);
        }
    }

    /**
     * This is the resultsMo row, and it is run by the default case for any taskId above 28 or
     * below 0. It uses MediaListAdapter with code 14 on moResultList, with one retry through
     * loadMo(3, 1000).
     */
    private final void bindMoRow() {
        app.search.ResponseHandler controller = (app.search.ResponseHandler) this.target;
        SearchFragment frag = controller.host;
        frag.progressView.setVisibility(View.GONE);
        ArrayList results = frag.resultsMo;
        Object act = frag.getActivity();
        // A new adapter built from resultsMo replaces the one on moResultList.
        MediaListAdapter adapter = new MediaListAdapter((FragmentActivity) act, 14, results);
        controller.host.getContext();
        controller.host.moResultList.setLayoutManager(new LinearLayoutManager(controller.host.getContext(), 0, false));
        controller.host.moResultList.setAdapter(adapter);
        controller.host.progressView.setVisibility(View.GONE);
        // Whether resultsMo is empty picks the branch below.
        boolean hasResults = !((SearchFragment) controller.host).resultsMo.isEmpty();
        if (hasResults) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.emptySearchLayout.setVisibility(View.GONE);
            // moSuggestionRow and moLayout mirror moResultList's visibility.
            if (controller.host.moResultList.getVisibility() == View.VISIBLE) {
                controller.host.moSuggestionRow.setVisibility(View.VISIBLE);
                controller.host.moLayout.setVisibility(View.VISIBLE);
            } else {
                controller.host.moSuggestionRow.setVisibility(View.GONE);
                controller.host.moLayout.setVisibility(View.GONE);
            }
        } else if (controller.host.searchAttempts == 2) {
            controller.host.progressView.setVisibility(View.GONE);
            controller.host.moSuggestionRow.setVisibility(View.GONE);
            controller.host.moLayout.setVisibility(View.GONE);
        } else {
            // The counter is set to 2 before loadMo, so a second empty result is hidden.
            controller.host.searchAttempts = 2;
            controller.host.loadMo(3, 1000);
        }
    }

    /**
     * This is the single entry point, whether the task is posted to a handler, passed to
     * runOnUiThread or run directly. It reads taskId and target once and dispatches. The cases
     * that touch views assume they are on the UI thread, while the cases that only enqueue OkHttp
     * calls return straight away, because enqueue runs the request asynchronously.
     */
    @Override
    public final void run() {
        int id = this.taskId;
        Object capturedTarget = this.target;
        switch (id) {
            // Starts the home screen. Three requests go out, each with its own client and its own
            // zeroed retry counter, and callback codes 1, 3 and 0. Static labels and four category
            // click listeners are then set. The first request's category is picked at random,
            // while the other two are fixed.
            case 0: {
                HomeFragment homeFrag = (HomeFragment) capturedTarget;
                int dummy1 = HomeFragment.DEFAULT_VALUE;
                // Each client gets a 30-second connect timeout here. HttpHelper.buildClient then
                // receives the builder, the value 30 seconds and the builder again to produce the
                // client.
                OkHttpClient.Builder moviesBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                moviesBuilder.connectTimeout(30L, unit);
                OkHttpClient moviesClient = HttpHelper.buildClient(moviesBuilder, 30L, unit, moviesBuilder);
                // nextInt(4) returns 0 to 3, so one of the four cases below always matches. The
                // default branch only repeats case 3. Example: a draw of 2 makes the first request
                // use baseUrl followed by animeSlug.
                int randomChecker = new Random().nextInt(4);
                String moviesApiPath;
                switch (randomChecker) {
                    case 0: moviesApiPath = homeFrag.baseUrl + homeFrag.movieSlug; break;
                    case 1: moviesApiPath = homeFrag.baseUrl + homeFrag.seriesSlug; break;
                    case 2: moviesApiPath = homeFrag.baseUrl + homeFrag.animeSlug; break;
                    case 3: moviesApiPath = homeFrag.baseUrl + homeFrag.documentarySlug; break;
                    default: moviesApiPath = homeFrag.baseUrl + homeFrag.documentarySlug;
                }
                Request moviesRequest = HttpHelper.buildRequest(moviesApiPath);
                // A one-element array lets the callback change the count in place. Each request
                // gets its own array, so retries of one request do not affect the others.
                int[] moviesRetry = new int[]{0};
                // Code 1 tells the callback which follow-up to run for this randomly chosen
                // category.
                moviesClient.newCall(moviesRequest).enqueue(new CategoryCallback(homeFrag, moviesRetry, moviesClient, moviesRequest, 1));
                OkHttpClient.Builder seriesBuilder = new OkHttpClient.Builder();
                seriesBuilder.connectTimeout(30L, unit);
                OkHttpClient seriesClient = HttpHelper.buildClient(seriesBuilder, 30L, unit, seriesBuilder);
                Request seriesRequest = HttpHelper.buildRequest(homeFrag.baseUrl + homeFrag.seriesSlug);
                int[] seriesRetry = new int[]{0};
                // The series request always uses seriesSlug and code 3, so when the random draw
                // above is 1, the same URL is fetched twice.
                seriesClient.newCall(seriesRequest).enqueue(new CategoryCallback(homeFrag, seriesRetry, seriesClient, seriesRequest, 3));
                OkHttpClient.Builder docBuilder = new OkHttpClient.Builder();
                docBuilder.connectTimeout(30L, unit);
                OkHttpClient docClient = HttpHelper.buildClient(docBuilder, 30L, unit, docBuilder);
                Request docRequest = HttpHelper.buildRequest(homeFrag.baseUrl + homeFrag.documentarySlug);
                int[] docRetry = new int[]{0};
                // The documentary request uses code 0. When the draw above was 3, this URL is also
                // requested twice.
                docClient.newCall(docRequest).enqueue(new CategoryCallback(homeFrag, docRetry, docClient, docRequest, 0));
                homeFrag.allText.setText(StringDecoder.decode(-6849668267792505660L));
                homeFrag.linearLabel5.setText(StringDecoder.decode(-6849668293562309436L));
                // The four listeners share this task and differ only by their code from 0 to 3.
                // They are set right after the requests are enqueued, not after the responses
                // arrive.
                homeFrag.seriesText.setOnClickListener(new CategoryClickListener(this, 0));
                homeFrag.movieText.setOnClickListener(new CategoryClickListener(this, 1));
                homeFrag.allText.setOnClickListener(new CategoryClickListener(this, 2));
                homeFrag.searchIcon.setOnClickListener(new CategoryClickListener(this, 3));
                break;
            }
            // Fills the first home list from a CategoryCallback. A new movieAdapter is built from
            // seriesItems and attached to movieList with a horizontal layout. Then the whole home
            // layout is shown or hidden depending on whether seriesItems has entries.
            case 1: {
                CategoryCallback callback = (CategoryCallback) capturedTarget;
                HomeFragment c2 = callback.fragment;
                ArrayList resultList3 = c2.seriesItems;
                Context context = c2.getContext();
                // The adapter gets the fragment's context, and the code 11, at the moment this
                // runs.
                c2.movieAdapter = new MediaListAdapter(context, 11, resultList3);
                HomeFragment c2Ref = callback.fragment;
                c2Ref.movieList.setAdapter(c2Ref.movieAdapter);
                RecyclerView recyclerView = c2Ref.movieList;
                c2Ref.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(c2Ref.getContext(), 0, false));
                // notifyDataSetChanged on an adapter that was just attached asks the list to bind
                // all rows from the current data.
                c2Ref.movieAdapter.notifyDataSetChanged();
                // setHasFixedSize(true) tells RecyclerView that content changes will not alter the
                // list's own size, so it can skip some layout passes.
                c2Ref.movieList.setHasFixedSize(true);
                // A non-empty seriesItems reveals the home lists, labels and app bar, and hides
                // the error layout and loading animation. It also hides recentList, popularList
                // and otherList, and leaves separator3 and linearLabel4 as they are.
                if (!c2Ref.seriesItems.isEmpty()) {
                    c2Ref.previewPager.setVisibility(View.VISIBLE);
                    c2Ref.movieList.setVisibility(View.VISIBLE);
                    c2Ref.seriesList.setVisibility(View.VISIBLE);
                    c2Ref.animeList.setVisibility(View.VISIBLE);
                    c2Ref.documentaryList.setVisibility(View.VISIBLE);
                    c2Ref.recentList.setVisibility(View.GONE);
                    c2Ref.popularList.setVisibility(View.GONE);
                    c2Ref.otherList.setVisibility(View.GONE);
                    c2Ref.linearLabel2.setVisibility(View.VISIBLE);
                    c2Ref.separator1.setVisibility(View.VISIBLE);
                    c2Ref.linearLabel3.setVisibility(View.VISIBLE);
                    c2Ref.separator2.setVisibility(View.VISIBLE);
                    c2Ref.separator4.setVisibility(View.VISIBLE);
                    c2Ref.linearLabel5.setVisibility(View.VISIBLE);
                    c2Ref.appBar.setVisibility(View.VISIBLE);
                    c2Ref.errorLayout.setVisibility(View.GONE);
                    c2Ref.loadingAnimation.setVisibility(View.GONE);
                } else {
                    c2Ref.previewPager.setVisibility(View.GONE);
                    c2Ref.movieList.setVisibility(View.GONE);
                    c2Ref.seriesList.setVisibility(View.GONE);
                    c2Ref.animeList.setVisibility(View.GONE);
                    c2Ref.documentaryList.setVisibility(View.GONE);
                    c2Ref.recentList.setVisibility(View.GONE);
                    c2Ref.popularList.setVisibility(View.GONE);
                    c2Ref.otherList.setVisibility(View.GONE);
                    c2Ref.linearLabel2.setVisibility(View.GONE);
                    c2Ref.separator1.setVisibility(View.GONE);
                    c2Ref.linearLabel3.setVisibility(View.GONE);
                    c2Ref.separator2.setVisibility(View.GONE);
                    c2Ref.separator3.setVisibility(View.GONE);
                    c2Ref.linearLabel4.setVisibility(View.GONE);
                    c2Ref.separator4.setVisibility(View.GONE);
                    c2Ref.linearLabel5.setVisibility(View.GONE);
                    c2Ref.appBar.setVisibility(View.GONE);
                    c2Ref.loadingAnimation.setVisibility(View.GONE);
                }
                break;
            }
            // Fills the second home list from a CategoryCallback. animeItems is reversed in place
            // before binding, so the stored list itself changes order. Running this case twice
            // returns the list to its original order. Example: [a, b, c] becomes [c, b, a] after
            // one run.
            case 2: {
                CategoryCallback callback = (CategoryCallback) capturedTarget;
                Collections.reverse(callback.fragment.animeItems);
                HomeFragment c2 = callback.fragment;
                ArrayList resultList4 = c2.animeItems;
                Context m = c2.getContext();
                // The adapter field is named seriesAdapter and is attached to seriesList, but it
                // is built from animeItems with code 11.
                c2.seriesAdapter = new MediaListAdapter(m, 11, resultList4);
                c2.seriesList.setAdapter(c2.seriesAdapter);
                RecyclerView recyclerView2 = c2.seriesList;
                c2.getContext();
                // Horizontal orientation (0) and no reversal (false), the same as the other home
                // rows.
                recyclerView2.setLayoutManager(new LinearLayoutManager(c2.getContext(), 0, false));
                c2.seriesAdapter.notifyDataSetChanged();
                c2.seriesList.setHasFixedSize(true);
                break;
            }
            // Starts a search from a SearchDialogFragment. The URL is appTitle, then appSubtitle,
            // then the encoded searchTerm. The response goes to a ResponseHandler with code 23.
            case 3: {
                SearchDialogFragment searchFrag = (SearchDialogFragment) capturedTarget;
                int dummy2 = SearchDialogFragment.DEFAULT_VALUE;
                OkHttpClient.Builder dialogBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                dialogBuilder.connectTimeout(30L, unit);
                OkHttpClient dialogClient = HttpHelper.buildClient(dialogBuilder, 30L, unit, dialogBuilder);
                // Uri.encode percent-encodes characters that are not safe in a URL, so a term such
                // as "a b" is sent as "a%20b". appTitle and appSubtitle are joined as they are.
                Request dialogRequest = HttpHelper.buildRequest(searchFrag.appTitle + searchFrag.appSubtitle + Uri.encode(searchFrag.searchTerm));
                // This starts a fresh retry counter at 0 for the search request.
                int[] dialogRetry = new int[]{0};
                dialogClient.newCall(dialogRequest).enqueue(new ResponseHandler(searchFrag, dialogRetry, dialogClient, dialogRequest, 23));
                break;
            }
            // Shows search results inside the SearchDialogFragment held by a ResponseHandler. A
            // non-empty results list gets a new adapter with code 10 on the stored grid layout. An
            // empty one shows the R.string.fav text in errorText.
            case 4: {
                ResponseHandler searchHandler = (ResponseHandler) capturedTarget;
                ((SearchDialogFragment) searchHandler.target).progressBar.setVisibility(View.GONE);
                ((SearchDialogFragment) searchHandler.target).loadingAnimation.setVisibility(View.GONE);
                // Both spinners are hidden before this check, so they are off whichever branch
                // runs.
                if (!((SearchDialogFragment) searchHandler.target).results.isEmpty()) {
                    ArrayList hit = ((SearchDialogFragment) searchHandler.target).results;
                    Object dialogAct = ((SearchDialogFragment) searchHandler.target).getActivity();
                    ((SearchDialogFragment) searchHandler.target).resultAdapter = new MediaListAdapter((FragmentActivity) dialogAct, 10, hit);
                    ((SearchDialogFragment) searchHandler.target).resultList.setLayoutManager(((SearchDialogFragment) searchHandler.target).gridLayout);
                    ((SearchDialogFragment) searchHandler.target).resultList.setAdapter(((SearchDialogFragment) searchHandler.target).resultAdapter);
                    ((SearchDialogFragment) searchHandler.target).loadingAnimation.setVisibility(View.GONE);
                    ((SearchDialogFragment) searchHandler.target).errorText.setVisibility(View.GONE);
                } else {
                    SearchDialogFragment sFrag = (SearchDialogFragment) searchHandler.target;
                    // getResources() needs the fragment to be attached. The message comes from a
                    // string resource, not from the response.
                    String fav = sFrag.getResources().getString(R.string.fav);
                    sFrag.errorText.setText(fav);
                    ((SearchDialogFragment) searchHandler.target).errorText.setVisibility(View.VISIBLE);
                    ((SearchDialogFragment) searchHandler.target).loadingAnimation.setVisibility(View.GONE);
                }
                break;
            }
            // Requests details for an Info_Activity_MO. Both branches call baseKey, then
            // movieLanguage, then movieId, and set three headers whose names and values come from
            // fields that job 8 copied from the config. The branch depends on whether movieRating
            // contains a fixed marker.
            case 5: {
                Info_Activity_MO infoAct = (Info_Activity_MO) capturedTarget;
                // movieRating must be non-null here, or contains throws. It is assigned from the
                // config in job 8, which posts this job only after a non-null config was found.
                if (infoAct.movieRating.contains(StringDecoder.decode(-6849679172714470204L))) {
                    String infoUrl = infoAct.baseKey + infoAct.movieLanguage + infoAct.movieId;
                    MyApplication appCtx = (MyApplication) infoAct.getApplicationContext();
                    // A plain new OkHttpClient uses the library defaults, not the 30-second setup
                    // used in cases 0 and 3.
                    OkHttpClient infoClient = new OkHttpClient();
                    Request.Builder infoRequest = new Request.Builder();
                    infoRequest.addHeader(infoAct.movieDirector, infoAct.movieStudio);
                    infoRequest.addHeader(infoAct.movieCast, infoAct.movieProducer);
                    String seriesName = infoAct.movieWriter;
                    // The third header's value is taken from the application's currentId. When
                    // that is null, the literal "No result available" is sent instead, so the
                    // header is always present.
                    String maybeId = appCtx.currentId;
                    if (maybeId == null) {
                        maybeId = "No result available";
                    }
                    infoRequest.addHeader(seriesName, maybeId);
                    infoRequest.url(infoUrl);
                    Request infoParsed = infoRequest.build();
                    int[] infoRetry = new int[]{0};
                    // The ResponseHandler2 also receives the application object, along with code
                    // 5, unlike the other branch.
                    infoClient.newCall(infoParsed).enqueue(new ResponseHandler2(infoAct, infoRetry, infoClient, infoParsed, appCtx, 5));
                } else {
                    String infoUrl = infoAct.baseKey + infoAct.movieLanguage + infoAct.movieId;
                    OkHttpClient infoClient = new OkHttpClient();
                    Request.Builder infoRequest = new Request.Builder();
                    infoRequest.addHeader(infoAct.movieDirector, infoAct.movieStudio);
                    infoRequest.addHeader(infoAct.movieCast, infoAct.movieProducer);
                    // In this branch the third header takes movieAwards as its value instead of
                    // the application's currentId.
                    infoRequest.addHeader(infoAct.movieWriter, infoAct.movieAwards);
                    infoRequest.url(infoUrl);
                    Request infoParsed = infoRequest.build();
                    int[] infoRetry = new int[]{0};
                    // This branch uses the ResponseHandler path with code 25.
                    infoClient.newCall(infoParsed).enqueue(new ResponseHandler(infoAct, infoRetry, infoClient, infoParsed, 25));
                }
                break;
            }
            // The target must be a ResponseHandler2 wrapping an Info_Activity_MO. See
            // updateInfoViews.
            case 6: {
                updateInfoViews();
                break;
            }
            // This mirrors updateInfoViews, but the target is a ResponseHandler and the click
            // listener code is 25. movieTimeText also falls back to a single fixed text, without
            // the movieBudget check.
            case 7: {
                try {
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).episodesLayout.setOnClickListener(new g.b_2(this, 25));
                    // storyText takes movieYear when it has characters, and a fixed text
                    // otherwise.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieYear == null || ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieYear.isEmpty()) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyText.setText(StringDecoder.decode(-6849681281543412540L));
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyText.setText(((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieYear);
                    }
                    // categoryText takes movieDuration when it has characters, and a fixed text
                    // otherwise.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDuration == null || ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDuration.isEmpty()) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.setText(StringDecoder.decode(-6849681324493085500L));
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.setText(((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDuration);
                    }
                    // The second fixed rate text appears only when movieBudget exactly equals the
                    // marker string. Every other value, including null, gives the first text.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieBudget == null || ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieBudget.isEmpty() || !StringDecoder.decode(-6849681358852823868L).equals(((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieBudget)) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieRateText.setText(StringDecoder.decode(-6849681401802496828L));
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieRateText.setText(StringDecoder.decode(-6849681380327660348L));
                    }
                    // movieDateText takes movieGenre when it has characters, and a fixed text
                    // otherwise.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieGenre == null || ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieGenre.isEmpty()) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDateText.setText(StringDecoder.decode(-6849681427572300604L));
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDateText.setText(((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieGenre);
                    }
                    // A missing, empty or marker-valued movieCountry gives one fixed text. Any
                    // other value is shown after a fixed prefix.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieCountry == null || ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieCountry.isEmpty() || StringDecoder.decode(-6849681444752169788L).equals(((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieCountry)) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieTimeText.setText(StringDecoder.decode(-6849681517766613820L));
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieTimeText.setText(StringDecoder.decode(-6849681453342104380L) + ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieCountry);
                    }
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).progressAnimation.setVisibility(View.GONE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyCard.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).episodesLayout.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).posterImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieNameText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyNameText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).episodesButton.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieRateText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieDateText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).movieTimeText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).backImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).favoriteImage.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.setVisibility(View.VISIBLE);
                    ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).menuImage.setVisibility(View.VISIBLE);
                    // This reads back the displayed story text to decide whether noStoryText is
                    // shown.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).storyText.getText().toString().isEmpty()) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).noStoryText.setVisibility(View.VISIBLE);
                    } else {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).noStoryText.setVisibility(View.GONE);
                    }
                    // An empty displayed category text is replaced with a fixed string, and the
                    // view is kept visible.
                    if (((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.getText().toString().isEmpty()) {
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.setVisibility(View.VISIBLE);
                        ((Info_Activity_MO) ((ResponseHandler) capturedTarget).target).categoryText.setText(StringDecoder.decode(-6849681586486090556L));
                    }
                } catch (Exception ex) {
                    // Only printed. Views updated before a failure stay as they were set.
                    ex.printStackTrace();
                }
                break;
            }
            // Loads settings for an Info_Activity_MO reached through a UiUpdateTask. When the
            // application's dataStore exists, its values are copied into the activity's fields,
            // and then job 5 is posted on the UI thread. With a null dataStore nothing is copied
            // and no request is made.
            case 8: {
                UiUpdateTask uiTask = (UiUpdateTask) capturedTarget;
                Info_Activity_MO detailAct = (Info_Activity_MO) uiTask.target;
                int maxId = Info_Activity_MO.NO_FLAGS;
                // dataStore is read from the application object, so every activity sees the same
                // config instance.
                AppConfig cfg = ((MyApplication) detailAct.getApplication()).dataStore;
                if (cfg != null) {
                    // The activity's field names do not match their sources. For example,
                    // movieDirector receives cfg.ai and movieStudio receives cfg.valueAi. Job 5
                    // uses these pairs as header names and values.
                    detailAct.baseKey = cfg.timeMovies;
                    detailAct.movieDirector = cfg.ai;
                    detailAct.movieCast = cfg.xB;
                    detailAct.movieWriter = cfg.xT;
                    detailAct.movieProducer = cfg.valueXb;
                    detailAct.movieStudio = cfg.valueAi;
                    detailAct.movieAwards = cfg.valueXt;
                    // movieRating receives cfg.auth, the value job 5 tests for its marker to
                    // choose between ResponseHandler2 and ResponseHandler.
                    detailAct.movieRating = cfg.auth;
                    detailAct.movieLanguage = cfg.infoPath;
                    detailAct.movieTrailer = cfg.cover;
                    detailAct.movieVotes = cfg.checkArabic;
                    detailAct.movieRevenue = cfg.checkEnglish;
                    // Logs the base URL prefix under a fixed tag before the request is built.
                    Log.d(StringDecoder.decode(-6849682810551769916L), detailAct.baseKey);
                    // This posts job 5 only after all the fields above are set. runOnUiThread runs
                    // it at once when already on the UI thread, and otherwise queues it.
                    detailAct.runOnUiThread(new BackgroundTask(detailAct, 5));
                }
                break;
            }
            case 9: {
                // The target must be a ResponseHandler wrapping a List_Activity_MO. See
                // updateListAdapter.
                updateListAdapter();
                break;
            }
            case 10: {
                // This only hides the message text of the SearchActivity_Mo held by a
                // ResponseHandler.
                SearchActivity_Mo searchAct = (SearchActivity_Mo) ((ResponseHandler) capturedTarget).target;
                searchAct.messageText.setVisibility(View.GONE);
                break;
            }
            case 11: {
                // Calls Server_Activity_MO.showRetry with the activity from a
                // VideoResponseHandler.
                Server_Activity_MO.showRetry(((VideoResponseHandler) capturedTarget).activity);
                break;
            }
            case 12: {
                // This is the same retry display as case 11, but the activity comes from a
                // ServerTaskHolder.
                Server_Activity_MO.showRetry(((ServerTaskHolder) capturedTarget).activity);
                break;
            }
            case 13: {
                // The target must be a VideoPlayerActivity. The first run starts a loop that
                // reposts itself every second.
                tickPlaybackTimer();
                break;
            }
            case 14: {
                SearchFragment2 searchFrag2 = (SearchFragment2) capturedTarget;
                int dummy3 = SearchFragment2.DEFAULT_INDEX;
                // Asks the SearchFragment2 to fetch a page, with the same (3, 1000) arguments that
                // the row retries pass to their load methods.
                searchFrag2.fetchPage(3, 1000);
                break;
            }
            case 15: {
                // The target must be a PageLoadCallback. See bindFavoritesRow.
                bindFavoritesRow();
                break;
            }
            case 16: {
                // Cases 16 to 28 and the default case each bind one search row of a SearchFragment
                // held by an app.search.ResponseHandler. All fourteen share the host's
                // searchAttempts retry counter.
                bindYoRow();
                break;
            }
            case 17: {
                bindPoRow();
                break;
            }
            case 18: {
                bindHbRow();
                break;
            }
            case 19: {
                bindFsRow();
                break;
            }
            case 20: {
                bindFoRow();
                break;
            }
            case 21: {
                bindRoRow();
                break;
            }
            case 22: {
                bindSoRow();
                break;
            }
            case 23: {
                bindMpRow();
                break;
            }
            case 24: {
                bindBoRow();
                break;
            }
            case 25: {
                bindPmRow();
                break;
            }
            case 26: {
                bindCmRow();
                break;
            }
            case 27: {
                bindDsRow();
                break;
            }
            case 28: {
                bindSvRow();
                break;
            }
            default: {
                // Every taskId not listed above, including any value above 28 or below 0, ends up
                // here and is treated as the mo search row.
                bindMoRow();
                break;
            }
        }
    }
}
