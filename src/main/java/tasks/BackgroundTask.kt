/*
 * Runs one of 29 actions picked by taskType, casting target and payload to the types that branch
 * expects, so a mismatch throws ClassCastException inside run. Several branches refresh an episode
 * screen: they diff its current list against the new one, replace the list contents in place,
 * dispatch the changes to the adapter, then toggle the empty text, progress and list views. Two
 * branches read a cached HTML file from the activity's private storage, parse it with Jsoup and
 * post follow-up work to a Handler. The rest deliver a font, schedule a delayed runnable,
 * propagate cancellation between futures, notify listeners, end a search or forward to static
 * methods.
 */
package tasks

import android.view.View
import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import androidx.fragment.app.l_2
import androidx.profileinstaller.ProfileInstallerInitializer
import app.adapter.ItemAdapter
import app.obretec.scrape.EpisodeListSetupTask
import app.data.ServerCallback
import androidx.core.content.res.ResourcesCompat
import app.parse.ScrapeCallback
import app.server.callbacks.ItemDiffCallback
import listeners.Listener
import com.app.cimacloud.R
import com.app.cimacloud.Server_BO.Activity.Episeod_Activity_BO
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB
import com.app.cimacloud.Server_MO.MyApplication
import com.app.cimacloud.Server_MP.Activity.Episeod_Activity_MP
import com.app.cimacloud.Server_PM.Activity.Episeod_Activity_PM
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO
import com.app.cimacloud.Server_SV.Activity.Episeod_Activity_SV
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import profiling.DelayedRunnable
import androidx.core.os.HandlerCompat
import trackers.EventDispatcher
import com.google.common.util.concurrent.ListenableFuture
import runners.ResponseState
import futures.CancelledState
import androidx.work.impl.utils.futures.SettableFuture
import org.jsoup.Jsoup
import app.model.ListEntry
import androidx.recyclerview.widget.DiffUtil
import episodes.EpisodeItem
import strings.StringDecoder
import models.EpisodeModel
import worker.AsyncTask
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several actions, chosen by [taskType], on [target] with [payload].
 */
