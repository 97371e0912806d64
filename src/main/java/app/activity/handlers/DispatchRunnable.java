/*
 * Runs one of many unrelated deferred actions. The constructor stores a payload and an integer
 * mode, and run() switches on the mode, casts the payload to the type that branch expects and acts
 * on it. Several branches refresh an activity's episode list by creating its adapter on first use
 * and notifying it on later runs. Other branches release a video surface, count down a task,
 * finish a pending request, persist queued strings, or pass the payload to a library static
 * helper. The mode must match the payload's runtime type, because most branches cast without
 * checking and a mismatch throws ClassCastException.
 */
package app.activity.handlers;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.SeasonPickListener;

import app.adapter.ItemAdapter;
import callbacks.CallbackRunnable;
import common.SharedState;
import control.TaskController;
import app.data.HostChecker;
import app.data.ServerCallback;
import dropdown.PopupDelegate;
import dropdown.ToggleDelegate;
import events.EventDispatcher;
import events.EventSnapshot;
import events.ListenerEvent;
import execution.SerialExecutor;
import flags.FlagState;
import obretec.listeners.ServerClickListener;
import messaging.IntentRequest;
import app.entries.YoEpisodeItem;
import app.parse.ScrapeCallback;
import rendering.ResultListener;
import requests.PendingRequest;
import requests.RequestDispatcher;
import requests.RequestListener;
import app.obretec.scrape.EpisodeSelectListener;
import sync.CountdownTask;
import app.tasks.ActivityTask;
import helpers.HttpHelper;
import video.SurfaceListener;
import work.BackgroundTask;
import strings.StringDecoder;

