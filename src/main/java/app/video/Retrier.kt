/*
 * Adapts one untyped target object to many Android, AndroidX, networking and app callback
 * interfaces; each override casts `target` to the type it needs and forwards to it or changes its
 * state. The `kind` value picks the branch inside `onUrlSelected`, `onEpisodeSelected`,
 * `onSearchTextChanged` and `startSearch`, so a caller must pair the target type with a kind whose
 * branch casts to that type, or a ClassCastException follows. One path turns fetched page text
 * into video links: `loadVideoUrl` and `fetchPageHtml` send their response to a ViewBridge built
 * with kind 21 around this instance. On another path, `onUrlSelected` parses HTML or a decoded
 * JSON payload and hands each link to a callback or host handler. The rest covers a network cache
 * directory and cache files, Volley response delivery on an executor, cascading menu hover timing,
 * WebView message bridging, and search and refresh resets.
 */
package app.video

import android.view.View
import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchQueryListener
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener as MenuItemClickListener
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import ud.ViewBridge
import app.callbacks.SelectionCallback
import checks.Checks
import codec.PayloadDecoder
import com.app.cimacloud.Server_BO.Activity.Server_Activity_BO
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS
import com.applovin.impl.hu
import com.google.android.gms.internal.measurement.m3_2
import compat.HtmlText
import compat.ToolbarActionController
import compat.ToolbarMenuState
import diagnostics.DiagnosticsListener
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry as FontEntry
import f0.n_2 as FontStyleReader
import app.home2.HomeFragment
import app.data.ConfigLoader
import app.data.HostChecker
import app.data.LinkCallback
import com.airbnb.lottie.network.FileExtension as CacheFileFormat
import hosts.ServerResultListener
import app.data.ArrayCallback as VideoListCallback
import com.androidnetworking.common.ANRequest
import imaging.ImageLoaderWrapperB
import androidx.core.view.inputmethod.InputContentInfoCompat
import links.LinkResolver
import menu.ActivityRef
import menu.CascadingPopup
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import menu.PopupMenuInfo
import androidx.appcompat.view.menu.MenuPresenter.Callback as PresenterCallback
import androidx.appcompat.view.menu.SubMenuBuilder as SubMenuModel
import androidx.webkit.WebViewCompat.WebMessageListener as WebMessageCallback
import androidx.webkit.WebMessageCompat as WebMessageData
import androidx.webkit.JavaScriptReplyProxy as ReplyProxy
import messagingimpl.ReplyProxyFactory
import androidx.webkit.internal.WebViewFeatureInternal as WebFeatures
import model.EpisodeItem
import parsing.ResponseParser
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import remote.RemoteClient
import com.android.volley.Request
import com.android.volley.Response
import com.androidnetworking.error.ANError
import app.extractors.DetailRequest
import app.data.PageCheck
import app.extractors.ScraperHelper
import scraper.SourceHolder
import app.server.ServerErrorCallback
import app.server.ServerEventCallback
import app.server.ServerListListener
import app.server.ServerMessageListener
import app.server.ServerStatusListener
import strings.StringDecoder
import app.tasks2.TaskRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Executor
import java.util.regex.Pattern
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * `target` has no static type, so every member casts it on use and the cast fails only when that
 * member runs. `kind` is read only by the `when` blocks. The secondary constructors fix kinds 12,
 * 19, 18 and 7, and any other kind comes from the primary constructor.
 */
