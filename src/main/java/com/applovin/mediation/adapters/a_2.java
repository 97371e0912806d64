/*
 * Runs one deferred action picked by the kind b. Each action casts the target c and the payload d
 * to the types that its kind expects, so passing the wrong pair fails with a ClassCastException.
 * The actions include applying batched player state updates, releasing an AudioTrack,
 * pre-acquiring a DRM session, applying a seek index, swapping the output surface, running a task
 * under a thread priority and StrictMode policy, and completing futures. Other kinds forward to
 * static helpers of the ad SDKs. Kinds 16 and 19 to 21, and any value above 28 or below 0, fall to
 * the default branch.
 */
package com.applovin.mediation.adapters;

import audio.AudioOutput;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;

import media.PeriodId;
import media.ProgressivePeriod;

import base.ReleaseSignal;

import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import concurrent.TaskFuture;
import concurrent.ThreadConfig;

import drm.SessionManager;
import drm.SessionReference;

import events.ListenerEvent;

import extractor.FixedSeekIndex;
import extractor.SeekIndex;

import com.google.android.gms.common.internal.Preconditions;

import futures.BaseFuture;

import requests.RequestClient;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import inject.ProviderHandler;
import inject.ValueProvider;

import components.ErrorReporter;
import components.LazyValueSet;

import streaming.PlaylistLoader;

import timing.TimeReceiver;

import work.DialogHost;

import util.Logger;
import util.Platform;
import util.TimeSource;

import video.VideoDimensions;
import video.VideoEventDispatcher;
import video.VideoEventListener;

import rendering.ResultListener;

import playback.CompositeTimeline;
import playback.ErrorEvent;
import playback.MediaTimeline;
import playback.PlaybackState;
import playback.PlayerCore;
import playback.PlayerEngine;
import playback.PlayerError;
import playback.PlayerListenerBridge;
import playback.QueuedMessage;
import playback.SourceEntry;
import playback.StateUpdate;
import playback.TimelinePeriod;
import playback.TrackFormat;

import analytics.ActivityWrapper;
import analytics.AnalyticsDispatcher;
import analytics.EventInfo;

// Runs one of several deferred actions, selected by the kind passed to the constructor.
public final class a_2 implements Runnable {
    /**
     * The kind selects a case in run; the constructor takes (target, kind, payload), an order that
     * differs from the order of the fields.
     */
    public final int b;
    public final Object c;
    public final Object d;

 
    public a_2(Object target, int kind, Object payload) {
        b = kind;
        c = target;
        d = payload;
    }

