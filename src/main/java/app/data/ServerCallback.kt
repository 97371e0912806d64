/*
 * Serves as the OkHttp callback for many scraping screens. The kind value passed to the
 * constructor chooses which branch of onFailure and onResponse runs and what type owner is cast
 * to. A successful branch parses the body with Jsoup or regular expressions and builds result
 * objects from the page plus fields read off the owner. It then either adds them to a list on the
 * owner or passes them to a listener, and posts follow-up work through the owner's runOnUiThread.
 * Kinds 0 and 1 report through DetailRequest.listener, kinds 2 to 9 serve particular activities,
 * and any other kind falls through to extractSources for Server_Activity_YO.
 */
package app.data

import android.util.Log
import app.activity.handlers.DispatchRunnable
import app.activity.handlers2.ResultDispatcher
import tasks.BackgroundTask
import app.collect.ElementCollector
import app.extractors.DetailRequest
import app.home.ResponseRunnable
import episodes.EpisodeItem
import app.items.EpisodeItem2
import models.CommentModel
import mpmodels.EpisodeItemMp
import app.parse.ScrapeCallback2
import app.parse.ServerListSetupTask
import app.model.FoundSource
import strings.StringDecoder
import app.task.ServerRefreshRunnable
import app.tasks.EpisodeTask
import app.tasks.ServerTask2
import app.tasks2.TaskRunnable
import app.obretec.scrape.UiTaskRunner
import model.EpisodeLink
import obretec.listeners.LinkPair
import obretec.listeners.ServerLayoutRunnable
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS
import com.app.cimacloud.Server_FO.Activity.Server_Activity_FO
import com.app.cimacloud.Server_FS.Activity.Episeod_Activity_FS
import com.app.cimacloud.Server_HB.Activity.Episeod_Activity_HB
import com.app.cimacloud.Server_HB.Activity.Server_Activity_HB
import com.app.cimacloud.Server_MP.Activity.Server_Activity_MP
import com.app.cimacloud.Server_RO.Activity.Server_Activity_RO
import com.app.cimacloud.Server_YO.Activity.Server_Activity_YO
import java.io.IOException
import java.net.URL
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.NodeTraversor
import org.jsoup.select.QueryParser

/**
 * owner must have the type that kind expects, or a cast throws ClassCastException. Kinds 0 and 1
 * need a DetailRequest, kind 8 a ScrapeCallback2 and every unlisted kind a Server_Activity_YO. url
 * is the page that was requested; several branches also store it in the built items or derive an
 * origin from it.
 */
class ServerCallback(@JvmField val owner: Any, @JvmField val url: String, val kind: Int) : okhttp3.Callback {

