/*
 * Runs one of many small jobs against an untyped payload, with taskId choosing the job; each job
 * casts the payload to the screen, fragment or callback object it expects, and a payload of the
 * wrong type makes that job throw ClassCastException. Network jobs build OkHttp requests from
 * address parts stored on a screen and enqueue them with callback objects that carry the screen
 * and an integer kind. Display jobs bind a list already filled on that screen to a RecyclerView or
 * ViewPager adapter and switch view visibility. The screen's fields are the shared state: a
 * settings job fills them, a request job reads them, and a display job reads the lists the replies
 * fill. Order therefore matters: job 15 copies the drama-server settings onto Info_Activity_DS and
 * only then posts job 13, whose request reads those values with !!.
 */
package app.server

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ItemAdapter
import app.adapter.MediaListAdapter as PosterAdapter
import app.adapter.HomePagerAdapter as SliderAdapter
import app.obretec.listeners.InfoClickListener
import app.obretec.listeners.InfoCallback as InfoRequestCallback
import app.obretec.listeners.ServerResponseCallback as ServerPostCallback
import app.obretec.listeners.ServerStatusCallback
import app.data.ServerLink
import app.ui.SearchFragment as BrowseFragment
import app.ui.HomeFragment
import app.ui.PageResponseCallback as HomeRequestCallback
import app.ui.CategoryClickListener as HomeTabListener
import okhttp3.OkHttpClient
import okhttp3.FormBody
import okhttp3.Request
import app.task.InfoClickListener as OpenMromListener
import model.EpisodeItem
import app.server.callbacks.HeaderChain
import app.server.callbacks.ResponseHandler2 as PagedRequestCallback
import app.server.callbacks.ResponseHandler as RequestCallback
import app.home2.SearchFragment as CatalogFragment
import app.home2.HomeFragment as MainFragment
import app.home2.DsFragmentHolderB as MainRequestCallback
import app.home2.MainTabListener
import app.ads.AppConfig as AppSettings
import androidx.viewpager.widget.PagerAdapter as SlideAdapter
import app.home.ResponseRunnable as LoaderTask
import strings.StringDecoder
import helpers.HttpHelper

import com.app.cimacloud.Server_CM.Activity.Info_Activity_CM
import com.app.cimacloud.Server_CM.Activity.List_Activity_CM
import com.app.cimacloud.Server_CM.Activity.Server_Activity_CM
import com.app.cimacloud.Server_DS.Activity.Info_Activity_DS
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS
import com.app.cimacloud.Server_DS.Activity.Server_Activity_DS
import com.app.cimacloud.Server_FO.Activity.Episeod_Activity_FO
import com.app.cimacloud.Server_FO.Activity.Info_Activity_FO
import com.app.cimacloud.Server_MO.MyApplication

import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * payload is exposed as a plain Java field, so callers outside Kotlin read it directly. taskId is
 * fixed at construction, so one instance always performs the same job, whether it is posted as a
 * Runnable or held by a click listener.
 */
class BackgroundTask(@JvmField val payload: Any?, val taskId: Int) : Runnable {

    // Each task id selects one piece of UI or network work on the payload.
    override fun run() {
        // Ids 0 to 28 map to named jobs. Any other value, negative ones included, falls through to
        // fetchPageInfo, so an unexpected id still casts the payload to Info_Activity_FO.
        when (taskId) {
            0 -> initializeDataStore()
            1 -> refreshAdapter()
            2 -> hideProgressBar()
            3 -> fetchLatestInfo()
            4 -> sendNotifications()
            5 -> fetchMostViewed()
            6 -> fetchTopRated()
            7 -> fetchHomeCategories()
            8 -> fetchTrailers()
            9 -> fetchLatestNews()
            10 -> fetchFeatured()
            11 -> fetchRecentUpdates()
            12 -> submitMessage()
            13 -> requestInfoAsync()
            14 -> requestDetailsFromBody()
            15 -> initializeAppData()
            16 -> refreshGridAdapter()
            17 -> handlePeerRequest()
            18 -> postAuthenticatedRequest()
            19 -> hideServerLoader()
            20 -> setupTabLists()
            21 -> setupTabAdapter()
            22 -> preloadTabData()
            23 -> configureFilterChipsAsync()
            24 -> renderFilterChips()
            25 -> setupTabAdapterMixed()
            26 -> setupTabAdapterWithListeners()
            27 -> requestSearchAsync()
            28 -> refreshGridAdapterList()
            else -> fetchPageInfo()
        }
    }

    /**
     * The loader's target must be the CM info screen, and the CM site address is read from the
     * application's dataStore.
     */
    private fun initializeDataStore() {
        val activity = (payload as LoaderTask).target as Info_Activity_CM
        val settings: AppSettings? = (activity.application as MyApplication).dataStore
        // When the application has no settings yet, nothing is assigned and nothing is posted, and
        // this job does not retry on its own.
        if (settings != null) {
            activity.baseUrl = settings.coolcima
            Log.d(StringDecoder.decode(-6849490941477755708L), activity.baseUrl)
            // This is posted only after baseUrl is assigned, so whatever the posted runnable
            // starts on the UI thread reads the new address.
            activity.runOnUiThread(androidx.activity.i_2(activity, 29))
        }
    }

    /**
     * Runs once per finished page load of the CM list screen. loadCount, not pageNumber, decides
     * whether the adapter exists yet: the first call builds it and every later call extends it.
     */
    private fun refreshAdapter() {
        val callback = payload as PagedRequestCallback
        val activity = callback.target as List_Activity_CM
        activity.progressBar.visibility = View.GONE
        activity.progressAnim.visibility = View.GONE
        if (activity.loadCount == 1) {
            // On the first call the adapter is built over activity.items with layout mode 2 and
            // attached with the screen's grid manager. isLoading is not reset on this path.
            activity.listAdapter = PosterAdapter(activity, 2, activity.items)
            activity.listView.layoutManager = activity.gridManager
            activity.listView.adapter = activity.listAdapter
        } else {
            if (activity.pageNumber != 1) {
                // Page 1 rows are skipped here because the first call's adapter already covers
                // activity.items. Later pages add only newItems.
                activity.listAdapter.addItems(activity.newItems)
            }
            // This marks the end of paging. With itemLimit 5, page 5 or any higher page sets
            // isLastPage, while page 4 leaves it unchanged.
            if (activity.pageNumber >= activity.itemLimit) {
                activity.isLastPage = true
            }
            activity.isLoading = false
        }
        // The counter grows on every call, so after the first call the else branch handles all
        // further pages.
        activity.loadCount++
    }