class BackgroundTask(val target: Any?, val taskType: Int, val payload: Any?) : Runnable {
    /**
     * No thread switching happens here: the branch runs on whatever thread runs this Runnable, and
     * the branches that touch views need that to be the main thread.
     */
    override fun run()
    {
        // Any taskType outside 0 through 27, negatives included, falls to the final forwarding
        // branch.
        when (taskType)
        {
            // Hands the retrieved Typeface straight to the font callback.
            0 ->
                (target as ResourcesCompat.FontCallback).onFontRetrieved((payload as Typeface))
            1 ->
            {
                val installer = target as ProfileInstallerInitializer
                val context = payload as Context
                // Base delay and the range of the random delay added to it
                val minDelayMs = 5000
                val maxDelayMs = 1000
                // Posts after minDelayMs plus a random 0 until maxDelayMs
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28 and later an async handler is used, whose messages are not held
                    // back by sync barriers; older versions get a plain handler. Both run the
                    // posted work on the main thread.
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                val random = Random()
                // With these values this is 5000 plus 0..999, so the post lands 5000 to 5999 ms
                // later; the max guard keeps nextInt from throwing IllegalArgumentException if the
                // range were 0.
                val randomDelay = minDelayMs + random.nextInt(Math.max(maxDelayMs, 1))
                handler.postDelayed(DelayedRunnable(context, 0), randomDelay.toLong())
            }
            2 ->
            {
                val declaringTask = target as AsyncTask
                val threadLocalFuture = payload as ListenableFuture<*>
                // Propagates cancellation one way: only when the task's result future already
                // holds a CancelledState is the payload future cancelled, with interruption
                // allowed; otherwise nothing happens.
                if ((declaringTask.resultFuture.value is CancelledState)) {
                    threadLocalFuture.cancel(true)
                }
            }
            3 ->
            {
                // An empty listener list makes this branch a no-op.
                val setListeners = target as List<Listener>
                val eventDispatcher = payload as EventDispatcher
                for (listener in setListeners)
                {
                    // Read inside the loop, so each listener gets the dispatcher's state at the
                    // moment it is reached rather than a value captured before the loop.
                    val newCount = eventDispatcher.currentState
                    listener.currentValue = newCount
                    listener.updateCallback(listener.callback, newCount)
                }
            }
            4 ->
            {
                val expectTypeParameterOrReceiver = target as ResponseState
                val deferred = payload as SettableFuture<Any?>
                // Completes the deferred with fetchResult only while the response's future is not
                // cancelled; a cancelled one cancels the deferred instead, so its waiters see
                // cancellation rather than a result.
                if ((expectTypeParameterOrReceiver.future.value !is CancelledState))
                {
                    deferred.set(expectTypeParameterOrReceiver.task.fetchResult())
                }
                else
                {
                    deferred.cancel(true)
                }
            }
            5 ->
            {
                val injectedReference = target as l_2
                val hideFirstRun = payload as List<*>
                // Throws ClassCastException unless the object held in target's c is an
                // Episeod_Activity_BO.
                val result = injectedReference.c as Episeod_Activity_BO
                // The adapter is created once, over the activity's own episodes list, so the later
                // clear and addAll change what it shows; later runs only notify it.
                if ((result.episodeAdapter == null))
                {
                    result.episodeAdapter = ItemAdapter(result, result.episodes, 0)
                    result.episodeList.setAdapter(result.episodeAdapter)
                }
                else
                {
                    result.episodeAdapter.notifyDataSetChanged()
                }
                // Layout manager and fixed size are reapplied on every run.
                result.episodeList.setLayoutManager(result.layoutManager)
                result.episodeList.setHasFixedSize(true)
                // The diff must be computed before the list is cleared, because the callback
                // receives the same list object that the next lines empty and refill.
                val tmpParams = DiffUtil.calculateDiff(
                    ItemDiffCallback(0, result.episodes, hideFirstRun)
                )
                result.episodes.clear()
                result.episodes.addAll(hideFirstRun)
                tmpParams.dispatchUpdatesTo(result.episodeAdapter)
                // The empty text is shown only when the new list has no entries.
                if (!result.episodes.isEmpty())
                {
                    result.emptyText.setVisibility(View.GONE)
                }
                else
                {
                    result.emptyText.setVisibility(View.VISIBLE)
                }
                result.loadingAnimation.setVisibility(View.GONE)
                result.episodeList.setVisibility(View.VISIBLE)
                // Scroll resets to the top after each replacement.
                result.episodeList.scrollToPosition(0)
            }
            6 ->
            {
                val serverCallback = target as ServerCallback
                val episodes = payload as List<*>
                // This screen is reached through the callback's owner rather than through target
                // directly.
                val epsActFS = serverCallback.owner as Episeod_Activity_FS
                // Value 1 is passed to the diff callback here; the BO, HB and PM branches pass 0,
                // 2 and 3.
                val outputChannelParam = DiffUtil.calculateDiff(ItemDiffCallback(1, epsActFS.items, episodes))
                epsActFS.items.clear()
                epsActFS.items.addAll(episodes)
                outputChannelParam.dispatchUpdatesTo(epsActFS.adapter)
                if (!epsActFS.items.isEmpty())
                {
                    epsActFS.emptyText.setVisibility(View.GONE)
                }
                else
                {
                    epsActFS.emptyText.setVisibility(View.VISIBLE)
                }
                epsActFS.adapter.notifyDataSetChanged()
                epsActFS.progressBar.setVisibility(View.GONE)
                epsActFS.recyclerView.setVisibility(View.VISIBLE)
                epsActFS.recyclerView.scrollToPosition(0)
            }
            7 ->
            {
                val rvVideoViewController = target as ServerCallback
                val prevLocalFragment = payload as List<*>
                val actCause = rvVideoViewController.owner as Episeod_Activity_HB
                val style = DiffUtil.calculateDiff(ItemDiffCallback(2, actCause.episodes, prevLocalFragment))
                actCause.episodes.clear()
                actCause.episodes.addAll(prevLocalFragment)
                style.dispatchUpdatesTo(actCause.adapter)
                // not_empty holds isEmpty(), so vAdd is 0 (View.VISIBLE) to show notEpsText when
                // the list is empty, else 8 (View.GONE).
                val not_empty = actCause.episodes.isEmpty()
                val vAdd = if (not_empty) 0 else 8
                actCause.notEpsText.setVisibility(vAdd)
                actCause.adapter.notifyDataSetChanged()
                actCause.progressView.setVisibility(View.GONE)
                actCause.episodeList.setVisibility(View.VISIBLE)
                actCause.episodeList.scrollToPosition(0)
            }
            8 -> {
                val appContainer = target as l_2
                val status = payload as String
                val rvVideoApplication = appContainer.c as MyApplication
                MyApplication.mInstance
                try
                {
                    // A payload that is not a JSON object throws JSONException, which is only
                    // logged, leaving currentId at its previous value.
                    val jsonObjRoot = JSONObject(status)
                    // A missing result key yields the fallback text, which is stored and logged
                    // just like a real id.
                    rvVideoApplication.currentId = jsonObjRoot.optString("result", "No result")
                    Log.d("AuthSignIn", "Result: " + rvVideoApplication.currentId)
                }
                catch (e1: JSONException)
                {
                    Log.e("AuthSignIn", "Error parsing response: " + e1.message)
                }
            }
            9 -> {
                val target = target as Episeod_Activity_MP
                val dispatchDownload = payload as Handler
                val newSafeLevel = Episeod_Activity_MP.unusedZero
                val nObjBlockStmt = StringBuilder()
                try
                {
                    // Reads the file from the activity's private files directory line by line;
                    // readLine strips line terminators, so the lines are joined with no separator.
                    val values = target.openFileInput(StringDecoder.decode(-6849735754613627708L))
                    val reader = BufferedReader(
                        InputStreamReader(
                            values,
                            StandardCharsets.UTF_8
                        )
                    )
                    while (true)
                    {
                        val tmpObserver = reader.readLine()
                        if (tmpObserver == null)
                        {
                            break
                        }
                        nObjBlockStmt.append(tmpObserver)
                    }
                    reader.close()
                    values.close()
                }
                catch (e1: IOException)
                {
                    // After the trace is printed, processing continues with whatever text was
                    // read, possibly none, so the selections below may match nothing.
                    e1.printStackTrace()
                }
                val ptr = nObjBlockStmt.toString()
                System.out.println(StringDecoder.decode(-6849735853397875516L) + ptr)
                val result1 = Jsoup.parse(ptr)
                // movieTitle and movieId are used as CSS selectors; the j-th match of each is
                // paired into one episode.
                val pTokens = result1.select(target.movieTitle)
                val loc2 = result1.select(target.movieId)
                // The count comes from the title matches alone; if there are fewer id matches,
                // eq(j) yields an empty set whose text is an empty string.
                val length = pTokens.size
                for (j in 0 until length)
                {
                    val text = loc2.eq(j).text()
                    val charsetName = pTokens.eq(j).attr(StringDecoder.decode(-6849735887757613884L))
                    // Appends to the activity's list without clearing it first, so a repeated run
                    // adds the same entries again.
                    target.episodeList.add(
                        EpisodeItem(
                            text,
                            charsetName,
                            target.categoryId,
                            target.episodeImageUrl,
                            target.episodeTitle,
                            target.episodeImageUrl
                        )
                    )
                }
                // Work is posted to the supplied handler only after every entry has been added.
                dispatchDownload.post(androidx.activity.d_2(target, 25))
            }
            10 -> {
                val container = target as Episeod_Activity_PM
                val varargs = payload as String?
                val pmEpsActivity = container.episodes
                // The marker test needs a non-null, non-empty payload that contains the decoded
                // text; a null or empty payload counts as no marker.
                val not_empty = varargs != null && !varargs.isEmpty() && varargs.contains(StringDecoder.decode(-6849764247426669372L))
                if (!not_empty)
                {
                    // Without the marker no entry is added and the spinner is shown.
                    container.episodeSpinner.setVisibility(View.VISIBLE)
                }
                else
                {
                    // The screen's intent brings the title's key (serverKey, also the spinner's
                    // preference key), the title copied from the info screen (serverName) and the
                    // poster (movieUrl); the show title is that same title.
                    pmEpsActivity.add(
                        EpisodeModel(
                            StringDecoder.decode(-6849764256016603964L),
                            container.serverName,
                            container.serverName,
                            container.movieUrl,
                            container.serverName,
                            container.serverKey,
                            container.movieUrl
                        )
                    )
                    container.episodeSpinner.setVisibility(View.GONE)
                }
                val adapterInstance = container.adapter
                // The adapter is created once with the value 8 over the episodes list; later runs
                // only notify it.
                if (adapterInstance == null)
                {
                    container.adapter = ItemAdapter(container, pmEpsActivity, 8)
                    container.recyclerView.setAdapter(container.adapter)
                }
                else
                {
                    container.adapter.notifyDataSetChanged()
                }
                container.recyclerView.setLayoutManager(container.layoutManager)
                container.recyclerView.setHasFixedSize(true)
                container.progressBar.setVisibility(View.GONE)
                container.recyclerView.setVisibility(View.VISIBLE)
            }
            11 -> {
                val actCall2 = target as l_2
                val realEps = payload as List<*>
                // Reverses the payload list in place, so the caller's list object changes too and
                // both the diff and the stored list use the reversed order; a read-only list
                // throws UnsupportedOperationException here.
                Collections.reverse(realEps)
                val innerAct = actCall2.c as Episeod_Activity_PM
                val cell = DiffUtil.calculateDiff(ItemDiffCallback(3, innerAct.episodes, realEps))
                innerAct.episodes.clear()
                innerAct.episodes.addAll(realEps)
                cell.dispatchUpdatesTo(innerAct.adapter)
                val is_empty = innerAct.episodes.isEmpty()
                // is_empty true gives 0 (View.VISIBLE), so text_not_eps shows only for an empty
                // list; otherwise 8 (View.GONE).
                val vVisible = if (is_empty) 0 else 8
                innerAct.text_not_eps.setVisibility(vVisible)
                innerAct.adapter.notifyDataSetChanged()
                innerAct.progressBar.setVisibility(View.GONE)
                innerAct.recyclerView.setVisibility(View.VISIBLE)
                innerAct.recyclerView.scrollToPosition(0)
            }
            12 -> {
                val pager = target as ScrapeCallback
                val status2 = payload as String?
                System.out.println(StringDecoder.decode(-6849821185808112444L) + status2)
                val spActivity = pager.target as SearchActivity_PO
                // Branches 12 and 13 end a search the same way: loading is set to true, both
                // indicators are hidden, and the message appears only if no results were
                // collected.
                spActivity.loading = true
                spActivity.animationView.setVisibility(View.GONE)
                spActivity.progressBar.setVisibility(View.GONE)
                if (spActivity.results.isEmpty())
                {
                    spActivity.messageText.setText(spActivity.resources.getString(R.string.fav))
                    spActivity.messageText.setVisibility(View.VISIBLE)
                }
            }
            13 -> {
                val id = target as ScrapeCallback
                // Here the payload is the JSONException, and only its message is printed before
                // the shared ending.
                val type_ = payload as JSONException
                System.out.println(StringDecoder.decode(-6849821044074191676L) + type_.message)
                val locActivity = id.target as SearchActivity_PO
                locActivity.loading = true
                locActivity.animationView.setVisibility(View.GONE)
                locActivity.progressBar.setVisibility(View.GONE)
                if (locActivity.results.isEmpty())
                {
                    locActivity.messageText.setText(locActivity.resources.getString(R.string.fav))
                    locActivity.messageText.setVisibility(View.VISIBLE)
                }
            }
            14 -> {
                val oneSupermodel = target as Episeod_Activity_SV
                val cacheActResolver24 = payload as Handler
                val one_of_2 = Episeod_Activity_SV.ZERO
                val cacheList = StringBuilder()
                try
                {
                    // Same read pattern as branch 9: private file, lines joined without
                    // separators, and on IOException parsing goes ahead on whatever was read.
                    val fileInputStream = oneSupermodel.openFileInput(StringDecoder.decode(-6849949549495687996L))
                    val reader2 = BufferedReader(
                        InputStreamReader(
                            fileInputStream,
                            StandardCharsets.UTF_8
                        )
                    )
                    while (true)
                    {
                        val contents10 = reader2.readLine()
                        if (contents10 == null)
                        {
                            break
                        }
                        cacheList.append(contents10)
                    }
                    reader2.close()
                    fileInputStream.close()
                }
                catch (e31: IOException)
                {
                    e31.printStackTrace()
                }
                val record = cacheList.toString()
                System.out.println(StringDecoder.decode(-6849949648279935804L) + record)
                val entry1 = Jsoup.parse(record)
                // Each selected element yields one entry; an attribute read from it serves as both
                // the episode name and the link suffix.
                val arrayNode = entry1.select(StringDecoder.decode(-6849949682639674172L))
                val listItems1 = ArrayList<ListEntry>()
                val linkList1 = ArrayList<String>()
                val episodeNamesList1 = ArrayList<String>()
                val sharedPref = oneSupermodel.getSharedPreferences(StringDecoder.decode(-6849949927452810044L), Context.MODE_PRIVATE)
                // The previously chosen episode URL is looked up under this screen's movieId and
                // is null when nothing was saved.
                val savedSelectedEpisodeUrl = sharedPref.getString(oneSupermodel.movieId, null as String?)
                val count = arrayNode.size
                var index = 0
                for (numberHolder in 0 until count)
                {
                    val textTask = arrayNode.eq(numberHolder).attr(StringDecoder.decode(-6849949983287384892L))
                    // This select runs over the whole matched set and is repeated every iteration;
                    // its numberHolder-th match is paired with the numberHolder-th element, so
                    // pairs line up only if each element has exactly one match.
                    val episodeUrl = arrayNode.select(StringDecoder.decode(-6849950004762221372L)).eq(numberHolder).text()
                    System.out.println(
                        StringDecoder.decode(-6849950013352155964L) + oneSupermodel.episodeLink + textTask
                    )
                    // Display text is a decoded prefix followed by that descendant's text.
                    listItems1.add(ListEntry((StringDecoder.decode(-6849950086366599996L) + episodeUrl)))
                    linkList1.add(oneSupermodel.episodeLink + textTask)
                    episodeNamesList1.add(textTask)
                    // If several links equal the saved URL the last one wins; with no match index
                    // stays 0.
                    if (savedSelectedEpisodeUrl != null && savedSelectedEpisodeUrl.equals(oneSupermodel.episodeLink + textTask))
                    {
                        index = numberHolder
                    }
                }
                // The three lists are filled in the same order, so one index addresses the same
                // episode in each; they go to the handler's thread together with the preferences
                // and the parsed document.
                cacheActResolver24.post(EpisodeListSetupTask(oneSupermodel, listItems1, index, linkList1, sharedPref, episodeNamesList1, entry1))
            }
            // Branches 15 through 27 and the final else only cast target and payload to nullable
            // types and forward them to a static method, so a null in either gets past these
            // casts.
            15 -> com.applovin.impl.adview.a_2.r(target as com.applovin.impl.adview.a_2?, payload as AppLovinAd?)
            16 -> com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2?, payload as WebView?)
            17 -> com.applovin.impl.adview.a_2.e(target as com.applovin.impl.adview.a_2?, payload as MotionEvent?)
            18 -> AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl?, payload as p9_2?)
            19 -> NativeCrashReporter.a(target as NativeCrashReporter?, payload as com.applovin.impl.sdk.e_2.b_2?)
            20 -> com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2?, payload as Activity?)
            21 -> com.applovin.impl.sdk.i_2.d(target as com.applovin.impl.sdk.i_2?, payload as String?)
            22 -> com.applovin.impl.sdk.j_2.i(target as com.applovin.impl.sdk.j_2?, payload as AppLovinSdkInitializationConfiguration?)
            23 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2?, payload as AppLovinBidTokenCollectionListener?)
            24 -> com.applovin.impl.sdk.m_2.b(target as com.applovin.impl.sdk.m_2?, payload as Long?)
            25 -> com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2?, payload as AppLovinNativeAdImpl?)
            26 -> com.applovin.impl.sdk.q_2.e(target as com.applovin.impl.sdk.q_2?, payload as List<*>?)
            27 -> com.applovin.impl.sdk.q_2.c(target as com.applovin.impl.sdk.q_2?, payload as String?)
            else -> com.applovin.impl.sdk.q_2.a(target as com.applovin.impl.sdk.q_2?, payload as GetTopicsRequest?)
        }
    }
}