    /**
     * Used for every kind not listed in onResponse. A response that is not successful is closed
     * and nothing is added.
     */
    private fun extractSources(response: okhttp3.Response) {
        try {
            if (!response.isSuccessful) {
                response.close()
                return
            }

            // The body can be read only once, so the whole page is kept in html for the patterns
            // below.
            val html = response.body!!.string()
            println(StringDecoder.decode(-6848892450669959996L) + html)

            val sources = ArrayList<LinkPair>()

            val labelPattern = Pattern.compile(StringDecoder.decode(-6848894297505897276L), Pattern.DOTALL)
            val labelMatcher = labelPattern.matcher(html)

            // Each match gives a label (group 1) and a file path (group 2), stored as a LinkPair
            // in page order.
            while (labelMatcher.find()) {
                val label = labelMatcher.group(1)
                val fileUrl = labelMatcher.group(2)
                sources.add(LinkPair(label, fileUrl))
            }

            // The ID is taken from the request url, not from the page. With no match, the method
            // returns before anything reaches videoItems, so sources found in the page are
            // dropped.
            val urlPattern = Pattern.compile(StringDecoder.decode(-6848892506504534844L))
            val matcher = urlPattern.matcher(this.url)

            val ID: String? = if (matcher.find()) matcher.group(1) else null
            println(StringDecoder.decode(-6848892661123357500L) + ID)

            if (ID == null) {
                println(StringDecoder.decode(-6848893417037601596L))
                return
            }

            // The page url itself goes into videoItems first, ahead of one entry for each parsed
            // source.
            val labelType = StringDecoder.decode(-6848892708367997756L)
            (owner as Server_Activity_YO).videoItems.add(
                EpisodeLink(
                    this.url,
                    labelType,
                    (owner as Server_Activity_YO).qualityTitle,
                    (owner as Server_Activity_YO).extraSubtitle,
                    (owner as Server_Activity_YO).extraId,
                    this.url
                )
            )

            try {
                sources.forEach { source ->
                    val label = source.label
                    val fileLink = source.file

                    // ✅ تحديد نوع "label"
                    val typeLabel = when {
                        label.contains(StringDecoder.decode(-6848892764202572604L)) -> StringDecoder.decode(-6848892785677409084L)
                        label.contains(StringDecoder.decode(-6848892832922049340L)) -> StringDecoder.decode(-6848892854396885820L)
                        label.contains(StringDecoder.decode(-6848892901641526076L)) -> StringDecoder.decode(-6848892923116362556L)
                        label.contains(StringDecoder.decode(-6848892970361002812L))
                                || label.contains(StringDecoder.decode(-6848892991835839292L)) -> StringDecoder.decode(-6848893009015708476L)
                        label.contains(StringDecoder.decode(-6848893056260348732L))
                                || label.contains(StringDecoder.decode(-6848893077735185212L)) -> StringDecoder.decode(-6848893099210021692L)
                        label.contains(StringDecoder.decode(-6848893146454661948L))
                                || label.contains(StringDecoder.decode(-6848893167929498428L))
                                || label.contains(StringDecoder.decode(-6848893189404334908L)) -> StringDecoder.decode(-6848893215174138684L)
                        else -> StringDecoder.decode(-6848893266713746236L)
                    }

                    // ✅ إنشاء URL الجديد
                    val newUrl = ID + fileLink

                    // ✅ إضافة للنتائج
                    (owner as Server_Activity_YO).videoItems.add(
                        EpisodeLink(
                            newUrl,
                            typeLabel,
                            (owner as Server_Activity_YO).qualityTitle,
                            (owner as Server_Activity_YO).extraSubtitle,
                            (owner as Server_Activity_YO).extraId,
                            this.url
                        )
                    )
                    // The layout refresh is posted once for each source rather than once at the
                    // end, so the list grows on screen entry by entry.
                    val yo = owner as Server_Activity_YO
                    yo.runOnUiThread(ServerLayoutRunnable(yo, 1))
                    // ✅ طباعة الروابط
                    println(StringDecoder.decode(-6848893318253353788L) + label + StringDecoder.decode(-6848893374087928636L) + ID + fileLink)
                    (owner as Server_Activity_YO).runOnUiThread(UiTaskRunner(this, 19))
                }
            } catch (e: Exception) {
                // forEach runs inside this try, so an exception on one source skips all the
                // sources after it, while entries already added stay in videoItems.
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Routes the network failure to the error path of the screen that matches kind. Kind 0 uses a
     * safe call, so a null listener silently drops the error.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        when (kind) {
            0 -> {
                val err = e.message
                ((owner as DetailRequest).listener as HashResultListener?)?.onError(err)
            }
            1 -> {
                // Unlike kind 0, this listener is cast as non-null, so a missing listener throws
                // here.
                val err = e.message
                ((owner as DetailRequest).listener as LinkCallback)
                    .onError("❌ فشل في تحميل iframe: " + err)
            }
            2 -> {
                (owner as Server_Activity_CM).runOnUiThread(ResponseRunnable(this, e, 10))
            }
            3 -> {
                (owner as Server_Activity_DS).runOnUiThread(ResponseRunnable(this, e, 25))
            }
            4 -> {
                (owner as Server_Activity_FO).runOnUiThread(ServerRefreshRunnable(this, 0))
            }
            5 -> {
                // The stack trace is printed before the UI thread is told, so a failure is logged
                // even if the posted runnable does not run.
                e.printStackTrace()
                (owner as Episeod_Activity_FS).runOnUiThread(androidx.activity.d_2(this, 17))
            }
            6 -> {
                e.printStackTrace()
                (owner as Episeod_Activity_HB).runOnUiThread(EpisodeTask(this, 0))
            }
            7 -> {
                (owner as Server_Activity_HB).runOnUiThread(ServerTask2(this, 0))
            }
            // Kind 8 only logs a failure; the screen gets no notice.
            8 -> {
                e.printStackTrace()
                return
            }
            9 -> {
                (owner as Server_Activity_RO).runOnUiThread(ResultDispatcher(this, e, 3))
            }
            else -> {
                e.printStackTrace()
                (owner as Server_Activity_YO).runOnUiThread(DispatchRunnable(this, 4))
            }
        }
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        // The body is captured before an unsuccessful response is closed. Each branch then checks
        // isSuccessful again before it reads the body.
        val body = response.body
        if (!response.isSuccessful) response.close()
        when (kind) {
            0 -> {
                try {
                    if (response.isSuccessful && body != null) {
                        // One result is built for each div.container-fluid.
                        val list = Jsoup.parse(body!!.string()).select("div.container-fluid")
                        val size = list.size
                        val result = ArrayList<ActivityWrapper>()
                        var idx = 0
                        while (idx < size) {
                            // The player is found among all containers and picked by position, not
                            // inside container idx. If there are fewer players than containers,
                            // eq(idx) is empty and attr gives "". For example, 3 containers and 2
                            // players give a third entry with an empty hash.
                            val master = list.select("div#video_player").eq(idx).attr("data-hash")
                            result.add(
                                ActivityWrapper(
                                    master,
                                    try {
                                        val urlObj = URL(url)
                                        urlObj.protocol + "://" + urlObj.host
                                    } catch (ex: Exception) {
                                        url
                                    }
                                )
                            )
                            idx++
                        }
                        ((owner as DetailRequest).listener as HashResultListener?)?.onResult(result)
                    } else {
                        ((owner as DetailRequest).listener as HashResultListener?)?.onError("فشل في جلب البيانات.")
                    }
                } catch (e: Exception) {
                    ((owner as DetailRequest).listener as HashResultListener?)?.onError(e.message)
                }
            }

            1 -> {
                if (response.isSuccessful) {
                    val html = body!!.string()
                    val request = owner as DetailRequest
                    // Captures everything between the eval header and the next "split". Without
                    // DOTALL, a packed script that spans lines does not match.
                    val p = Pattern.compile("eval\\(function\\(p,a,c,k,e,d\\)(.*?)split")
                    val m = p.matcher(html)
                    while (m.find()) {
                        // Rebuilds text that PackedScriptDecoder's header pattern accepts: group 1
                        // ends just before "split", so the appended split('|') follows the quoted
                        // symbol table. The two-argument constructor keeps this text unchanged for
                        // unpack().
                        val unpacked = PackedScriptDecoder("eval(function(p,a,c,k,e,d)" + m.group(1) + "split('|'),0,{}))", 1).unpack()
                        if (unpacked != null) {
                            // Takes the first file:"http..." value in the unpacked text; the link
                            // stops at whitespace, a comma or a closing brace.
                            val m2 = Pattern.compile("file:\\\"(https?:\\/\\/[^\\s,}]+)\\\"").matcher(unpacked)
                            if (m2.find()) {
                                val link = m2.group(1)
                                (request.listener as LinkCallback).onLinkFound(link)
                                // The first link found ends the callback. The error below is
                                // reported only when none of the scripts yields a link.
                                return
                            }
                        }
                    }
                    (request.listener as LinkCallback)
                        .onError("❌ لم يتم العثور على رابط الفيديو.")
                } else {
                    ((owner as DetailRequest).listener as LinkCallback)
                        .onError("❌ استجابة غير ناجحة من السيرفر.")
                }
            }

            2 -> {
                try {
                    if (response.isSuccessful) {
                        val json = body!!.string()
                        try {
                            // The body is parsed as HTML and reduced to text() so that the pattern
                            // runs on the page's text with the tags removed.
                            val doc: Element = Jsoup.parse(json)
                            println(StringDecoder.decode(-6849505282373557052L) + doc)
                            val html = doc.text()
                            println(StringDecoder.decode(-6849505308143360828L) + html)
                            val p = Pattern.compile(StringDecoder.decode(-6849505363977935676L))
                            val m = p.matcher(html)
                            val skipMarker = StringDecoder.decode(-6849505729050155836L)
                            // Group 1 is the link and group 2 its quality. Each match posts its
                            // own TaskRunnable, so a page with three usable matches updates the UI
                            // three times.
                            while (m.find()) {
                                val link = m.group(1)
                                val quality = m.group(2)
                                // Matches whose quality contains skipMarker are dropped without
                                // being reported.
                                if (!quality.contains(skipMarker)) {
                                    println(StringDecoder.decode(-6849505840719305532L) + link
                                            + StringDecoder.decode(-6849505875079043900L) + quality)
                                    (owner as Server_Activity_CM).runOnUiThread(
                                        TaskRunnable(10, this, link, quality)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Parse or pattern errors are only printed, and the screen is not
                            // told. A response that is not successful is ignored the same way.
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Works the same way as kind 2, but for Server_Activity_DS with TaskRunnable code 11.
            3 -> {
                try {
                    if (response.isSuccessful) {
                        val json = body!!.string()
                        try {
                            val doc: Element = Jsoup.parse(json)
                            println(StringDecoder.decode(-6849558381054237500L) + doc)
                            val html = doc.text()
                            println(StringDecoder.decode(-6849558406824041276L) + html)
                            val p = Pattern.compile(StringDecoder.decode(-6849558462658616124L))
                            val m = p.matcher(html)
                            // The marker is decoded once, before the loop, and every quality is
                            // checked against it.
                            val skipMarker = StringDecoder.decode(-6849558827730836284L)
                            while (m.find()) {
                                val link = m.group(1)
                                val quality = m.group(2)
                                if (!quality.contains(skipMarker)) {
                                    println(StringDecoder.decode(-6849558939399985980L) + link
                                            + StringDecoder.decode(-6849558973759724348L) + quality)
                                    (owner as Server_Activity_DS).runOnUiThread(
                                        TaskRunnable(11, this, link, quality)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                try {
                    if (response.isSuccessful) {
                        // Every element the selector matches is visited, and each one with a
                        // non-empty source becomes a FoundSource.
                        val iterator = Jsoup.parse(body!!.string()).select(StringDecoder.decode(-6849591701410519868L)).iterator()
                        while (iterator.hasNext()) {
                            val iframe: Node = iterator.next()
                            val src = iframe.attr(StringDecoder.decode(-6849591757245094716L))
                            // dataServer is a prefix plus the attribute value when the attribute
                            // is present; otherwise it is a fixed fallback label.
                            val dataServer = if (iframe.hasAttr(StringDecoder.decode(-6849591774424963900L)))
                                StringDecoder.decode(-6849591795899800380L) + iframe.attr(StringDecoder.decode(-6849591821669604156L))
                            else StringDecoder.decode(-6849591843144440636L)
                            // Elements whose source attribute is empty or missing are skipped and
                            // get no UI update.
                            if (!src.isEmpty()) {
                                // The origin is worked out again for every element, even though
                                // this.url does not change.
                                val baseUrl = (owner as Server_Activity_FO).buildOrigin(this.url)
                                Log.d(StringDecoder.decode(-6849591894684048188L), baseUrl)
                                Log.d(StringDecoder.decode(-6849591929043786556L), src)
                                (owner as Server_Activity_FO).items.add(
                                    FoundSource(
                                        src,
                                        dataServer,
                                        (owner as Server_Activity_FO).title,
                                        (owner as Server_Activity_FO).subtitle,
                                        (owner as Server_Activity_FO).url,
                                        baseUrl
                                    )
                                )
                                (owner as Server_Activity_FO).runOnUiThread(
                                    androidx.activity.d_2(this, 16)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Parse failures post ServerRefreshRunnable with code 1, while network
                    // failures in onFailure use code 0.
                    e.printStackTrace()
                    (owner as Server_Activity_FO).runOnUiThread(
                        ServerRefreshRunnable(this, 1)
                    )
                }
            }
            5 -> {
                if (response.isSuccessful) {
                    // Nothing here catches exceptions, and a response that is not successful gets
                    // no UI notice.
                    val links = Jsoup.parse(body!!.string()).select(StringDecoder.decode(-6849599586970475324L))
                    val size = links.size
                    val results = ArrayList<CommentModel>()
                    var idx = 0
                    while (idx < size) {
                        val a = links[idx] as Element
                        val link = a.attr(StringDecoder.decode(-6849599638510082876L))
                        // trim with it <= ' ' removes spaces and control characters at both ends
                        // of the episode label.
                        val episodeNum = a.text().trim { it <= ' ' }
                        val fs = owner as Episeod_Activity_FS
                        results.add(
                            CommentModel(
                                episodeNum,
                                link,
                                fs.title,
                                fs.subtitle,
                                fs.url,
                                fs.seriesId,
                                this.url
                            )
                        )
                        idx++
                    }
                    (owner as Episeod_Activity_FS).runOnUiThread(BackgroundTask(this, 6, results))
                }
            }
            6 -> {
                // Unlike most kinds, a response that is not successful is reported to the UI, with
                // EpisodeTask code 1.
                if (!response.isSuccessful) {
                    (owner as Episeod_Activity_HB).runOnUiThread(EpisodeTask(this, 1))
                } else {
                    val doc: Element = Jsoup.parse(body!!.string())
                    val titles = doc.select(StringDecoder.decode(-6849653909716835132L))
                    val thumbs = doc.select(StringDecoder.decode(-6849654249019251516L))
                    val items = ArrayList<EpisodeItem>()
                    var i = 0
                    // titles and thumbs are paired by index. A title without a matching thumb
                    // gets the fallback thumbnail.
                    while (i < titles.size) {
                        val card = titles[i] as Element
                        // getOrNull returns null past the end of thumbs. For example, 5 titles and
                        // 3 thumbs leave the last 2 items with the fallback image.
                        val img: Node? = thumbs.getOrNull(i)
                        // If the title child element is missing, a fixed fallback title is used
                        // instead.
                        val epTitle = if (card.selectFirst(StringDecoder.decode(-6849654528192125756L)) != null)
                            card.selectFirst(StringDecoder.decode(-6849654549666962236L))!!.text().trim { it <= ' ' }
                        else StringDecoder.decode(-6849654571141798716L)
                        val epLink = card.attr(StringDecoder.decode(-6849654575436766012L)).trim { it <= ' ' }
                        val thumbUrl = if (img != null && img.hasAttr(StringDecoder.decode(-6849654596911602492L)))
                            img.attr(StringDecoder.decode(-6849654644156242748L))
                        else StringDecoder.decode(-6849654691400883004L)
                        val hb = owner as Episeod_Activity_HB
                        val episodeItem =
                            EpisodeItem(
                                epTitle,
                                epLink,
                                hb.seriesUrl,
                                hb.seasonName,
                                hb.episodeUrl,
                                hb.storageKey,
                                this.url,
                                thumbUrl
                            )
                        items.add(episodeItem)
                        i++
                    }
                    (owner as Episeod_Activity_HB).runOnUiThread(BackgroundTask(this, 7, items))
                }
            }
            7 -> {
                try {
                    if (response.isSuccessful) {
                        val doc: Document = Jsoup.parse(body!!.string())
                        val query = StringDecoder.decode(-6849664471041415996L)
                        // An empty query would make Validate throw IllegalArgumentException; the
                        // catch below handles it.
                        Validate.notEmpty(query)
                        // collect every element matching the query, then take the first one
                        val evaluator = QueryParser.parse(query)
                        val found = Elements()
                        NodeTraversor.traverse(ElementCollector(18, doc, found, evaluator), doc)
                        // When nothing matches, the !! throws NullPointerException, so the catch
                        // posts ServerTask2 with code 2.
                        val dataRefFinal = (if (found.size > 0) found.get(0) as Element else null)!!
                            .attr(StringDecoder.decode(-6849664535465925436L))

                        // An empty attribute adds nothing and posts no UI update.
                        if (!dataRefFinal.isEmpty()) {
                            val finalName = StringDecoder.decode(-6849664552645794620L)
                            val originUrl = (owner as Server_Activity_HB).normalizeUrl(url)
                            Log.d(StringDecoder.decode(-6849664604185402172L), originUrl)
                            Log.d(StringDecoder.decode(-6849664638545140540L), dataRefFinal)

                            (owner as Server_Activity_HB).videoItems.add(
                                EpisodeItem2(
                                    dataRefFinal,
                                    finalName,
                                    (owner as Server_Activity_HB).title,
                                    (owner as Server_Activity_HB).url,
                                    (owner as Server_Activity_HB).serverUrl,
                                    originUrl
                                )
                            )

                            (owner as Server_Activity_HB).runOnUiThread(ServerTask2(this, 1))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    (owner as Server_Activity_HB).runOnUiThread(ServerTask2(this, 2))
                }
            }

            8 -> {
                // The body is never read, so the response can be closed first; only its request is
                // used afterwards.
                response.close()
                if (response.isSuccessful) {
                    // response.request is the request that produced this response, so after a
                    // redirect from A to B, finalUrl is B.
                    val finalUrl = response.request.url.toString()
                    println(StringDecoder.decode(-6849747016017877820L) + finalUrl)
                    val callback = owner as ScrapeCallback2
                    // The image path comes from an extra on the activity's launching intent, not
                    // from the response.
                    val stringExtra = callback.activity.intent.getStringExtra(StringDecoder.decode(-6849747076147419964L))
                    val activity: Server_Activity_MP = callback.activity
                    val image = activity.toRelativePath(stringExtra)
                    activity.servers.add(
                        EpisodeItemMp(
                            finalUrl,
                            this.url,
                            activity.movieName,
                            activity.moviePickUrl,
                            image,
                            activity.token
                        )
                    )
                    // A ServerListSetupTask is posted for each successful resolution, after its
                    // entry is added to servers.
                    activity.runOnUiThread(ServerListSetupTask(activity, 0))
                }
            }

            // Works the same way as kinds 2 and 3, but for Server_Activity_RO with TaskRunnable
            // code 19.
            9 -> {
                try {
                    if (response.isSuccessful) {
                        val json = body!!.string()
                        try {
                            val doc: Element = Jsoup.parse(json)
                            println(StringDecoder.decode(-6849868658081635132L) + doc)
                            val html = doc.text()
                            println(StringDecoder.decode(-6849868683851438908L) + html)
                            val p = Pattern.compile(StringDecoder.decode(-6849868739686013756L))
                            val m = p.matcher(html)
                            val skipMarker = StringDecoder.decode(-6849869104758233916L)
                            while (m.find()) {
                                val link = m.group(1)
                                val quality = m.group(2)
                                if (!quality.contains(skipMarker)) {
                                    println(StringDecoder.decode(-6849869216427383612L) + link
                                            + StringDecoder.decode(-6849869250787121980L) + quality)
                                    (owner as Server_Activity_RO).runOnUiThread(
                                        TaskRunnable(19, this, link, quality)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Any kind above 9, or below 0, is handled by extractSources.
                extractSources(response)
            }
        }
    }
}