    private fun hideProgressBar() {
        // Posted by ServerMessageListener when a link lookup fails; the CM server screen's
        // progress view is progressAnimation.
        val holder = payload as ServerMessageListener
        holder.activity.progressAnimation.visibility = View.GONE
    }

    private fun fetchLatestInfo() {
        // Posted by CommandPoller kind 0, the reply to Server_Activity_CM.loadInitialPage. The
        // address is the CM site from the config (baseUrl).
        val activity: Server_Activity_CM = (payload as CommandPoller).activity
        val client = OkHttpClient()
        val builder = Request.Builder()
        builder.url(activity.baseUrl + StringDecoder.decode(-6849521401385818940L))
        val request: Request = builder.build()
        // A one-element array lets the callback change the shared counter in place, which a plain
        // Int argument would not allow.
        val attempts = intArrayOf(0)
        // The request is a plain GET to baseUrl plus a fixed decoded path, with no extra headers,
        // sent on a default client, and the callback is created with kind 1.
        client.newCall(request).enqueue(CommandPoller(activity, attempts, client, request, 1))
    }

    private fun sendNotifications() {
        // Reading taken: the payload is the CM server screen's request callback, and the step
        // shows the servers collected so far (runOnUi sets up the server list).
        val callback = payload as CommandPoller
        Server_Activity_CM.runOnUi(callback.activity)
    }

    /**
     * Binds fragment.allItems to rowList5 as a horizontal row. Orientation 0 of
     * LinearLayoutManager is horizontal, and false keeps the normal item order; the adapter uses
     * layout mode 3. The list must already hold the reply's items before this runs, because the
     * new adapter is built over it right away.
     */
    private fun fetchMostViewed() {
        val c = payload as HomeRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.allItems
        val context = fragment.getContext()
        fragment.allAdapter = PosterAdapter(context, 3, sortedList)
        fragment.rowList5.adapter = fragment.allAdapter
        val row: RecyclerView = fragment.rowList5
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.allAdapter.notifyDataSetChanged()
        fragment.rowList5.setHasFixedSize(true)
    }

    /**
     * Same binding as the row above, this time for documentaryItems on rowList7 through
     * documentaryAdapter.
     */
    private fun fetchTopRated() {
        val c = payload as HomeRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.documentaryItems
        val context = fragment.getContext()
        fragment.documentaryAdapter = PosterAdapter(context, 3, sortedList)
        fragment.rowList7.adapter = fragment.documentaryAdapter
        val row: RecyclerView = fragment.rowList7
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.documentaryAdapter.notifyDataSetChanged()
        fragment.rowList7.setHasFixedSize(true)
    }

    /**
     * Starts the first home screen's five list requests in parallel. Each runs on its own client
     * with 30 second connect and read timeouts, and with HTTP and HTTPS redirects turned off, so a
     * 3xx reply reaches the callback instead of being followed. Every address is accessToken
     * followed by one path. The replies can arrive in any order.
     */
    private fun fetchHomeCategories() {
        val ctx = payload as HomeFragment
        val unit = TimeUnit.SECONDS

        val clientBuilderLatest = OkHttpClient.Builder()
        clientBuilderLatest.connectTimeout(30L, unit)
        clientBuilderLatest.readTimeout(30L, unit)
        clientBuilderLatest.followRedirects(false)
        clientBuilderLatest.followSslRedirects(false)
        val clientLatest = clientBuilderLatest.build()
        // nextInt(5) yields 0 to 4, one value per listed path. For example, 3 picks seriesUrl, so
        // series is then fetched twice: once here and once by the request below.
        val randomIndex = Random().nextInt(5)
        val latestUrl = when (randomIndex) {
            0 -> ctx.accessToken + ctx.movieUrl
            1 -> ctx.accessToken + ctx.allUrl
            2 -> ctx.accessToken + ctx.animeUrl
            3 -> ctx.accessToken + ctx.seriesUrl
            4 -> ctx.accessToken + ctx.documentaryUrl
            else -> ctx.accessToken + ctx.documentaryUrl
        }
        val apiLatest = HttpHelper.buildRequest(latestUrl)
        val resp = intArrayOf(0)
        // Only this request goes through the paged handler, which also receives the chosen
        // address. Its kind 3 belongs to that handler, not to the home callback's kinds.
        clientLatest.newCall(apiLatest).enqueue(PagedRequestCallback(ctx, resp, clientLatest, apiLatest, latestUrl, 3))

        val clientBuilderMost = OkHttpClient.Builder()
        clientBuilderMost.connectTimeout(30L, unit)
        clientBuilderMost.readTimeout(30L, unit)
        clientBuilderMost.followRedirects(false)
        clientBuilderMost.followSslRedirects(false)
        val clientMost = clientBuilderMost.build()
        val apiMost = HttpHelper.buildRequest(ctx.accessToken + ctx.seriesUrl)
        val respMost = intArrayOf(0)
        // The home callback kinds in this method are 3 for series, 4 for anime, 0 for all and 1
        // for documentary. fetchTrailers uses kind 2 for movies, so each kind from 0 to 4 is
        // requested once across the two methods.
        clientMost.newCall(apiMost).enqueue(HomeRequestCallback(ctx, respMost, clientMost, apiMost, 3))

        val clientBuilderTrail = OkHttpClient.Builder()
        clientBuilderTrail.connectTimeout(30L, unit)
        clientBuilderTrail.readTimeout(30L, unit)
        clientBuilderTrail.followRedirects(false)
        clientBuilderTrail.followSslRedirects(false)
        val clientTrail = clientBuilderTrail.build()
        val apiTrail = HttpHelper.buildRequest(ctx.accessToken + ctx.animeUrl)
        val respTrail = intArrayOf(0)
        clientTrail.newCall(apiTrail).enqueue(HomeRequestCallback(ctx, respTrail, clientTrail, apiTrail, 4))

        val clientBuilderTop = OkHttpClient.Builder()
        clientBuilderTop.connectTimeout(30L, unit)
        clientBuilderTop.readTimeout(30L, unit)
        clientBuilderTop.followRedirects(false)
        clientBuilderTop.followSslRedirects(false)
        val clientTop = clientBuilderTop.build()
        val apiTop = HttpHelper.buildRequest(ctx.accessToken + ctx.allUrl)
        val respTop = intArrayOf(0)
        clientTop.newCall(apiTop).enqueue(HomeRequestCallback(ctx, respTop, clientTop, apiTop, 0))

        val clientBuilderFeat = OkHttpClient.Builder()
        clientBuilderFeat.connectTimeout(30L, unit)
        clientBuilderFeat.readTimeout(30L, unit)
        clientBuilderFeat.followRedirects(false)
        clientBuilderFeat.followSslRedirects(false)
        val clientFeat = clientBuilderFeat.build()
        val apiFeat = HttpHelper.buildRequest(ctx.accessToken + ctx.documentaryUrl)
        val respFeat = intArrayOf(0)
        clientFeat.newCall(apiFeat).enqueue(HomeRequestCallback(ctx, respFeat, clientFeat, apiFeat, 1))

        // The listeners receive this task, and each button gets its own tag from 0 to 3:
        // CategoryClickListener opens the series list for 0, movies for 1, all for 2 and search
        // for 3.
        ctx.allText.text = StringDecoder.decode(-6849529922600934204L)

        // Each listener keeps a reference to this task, so the task and its fragment payload stay
        // reachable for as long as these views hold the listeners.
        ctx.seriesText.setOnClickListener(HomeTabListener(this, 0))
        ctx.movieText.setOnClickListener(HomeTabListener(this, 1))
        ctx.allText.setOnClickListener(HomeTabListener(this, 2))
        ctx.searchIcon.setOnClickListener(HomeTabListener(this, 3))
    }