import com.app.cimacloud.Server_SO.Activity.Episeod_Activity_SO;
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV;
import com.app.cimacloud.Server_YO.Activity.Episeod_Activity_YO;
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that performs one of several actions, chosen by mode, on its payload.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run() and is fixed at construction. Any value without its own case,
     * such as 18, a value above 28 or a negative value, falls to the default branch.
     */
    public final int mode;
    /**
     * The object the chosen branch acts on. Its runtime type has to be the type that branch casts
     * it to.
     */
    public final Object payload;

    public DispatchRunnable(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Joins every string queued in the checker's deque, each followed by the separator, and stores
     * the result under the checker's key with a blocking commit(). For example, a queue [a, b]
     * with separator "," stores "a,b,", trailing separator included, and an empty queue stores an
     * empty string. Holding the deque's monitor stops other code that synchronizes on it from
     * changing the queue during the loop.
     */
    private void persistStrings() {
        final HostChecker hostChecker = (HostChecker) payload;
        synchronized (hostChecker.pending) {
            StringBuilder builder = new StringBuilder();
            for (String str : (ArrayDeque<String>) hostChecker.pending) {
                builder.append(str).append((String) hostChecker.separator);
            }
            ((SharedPreferences) hostChecker.preferences).edit().putString((String) hostChecker.key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            // The adapter and the RecyclerView setup are created only on the first run. Later runs
            // only signal that the shared episodes list changed, so the list has to be filled
            // before this runs.
            case 0: {
                SeasonPickListener mediaItem = (SeasonPickListener) payload;
                // The activity is reached through two targets: the listener's c field holds a task
                // whose target is the scrape callback, and that callback's own target is the
                // activity.
                ScrapeCallback callback = (ScrapeCallback) ((ActivityTask) mediaItem.c).target;

                // Create adapter if it doesn't exist
                if (((Episeod_Activity_SO) callback.target).adapter == null) {
                    ((Episeod_Activity_SO) callback.target).adapter = new ItemAdapter(((Episeod_Activity_SO) callback.target), ((Episeod_Activity_SO) callback.target).episodes, 12);

                    // Set layout manager for RecyclerView
                    ((Episeod_Activity_SO) callback.target).recyclerView.setLayoutManager(((Episeod_Activity_SO) callback.target).layoutManager);

                    // Set adapter for RecyclerView
                    ((Episeod_Activity_SO) callback.target).recyclerView.setAdapter(((Episeod_Activity_SO) callback.target).adapter);

                    // Set has fixed size for RecyclerView
                    ((Episeod_Activity_SO) callback.target).recyclerView.setHasFixedSize(true);
                } else {
                    // Notify adapter that data has changed
                    ((Episeod_Activity_SO) callback.target).adapter.notifyDataSetChanged();
                }

                // Scroll to the first item in RecyclerView
                ((Episeod_Activity_SO) callback.target).recyclerView.scrollToPosition(0);

                // Hide loading view in the activity
                ((Episeod_Activity_SO) callback.target).loadingView.setVisibility(View.GONE);
                break;
            }

            // Uses the same create-once adapter pattern as mode 0 on another activity type, but
            // first reverses the episode list in place. Because the reversal mutates the list the
            // adapter shows, each run flips the order again, and two runs on an unchanged list
            // restore the original order.
            case 1: {
                EpisodeSelectListener listener = (EpisodeSelectListener) payload;
                Episeod_Activity_SV activity = (Episeod_Activity_SV) listener.activity;

                // Reverse the order of episodes
                Collections.reverse(((Episeod_Activity_SV) activity).episodes);

                // Create adapter if it doesn't exist
                if (((Episeod_Activity_SV) activity).adapter == null) {
                    ((Episeod_Activity_SV) activity).adapter = new ItemAdapter(activity, ((Episeod_Activity_SV) activity).episodes, 13);
                    ((Episeod_Activity_SV) activity).recyclerView.setLayoutManager(((Episeod_Activity_SV) activity).linearLayoutManager);
                    ((Episeod_Activity_SV) activity).recyclerView.setAdapter(((Episeod_Activity_SV) activity).adapter);
                    ((Episeod_Activity_SV) activity).recyclerView.setHasFixedSize(true);
                } else {
                    ((Episeod_Activity_SV) activity).adapter.notifyDataSetChanged();
                }

                // Make RecyclerView visible and scroll to the top
                ((Episeod_Activity_SV) activity).recyclerView.setVisibility(View.VISIBLE);
                ((Episeod_Activity_SV) activity).recyclerView.scrollToPosition(0);

                // Hide progress bar
                ((Episeod_Activity_SV) activity).progressBar.setVisibility(View.GONE);
                break;
            }

            // Adds one episode, built from the activity's current fields, to the activity's list
            // and then shows the list. The label is also passed with a decoded prefix and
            // System.out to HttpHelper.printAppended before the item is added.
            case 2: {
                Episeod_Activity_YO activity = (Episeod_Activity_YO) payload;

                PrintStream printStream = System.out;
                StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(-6848886360406334268L));

                HttpHelper.printAppended(stringBuilder, ((Episeod_Activity_YO) activity).episodeLabel, printStream);

                ((Episeod_Activity_YO) activity).episodes.add(new YoEpisodeItem(
                        StringDecoder.decode(-6848886437715745596L),
                        ((Episeod_Activity_YO) activity).episodeLabel,
                        ((Episeod_Activity_YO) activity).movieId,
                        ((Episeod_Activity_YO) activity).episodeNumber,
                        ((Episeod_Activity_YO) activity).episodeName,
                        ((Episeod_Activity_YO) activity).posterUrl,
                        ((Episeod_Activity_YO) activity).episodeNumber
                ));

                // The empty-state text follows the list: it is hidden when the list has items and
                // shown otherwise.
                if (!((Episeod_Activity_YO) activity).episodes.isEmpty()) {
                    ((Episeod_Activity_YO) activity).emptyText.setVisibility(View.GONE);
                } else {
                    ((Episeod_Activity_YO) activity).emptyText.setVisibility(View.VISIBLE);
                }

                // Unlike modes 0 and 1, this branch sets the layout manager and fixed size on
                // every run, not only when the adapter is first created.
                if (((Episeod_Activity_YO) activity).adapter == null) {
                    ((Episeod_Activity_YO) activity).adapter = new ItemAdapter(((Episeod_Activity_YO) activity), ((Episeod_Activity_YO) activity).episodes, 14);
                    ((Episeod_Activity_YO) activity).episodeList.setAdapter(((Episeod_Activity_YO) activity).adapter);
                } else {
                    ((Episeod_Activity_YO) activity).adapter.notifyDataSetChanged();
                }

                ((Episeod_Activity_YO) activity).episodeList.setLayoutManager(((Episeod_Activity_YO) activity).layoutManager);
                ((Episeod_Activity_YO) activity).episodeList.setHasFixedSize(true);

                ((Episeod_Activity_YO) activity).episodeList.setVisibility(View.VISIBLE);
                ((Episeod_Activity_YO) activity).progressAnim.setVisibility(View.GONE);
                break;
            }

            // Puts the server activity back into its check state. Mode 4 does the same to the
            // activity taken from a ServerCallback's owner field instead of a fragment-side
            // object's c field.
            case 3: {
                Server_Activity_YO activity = (Server_Activity_YO) ((androidx.fragment.app.l_2) payload).c;
                ((Server_Activity_YO) activity).checkLayout.setVisibility(View.VISIBLE);
                ((Server_Activity_YO) activity).videoItems.clear();
                ((Server_Activity_YO) activity).retryButton.setOnClickListener(new ServerClickListener((Server_Activity_YO) activity, 1));
                break;
            }

            case 4: {
                ServerCallback callback = (ServerCallback) payload;
                Server_Activity_YO activity = (Server_Activity_YO) callback.owner;

                // Show the check layout
                ((Server_Activity_YO) activity).checkLayout.setVisibility(View.VISIBLE);

                // Clear the list of video items
                ((Server_Activity_YO) activity).videoItems.clear();

                // Set retry button click listener
                ((Server_Activity_YO) activity).retryButton.setOnClickListener(new ServerClickListener((Server_Activity_YO) activity, 1));
                break;
            }

            // Modes 5 to 9 each hand the payload to one static method of a library class. The
            // payload must be that method's parameter type.
            case 5: {
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) payload);
                break;
            }

            case 6: {
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) payload);
                break;
            }

            case 7: {
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) payload);
                break;
            }

            case 8: {
                MaxNativeAdView.c((MaxNativeAdView) payload);
                break;
            }

            case 9: {
                MaxAdPlacer.b((MaxAdPlacer) payload);
                break;
            }

            // Binds a CallbackRunnable in mode 9 to this controller and queues it. The callback
            // then runs when the controller's serial executor reaches it, not on the thread
            // running this branch.
            case 10: {
                TaskController adController = (TaskController) payload;

                // Hand a callback for this controller to its executor
                CallbackRunnable task = new CallbackRunnable(adController, 9);
                ((SerialExecutor) adController.executor).submit(task);
                break;
            }

            case 11: {
                HttpHelper.check(payload);
                int value = SharedState.value;
                throw null;
            }

            // Takes the dispatcher's current snapshot and wraps it in a ListenerEvent with code 3.
            // It sends the event under id 1028 and only then releases the dispatcher's handler, so
            // the send happens before the handler is released.
            case 12: {
                EventDispatcher player = (EventDispatcher) payload;

                EventSnapshot snapshot = player.currentSnapshot();

                ListenerEvent event = new ListenerEvent(snapshot, 3);

                player.send(snapshot, 1028, event);

                player.handler.release();
                break;
            }

            // Delivers a pending request's result at most once. The done flag blocks repeat runs,
            // a null listener only skips the callback, and the request is still removed from its
            // owner's pending collection. done is set only after onResult returns, so an exception
            // there leaves the request undone and still pending.
            case 13: {
                PendingRequest task = (PendingRequest) payload;
                if (!task.done) {
                    RequestListener listener = task.listener;
                    if (listener != null) {
                        listener.onResult(task.result);
                    }
                    task.owner.pending.remove(task);
                    task.done = true;
                }
                break;
            }

            case 14: {
                RequestDispatcher dispatcher = (RequestDispatcher) payload;
                dispatcher.deliver(null);
                break;
            }

            // Counts one arrival under the task's lock and ignores it once the task is closed.
            // Example: remaining 2 becomes 1 and nothing else happens; remaining 1 becomes 0 and
            // complete() runs; remaining 0 becomes -1 and fail() receives an
            // IllegalStateException. The decrement is stored even in that failing case.
            case 15: {
                CountdownTask latch = (CountdownTask) payload;
                synchronized (latch.lock) {
                    if (!latch.closed) {
                        long count = latch.remaining;
                        latch.remaining = count - 1;
                        if (count - 1 <= 0) {
                            if (count - 1 < 0) {
                                latch.fail(new IllegalStateException());
                            } else {
                                latch.complete();
                            }
                        }
                    }
                }
                break;
            }

            case 16: {
                final DefaultTimeBar timeBar = (DefaultTimeBar) payload;
                timeBar.d(false);
                break;
            }

            // Listeners are told to drop the surface before the texture and surface are released,
            // and only when a surface exists. Iterating the CopyOnWriteArrayList walks a snapshot,
            // so listeners added or removed meanwhile don't disturb the loop. A null texture or
            // surface is skipped, and both fields are cleared at the end, so a second run does
            // nothing.
            case 17: {
                ResultListener owner = (ResultListener) payload;

                // Detach the surface from all listeners before releasing it.
                final Surface surface = owner.surface;
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) owner.listeners) {
                        listener.target.setSurface(null);
                    }
                }

                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                owner.surfaceTexture = null;
                owner.surface = null;
                break;
            }

            case 19: {
                final ToggleDelegate adBridge = (ToggleDelegate) payload;
                adBridge.toggle(true);
                break;
            }

            // Reads whether the text view's dropdown popup is showing and passes that to
            // updatePopup. popupShowing is written afterwards, so updatePopup still sees the
            // previous value while it runs.
            case 20: {
                final PopupDelegate callback = (PopupDelegate) payload;
                final boolean showing = callback.textView.isPopupShowing();
                callback.updatePopup(showing);
                callback.popupShowing = showing;
                break;
            }

            case 21: {
                com.google.android.material.timepicker.e_2 picker = (com.google.android.material.timepicker.e_2) payload;
                picker.m();
                break;
            }

            // Clears the active flag when blocked is set and otherwise leaves it unchanged, so it
            // never switches an inactive flag on. Example: active true with blocked true gives
            // false, and active false stays false whatever blocked is.
            case 22: {
                FlagState filterTrimmer = (FlagState) payload;

                final boolean current = filterTrimmer.active;
                filterTrimmer.active = current && !filterTrimmer.blocked;
                break;
            }

            case 23: {
                final BackgroundTask task = (BackgroundTask) payload;

                task.process(false);

                break;
            }

            // persistStrings() casts the payload itself, so this mode requires a HostChecker
            // payload.
            case 24: {
                persistStrings();
                break;
            }

            // Handles the slow-intent case: it logs a warning with the intent's action, then tries
            // to set a null result on the request.
            case 25: {
                final IntentRequest service = (IntentRequest) payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + service.intent.getAction() + " Releasing WakeLock.");
                service.result.trySetResult(null);
                break;
            }

            // Modes 26 to 28, like 5 to 9, only forward the payload to library static methods.
            case 26: {
                final CountDownLatch latch = (CountDownLatch) payload;
                IronSourceThreadManager.c(latch);
                break;
            }

            case 27: {
                LevelPlayNativeAd.d((LevelPlayNativeAd) payload);
                break;
            }

            case 28: {
                UnityAdsImplementation.a((IUnityAdsTokenListener) payload);
                break;
            }

            // Also receives every mode without its own case. A payload that is not a
            // LoadOperationState fails in this cast.
            default: {
                // Final fallback for all other cases
                LoadOperationState.a((LoadOperationState) payload);
                break;
            }
        }
    }
}