class Retrier(
    val target: Any, val kind: Int
) : MenuCallback,
    MenuItemHoverListener,
    PresenterCallback,
    MenuItemClickListener,
    FontStyleReader,
    DiagnosticsListener,
    WebMessageListenerBoundaryInterface,
    SelectionCallback,
    ServerResultListener,
    SearchQueryListener,
    RefreshListener {

    /**
     * kind 12. InputContentInfoCompat wraps the content as the running API level needs.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        InputContentInfoCompat(uri, description, linkUri),
        12
    )

    /**
     * The Handler is wrapped in an Executor that posts each runnable to it. `deliverResponse`
     * casts `target` to Executor, so a Retrier built this way runs response delivery on the
     * handler's thread.
     */
    constructor(handler: Handler) : this(Executor { handler.post(it) }, 19)

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 18)

    constructor(source: SourceHolder) : this(source, 7)


    /**
     * `target` must be an ImageLoaderWrapperB, whose context supplies the app cache directory. If
     * a plain file already sits at the directory's path, it is deleted so that `mkdirs` can create
     * a directory there. Neither the delete nor the `mkdirs` result is checked, so the returned
     * File may still not be a usable directory.
     */
    fun getNetworkCacheDir(): File {
        val loader = target as ImageLoaderWrapperB
        val file = File(loader.context.getCacheDir(), "lottie_network_cache")
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    // Marks the request as delivered and posts the response on the executor
    fun deliverResponse(
        request: Request<*>,
        result: Response<*>,
        delivery: androidx.appcompat.widget.j_2
    ) {
        // The request is flagged as delivered and its marker log updated before the task is
        // queued, so the flag is already set by the time the posted task runs on the executor's
        // thread.
        request.markDelivered();
        request.addMarker("post-response");
        val executor = target as Executor;
        // A TaskRunnable of kind 6 carries the request, the response and the delivery object, and
        // the executor decides which thread runs it.
        val task = TaskRunnable(request, result, delivery, 6)
        executor.execute(task);

    }


    /**
     * The file is written under the `tempFile = true` name, so it ends in ".temp" plus the
     * format's extension and sits beside any final-named file. Bytes are copied in 1024-byte
     * chunks. Both the output and the input stream are closed even when a read or write throws.
     * The IOException then propagates to the caller, and a partly written file is left in place.
     */
    @Throws(IOException::class)
    fun writeCacheFile(key: String, stream: InputStream, format: CacheFileFormat): File {
        val fileName = buildCacheFileName(key, format, true)
        val file = File(getNetworkCacheDir(), fileName)

        try {
            val output = FileOutputStream(file)
            try {
                val bytesBuffer = ByteArray(1024)
                var bytesRead: Int
                // `also` stores each read count in `bytesRead` before the -1 end-of-stream test,
                // so the last partial chunk is written with its true length.
                while (stream.read(bytesBuffer).also { bytesRead = it } != -1) {
                    output.write(bytesBuffer, 0, bytesRead)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }

        return file
    }


    companion object {
        // Builds the cache file name from the key and the format's extension
        @JvmStatic
        fun buildCacheFileName(key: String, format: CacheFileFormat, tempFile: Boolean): String {
            // `\W+` removes every run of characters other than letters, digits and underscore. For
            // example, key "a/b.json" with a format extension of ".json" and `tempFile` true gives
            // "lottie_cache_abjson.temp.json". Keys that differ only in such characters produce
            // the same name.
            val sanitizedKey = key.replace(Regex("\\W+"), "")
            val extension = if (tempFile) ".temp" + format.extension else format.extension
            return "lottie_cache_$sanitizedKey$extension"
        }
    }


    /**
     * The page text is handled by `kind`. Kind 20 passes it to HostChecker. Kind 21 reads a JSON
     * options attribute and reports a list of quality and URL pairs. Kind 24 extracts one source
     * URL. Every other kind goes through `handleJsonResponse`.
     */
    override fun onUrlSelected(html: String) {
        when (kind) {
            20 -> {
                val holder = target as PageCheck

                // For kind 20, `target` must be a PageCheck whose `checker` is a HostChecker and
                // whose `text` is a String. Both are cast here, so wrong types fail at this line.
                HostChecker.onPage(holder.checker as HostChecker, html, holder.text as String)
            }

            21 -> {
                val bridge = target as ViewBridge
                val videos = ArrayList<Array<String>>()
                // The non-greedy group stops at the first double quote, so the attribute's JSON
                // can only hold quotes in escaped form. Only the first `data-options` attribute in
                // the page is read.
                val matcher = Pattern.compile("data-options=\"(.*?)\"", Pattern.MULTILINE).matcher(html)
                // The captured text is unescaped with `HtmlText.parse` on API 24 and above, and
                // with `Html.fromHtml` below that, which yields raw JSON. It is null when the
                // attribute is absent, and then no parsing happens and the error path below is
                // taken.
                val jsonString =
                    if (matcher.find()) if (Build.VERSION.SDK_INT >= 24) HtmlText.parse(
                        matcher.group(
                            1
                        )!!
                    ).toString() else Html.fromHtml(matcher.group(1)).toString() else null
                if (jsonString != null) {
                    try {
                        // `metadata` is a JSON document stored as a string inside `flashvars`, so
                        // it is parsed a second time to reach the `videos` array.
                        val metadata =
                            JSONObject(jsonString).getJSONObject("flashvars").getString(
                                "metadata"
                            )
                        // Extract the "videos" array
                        val videosArray = JSONObject(metadata).getJSONArray("videos")


                        // Loop through the videos array
                        for (i in 0 until videosArray.length()) {
                            // Get each object in the array
                            val videoObject = videosArray.getJSONObject(i)

                            // Extract the "name" and "url" values
                            val url = videoObject.getString("url")
                            // The `replaceFirst` calls run in order, and "lowest" is handled
                            // before "low". For example, "lowest" becomes "240p", and the later
                            // "low" step finds nothing. Reversing them would turn "lowest" into
                            // "360pest". A name that matches none of the words keeps its original
                            // text. Every label gets the fixed suffix.
                            val quality = videoObject.getString("name")
                                .replaceFirst("mobile", "144p")
                                .replaceFirst("lowest", "240p")
                                .replaceFirst("low", "360p")
                                .replaceFirst("sd", "480p")
                                .replaceFirst("hd", "720p")
                                .replaceFirst("full", "1080p")
                                .replaceFirst("quad", "2000p")
                                .replaceFirst("ultra", "4000p") + " جودة"

                            Log.d("OkruHelper", "Extracted URL: $url")
                            // Each entry is a two-element array, with the URL first and the
                            // quality label second.
                            videos.add(arrayOf(url, quality))
                        }

                    } catch (e: JSONException) {
                        // Entries added before a missing key or bad JSON stay in `videos`, so a
                        // partly parsed list is still delivered as a success.
                        e.printStackTrace()
                    }
                }
                // The callback lives in the bridge's `value` and may be null, in which case
                // neither the result nor the error is reported. An empty list always takes the
                // error branch.
                val callback = bridge.value as VideoListCallback?
                if (videos.isEmpty()) callback?.onLoadError("No video found.") else callback?.onPairsListReceived(videos)
            }

            24 -> {
                val helper = target as ScraperHelper
                // The pattern needs the exact text `sources: [{file:"…"}]` with a single entry and
                // no extra spaces. Any other layout yields no match and reaches the error
                // callback.
                val pattern = Pattern.compile("sources: \\[\\{file:\"([^\"]+)\"\\}\\]", Pattern.MULTILINE)
                val matcher = pattern.matcher(html)
                val videoUrl: String?
                if (matcher.find()) {
                    videoUrl = matcher.group(1)
                    Log.d("ZidlionsHelper", "Extracted URL: $videoUrl")
                } else {
                    videoUrl = null

                }
                if (videoUrl != null) {
                    // Both outcomes go to the LinkCallback held in the helper's `secondary` field.
                    // When that field is null, the result is dropped silently.
                    val callback = helper.secondary as LinkCallback?
                    callback?.onLinkFound(videoUrl)
                } else {
                    val callback = helper.secondary as LinkCallback?
                    callback?.onError("No video URL found!")
                }

            }

            else -> {
                // Kinds other than 20, 21 and 24, including kinds that only use the error path,
                // parse the text as a page holding an encoded payload.
                handleJsonResponse(html)
            }
        }
    }

    /**
     * This is the error counterpart of `onUrlSelected` for the same kinds and targets. Kind 20
     * only logs, kinds 21 and 24 report the error message to their callbacks, and any other kind
     * ignores the error.
     */
    override fun onEpisodeSelected(error: ANError) {
        when (kind) {
            20 -> Log.e("DoodStream", "Error fetching long URL")
            21 -> ((target as ViewBridge).value as VideoListCallback?)?.onLoadError(error.message)
            24 -> {
                ((target as ScraperHelper).secondary as LinkCallback?)?.onError("Failed to fetch data: ${error.message}")

            }
        }
    }

    /**
     * Pulls the first capture group from the page, decodes it with PayloadDecoder and parses the
     * result as JSON. It then walks an array of items and each item's array of variants. Each
     * variant's URL is normalized and rewritten with values held by the Server_Activity_CM target,
     * and then handed to the first host handler whose test matches. Nothing happens when the page
     * has no match. `target` is cast only inside the loop, so a wrong target fails only once a
     * variant exists.
     */
    private fun handleJsonResponse(response: String) {
        val jsonData = extractFirstGroup(response)

        if (jsonData != null) {
            val decoded = PayloadDecoder.decode(jsonData);
            android.util.Log.d(StringDecoder.decode(-6849514155775990588L), decoded);
            try {
                val root = JSONObject(decoded);

                // The path root → object → object → array must exist in full. A missing key throws
                // JSONException, which is caught at the end of the method and ends processing
                // before any item is handled.
                val contentHolder = root.getJSONObject(StringDecoder.decode(-6849514185840761660L))
                val wrapper = contentHolder.getJSONObject(StringDecoder.decode(-6849514211610565436L))
                val items = wrapper.getJSONArray(StringDecoder.decode(-6849514245970303804L))


                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)

                    item.getString(StringDecoder.decode(-6849514267445140284L)).replace(
                        StringDecoder.decode(-6849514293214944060L),
                        StringDecoder.decode(-6849514331869649724L)
                    )

                    // Each item carries its own array of variants. An empty array simply adds
                    // nothing to the dispatch.
                    val variants = item.getJSONArray(StringDecoder.decode(-6849514336164617020L))
                    for (j in 0 until variants.length()) {
                        val variant = variants.getJSONObject(j)

                        // `rawUrl` is rewritten and tested. `direct` is never rewritten and serves
                        // only as a second signal in the routing tests below.
                        var rawUrl = variant.getString(StringDecoder.decode(-6849514370524355388L))
                        val direct = variant.getString(StringDecoder.decode(-6849514391999191868L))


                        // URLs that lack the expected leading text get a fixed prefix, so the
                        // replacements and `contains` tests always see one form.
                        if (!rawUrl.startsWith(StringDecoder.decode(-6849514422063962940L))) {
                            rawUrl = StringDecoder.decode(-6849514460718668604L) + rawUrl
                        }


                        // Rewrites the link with the activity's replacement values, then picks a handler by its content
                        val cm = target as Server_Activity_CM
                        // The replacements run in sequence, each on the previous result. Several
                        // source patterns, plus one value read from the activity, map onto the
                        // same activity field. A later pattern can therefore also match text that
                        // an earlier step inserted.
                        val realUrl = rawUrl
                            .replace(StringDecoder.decode(-6849514490783439676L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514572387818300L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514641107295036L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514709826771772L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514778546248508L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514860150627132L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514928870103868L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849514997589580604L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515066309057340L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515135028534076L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515203748010812L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515272467487548L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515371251735356L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515439971212092L), cm.encodingType)
                            .replace(StringDecoder.decode(-6849515517280623420L), cm.encodingType)
                            .replace(cm.tag, cm.encodingType)
                            .replace(
                                StringDecoder.decode(-6849515603179969340L),
                                cm.cacheKey + StringDecoder.decode(-6849515774978661180L)
                            )
                            .replace(
                                StringDecoder.decode(-6849515809338399548L),
                                cm.cacheKey + StringDecoder.decode(-6849515963957222204L)
                            )
                            .replace(StringDecoder.decode(-6849515998316960572L), cm.etag)
                            .replace(StringDecoder.decode(-6849516058446502716L), cm.etag)
                            .replace(cm.lastUpdated, cm.etag)
                            .replace(StringDecoder.decode(-6849516135755914044L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516213065325372L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516294669703996L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516371979115324L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516453583493948L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516548072774460L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516646857022268L), cm.authToken)
                            .replace(StringDecoder.decode(-6849516741346302780L), cm.authToken)
                            .replace(cm.checksum, cm.authToken)
                            .replace(StringDecoder.decode(-6849516840130550588L), cm.fileSizeText)
                            .replace(StringDecoder.decode(-6849516951799700284L), cm.fileSizeText)
                            .replace(StringDecoder.decode(-6849517046288980796L), cm.timestamp)
                            .replace(StringDecoder.decode(-6849517123598392124L), cm.timestamp)
                            .replace(StringDecoder.decode(-6849517218087672636L), cm.timestamp)
                            .replace(StringDecoder.decode(-6849517316871920444L), cm.timestamp)
                            .replace(StringDecoder.decode(-6849517419951135548L), cm.timestamp)
                            .replace(StringDecoder.decode(-6849517514440416060L), cm.timestamp)
                            .replace(cm.fileExtension, cm.timestamp)
                            .replace(StringDecoder.decode(-6849517608929696572L), cm.urlPrefix)
                            .replace(StringDecoder.decode(-6849517673354206012L), cm.urlPrefix)
                            .replace(StringDecoder.decode(-6849517785023355708L), cm.urlPrefix)
                            .replace(StringDecoder.decode(-6849517866627734332L), cm.domainName)
                            .replace(StringDecoder.decode(-6849517956822047548L), cm.domainName)
                            .replace(StringDecoder.decode(-6849518055606295356L), cm.domainName)
                            .replace(StringDecoder.decode(-6849518150095575868L), cm.domainName)
                            .replace(StringDecoder.decode(-6849518244584856380L), cm.domainName)
                            .replace(cm.status, cm.domainName)
                            .replace(StringDecoder.decode(-6849518347664071484L), cm.portNumber)
                            .replace(StringDecoder.decode(-6849518450743286588L), cm.portNumber)
                            .replace(StringDecoder.decode(-6849518558117468988L), cm.portNumber)
                            .replace(StringDecoder.decode(-6849518648311782204L), cm.portNumber)
                            .replace(cm.errorMessage, cm.portNumber)


                        Log.d(StringDecoder.decode(-6849518734211128124L), realUrl);

                        // Routing is one else-if chain, so only the first matching branch runs for
                        // a variant, and branch order decides when a URL would match several
                        // tests. A branch matches on fixed substrings of the URL, on a substring
                        // held by the activity, or on `direct`. A variant that matches no branch
                        // is skipped without any report.
                        if (realUrl.contains(StringDecoder.decode(-6849518768570866492L)) ||
                            realUrl.contains(cm.cookie) ||
                            direct.contains(StringDecoder.decode(-6849518794340670268L))
                        ) {
                            val host = cm.hostName(realUrl)
                            // A ServerListListener of kind 2 built on the host name receives the
                            // result, through a ViewBridge of kind 20 that loads the page.
                            ViewBridge(ServerListListener(cm, host, 2), 20).loadVideoPage(realUrl)
                        } else if (realUrl.contains(StringDecoder.decode(-6849518807225572156L)) ||
                            realUrl.contains(StringDecoder.decode(-6849518850175245116L)) ||
                            realUrl.contains(StringDecoder.decode(-6849518893124918076L)) ||
                            realUrl.contains(StringDecoder.decode(-6849518940369558332L)) ||
                            realUrl.contains(StringDecoder.decode(-6849518961844394812L)) ||
                            realUrl.contains(cm.serverPath) ||
                            direct.contains(StringDecoder.decode(-6849518991909165884L))
                        ) {
                            Server_Activity_CM.scrapePage(cm, realUrl)
                        } else if (realUrl.contains(StringDecoder.decode(-6849519039153806140L)) ||
                            realUrl.contains(StringDecoder.decode(-6849519073513544508L)) ||
                            realUrl.contains(StringDecoder.decode(-6849519112168250172L)) ||
                            realUrl.contains(StringDecoder.decode(-6849519137938053948L)) ||
                            realUrl.contains(cm.dnsHost) ||
                            direct.contains(StringDecoder.decode(-6849519180887726908L))

                        ) {
                            Server_Activity_CM.collectLinks(cm, realUrl)
                        } else if (realUrl.contains(StringDecoder.decode(-6849519215247465276L)) ||
                            realUrl.contains(cm.dnsServer) ||
                            direct.contains(StringDecoder.decode(-6849519236722301756L))
                        ) {
                            // The same URL is passed as both arguments to `check`, and failures go
                            // to a ServerErrorCallback of kind 3 bound to that URL.
                            val checker = HostChecker(cm, ServerErrorCallback(cm, realUrl, 3))
                            checker.check(realUrl, realUrl)
                        } else if (realUrl.contains(StringDecoder.decode(-6849519283966942012L)) ||
                            realUrl.contains(cm.appVersion) ||
                            direct.contains(StringDecoder.decode(-6849519326916614972L))
                        ) {
                            val host = cm.hostName(realUrl)
                            val listener = ServerEventCallback(cm, host, 1)
                            // Unlike the RemoteClient call further down, this one also passes the
                            // host name taken from the URL.
                            RemoteClient().resolveWithHost(realUrl, host, listener)

                        } else if (realUrl.contains(StringDecoder.decode(-6849519369866287932L)) ||
                            realUrl.contains(cm.quality) ||
                            direct.contains(StringDecoder.decode(-6849519395636091708L))
                        ) {
                            val bridge = ViewBridge(cm, 24)
                            // This variant goes to a ViewBridge built with kind 24 around the
                            // activity, and LinkResolver resolves the link through it.
                            LinkResolver.resolve(realUrl, bridge)
                        } else if (realUrl.contains(cm.language) ||
                            direct.contains(StringDecoder.decode(-6849519421405895484L))
                        ) {
                            val host = cm.hostName(realUrl)
                            val listener = ServerStatusListener(cm, host)
                            com.bumptech.glide.d_2.y(realUrl, listener)

                        } else if (realUrl.contains(StringDecoder.decode(-6849519472945503036L)) ||
                            realUrl.contains(cm.sessionId) ||
                            direct.contains(StringDecoder.decode(-6849519503010274108L))
                        ) {
                            val loader = ConfigLoader(0)
                            // A fresh ConfigLoader of kind 0 fetches the URL, and its
                            // ServerListListener is keyed by the full URL instead of the host
                            // name.
                            loader.fetchWithReferer(realUrl, ServerListListener(cm, realUrl, 1))
                        } else if (realUrl.contains(StringDecoder.decode(-6849519533075045180L)) ||
                            realUrl.contains(cm.hashValue) ||
                            direct.contains(StringDecoder.decode(-6849519571729750844L))
                        ) {
                            RemoteClient().resolve(realUrl, ServerMessageListener(cm, realUrl, 1))


                        } else if (realUrl.contains(StringDecoder.decode(-6849519610384456508L)) ||
                            realUrl.contains(cm.subtitle2) ||
                            direct.contains(StringDecoder.decode(-6849519640449227580L))
                        ) {
                            val request = m3_2(cm, 9, ServerMessageListener(cm, realUrl, 3))
                            request.u(realUrl)

                        } else if (realUrl.contains(StringDecoder.decode(-6849519670513998652L)) ||
                            realUrl.contains(cm.videoId) ||
                            direct.contains(StringDecoder.decode(-6849519717758638908L))
                        ) {
                            // A new Retrier of kind 22 fetches the page through `loadVideoUrl`,
                            // whose response comes back through a kind 21 ViewBridge. Results
                            // reach the ServerEventCallback of kind 3 that this Retrier holds as
                            // its target.
                            val retrier = Retrier(ServerEventCallback(cm, realUrl, 3), 22)
                            retrier.loadVideoUrl(realUrl)

                        } else if (realUrl.contains(StringDecoder.decode(-6849519765003279164L)) ||
                            realUrl.contains(cm.userId) ||
                            direct.contains(StringDecoder.decode(-6849519812247919420L))
                        ) {
                            Server_Activity_CM.extractFileHost(cm, realUrl)

                        } else if (realUrl.contains(cm.fileName) ||
                            direct.contains(StringDecoder.decode(-6849519859492559676L))
                        ) {
                            val client = RemoteClient()
                            // `resolveDirect` takes the full URL, and its listener is a
                            // ServerEventCallback of kind 2.
                            client.resolveDirect(realUrl, ServerEventCallback(cm, realUrl, 2))


                        } else if (realUrl.contains(cm.pageTitle) ||
                            direct.contains(StringDecoder.decode(-6849519893852298044L))
                        ) {
                            Server_Activity_CM.fetchMedia(cm, realUrl)

                        } else if (realUrl.contains(cm.searchTerm) ||
                            direct.contains(StringDecoder.decode(-6849519941096938300L))
                        ) {
                            val host = cm.hostName(realUrl)
                            val parser = ResponseParser(null)
                            // The parser is built with a null argument, and its
                            // ServerMessageListener of kind 4 is keyed by the host name.
                            parser.parse(realUrl, ServerMessageListener(cm, host, 4))
                        } else if (realUrl.contains(cm.categoryId) ||
                            direct.contains(StringDecoder.decode(-6849519975456676668L))
                        ) {
                            DetailRequest(cm, 5, ServerMessageListener(cm, realUrl, 2)).load(realUrl)

                        }

                    }
                }
            } catch (e: JSONException) {
                // Handlers already started for earlier variants keep running. The exception only
                // stops the variants that follow it.
                e.printStackTrace();
            }
        }
    }

    // Returns the first capture group of the page pattern, or null
    fun extractFirstGroup(input: String): String? {
        StringDecoder.decode(-6849520014111382332L)
        // The pattern is compiled again on every call. Only group 1 of the first match is
        // returned.
        val pattern = StringDecoder.decode(-6849520100010728252L)
        val regex = Pattern.compile(pattern, Pattern.MULTILINE)
        val matcher = regex.matcher(input)

        return if (matcher.find()) {
            matcher.group(1) // Return the content inside the parentheses
        } else {
            null // Return null if no match is found
        }
    }

    /**
     * Only logs a fixed message. No callback is told about the failure.
     */
    override fun onServerFailed() {
        Log.d(
            StringDecoder.decode(-6849443155671620412L), StringDecoder.decode(-6849443181441424188L)
        )
    }

    /**
     * Closing a submenu also closes its root menu, with `false` passed to `close`. The call is
     * then forwarded to the listener in the target's field `g` when that field is set.
     */
    override fun onCloseMenu(menu: MenuModel, close: Boolean) {
        if (menu is SubMenuModel) {
            menu.rootMenu.close(false);
        }
        val listener = (target as androidx.appcompat.widget.n_2).g;
        listener?.onCloseMenu(menu, close);

    }

    /**
     * The target's own root menu (field `d`) is refused with false. Any other menu must be a
     * SubMenuModel, or the cast throws. Its item id is stored in field `A` before forwarding, and
     * the result is false when no listener is set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val rootMenu = (target as androidx.appcompat.widget.n_2).d;
        if (menu === rootMenu) {
            return false;
        }
        val id = (menu as SubMenuModel).item.itemId;
        (target as androidx.appcompat.widget.n_2).A = id
        val listener2 = (target as androidx.appcompat.widget.n_2).g;
        if (listener2 != null) {
            return listener2.onOpenSubMenu(menu);
        } else {
            return false;
        }
    }

    override fun onServerFound(title: String, link: String) {
        android.util.Log.d(StringDecoder.decode(-6849443009642732348L), StringDecoder.decode(-6849443056887372604L) + "سيرفر : VO" + StringDecoder.decode(-6849443095542078268L) + link);
        // The same link is used as both the first and last EpisodeItem field, and the retry UI is
        // refreshed after each added server.
        val activity = target as Server_Activity_BO
        // Each found server is appended to the target's list, so a repeated link is added again as
        // a separate entry.
        activity.videoList.add(
            EpisodeItem(link, "سيرفر : VO", activity.videoTitle, activity.videoImage, activity.videoInfo, link)
        )
        Server_Activity_BO.showRetry(activity)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The result is first reported to the shared `Checks.logger`, and then set as the receiver's
     * result code.
     */
    override fun onResult(code: Int, data: Any) {
        Checks.logger.onResult(code, data);
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * A null token clears every pending message on the popup's handler. Then the hovered menu is
     * looked up by identity in `menuInfos`, and an unknown menu stops here. The entry after it, or
     * null for the last entry, goes into an ActivityRef runnable. That runnable is posted 200 ms
     * later with the menu as its token. For example, with menus [A, B, C], hovering in B pairs it
     * with C, while hovering in C pairs it with null.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItem) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        var index = -1
        val size = popup.menuInfos.size;
        var position = 0
        while (true) {
            if (position >= size) {
                break;
            } else if (menu === (popup.menuInfos.get(position) as PopupMenuInfo).menu) {
                index = position;
                break;
            } else {
                position++;
            }
        }
        if (index == -1) {
            return;
        }
        val next = index + 1;
        val nextInfo = if (next < popup.menuInfos.size) popup.menuInfos.get(next) as PopupMenuInfo else null
        val runnable = ActivityRef(this, nextInfo, item, menu, 0)
        val uptimeMillis = SystemClock.uptimeMillis() + 200
        popup.handler.postAtTime(runnable, menu, uptimeMillis)

    }

    /**
     * Only the web message listener feature is reported, which is the one `onPostMessage` below
     * handles.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER")
    }

    /**
     * Returning false leaves the selection unhandled for other callbacks.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        return false;
    }

    /**
     * Only messages posted with this menu as their token are removed, which cancels the delayed
     * hover action from `onItemHoverEnter` for this menu alone.
     */
    override fun onItemHoverExit(menu: MenuModel, menuItem: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Reads the weight of a FontEntry. Any other argument type fails the cast.
     */
    override fun j(request: Any): Int {
        return (request as FontEntry).weight;
    }

    /**
     * `target` must be a ToolbarActionController with a window callback. When the toolbar's
     * overflow menu is showing, the panel is reported closed. Otherwise the menu is reported
     * opened only if `onPreparePanel` returns true.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val actionBar = target as ToolbarActionController
        var panelOpen = false
        // DecorToolbar.isOverflowMenuShowing checks the toolbar's menu view and its presenter.
        val menuView: androidx.appcompat.widget.DecorToolbar? = actionBar.decorToolbar;
        if (menuView != null) {
            val presenter = menuView;
            if (presenter != null) {
                if (presenter.isOverflowMenuShowing()) {
                    panelOpen = true;
                }
            }
        }
        if (panelOpen) {
            actionBar.windowCallback.onPanelClosed(108, menu);
        } else if (actionBar.windowCallback.onPreparePanel(0, null, menu)) {
            actionBar.windowCallback.onMenuOpened(108, menu);
        }

    }

    /**
     * Rewrites the link before fetching it. For example, "/e/abc/clip.mp4" becomes "/v/abc/": the
     * first step swaps in "/v/", and the second keeps everything up to and including the last
     * slash. A link ending in "mp4" with no slash at all becomes empty.
     */
    fun loadVideoUrl(link: String) {
        var link = link

        // Safely replace "/e/" with "/v/" in the link
        if (link.contains("/e/")) {
            link = link.replace("/e/", "/v/")
        }

        // Safely remove the last segment if the link ends with "mp4"
        if (link.endsWith("mp4")) {
            link = link.substring(0, link.lastIndexOf('/') + 1)
        }

        // The value returned by `hu.c`, built from the link and a desktop browser User-Agent, is
        // later given the extra headers and priority and then wrapped in an ANRequest.
        val clientRequest = hu.c(
            link,
            "User-Agent",
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
        )
        val referer = StringBuilder()

        // Regular expression to extract the domain from the URL
        val pattern = Pattern.compile(
            "^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)",
            Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
        )
        val matcher = pattern.matcher(link)

        // Append the matched base URL, or "null" when nothing matched
        referer.append(if (matcher.find()) matcher.group(0) else null).append("/")
        clientRequest.addHeaders("Referer", referer.toString())
        clientRequest.setPriority(com.androidnetworking.common.Priority.HIGH)
        val httpClient = ANRequest(clientRequest)
        // The response string goes to a ViewBridge of kind 21 wrapped around this Retrier, so the
        // target's callbacks receive the outcome.
        val forwarder = ViewBridge(this, 21)
        httpClient.getAsString(forwarder)


    }

    /**
     * Reads the italic flag of a FontEntry. Any other argument type fails the cast.
     */
    override fun m(request: Any): Boolean {
        return (request as FontEntry).isItalic;
    }

    /**
     * Fetches the link as given, with the same User-Agent as `loadVideoUrl`. There is no link
     * rewriting, no Referer and no raised priority, and the response goes to the same kind 21
     * bridge.
     */
    fun fetchPageHtml(link: String) {
        val clientRequest = hu.c(
            link,
            "User-Agent",
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36"
        )
        ANRequest(clientRequest).getAsString(ViewBridge(this, 21))
    }

    override fun onPostMessage(
        view: WebView,
        incomingMessage: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // The raw message arrives as an InvocationHandler and is cast to the support-library
        // boundary interface before its ports and payload can be read.
        val webMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            incomingMessage
        ) as WebMessageBoundaryInterface
        val boundaryInterfaceArr: Array<InvocationHandler> =
            webMessageBoundaryInterface.getPorts()
        val portArr = arrayOfNulls<ViewBridge>(boundaryInterfaceArr.size)
        for (i in boundaryInterfaceArr.indices) {
            portArr[i] = ViewBridge(boundaryInterfaceArr[i])
        }
        var webMessageCompat: WebMessageData? = null
        // When array-buffer messages are supported, the payload type chooses the form: 0 gives a
        // string message and 1 an array-buffer message. Any other type leaves the message null, so
        // the target is never called. Without that feature, the old string data is used.
        if (WebFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val webMessagePayloadBoundaryInterface: WebMessagePayloadBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java,
                    webMessageBoundaryInterface.getMessagePayload()
                ) as WebMessagePayloadBoundaryInterface
            val type: Int = webMessagePayloadBoundaryInterface.getType()
            if (type != 0) {
                if (type == 1) {
                    webMessageCompat = WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer())
                }
            } else {
                webMessageCompat = WebMessageData(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            webMessageCompat = WebMessageData(webMessageBoundaryInterface.getData());
        }
        if (webMessageCompat != null) {
            val jsReplyProxyBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            val peerFactory = ReplyProxyFactory(
                jsReplyProxyBoundaryInterface,
                0
            )
            // `getOrCreatePeer` returns the JavaScriptReplyProxy peer for this boundary proxy,
            // using ReplyProxyFactory to build it when needed, and the peer is passed to the
            // target listener.
            val replyPeer: ReplyProxy =
                jsReplyProxyBoundaryInterface.getOrCreatePeer(peerFactory) as ReplyProxy
            (target as WebMessageCallback).onPostMessage(
                view,
                webMessageCompat,
                sourceOrigin,
                isMainFrame,
                replyPeer
            );
        }
    }

    /**
     * Kind 26 works on SearchActivity_CM and every other kind on SearchActivity_DS. Empty text
     * hides the results list and the empty or status text. Any other text clears the stored
     * results and shows the list, without notifying the adapter here.
     */
    override fun onSearchTextChanged(query: String) {
        when (kind) {
            26 -> {
                val searchActivity = target as SearchActivity_CM
                if (query.isEmpty()) {
                    searchActivity.recyclerView.setVisibility(View.GONE)
                    searchActivity.emptyText.setVisibility(View.GONE)
                } else {
                    searchActivity.results.clear()
                    searchActivity.recyclerView.setVisibility(View.VISIBLE)
                }
            }

            else -> {
                val searchActivity = target as SearchActivity_DS
                if (query.isEmpty()) {
                    searchActivity.recyclerView.setVisibility(View.GONE)
                    searchActivity.statusText.setVisibility(View.GONE)
                } else {
                    searchActivity.resultList.clear()
                    searchActivity.recyclerView.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Resets the paging counters to 1 and both flags to false, then notifies the adapter and
     * clears the results. It shows the loading animation and stores the query before fetching,
     * because the fetch reads that stored query.
     */
    override fun startSearch(query: String) {
        when (kind) {
            26 -> {
                val searchActivity = target as SearchActivity_CM
                searchActivity.urlPrefix = 1
                searchActivity.pageNumber = 1
                searchActivity.isLoading = false
                searchActivity.isReversed = false
                val adapter: RecyclerView.Adapter<*>? = searchActivity.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                searchActivity.results.clear()
                searchActivity.animationView.setVisibility(View.VISIBLE)
                searchActivity.suffix = query
                SearchActivity_CM.fetchPage(searchActivity)
            }

            else -> {
                val searchActivity = target as SearchActivity_DS
                searchActivity.pageCount = 1
                searchActivity.currentPage = 1
                searchActivity.loading = false
                searchActivity.hasMore = false
                val adapter: RecyclerView.Adapter<*>? = searchActivity.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                searchActivity.resultList.clear()
                searchActivity.animationView.setVisibility(View.VISIBLE)
                searchActivity.searchQuery = query
                SearchActivity_DS.search(searchActivity)
            }
        }
    }

    // Hides every section, shows the progress view, clears the lists and loads again
    override fun onRefresh() {
        val fragment = target as HomeFragment
        fragment.sectionList2.setVisibility(View.GONE)
        fragment.sectionList3.setVisibility(View.GONE)
        fragment.sectionList4.setVisibility(View.GONE)
        fragment.sectionList5.setVisibility(View.GONE)
        fragment.sectionList6.setVisibility(View.GONE)
        fragment.sectionList7.setVisibility(View.GONE)
        fragment.sectionList8.setVisibility(View.GONE)
        fragment.previewPager.setVisibility(View.GONE)
        fragment.appBar.setVisibility(View.GONE)
        fragment.linearText2.setVisibility(View.GONE)
        fragment.linearText3.setVisibility(View.GONE)
        fragment.linearText4.setVisibility(View.GONE)
        fragment.linearText5.setVisibility(View.GONE)
        fragment.linearText7.setVisibility(View.GONE)
        fragment.divider2.setVisibility(View.GONE)
        fragment.divider3.setVisibility(View.GONE)
        fragment.placeholderView.setVisibility(View.GONE)
        fragment.divider4.setVisibility(View.GONE)
        fragment.divider5.setVisibility(View.GONE)
        fragment.divider7.setVisibility(View.GONE)
        fragment.loadingAnimation.setVisibility(View.VISIBLE)
        fragment.items.clear()
        fragment.sectionItems2.clear()
        fragment.sectionItems3.clear()
        fragment.sectionItems4.clear()
        fragment.sectionItems5.clear()
        fragment.sectionItems6.clear()
        // Loading starts again only after every list has been cleared, so the new results do not
        // mix with the old ones.
        fragment.loadSessionInfo()
    }


    /**
     * ActionMenuView item clicks for a Toolbar target (its menu fields as ToolbarMenuState, the
     * way ViewBridge.onMenuItemSelected reads this listener's target): the click is handed on to
     * the toolbar's own OnMenuItemClickListener, and is not handled when it has none.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The listener in field `K` of the ToolbarMenuState target handles the click, and a null
        // listener gives false.
        val listener = (target as ToolbarMenuState).K
        return listener?.onMenuItemClick(item) ?: false
    }
}