    /**
     * The payload is the paged handler, whose target is the first home fragment. A detached
     * fragment (getActivity returns null) skips the whole job, including the movie request, so the
     * movie row then never gets its data from this path.
     */
    private fun fetchTrailers() {
        val callback = payload as PagedRequestCallback
        if ((callback.target as HomeFragment).getActivity() != null) {
            val fragment = callback.target as HomeFragment
            val context = fragment.getContext()
            val list = fragment.previewItems
            // Each run gives the preview pager a fresh slider adapter in mode 1 over previewItems.
            val slides: SlideAdapter = SliderAdapter(context, 1, list)
            fragment.homePreviewPager.adapter = slides
            slides.notifyDataSetChanged()
            val clientBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout(30L, unit)
            clientBuilder.readTimeout(30L, unit)
            clientBuilder.followRedirects(false)
            clientBuilder.followSslRedirects(false)
            val client = clientBuilder.build()
            val request = HttpHelper.buildRequest(fragment.accessToken + fragment.movieUrl)
            val attempts = intArrayOf(0)
            // Movies are chained here, so they are requested only after the preview pager is set,
            // on a client configured like the five in fetchHomeCategories.
            client.newCall(request).enqueue(HomeRequestCallback(fragment, attempts, client, request, 2))
        }
    }

    /**
     * Binds movieItems to rowList2 and then, unlike the other row binders, sets the visibility of
     * the whole home layout from movieItems alone. For example, if movieItems is empty while
     * seriesItems has entries, every section is still hidden.
     */
    private fun fetchLatestNews() {
        val c = payload as HomeRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.movieItems
        val context = fragment.getContext()
        fragment.movieAdapter = PosterAdapter(context, 3, sortedList)
        fragment.rowList2.adapter = fragment.movieAdapter
        val row: RecyclerView = fragment.rowList2
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.movieAdapter.notifyDataSetChanged()
        fragment.rowList2.setHasFixedSize(true)
        // A non-empty list shows the pager, the five section rows with their titles and headers,
        // and the app bar, and hides the two spare rows (rowList6, rowList8), the offline panel
        // and the loading view. An empty list hides all sections, the spare rows included. The
        // offline panel (homeTextContainer) is changed only in the non-empty branch.
        if (!fragment.movieItems.isEmpty()) {
            fragment.homePreviewPager.visibility = View.VISIBLE
            fragment.rowList2.visibility = View.VISIBLE
            fragment.rowList3.visibility = View.VISIBLE
            fragment.rowList4.visibility = View.VISIBLE
            fragment.rowList5.visibility = View.VISIBLE
            fragment.rowList7.visibility = View.VISIBLE
            fragment.rowList6.visibility = View.GONE
            fragment.rowList8.visibility = View.GONE
            fragment.sectionTitle2.visibility = View.VISIBLE
            fragment.movieHeader.visibility = View.VISIBLE
            fragment.sectionTitle3.visibility = View.VISIBLE
            fragment.seriesHeader.visibility = View.VISIBLE
            fragment.allHeader.visibility = View.VISIBLE
            fragment.sectionTitle4.visibility = View.VISIBLE
            fragment.animeHeader.visibility = View.VISIBLE
            fragment.sectionTitle5.visibility = View.VISIBLE
            fragment.documentaryHeader.visibility = View.VISIBLE
            fragment.sectionTitle7.visibility = View.VISIBLE
            fragment.appBar.visibility = View.VISIBLE
            fragment.homeTextContainer.visibility = View.GONE
            fragment.loadingAnimation.visibility = View.GONE
        } else {
            fragment.homePreviewPager.visibility = View.GONE
            fragment.rowList2.visibility = View.GONE
            fragment.rowList3.visibility = View.GONE
            fragment.rowList4.visibility = View.GONE
            fragment.rowList5.visibility = View.GONE
            fragment.rowList6.visibility = View.GONE
            fragment.rowList7.visibility = View.GONE
            fragment.rowList8.visibility = View.GONE
            fragment.sectionTitle2.visibility = View.GONE
            fragment.movieHeader.visibility = View.GONE
            fragment.sectionTitle3.visibility = View.GONE
            fragment.seriesHeader.visibility = View.GONE
            fragment.allHeader.visibility = View.GONE
            fragment.sectionTitle4.visibility = View.GONE
            fragment.animeHeader.visibility = View.GONE
            fragment.sectionTitle5.visibility = View.GONE
            fragment.documentaryHeader.visibility = View.GONE
            fragment.sectionTitle7.visibility = View.GONE
            fragment.appBar.visibility = View.GONE
            // The loading view is hidden in both branches, so after this job it is never left
            // showing, whatever movieItems holds.
            fragment.loadingAnimation.visibility = View.GONE
        }
    }