    /**
     * Stores a provider once: it throws if one is already set, swaps out the pending handler under
     * the reporter's lock, and calls the handler with the provider after the lock is released.
     */
    private final void a() {
        ErrorReporter reporter = (ErrorReporter) c;
        ValueProvider provider = (ValueProvider) this.d;
        if (reporter.provider != ErrorReporter.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (reporter) {
            handler = reporter.pendingHandler;
            reporter.pendingHandler = null;
            reporter.provider = provider;
        }
        handler.handle(provider);
    }

    /**
     * While values is still null, the provider is queued for later; once values exists,
     * provider.get() is called at once and its result added, with both paths under the set's lock.
     */
    private final void b() {
        LazyValueSet valueSet = (LazyValueSet) c;
        ValueProvider provider = (ValueProvider) this.d;
        synchronized (valueSet) {
            if (valueSet.values == null) {
                valueSet.pendingProviders.add(provider);
            } else {
                valueSet.values.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        int kind = b;
        // Equals Long.MIN_VALUE + 1 and serves as the unset time value; case 2 and case 7 compare
        // against it and pass it on.
        long positionUs = -9223372036854775807L;
        // Case 2 uses flag as the discontinuity indicator; case 7 uses it as the dataType for a
        // source that is not live.
        int flag = 1;
        boolean live = false;

        switch (kind) {
            case 0:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) c, (AppLovinAd) this.d);
                return;

            case 1:
                {
                    JobService service = (JobInfoSchedulerService) c;
                    JobParameters params = (JobParameters) this.d;
                    int ignored = JobInfoSchedulerService.b;
                    // Passing false to jobFinished tells the JobService platform that the job does
                    // not need to be rescheduled.
                    service.jobFinished(params, false);
                    return;
                }

            case 2:
                {
                    PlayerCore player = (PlayerCore) c;
                    StateUpdate update = (StateUpdate) this.d;
                    // Subtracts the acknowledged operations; earlier updates only record their
                    // discontinuity and playWhenReady reasons, and the state is applied once the
                    // count reaches zero.
                    int remaining = player.pendingOperationAcks -= update.operationAcks;
                    if (update.hasDiscontinuity) {
                        player.pendingDiscontinuityReason = update.discontinuityReason;
                        player.hasPendingDiscontinuity = true;
                    }

                    if (update.hasPlayWhenReadyChange) {
                        player.pendingPlayWhenReadyReason = update.playWhenReadyReason;
                    }

                    if (remaining == 0) {
                        MediaTimeline timeline = update.state.timeline;
                        // When the timeline goes from non-empty to empty, the masking index is
                        // reset to -1 and the masking position to 0.
                        if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingPositionMs = 0L;
                        }

                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((CompositeTimeline) timeline).timelines);
                            // The composite timeline must have one child per source entry, or
                            // checkState throws; each entry then gets the child at the same index.
                            Preconditions.checkState(list.size() == player.sourceEntries.size());
                            for (int index = 0; index < list.size(); index++) {
                                ((SourceEntry) player.sourceEntries.get(index)).timeline = (MediaTimeline) list.get(index);
                            }
                        }

                        if (player.hasPendingDiscontinuity) {
                            // With the same period and a content position equal to the old
                            // position, the discontinuity is suppressed: flag becomes 0 and
                            // positionUs stays unset.
                            if (update.state.periodId.equals(player.playbackState.periodId)
                                    && update.state.contentPositionUs == player.playbackState.positionUs) {
                                flag = 0;
                            }

                            if (flag != 0) {
                                // For content on a non-empty timeline, the position is moved into
                                // window time, for example contentPositionUs 2,000,000 plus
                                // positionInWindowUs 500,000 gives 2,500,000; ads and empty
                                // timelines use contentPositionUs as is.
                                if (!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                    PlaybackState state = update.state;
                                    PeriodId periodId = state.periodId;
                                    long contentPositionUs = state.contentPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    TimelinePeriod period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    positionUs = contentPositionUs + period.positionInWindowUs;
                                } else {
                                    positionUs = update.state.contentPositionUs;
                                }
                            }
                        } else {
                            // With no pending discontinuity, the update reports none and has no
                            // position.
                            positionUs = -9223372036854775807L;
                            flag = 0;
                        }

                        // Cleared before updateState, so the next batch starts without a pending
                        // discontinuity.
                        player.hasPendingDiscontinuity = false;
                        player.updateState(update.state, 1, player.pendingPlayWhenReadyReason, flag != 0, player.pendingDiscontinuityReason, positionUs, -1, false);
                    }

                    return;
                }

            case 3:
                {
                    QueuedMessage message = (QueuedMessage) this.d;
                    try {
                        PlayerEngine.deliverMessage(message);
                        return;
                    } catch (PlayerError error) {
                        // The error is logged and rethrown unchecked, so a failed delivery stops
                        // the thread that runs this task.
                        Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                        throw new RuntimeException(error);
                    }
                }

            case 4:
                {
                    m3_2 holder = (m3_2) c;
                    String detail = (String) this.d;
                    PlayerListenerBridge bridge = (PlayerListenerBridge) holder.d;
                    int ignored = Platform.apiLevel;
                    AnalyticsDispatcher collector = (AnalyticsDispatcher) bridge.player.analytics;
                    EventInfo info = collector.readingEventInfo();
                    // Sends event code 1012 with the detail string; case 10 uses 1019 and the
                    // wrapper argument 0 instead of 1.
                    collector.sendEvent(info, 1012, new ActivityWrapper(info, detail, 1));
                    return;
                }

