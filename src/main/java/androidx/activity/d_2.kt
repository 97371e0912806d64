/*
 * Runs one of many small tasks chosen by an integer code, so one Runnable class can be posted to
 * handlers, executors or runOnUiThread for each of them. The constructor pairs a target object c
 * with a selector b. run() switches on b, casts c to the type that branch expects and acts on it,
 * so a mismatched pair throws ClassCastException when the task runs, not when it is built.
 * Branches cover menu and toolbar updates, lifecycle event dispatch, result delivery, ad loading,
 * a sign-in request, episode list refreshes and activity recreation, the last with a reflection
 * path below API 28.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.SeasonPickListener
import androidx.appcompat.widget.j_2
import androidx.lifecycle.g0_2
import androidx.work.CoroutineWorker
import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB
import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO
import com.app.cimacloud.Server_MO.Activity.VideoPlayerActivity
import com.app.cimacloud.Server_MO.MyApplication
import com.app.cimacloud.Server_MP.Activity.Episeod_Activity_MP
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM
import com.app.cimacloud.Server_RO.Activity.Episeod_Activity_RO
import com.app.cimacloud.Server_SM.Activity.Episeod_Activity_SM
import app.ui.task2.BackgroundTask
import locks.LockState
import app.data.ServerCallback
import app.server.callbacks.ResponseHandler
import tasks.ResultHolder
import com.airbnb.lottie.LottieListener
import app.adapter.ItemAdapter
import app.ads.AppLovinInterstitialManager
import app.ads.UnityVideoLoadListener
import jobs.CompletionEvent
import app.parse.ScrapeCallback
import org.json.JSONException
import org.json.JSONObject
import okhttp3.OkHttpClient
import okhttp3.Request
import app.obretec.listeners.ServerResponseCallback
import app.obretec.network.NetworkClickListener
import compat.ReflectionHolder
import compat.RecreateCallback
import app.tasks.ActivityTask
import app.task.ServerLayoutRunnable
import app.home4.ActivityHolder
import app.server.ui3.RetryClickListener
import com.airbnb.lottie.utils.Logger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList

/**
 * c is the target object and b the branch selector; any b not matched by 0 to 28 falls into the
 * else branch, which expects c to be an Episeod_Activity_SM.
 */
class d_2 (@JvmField val c: Any, @JvmField val b: Int) : Runnable {