    /**
     * Binds seriesItems to rowList3 through seriesAdapter, as a horizontal row in layout mode 3.
     */
    private fun fetchFeatured() {
        val c = payload as HomeRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.seriesItems
        val context = fragment.getContext()
        fragment.seriesAdapter = PosterAdapter(context, 3, sortedList)
        fragment.rowList3.adapter = fragment.seriesAdapter
        val row: RecyclerView = fragment.rowList3
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.seriesAdapter.notifyDataSetChanged()
        fragment.rowList3.setHasFixedSize(true)
    }

    /**
     * Binds animeItems to rowList4 through animeAdapter, as a horizontal row in layout mode 3.
     */
    private fun fetchRecentUpdates() {
        val c = payload as HomeRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.animeItems
        val context = fragment.getContext()
        fragment.animeAdapter = PosterAdapter(context, 3, sortedList)
        fragment.rowList4.adapter = fragment.animeAdapter
        val row: RecyclerView = fragment.rowList4
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.animeAdapter.notifyDataSetChanged()
        fragment.rowList4.setHasFixedSize(true)
    }

    private fun submitMessage() {
        // The cast is to a nullable type, so a null payload reaches loadSearchResults as null,
        // while a payload of another type throws before the call.
        BrowseFragment.loadSearchResults(payload as BrowseFragment?)
    }

    /**
     * Runs on the DS info screen once initializeAppData has filled baseUrl, subtitle, authToken
     * and userAgent. authToken and userAgent are read with !!, so running this job before them
     * throws NullPointerException.
     */
    private fun requestInfoAsync() {
        val activity = payload as Info_Activity_DS
        // The episodes button is wired before the request is sent, so it responds while the
        // details are still loading.
        activity.episodesLayout.setOnClickListener(InfoClickListener(activity, 3))
        val targetUri = activity.intent.getStringExtra(StringDecoder.decode(-6849546926376459068L))
        // The address is baseUrl, then subtitle, then the path from the intent, joined in that
        // order by HttpHelper.concat.
        val infoUrl = HttpHelper.concat(StringBuilder().append(activity.baseUrl), activity.subtitle, targetUri)
        val client = OkHttpClient()
        val builder = HttpHelper.requestBuilder(infoUrl)
        // The nested addDecoded calls run innermost first. Each gets the same builder and the
        // result of the call inside it. The outermost result is the header name paired with
        // authToken, so all nested headers go onto the builder before this one.
        builder.addHeader(HeaderChain.addDecoded(-6849547214139267900L, builder,
                HeaderChain.addDecoded(-6849547102470118204L, builder,
                        HeaderChain.addDecoded(-6849546999390903100L, builder, StringDecoder.decode(-6849546969326132028L), -6849547072405347132L),
                        -6849547184074496828L), -6849547377348025148L), activity.authToken!!)
        // A second header is added after the chain, with userAgent as its value, so the request
        // carries both stored values.
        builder.addHeader(StringDecoder.decode(-6849547437477567292L), activity.userAgent!!)
        val request = builder.build()
        val attempts = intArrayOf(0)
        // Kind 0 with a fresh attempt counter. The client is a default OkHttpClient, so redirects
        // and timeouts keep OkHttp's defaults, unlike the home requests.
        client.newCall(request).enqueue(InfoRequestCallback(activity, attempts, client, request, 0))
    }