            case 5:
                {
                    AudioTrack audioTrack = (AudioTrack) c;
                    ReleaseSignal signal = (ReleaseSignal) this.d;
                    Object lock = AudioOutput.releaseLock;
                    try {
                        // The finally block opens the signal and decrements the counter even if
                        // flush or release throws.
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        signal.open();
                        synchronized (AudioOutput.releaseLock) {
                            // The last pending release shuts down the shared executor and clears
                            // it, so a later release needs a new executor.
                            if (--AudioOutput.pendingReleaseCount == 0) {
                                AudioOutput.releaseExecutor.shutdown();
                                AudioOutput.releaseExecutor = null;
                            }
                        }
                    }
                    return;
                }

            case 6:
                {
                    SessionReference reference = (SessionReference) c;
                    TrackFormat format = (TrackFormat) this.d;
                    SessionManager manager = reference.manager;
                    // A session is acquired only while the manager has a nonzero prepareCount and
                    // the reference is not released; otherwise nothing happens.
                    if (manager.prepareCount != 0 && !reference.released) {
                        Looper looper = manager.playbackLooper;
                        // Dereferences the looper so a null looper fails here with a
                        // NullPointerException before acquireSession is called.
                        looper.getClass();
                        reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                        manager.preacquiredReferences.add(reference);
                    }

                    return;
                }

            case 7:
                {
                    ProgressivePeriod period = (ProgressivePeriod) c;
                    SeekIndex seekIndex = (SeekIndex) this.d;
                    // Uses the given index unless metadataHeaders is set, in which case it uses a
                    // FixedSeekIndex built with the unset duration; durationUs still comes from
                    // the given index.
                    period.seekMap = period.metadataHeaders == null ? seekIndex : new FixedSeekIndex(-9223372036854775807L);
                    period.durationUs = seekIndex.getDurationUs();
                    // The source counts as live only when its length is unknown and the index
                    // reports the unset duration; dataType is then 7, and otherwise it is 1 from
                    // flag.
                    if (!period.hasKnownLength && seekIndex.getDurationUs() == -9223372036854775807L) {
                        live = true;
                    }
                    period.isLive = live;
                    period.dataType = live ? 7 : flag;
                    long durationUs = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean isLive = period.isLive;
                    period.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
                    // Preparation is finished only once; a later seek index only refreshes the
                    // source info.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }

                    return;
                }

            case 8:
                {
                    PlaylistLoader loader = (PlaylistLoader) c;
                    Uri uri = (Uri) this.d;
                    // The pending mark is cleared before the load starts.
                    loader.loadPending = false;
                    loader.loadPlaylist(uri);
                    return;
                }

            case 9:
                {
                    TimeSource timeSource = (TimeSource) c;
                    ((TimeReceiver) this.d).accept(timeSource.elapsed());
                    return;
                }