    override fun run() {
        when (b) {
            0  -> {
                val activity = c as ComponentActivity
                // Asks the activity to rebuild its options menu, so the menu's prepare callbacks
                // run again.
                activity.invalidateOptionsMenu()
            }
            1  -> {
                val holder = c as l_2
                val action = holder.c
                // The stored action runs at most once: it is cleared after running, and a null
                // means there is nothing left to run.
                if (action != null) {
                    action.run()
                    holder.c = null
                }
            }
            2  -> { val action = c as n_2; n_2.a(action) }
            3  -> {
                val holder = c as o_2
                // The flag reset and the check of holder.c and holder.b happen under the lock on
                // holder.f, so other threads using that lock see them together; holder.e is
                // invoked and holder.a() called only when holder.c is 0 and holder.b is false.
                synchronized(holder.f) {
                    holder.a = false
                    if (holder.c == 0 && !holder.b) {
                        holder.e.invoke()
                        holder.a()
                    }
                }
            }
            4  -> { val toolbar = c as Toolbar; toolbar.showOverflowMenu() }
            5  -> {
                val activity = c as Activity

                // A finishing activity is left alone, so only a live activity is recreated.
                if (!activity.isFinishing) {
                    // API 28+ recreates directly
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    }
                    // Older versions go through the reflection path, falling back to recreate()
                    else {
                        // A false result means the legacy path could not run or threw, so plain
                        // recreate() is the fallback.
                        if (!handleRecreateLegacy(activity)) {
                            activity.recreate()
                        }
                    }
                }
            }
            6  -> {
                val owner = c as g0_2
                // ON_PAUSE is dispatched only when owner.c is 0, and owner.d records that it was
                // sent.
                if (owner.c == 0) {
                    owner.d = true
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP follows only if owner.b is also 0 and a pause was recorded on this run
                // or an earlier one, so STOP is never dispatched before PAUSE; owner.f records the
                // stop.
                if (owner.b == 0 && owner.d) {
                    owner.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.f = true
                }
            }
            7  -> {
                val state = c as LockState
                // Clearing the lock flag and flushing happen under the state's monitor, so no
                // other thread synchronized on state sees it unlocked before the flush ends.
                synchronized(state) {
                    state.locked = false
                    state.flusher.flush()
                }
            }
            8  -> {
                val worker = c as CoroutineWorker
                // When worker.h reports cancelled, the job in worker.g is cancelled with a
                // CompletionEvent carrying its cancellation message; otherwise nothing happens.
                val cancelled = worker.h.isCancelled
                if (cancelled) {
                    val job = worker.g
                    job.cancelWith(CompletionEvent(job.cancellationMessage(), null, job))
                }
            }
            9  -> {
                val holder = c as ResultHolder
                val result = holder.result
                // A null result means nothing has been produced yet, so no listener is called.
                if (result != null) {

                    if (result.value != null) {
                        val value = result.value
                        holder.notifySuccess(value)
                    }
                    // Otherwise, deliver the exception to failure listeners
                    else {
                        val failureResult = result.exception
                        synchronized(holder) {
                            // Listeners are iterated over a copy, so one that adds or removes
                            // listeners from inside onResult does not break the loop; the monitor
                            // is reentrant, so that same thread can still change the list.
                            val failureListenersCopy = ArrayList<LottieListener<Throwable>>(holder.failureListeners)
                            if (failureListenersCopy.isEmpty()) {
                                // With no failure listener the error is only logged, never thrown.
                                Logger.warning("Lottie encountered an error but no failure listener was added:", failureResult)
                            } else {
                                for (failureListener in failureListenersCopy) {
                                    failureListener.onResult(failureResult)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                val activity = c as Episeod_Activity_BO
                // Puts the screen into its loading state before a new episode fetch: loader shown,
                // list hidden and scrolled back to the top, empty text hidden.
                activity.loadingAnimation.visibility = View.VISIBLE
                activity.episodeList.visibility = View.GONE
                activity.episodeList.scrollToPosition(0)
                activity.emptyText.visibility = View.GONE
            }
            11 -> {
                val task = c as ResponseHandler
                val activity = task.target as Episeod_Activity_BO
                activity.episodeSpinner.visibility = View.VISIBLE
                // The adapter is created and attached on the first refresh only; later refreshes
                // call notifyDataSetChanged on the same adapter.
                if (activity.episodeAdapter == null) {
                    activity.episodeAdapter = ItemAdapter(activity, activity.episodes, 0)
                    activity.episodeList.setAdapter(activity.episodeAdapter)
                } else {
                    activity.episodeAdapter!!.notifyDataSetChanged()
                }
                // Layout manager and fixed size are set on every refresh, then the loader is
                // swapped for the list.
                activity.episodeList.layoutManager = activity.layoutManager
                activity.episodeList.setHasFixedSize(true)
                activity.loadingAnimation.visibility = View.GONE
                activity.episodeList.visibility = View.VISIBLE
            }
            12 -> {
                val callback = c as androidx.fragment.app.l_2
                val activity = callback.c as Episeod_Activity_BO
                // The failure path hides the loader and hands the activity to showRetry.
                activity.loadingAnimation.visibility = View.GONE
                Episeod_Activity_BO.showRetry(activity)
            }
            13 -> {
                val callback = c as ServerResponseCallback
                Server_Activity_DS.showRetry(callback.activity)
            }
            14 -> {
                // Codes 13 and 14 behave the same way, both passing the callback's activity to
                // Server_Activity_DS.showRetry.
                val callback = c as ServerResponseCallback
                Server_Activity_DS.showRetry(callback.activity)
            }
            15 -> {
                val task = c as ResponseHandler
                val activity = task.target as Episeod_Activity_FO

                // The empty message is shown exactly when the items list is empty, judged before
                // the adapter is refreshed.
                if (activity.items.isNotEmpty()) {
                    activity.emptyText.visibility = View.GONE
                } else {
                    activity.emptyText.visibility = View.VISIBLE
                }
                if (activity.adapter == null) {
                    activity.adapter = ItemAdapter(activity, activity.items, 3)
                    activity.recyclerView.adapter = activity.adapter
                } else {
                    activity.adapter!!.notifyDataSetChanged()
                }
                activity.recyclerView.layoutManager = activity.layoutManager
                activity.recyclerView.setHasFixedSize(true)
                activity.recyclerView.visibility = View.VISIBLE
                activity.progressAnim.visibility = View.GONE
            }
            16 -> {
                val task = c as ServerCallback
                val activity = task.owner as Server_Activity_FO

                val runnable = ServerLayoutRunnable(activity, 1)
                // runOnUiThread runs the ServerLayoutRunnable at once when already on the main
                // thread and posts it otherwise.
                activity.runOnUiThread(runnable)
            }
            17 -> {
                val callback = c as ServerCallback
                val activity = callback.owner as Episeod_Activity_FS

                // Failure state: spinner hidden, homeLayout shown, and the retry button given a
                // listener tied to this activity.
                activity.progressBar.visibility = View.GONE;
                activity.homeLayout.visibility = View.VISIBLE;

                activity.retryButton.setOnClickListener(RetryClickListener(activity, 1));
            }
            18 -> {
                val activity = c as Episeod_Activity_HB
                // Same loading state as code 10 for this activity: progress shown, list hidden and
                // reset to the top, notEpsText hidden.
                activity.progressView.visibility = View.VISIBLE
                activity.episodeList.visibility = View.GONE
                activity.episodeList.scrollToPosition(0)
                activity.notEpsText.visibility = View.GONE
            }
            19 -> {
                val task = c as ResponseHandler
                val activity = task.target as Episeod_Activity_MO;
                activity.episodeList.layoutManager = activity.layoutManager;
                // Unlike the other list branches, this one builds and attaches a new ItemAdapter
                // on every run, replacing any earlier one.
                activity.adapter = ItemAdapter(activity, activity.items, 6);
                activity.episodeList.setAdapter(activity.adapter);
                activity.episodeList.setHasFixedSize(true);
                activity.progressBar.visibility = View.GONE;
            }
            20 -> {
                val activity = c as VideoPlayerActivity
                // The countdown starts only while the UI is visible and no ad has been shown;
                // clearing uiVisible first means a second run of this code, or of code 21, does
                // nothing until uiVisible is set again.
                if (activity.uiVisible && !activity.adShown) {
                    activity.uiVisible = false
                    activity.startAdCountdown()
                }
            }
            21 -> {
                val task = c as BackgroundTask
                val activity = task.target as VideoPlayerActivity
                // Same check as code 20, reached through a BackgroundTask whose target is the
                // player activity.
                if (activity.uiVisible && !activity.adShown) {
                    activity.uiVisible = false
                    activity.startAdCountdown()
                }
            }
            22 -> {
                val task = c as ActivityHolder
                val application = task.owner as MyApplication

                // Without dataStore there is no header or URL to build, so the request is skipped
                // after logging.
                if (application.dataStore == null) {
                    Log.e("AuthSignIn", "AppData is null, cannot proceed with authentication")
                    return
                }

                val httpClient = OkHttpClient()

                // Create JSON body
                val jsonBody = JSONObject()
                // The body is {"appUser":{},"device":{}}; put with a non-null name and a
                // JSONObject value does not throw in practice, so the catch only prints a trace.
                try {
                    // Add empty appUser and device objects
                    val appUser = JSONObject()
                    jsonBody.put("appUser", appUser)

                    val device = JSONObject()
                    jsonBody.put("device", device)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val jsonString = jsonBody.toString()

                val requestBody = jsonString.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )

                // Build the request
                val requestBuilder = Request.Builder()
                // Header name and value both come from dataStore, and the URL is timeMovies
                // followed directly by pathSignin with no separator added, so pathSignin must
                // bring any slash it needs.
                requestBuilder.header(application.dataStore!!.ai, application.dataStore!!.valueAi)
                requestBuilder.header("User-Agent", "Mozilla/5.0")
                requestBuilder.url(application.dataStore!!.timeMovies + application.dataStore!!.pathSignin)
                requestBuilder.method("POST", requestBody)

                // enqueue sends the POST on OkHttp's dispatcher threads and returns at once; the
                // response or failure goes to the l_2 callback built from the application and 9,
                // not back to this runnable.
                val call = httpClient.newCall(requestBuilder.build())
                call.enqueue(androidx.fragment.app.l_2(application, 9))
            }
            23 -> {
                val manager = c as AppLovinInterstitialManager;
                // Asks the interstitial held by the manager to load.
                manager.interstitialAd.loadAd()
            }
            24 -> {
                val listener = c as UnityVideoLoadListener;
                // Asks the manager behind this listener to load its ad.
                listener.manager.loadAd()
            }
            25 -> {
                val activity = c as Episeod_Activity_MP


                // The empty message is shown exactly when episodeList is empty, judged before the
                // adapter is refreshed.
                if (activity.episodeList.isNotEmpty()) {
                    activity.emptyText.visibility = View.GONE
                } else {
                    activity.emptyText.visibility = View.VISIBLE
                }
                if (activity.episodeAdapter == null) {
                    activity.episodeAdapter = ItemAdapter(activity, activity.episodeList, 7)
                    activity.episodeRecyclerView.adapter = activity.episodeAdapter
                } else {
                    activity.episodeAdapter!!.notifyDataSetChanged()
                }
                activity.episodeRecyclerView.visibility = View.VISIBLE
                activity.episodeRecyclerView.layoutManager = activity.layoutManager
                activity.episodeRecyclerView.setHasFixedSize(true)
                activity.progressAnimation.visibility = View.GONE
            }
            26 -> {
                val activity = c as Episeod_Activity_PM
                // Same loading state as code 10: progress shown, list hidden and reset to the top,
                // text_not_eps hidden.
                activity.progressBar.visibility = View.VISIBLE
                activity.recyclerView.visibility = View.GONE
                activity.recyclerView.scrollToPosition(0)
                activity.text_not_eps.visibility = View.GONE
            }
            27 -> {
                val callback = c as androidx.fragment.app.l_2
                val activity = callback.c as Episeod_Activity_PM
                // Failure state: progress hidden, retry text shown, and the retry button given a
                // NetworkClickListener for this activity.
                activity.progressBar.visibility = View.GONE
                activity.retryText_eps.visibility = View.VISIBLE
                activity.retryButton_eps.setOnClickListener(NetworkClickListener(activity, 1))
            }
            28 -> {
                val holder = c as SeasonPickListener
                // The activity is reached by casting through SeasonPickListener.c,
                // ActivityTask.target and ScrapeCallback.target in turn; any other type along that
                // chain throws ClassCastException.
                val task = holder.c as ActivityTask
                val callback = task.target as ScrapeCallback
                val activity = callback.target as Episeod_Activity_RO

                // Layout manager, adapter and fixed size are set only when adapter1 is first
                // created; later runs only notify, and every run scrolls to the top and hides the
                // loader.
                if (activity.adapter1 == null) {
                    activity.adapter1 = ItemAdapter(activity, activity.listEps, 10)
                    (callback.target as Episeod_Activity_RO).epsRecyclerView.layoutManager =
                        (callback.target as Episeod_Activity_RO).layoutManager
                    (callback.target as Episeod_Activity_RO).epsRecyclerView.adapter =
                        (callback.target as Episeod_Activity_RO).adapter1
                    (callback.target as Episeod_Activity_RO).epsRecyclerView.setHasFixedSize(true)
                } else {
                    activity.adapter1!!.notifyDataSetChanged()
                }
                (callback.target as Episeod_Activity_RO).epsRecyclerView.scrollToPosition(0)
                (callback.target as Episeod_Activity_RO).loadingAnimation.visibility = View.GONE
            }
            else -> {
                val activity = c as Episeod_Activity_SM
                activity.spinner.visibility = View.VISIBLE
                // Same reuse rule as the other list branches: notify an existing adapter,
                // otherwise create and attach one over activity.episodes.
                if (activity.adapter != null) {
                    activity.adapter!!.notifyDataSetChanged()
                } else {
                    activity.adapter = ItemAdapter(activity, activity.episodes, 11)
                    activity.recyclerView.adapter = activity.adapter
                }
                activity.recyclerView.layoutManager = activity.layoutManager
                activity.recyclerView.setHasFixedSize(true)
                activity.loadingAnimation.visibility = View.GONE
                activity.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tries to recreate the activity on pre-28 devices, returning true only if the relaunch or
     * recreate call completed without throwing. Returns false when required reflected members are
     * absent, when the token or main thread read from the activity is null, or when any Throwable
     * occurs.
     */
    private fun handleRecreateLegacy(activity: Activity): Boolean {
        var success = false
        // API 26 and 27 relaunch through ReflectionHolder.method; other versions below 28 still
        // call activity.recreate(), but with the lifecycle callback registered around it.
        val needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27

        // Check if we have the required reflection members
        if ((needsRelaunch && ReflectionHolder.method == null) ||
            (ReflectionHolder.performStopMethod == null && ReflectionHolder.performStopLegacyMethod == null)) {
            return false
        }

        try {
            // A null token or main thread ends the attempt before any callback is registered, so
            // nothing needs undoing.
            val token = ReflectionHolder.tokenField.get(activity) ?: return false
            val thread = ReflectionHolder.mainThreadField.get(activity) ?: return false

            // Register lifecycle callbacks
            val application = activity.application
            val callback = RecreateCallback(activity)
            application.registerActivityLifecycleCallbacks(callback)

            // Post update to handler
            ReflectionHolder.handler.post { callback.currentlyRecreatingToken = token }

            try {
                if (needsRelaunch) {
                    // Relaunch through the reflected method on API 26-27
                    ReflectionHolder.method.invoke(
                        thread,
                        token,
                        null,
                        null,
                        0,
                        false,
                        null,
                        null,
                        false,
                        false
                    )
                } else {
                    activity.recreate()
                }
                success = true
            } finally {
                // Schedule unregister
                val runnable3 = Runnable { application.unregisterActivityLifecycleCallbacks(callback) }
                ReflectionHolder.handler.post(runnable3)
            }
        } catch (e: Throwable) {
            success = false
        }
        return success
    }
}