    /**
     * Everything runs inside one try, so a failed cast or a view error is only printed and the
     * remaining views keep their old text. requestDetails is called before any of the stored
     * values are read.
     */
    private fun requestDetailsFromBody() {
        try {
            val activity = (payload as InfoRequestCallback).activity
            Info_Activity_DS.requestDetails(activity)
            // InfoCallback stores the four parsed values as sourceUrl (the type, which
            // ViewUpdateTask also tests for the movie marker), sortOrder (the genres), extraValue
            // and hostName; the story and year are taken as extraValue and hostName, in that
            // order.
            val storyText = activity.extraValue
            val genreText = activity.sortOrder
            val typeText = activity.sourceUrl
            val yearText = activity.hostName
            // A null value and an empty value both take the fallback text. The same rule applies
            // to story, genres and year.
            if (storyText != null && !storyText.isEmpty()) {
                activity.storyText.text = storyText
            } else {
                activity.storyText.text = StringDecoder.decode(-6849545212684507964L)
            }
            if (genreText != null && !genreText.isEmpty()) {
                activity.category.text = genreText
            } else {
                activity.category.text = StringDecoder.decode(-6849545255634180924L)
            }
            // The two markers are tested in order, and the first match wins. A type containing
            // both markers gets the first rating text, and a null or unmatched type gets the
            // third.
            if (typeText != null && typeText.contains(StringDecoder.decode(-6849545281403984700L))) {
                activity.movieRate.text = StringDecoder.decode(-6849545311468755772L)
            } else if (typeText != null && typeText.contains(StringDecoder.decode(-6849545337238559548L))) {
                activity.movieRate.text = StringDecoder.decode(-6849545363008363324L)
            } else {
                activity.movieRate.text = StringDecoder.decode(-6849545384483199804L)
            }
            if (yearText != null && !yearText.isEmpty()) {
                activity.movieDate.text = yearText
            } else {
                activity.movieDate.text = StringDecoder.decode(-6849545401663068988L)
            }
            // This tests the text now on screen rather than the parsed story, so the result
            // depends on the fallback text as well as on the data.
            if (activity.storyText.text.toString().isEmpty()) {
                activity.noStoryText.visibility = View.VISIBLE
            } else {
                activity.noStoryText.visibility = View.GONE
            }
            // Only an empty category text triggers this branch. The view is forced visible and
            // given a further fallback text.
            if (activity.category.text.toString().isEmpty()) {
                activity.category.visibility = View.VISIBLE
                activity.category.text = StringDecoder.decode(-6849545418842938172L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The DS counterpart of initializeDataStore: it copies the drama-server settings onto the info
     * screen and then posts job 13 with the screen as payload.
     */
    private fun initializeAppData() {
        val activity = (payload as LoaderTask).target as Info_Activity_DS
        val settings: AppSettings? = (activity.application as MyApplication).dataStore
        // With no settings, no field is set and job 13 is never posted, so the info request does
        // not run.
        if (settings != null) {
            // The screen keeps these under the names requestDetails and InfoCallback read: the
            // info path as subtitle, the episode path as path, the header values as authToken and
            // userAgent, the drama-id body key as sessionKey and the decrypt key as description.
            activity.baseUrl = settings.dramaSlayer
            activity.subtitle = settings.pathInfoDs
            activity.path = settings.pathEpisodeDs
            activity.authToken = settings.clientId
            activity.userAgent = settings.clientSecret
            activity.sessionKey = settings.bodyDramaIdDs
            activity.description = settings.passwordDs
            Log.d(StringDecoder.decode(-6849546849067047740L), activity.baseUrl)
            // This is posted after all seven fields are assigned, so the !! reads in job 13
            // succeed whenever the settings hold non-null values.
            activity.runOnUiThread(BackgroundTask(activity, 13))
        }
    }

    /**
     * The DS list counterpart of refreshAdapter, using layout mode 4. pageCount decides between
     * building the adapter and appending to it.
     */
    private fun refreshGridAdapter() {
        val callback = payload as RequestCallback
        val activity = callback.target as List_Activity_DS
        activity.progressBar.visibility = View.GONE
        activity.loadingAnimation.visibility = View.GONE
        if (activity.pageCount == 1) {
            activity.adapter = PosterAdapter(activity, 4, activity.itemList)
            activity.recyclerView.layoutManager = activity.layoutManager
            activity.recyclerView.adapter = activity.adapter
        } else {
            if (activity.currentPage != 1) {
                activity.adapter.addItems(activity.newItems)
            }
            // The end of paging is found by comparing currentPage with the field named
            // timeoutMillis. With timeoutMillis 3, page 3 sets isLastPage and page 2 does not.
            if (activity.currentPage >= activity.timeoutMillis) {
                activity.isLastPage = true
            }
            activity.loading = false
        }
        // The counter grows on every call, so only the first call builds the adapter.
        activity.pageCount++
    }

    /**
     * Adds one server row for a found link, then tells the DS server screen to finish loading.
     * There is no duplicate check, so the same link posted twice adds two rows.
     */
    private fun handlePeerRequest() {
        val label = StringDecoder.decode(-6849552183416429372L)
        val link = payload as ServerLink
        val activity = link.owner as Server_Activity_DS
        val servers = activity.items
        // Both casts are to String?, so a null title or URL is passed into EpisodeItem as null.
        val serverName = link.title as String?
        val posterUrl = activity.toolbarTitle
        val movieTitle = activity.extraLabel
        val movieInfo = activity.extraDetail
        val serverUrl = link.url as String?
        servers.add(EpisodeItem(serverName, label, posterUrl, movieTitle, movieInfo, serverUrl))
        // This is called after each add, so it runs once per link rather than once after all
        // links.
        Server_Activity_DS.showLoadingDone(link.owner as Server_Activity_DS)
    }

    private fun postAuthenticatedRequest() {
        // The payload is a request handler whose target is the DS server screen. Inside run, bare
        // names such as intent, baseUrl, keyName, tokenA and cookieName resolve to that screen's
        // members.
        val activity = (payload as RequestCallback).target as Server_Activity_DS

        activity.run {
            val client = OkHttpClient()

            // Neither extra is checked here, so each may be null when it is used below.
            val mediaType = intent.getStringExtra(StringDecoder.decode(-6849569406235286332L))
            val tableType = intent.getStringExtra(StringDecoder.decode(-6849569419120188220L))
            // onCreate copied the episode path into keyName, the two body keys into keyValue and
            // hostName, and the header values into tokenA and cookieName.
            val domain = baseUrl + keyName

            // The form value is built by plain concatenation. A null intent extra goes in as the
            // text "null", because Kotlin string templates print null that way. keyValue and
            // hostName are inserted exactly as they are.
            val data = StringDecoder.decode(-6849569462069861180L) +
                    "${keyValue}" +
                    StringDecoder.decode(-6849569474954763068L) +
                    "${mediaType}" +
                    StringDecoder.decode(-6849569492134632252L) +
                    hostName +
                    StringDecoder.decode(-6849569509314501436L) +
                    "${tableType}" +
                    StringDecoder.decode(-6849569526494370620L)
            // The whole built string is sent as the value of one form field, and FormBody
            // URL-encodes it as that single value.
            val formBody: FormBody = FormBody.Builder()
                .add(StringDecoder.decode(-6849569539379272508L), data)
                .build()
            // The POST goes to baseUrl plus keyName, on a default client that keeps OkHttp's
            // default timeouts and redirect handling.
            val builder = HttpHelper.requestBuilder(domain)
            // Same nested header order as the other requests. The outermost name carries
            // tokenA.
            builder.addHeader(HeaderChain.addDecoded(-6849569805667244860L, builder,
                    HeaderChain.addDecoded(-6849569693998095164L, builder,
                            HeaderChain.addDecoded(-6849569590918880060L, builder, StringDecoder.decode(-6849569560854108988L), -6849569663933324092L),
                            -6849569775602473788L), -6849569968876002108L), tokenA!!)
            // cookieName and tokenA are read with !!, so a null value throws here, before anything
            // is sent.
            builder.addHeader(StringDecoder.decode(-6849570029005544252L), cookieName!!)
            // Setting the method after the headers is fine, because Request.Builder only applies
            // all the parts at build time.
            builder.method("POST", formBody)

            val postRequest = builder.build()

            // Unlike the GET requests, the callback receives no client, request or attempt
            // counter, only the screen and kind 0.
            client.newCall(postRequest).enqueue(ServerPostCallback(activity, 0))
        }
    }

    private fun hideServerLoader() {
        // The callback's activity is the DS server screen, and only its progress bar is hidden.
        val callback = payload as ServerStatusCallback
        callback.activity.progressBar.visibility = View.GONE
    }

    /**
     * The second home screen's row binders use layout mode 5. This one binds sectionItems5 to
     * sectionList5 through allAdapter as a horizontal row.
     */
    private fun setupTabLists() {
        val c = payload as MainRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.sectionItems5
        val context = fragment.getContext()
        fragment.allAdapter = PosterAdapter(context, 5, sortedList)
        fragment.sectionList5.adapter = fragment.allAdapter
        val row: RecyclerView = fragment.sectionList5
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.allAdapter.notifyDataSetChanged()
        fragment.sectionList5.setHasFixedSize(true)
    }

    /**
     * Binds sectionItems6 to sectionList6 through topAdapter, using the same horizontal setup.
     */
    private fun setupTabAdapter() {
        val c = payload as MainRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.sectionItems6
        val context = fragment.getContext()
        fragment.topAdapter = PosterAdapter(context, 5, sortedList)
        fragment.sectionList6.adapter = fragment.topAdapter
        val row: RecyclerView = fragment.sectionList6
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.topAdapter.notifyDataSetChanged()
        fragment.sectionList6.setHasFixedSize(true)
    }

    /**
     * The second home screen's counterpart of fetchHomeCategories: five parallel requests to
     * baseUrl plus a path, each on its own client with 30 second timeouts and redirects off. Each
     * request carries the nested header chain ending in requestHeader, plus a second header valued
     * extraHeader.
     */
    private fun preloadTabData() {
        val ctx = payload as MainFragment
        val unit = TimeUnit.SECONDS

        val clientBuilderNew = OkHttpClient.Builder()
        clientBuilderNew.connectTimeout(30L, unit)
        clientBuilderNew.readTimeout(30L, unit)
        clientBuilderNew.followRedirects(false)
        clientBuilderNew.followSslRedirects(false)
        val clientNew = clientBuilderNew.build()
        // nextInt(5) gives 0 to 4. For example, 1 picks recentPath, which is then fetched twice:
        // with kind 2 here and with kind 0 below.
        val randomIndex = Random().nextInt(5)
        val builderNew = HttpHelper.requestBuilder(
            when (randomIndex) {
                0 -> ctx.baseUrl + ctx.sliderPath
                1 -> ctx.baseUrl + ctx.recentPath
                2 -> ctx.baseUrl + ctx.trendingPath
                3 -> ctx.baseUrl + ctx.featuredPath
                4 -> ctx.baseUrl + ctx.topPath
                else -> ctx.baseUrl + ctx.topPath
            }
        )
        builderNew.addHeader(HeaderChain.addDecoded(-6849578850868370236L, builderNew,
                HeaderChain.addDecoded(-6849578739199220540L, builderNew,
                        HeaderChain.addDecoded(-6849578636120005436L, builderNew, StringDecoder.decode(-6849578606055234364L), -6849578709134449468L),
                        -6849578820803599164L), -6849579014077127484L), ctx.requestHeader)
        builderNew.addHeader(StringDecoder.decode(-6849579074206669628L), ctx.extraHeader)
        val apiNew = builderNew.build()
        val taskNew = intArrayOf(0)
        // The kinds used in this method are 2 for the random path, 4 for featured, 5 for trending,
        // 0 for recent and 1 for top. Kind 3, for the slider path, is requested by
        // configureFilterChipsAsync.
        clientNew.newCall(apiNew).enqueue(MainRequestCallback(ctx, taskNew, clientNew, apiNew, 2))

        val clientBuilderCinema = OkHttpClient.Builder()
        clientBuilderCinema.connectTimeout(30L, unit)
        clientBuilderCinema.readTimeout(30L, unit)
        clientBuilderCinema.followRedirects(false)
        clientBuilderCinema.followSslRedirects(false)
        val clientCinema = clientBuilderCinema.build()
        val builderCinema = HttpHelper.requestBuilder(ctx.baseUrl + ctx.featuredPath)
        builderCinema.addHeader(HeaderChain.addDecoded(-6849579873070586684L, builderCinema,
                HeaderChain.addDecoded(-6849579761401436988L, builderCinema,
                        HeaderChain.addDecoded(-6849579658322221884L, builderCinema, StringDecoder.decode(-6849579628257450812L), -6849579731336665916L),
                        -6849579843005815612L), -6849580036279343932L), ctx.requestHeader)
        builderCinema.addHeader(StringDecoder.decode(-6849580096408886076L), ctx.extraHeader)
        val apiCinema = builderCinema.build()
        val taskCinema = intArrayOf(0)
        clientCinema.newCall(apiCinema).enqueue(MainRequestCallback(ctx, taskCinema, clientCinema, apiCinema, 4))

        val clientBuilderRated = OkHttpClient.Builder()
        clientBuilderRated.connectTimeout(30L, unit)
        clientBuilderRated.readTimeout(30L, unit)
        clientBuilderRated.followRedirects(false)
        clientBuilderRated.followSslRedirects(false)
        val clientRated = clientBuilderRated.build()
        val builderRated = HttpHelper.requestBuilder(ctx.baseUrl + ctx.trendingPath)
        builderRated.addHeader(HeaderChain.addDecoded(-6849580384171694908L, builderRated,
                HeaderChain.addDecoded(-6849580272502545212L, builderRated,
                        HeaderChain.addDecoded(-6849580169423330108L, builderRated, StringDecoder.decode(-6849580139358559036L), -6849580242437774140L),
                        -6849580354106923836L), -6849580547380452156L), ctx.requestHeader)
        builderRated.addHeader(StringDecoder.decode(-6849580607509994300L), ctx.extraHeader)
        val apiRated = builderRated.build()
        val taskRated = intArrayOf(0)
        clientRated.newCall(apiRated).enqueue(MainRequestCallback(ctx, taskRated, clientRated, apiRated, 5))

        val clientBuilderVideos = OkHttpClient.Builder()
        clientBuilderVideos.connectTimeout(30L, unit)
        clientBuilderVideos.readTimeout(30L, unit)
        clientBuilderVideos.followRedirects(false)
        clientBuilderVideos.followSslRedirects(false)
        val clientVideos = clientBuilderVideos.build()
        val builderVideos = HttpHelper.requestBuilder(ctx.baseUrl + ctx.recentPath)
        builderVideos.addHeader(HeaderChain.addDecoded(-6849580895272803132L, builderVideos,
                HeaderChain.addDecoded(-6849580783603653436L, builderVideos,
                        HeaderChain.addDecoded(-6849580680524438332L, builderVideos, StringDecoder.decode(-6849580650459667260L), -6849580753538882364L),
                        -6849580865208032060L), -6849581058481560380L), ctx.requestHeader)
        builderVideos.addHeader(StringDecoder.decode(-6849581118611102524L), ctx.extraHeader)
        val apiVideos = builderVideos.build()
        val taskVideos = intArrayOf(0)
        clientVideos.newCall(apiVideos).enqueue(MainRequestCallback(ctx, taskVideos, clientVideos, apiVideos, 0))

        val clientBuilderHosted = OkHttpClient.Builder()
        clientBuilderHosted.connectTimeout(30L, unit)
        clientBuilderHosted.readTimeout(30L, unit)
        clientBuilderHosted.followRedirects(false)
        clientBuilderHosted.followSslRedirects(false)
        val clientHosted = clientBuilderHosted.build()
        val builderHosted = HttpHelper.requestBuilder(ctx.baseUrl + ctx.topPath)
        builderHosted.addHeader(HeaderChain.addDecoded(-6849581406373911356L, builderHosted,
                HeaderChain.addDecoded(-6849581294704761660L, builderHosted,
                        HeaderChain.addDecoded(-6849581191625546556L, builderHosted, StringDecoder.decode(-6849581161560775484L), -6849581264639990588L),
                        -6849581376309140284L), -6849581569582668604L), ctx.requestHeader)
        builderHosted.addHeader(StringDecoder.decode(-6849581629712210748L), ctx.extraHeader)
        val apiHosted = builderHosted.build()
        val taskHosted = intArrayOf(0)
        clientHosted.newCall(apiHosted).enqueue(MainRequestCallback(ctx, taskHosted, clientHosted, apiHosted, 1))

        // Three section labels get fixed decoded texts before the tab listeners are attached.
        ctx.allText.text = StringDecoder.decode(-6849575165786430268L)
        ctx.linearText7.text = StringDecoder.decode(-6849575200146168636L)
        ctx.linearText4.text = StringDecoder.decode(-6849575290340481852L)

        // Tags 0 to 3 go to series, movie, all and the search icon, in the same order as on the
        // first home screen. Each listener holds this task, and through it the fragment.
        ctx.seriesText.setOnClickListener(MainTabListener(this, 0))

        ctx.movieText.setOnClickListener(MainTabListener(this, 1))

        ctx.allText.setOnClickListener(MainTabListener(this, 2))

        ctx.searchIcon.setOnClickListener(MainTabListener(this, 3))
    }

    /**
     * The counterpart of fetchTrailers. If the fragment is attached, this sets the preview pager
     * with slider mode 2 over items and requests sliderPath with kind 3. A detached fragment skips
     * both steps.
     */
    private fun configureFilterChipsAsync() {
        val c = payload as MainRequestCallback
        if (c.fragment.getActivity() != null) {
            val slides: SlideAdapter = SliderAdapter(c.fragment.getContext(), 2, c.fragment.items)
            c.fragment.previewPager.adapter = slides
            slides.notifyDataSetChanged()
            val fragment = c.fragment
            val clientBuilder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            clientBuilder.connectTimeout(30L, unit)
            clientBuilder.readTimeout(30L, unit)
            clientBuilder.followRedirects(false)
            clientBuilder.followSslRedirects(false)
            val client = clientBuilder.build()
            val builder = HttpHelper.requestBuilder(fragment.baseUrl + fragment.sliderPath)
            builder.addHeader(HeaderChain.addDecoded(-6849579361969478460L, builder,
                    HeaderChain.addDecoded(-6849579250300328764L, builder,
                            HeaderChain.addDecoded(-6849579147221113660L, builder, StringDecoder.decode(-6849579117156342588L), -6849579220235557692L),
                            -6849579331904707388L), -6849579525178235708L), fragment.requestHeader)
            builder.addHeader(StringDecoder.decode(-6849579585307777852L), fragment.extraHeader)
            val request = builder.build()
            val attempts = intArrayOf(0)
            client.newCall(request).enqueue(MainRequestCallback(fragment, attempts, client, request, 3))
        }
    }

    /**
     * Binds sectionItems2 to sectionList2 through newAdapter. Like fetchLatestNews, it then sets
     * the visibility of the whole screen from sectionItems2 alone, hiding the loading view in both
     * branches.
     */
    private fun renderFilterChips() {
        val c = payload as MainRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.sectionItems2
        val context = fragment.getContext()
        fragment.newAdapter = PosterAdapter(context, 5, sortedList)
        fragment.sectionList2.adapter = fragment.newAdapter
        val row: RecyclerView = fragment.sectionList2
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.newAdapter.notifyDataSetChanged()
        fragment.sectionList2.setHasFixedSize(true)
        // Same visibility rule as the other screen. contentLayout is touched only when
        // sectionItems2 is non-empty.
        if (!fragment.sectionItems2.isEmpty()) {
            fragment.previewPager.visibility = View.VISIBLE
            fragment.sectionList2.visibility = View.VISIBLE
            fragment.sectionList3.visibility = View.VISIBLE
            fragment.sectionList4.visibility = View.VISIBLE
            fragment.sectionList5.visibility = View.VISIBLE
            fragment.sectionList6.visibility = View.VISIBLE
            fragment.sectionList7.visibility = View.GONE
            fragment.sectionList8.visibility = View.GONE
            fragment.linearText2.visibility = View.VISIBLE
            fragment.divider2.visibility = View.VISIBLE
            fragment.linearText3.visibility = View.VISIBLE
            fragment.divider3.visibility = View.VISIBLE
            fragment.divider4.visibility = View.VISIBLE
            fragment.linearText4.visibility = View.VISIBLE
            fragment.divider5.visibility = View.VISIBLE
            fragment.linearText5.visibility = View.VISIBLE
            fragment.divider7.visibility = View.VISIBLE
            fragment.linearText7.visibility = View.VISIBLE
            fragment.appBar.visibility = View.VISIBLE
            fragment.contentLayout.visibility = View.GONE
            fragment.loadingAnimation.visibility = View.GONE
        } else {
            fragment.previewPager.visibility = View.GONE
            fragment.sectionList2.visibility = View.GONE
            fragment.sectionList3.visibility = View.GONE
            fragment.sectionList4.visibility = View.GONE
            fragment.sectionList5.visibility = View.GONE
            fragment.sectionList7.visibility = View.GONE
            fragment.sectionList6.visibility = View.GONE
            fragment.sectionList8.visibility = View.GONE
            fragment.linearText2.visibility = View.GONE
            fragment.divider2.visibility = View.GONE
            fragment.linearText3.visibility = View.GONE
            fragment.divider3.visibility = View.GONE
            fragment.divider4.visibility = View.GONE
            fragment.linearText4.visibility = View.GONE
            fragment.divider5.visibility = View.GONE
            fragment.linearText5.visibility = View.GONE
            fragment.divider7.visibility = View.GONE
            fragment.linearText7.visibility = View.GONE
            fragment.appBar.visibility = View.GONE
            fragment.loadingAnimation.visibility = View.GONE
        }
    }

    /**
     * Binds sectionItems3 to sectionList3 through movieAdapter, as a horizontal row in layout mode
     * 5.
     */
    private fun setupTabAdapterMixed() {
        val c = payload as MainRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.sectionItems3
        val context = fragment.getContext()
        fragment.movieAdapter = PosterAdapter(context, 5, sortedList)
        fragment.sectionList3.adapter = fragment.movieAdapter
        val row: RecyclerView = fragment.sectionList3
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.movieAdapter.notifyDataSetChanged()
        fragment.sectionList3.setHasFixedSize(true)
    }

    /**
     * Binds sectionItems4 to sectionList4 through seriesAdapter, as a horizontal row in layout
     * mode 5.
     */
    private fun setupTabAdapterWithListeners() {
        val c = payload as MainRequestCallback
        val fragment = c.fragment
        val sortedList = fragment.sectionItems4
        val context = fragment.getContext()
        fragment.seriesAdapter = PosterAdapter(context, 5, sortedList)
        fragment.sectionList4.adapter = fragment.seriesAdapter
        val row: RecyclerView = fragment.sectionList4
        row.layoutManager = LinearLayoutManager(fragment.getContext(), 0, false)
        fragment.seriesAdapter.notifyDataSetChanged()
        fragment.sectionList4.setHasFixedSize(true)
    }

    private fun requestSearchAsync() {
        // Same pattern as submitMessage, for the second search screen: a null payload is passed on
        // as null.
        CatalogFragment.loadResults(payload as CatalogFragment?)
    }

    private fun refreshGridAdapterList() {
        // Shows the FO episode list. The empty message follows whether items is empty, and the
        // spinner and progress view are hidden on every run.
        val activity = payload as Episeod_Activity_FO
        if (!activity.items.isEmpty()) {
            activity.emptyText.visibility = View.GONE
        } else {
            activity.emptyText.visibility = View.VISIBLE
        }
        activity.epsSpinner.visibility = View.GONE
        val adapter: RecyclerView.Adapter<*>? = activity.adapter
        // The adapter is created only on the first run, with mode 3 over items. Later runs reuse
        // it and only call notifyDataSetChanged, so new data must already be in whatever that
        // adapter reads.
        if (adapter == null) {
            activity.adapter = ItemAdapter(activity, activity.items, 3)
            activity.recyclerView.layoutManager = activity.layoutManager
            activity.recyclerView.adapter = activity.adapter
            activity.recyclerView.setHasFixedSize(true)
        } else {
            adapter.notifyDataSetChanged()
        }
        activity.progressAnim.visibility = View.GONE
    }

    private fun fetchPageInfo() {
        // The default job loads the FO info page. The link from the intent is cut down to its path
        // plus query, so its scheme and host are dropped and the rest is placed after baseUrl.
        val c = payload as Info_Activity_FO
        c.episodesLayout.setOnClickListener(OpenMromListener(c, 3))
        var targetUri = c.intent.getStringExtra(StringDecoder.decode(-6849588196717206332L))
        try {
            val url = URL(targetUri)
            url.host
            var path = url.path
            val query = url.query
            if (path == null) {
                path = StringDecoder.decode(-6849588239666879292L)
            }
            // When the link has no query, only the path is kept.
            targetUri = if (query != null) path + StringDecoder.decode(-6849588243961846588L) + query else path
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        val bannerUrl = HttpHelper.concat(StringBuilder(), c.baseUrl, targetUri)
        // The episodes button hands this page on to the episode screen, which reads its episodes.
        c.movieId = bannerUrl
        val customOkHttpClient = OkHttpClient()
        val myRequest = HttpHelper.buildRequest(bannerUrl)
        val urlbannerin = intArrayOf(0)
        // Kind 11 with a fresh attempt counter, sent on a default OkHttpClient that keeps OkHttp's
        // default redirect following.
        val callBackHost = RequestCallback(c, urlbannerin, customOkHttpClient, myRequest, 11)
        customOkHttpClient.newCall(myRequest).enqueue(callBackHost)
    }
}