            case 10:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) c;
                    String detail = (String) this.d;
                    VideoEventListener listener = (VideoEventListener) dispatcher.listener;
                    int ignored = Platform.apiLevel;
                    AnalyticsDispatcher collector = (AnalyticsDispatcher) ((PlayerListenerBridge) listener).player.analytics;
                    EventInfo info = collector.readingEventInfo();
                    collector.sendEvent(info, 1019, new ActivityWrapper(info, detail, 0));
                    return;
                }

            case 11:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) c;
                    VideoDimensions size = (VideoDimensions) this.d;
                    VideoEventListener listener = (VideoEventListener) dispatcher.listener;
                    int ignored = Platform.apiLevel;
                    PlayerCore player = ((PlayerListenerBridge) listener).player;
                    // Stores the new size on the player before broadcasting, so listeners that
                    // read it see the new value.
                    player.videoSize = size;
                    ListenerEvent event = new ListenerEvent(size, 20);
                    player.listeners.broadcast(25, event);
                    return;
                }

            case 12:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) c;
                    Exception error = (Exception) this.d;
                    VideoEventListener listener = (VideoEventListener) dispatcher.listener;
                    int ignored = Platform.apiLevel;
                    AnalyticsDispatcher collector = (AnalyticsDispatcher) ((PlayerListenerBridge) listener).player.analytics;
                    EventInfo info = collector.readingEventInfo();
                    // Sends event code 1030 with the exception wrapped in an ErrorEvent.
                    collector.sendEvent(info, 1030, new ErrorEvent(info, error, 0));
                    return;
                }

            case 13:
                {
                    ResultListener resultListener = (ResultListener) c;
                    SurfaceTexture texture = (SurfaceTexture) this.d;
                    SurfaceTexture oldTexture = resultListener.surfaceTexture;
                    Surface oldSurface = resultListener.surface;
                    // Wraps the new texture in a Surface and stores both before telling the
                    // players, so the fields always match what the players use.
                    Surface newSurface = new Surface(texture);
                    resultListener.surfaceTexture = texture;
                    resultListener.surface = newSurface;
                    for (PlayerListenerBridge bridge : (CopyOnWriteArrayList<PlayerListenerBridge>) resultListener.listeners) {
                        bridge.player.setOutputSurface(newSurface);
                    }

                    // The old texture and surface are released only after every player has
                    // switched, so no player is left drawing into a released surface.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }

                    if (oldSurface != null) {
                        oldSurface.release();
                    }

                    return;
                }

            case 14:
                a();
                return;

            case 15:
                b();
                return;

            case 17:
                {
                    ThreadConfig config = (ThreadConfig) c;
                    Runnable task = (Runnable) this.d;
                    // Sets the priority and, if present, the StrictMode policy on the current
                    // thread, then runs the task on that same thread.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy threadPolicy = config.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }

                    task.run();
                    return;
                }

            case 18:
                {
                    Callable callable = (Callable) c;
                    RequestClient requestClient = (RequestClient) this.d;
                    try {
                        Object result = callable.call();
                        TaskFuture future = (TaskFuture) requestClient.future;
                        int ignored = TaskFuture.defaultMode;
                        // A null result is replaced by the NULL_RESULT marker because null in the
                        // value slot means not done; the compare-and-set from null succeeds only
                        // once, and only that call completes the future.
                        Object value = result == null ? BaseFuture.NULL_RESULT : result;
                        if (BaseFuture.ATOMIC.casValue(future, null, value)) {
                            BaseFuture.complete(future);
                        }
                    } catch (Exception exception) {
                        // Any exception from the callable is passed to requestClient.fail rather
                        // than thrown.
                        requestClient.fail(exception);
                    }
                    return;
                }

            case 22:
                f1_2.a((Intent) this.d);
                return;

            case 23:
                {
                    DialogHost host = (DialogHost) c;
                    TaskCompletionSource completionSource = (TaskCompletionSource) this.d;
                    try {
                        // Exactly one of setResult or setException is called, depending on whether
                        // compute throws.
                        completionSource.setResult(host.compute());
                    } catch (Exception exception) {
                        completionSource.setException(exception);
                    }
                    return;
                }

            case 24:
                // The remaining kinds forward the target and payload to static helpers of the ad
                // and controller classes.
                IronSourceThreadManager.b((Runnable) c, (CountDownLatch) this.d);
                return;

            case 25:
                LevelPlayNativeAd.b((LevelPlayNativeAd) c, (IronSourceError) this.d);
                return;

            case 26:
                v_2.i((v_2) c, (String) this.d);
                return;

            case 27:
                v_2.r_2.a((v_2.r_2) c, (String) this.d);
                return;

            case 28:
                BiddingBaseManager.a((BiddingBaseManager) c, (String) this.d);
                return;

            default:
                // Handles kind 29 and every unlisted kind; a payload of any other type fails the
                // cast.
                ShowOperationState.a((ShowOperationState) c, (UnityAds.UnityAdsShowCompletionState) this.d);
                return;
        }
    }
}
