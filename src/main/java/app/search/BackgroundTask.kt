/*
 * Each instance runs one numbered step. run reads taskId, casts target to the type that step
 * expects, and then does one of two things: it rebinds RecyclerView or pager adapters and view
 * visibility, or it builds OkHttp clients and enqueues requests. Network steps go through an HTTP
 * proxy whose host and port are read from fields on the owner, so those fields must be set first.
 * Steps 2 and 11 set them from the application's data store and then post steps 1 and 10 to the UI
 * thread. A target of the wrong type for the chosen taskId fails with ClassCastException.
 */
package app.search

import android.util.Log
import android.view.View
import androidx.fragment.app.l_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomePagerAdapter
import app.adapter.MediaListAdapter
import app.server.callbacks.ResponseHandler as InfoResponseCallback
import app.obretec.network.ErrorLogCallback
import app.obretec.network.ListResultCallback
import app.obretec.network.RequestChainInterceptor
import app.obretec.network.ResponseCallback
import app.obretec.network.ServerRequestProvider
import app.detail.InfoFetchCallback
import app.home3.HomeFragment
import app.home3.RouteInterceptor as HomeInterceptor
import app.home3.ListResponseCallback
import app.home3.NavigationClickListener
import app.home3.SearchDialogFragment
import app.home3.SessionInterceptor
import app.server.ui3.EndpointInterceptor
import helpers.HttpHelper
import app.parse.ScrapeCallback
import strings.StringDecoder
import app.ui2.AlbumFragment
import app.ui2.ChainInterceptor
import app.ui2.HeaderInterceptor
import app.ui2.ListFragmentSr
import app.ui2.OpenListListener
import app.ui2.PageCallback
import com.app.cimacloud.R
import com.app.cimacloud.Server_MO.MyApplication
import com.app.cimacloud.Server_MP.Activity.Info_Activity_MP
import com.app.cimacloud.Server_PM.Activity.Info_Activity_PM
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM
import com.app.cimacloud.Server_PM.Activity.Server_Activity_PM
import com.app.cimacloud.Server_PO.Activity.Info_Activity_PO
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.FormBody
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.URL
import java.util.Random
import java.util.concurrent.TimeUnit

// Runs one of several UI or network steps, chosen by taskId.
public class BackgroundTask(@JvmField val target: Any, val taskId: Int) : Runnable {

    /**
     * Binds the home fragment's animeList into seriesRecycler as a horizontal list with adapter
     * mode 18. The adapter is stored on the owner before it is attached, so later code can reach
     * it through seriesAdapter. Like every view-binding step here, this touches views, so it must
     * run on the main thread.
     */
    private fun setUpFirstList() {
        val listener = target as ListResponseCallback
        val movieAdapter = MediaListAdapter(listener.owner.getContext(), 18, listener.owner.animeList)
        listener.owner.seriesAdapter = movieAdapter
        listener.owner.seriesRecycler.setAdapter(listener.owner.seriesAdapter)
        listener.owner.seriesRecycler.setLayoutManager(LinearLayoutManager(listener.owner.getContext(), LinearLayoutManager.HORIZONTAL, false))
        listener.owner.seriesAdapter.notifyDataSetChanged()
        // setHasFixedSize(true) tells RecyclerView that item changes never resize the list itself,
        // so it can skip measuring its own bounds on each update.
        listener.owner.seriesRecycler.setHasFixedSize(true)
    }

    /**
     * Same wiring as setUpFirstList, except that popularList feeds animeRecycler through
     * animeAdapter.
     */
    private fun setUpSecondList() {
        val listener = target as ListResponseCallback
        val movieAdapter = MediaListAdapter(listener.owner.getContext(), 18, listener.owner.popularList)
        listener.owner.animeAdapter = movieAdapter
        listener.owner.animeRecycler.setAdapter(listener.owner.animeAdapter)
        listener.owner.animeRecycler.setLayoutManager(LinearLayoutManager(listener.owner.getContext(), LinearLayoutManager.HORIZONTAL, false))
        listener.owner.animeAdapter.notifyDataSetChanged()
        listener.owner.animeRecycler.setHasFixedSize(true)
    }

    /**
     * Same wiring again: latestList feeds popularRecycler through popularAdapter.
     */
    private fun setUpThirdList() {
        val listener = target as ListResponseCallback
        val movieAdapter = MediaListAdapter(listener.owner.getContext(), 18, listener.owner.latestList)
        listener.owner.popularAdapter = movieAdapter
        listener.owner.popularRecycler.setAdapter(listener.owner.popularAdapter)
        listener.owner.popularRecycler.setLayoutManager(LinearLayoutManager(listener.owner.getContext(), LinearLayoutManager.HORIZONTAL, false))
        listener.owner.popularAdapter.notifyDataSetChanged()
        listener.owner.popularRecycler.setHasFixedSize(true)
    }

    /**
     * Same wiring again: topList feeds latestRecycler through latestAdapter.
     */
    private fun setUpFourthList() {
        val listener = target as ListResponseCallback
        val movieAdapter = MediaListAdapter(listener.owner.getContext(), 18, listener.owner.topList)
        listener.owner.latestAdapter = movieAdapter
        listener.owner.latestRecycler.setAdapter(listener.owner.latestAdapter)
        listener.owner.latestRecycler.setLayoutManager(LinearLayoutManager(listener.owner.getContext(), LinearLayoutManager.HORIZONTAL, false))
        listener.owner.latestAdapter.notifyDataSetChanged()
        listener.owner.latestRecycler.setHasFixedSize(true)
    }

    /**
     * Starts five proxied list requests for the home fragment and then wires its navigation
     * clicks. Each request gets its own client. Its SessionInterceptor index equals its
     * ListResponseCallback index, and its HomeInterceptor index is one lower: (5,4), (1,0), (2,1),
     * (3,2), (4,3). The movie-query request with index 0 is not sent here; step 24 sends it.
     */
    private fun fetchServerLists() {
        val fragment = target as HomeFragment
        val unit = TimeUnit.SECONDS
        // The proxy host is genreName and the port is Integer.parseInt(yearName). A null or
        // non-numeric yearName throws NumberFormatException before any request is enqueued, and
        // the same parse repeats for every client below.
        val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName))))
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        // With both redirect flags off, a 3xx reply reaches the callback as it is instead of being
        // followed, for plain and TLS hops alike.
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        // A 407 challenge from the proxy is answered by SessionInterceptor. Its index, 5 here,
        // matches the callback index passed below.
        builder.proxyAuthenticator(SessionInterceptor(fragment, 5))
        builder.interceptors().add(HomeInterceptor(4))
        val client = builder.build()
        // Random().nextInt(4) returns 0 to 3, so this request carries the movie, anime, all or
        // series query appended to searchKeyword, each with equal odds on every call. Callback
        // index 5 receives whichever one was drawn.
        val keyword = when (Random().nextInt(4)) {
            0 -> fragment.searchKeyword + fragment.movieQuery
            1 -> fragment.searchKeyword + fragment.animeQuery
            2 -> fragment.searchKeyword + fragment.allQuery
            3 -> fragment.searchKeyword + fragment.seriesQuery
            else -> fragment.searchKeyword + fragment.extraQuery
        }
        val requestBuilder = HttpHelper.requestBuilder(keyword)
        // Header name and value both come from decoded constants. Each request below adds its own
        // pair.
        requestBuilder.addHeader(StringDecoder.decode(-6849807639481260860L), StringDecoder.decode(-6849807686725901116L))
        val request = requestBuilder.build()
        // intArrayOf(0) is created fresh for every call, so no two callbacks share that array.
        client.newCall(request).enqueue(ListResponseCallback(fragment, intArrayOf(0), client, request, 5))

        val proxy1 = Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName)))
        // This client and the next three are built from a bare OkHttpClient.Builder with the proxy
        // set directly, not from HttpHelper.proxyClientBuilder. Anything that helper configures is
        // therefore absent on these four clients.
        val builder1 = OkHttpClient.Builder()
        builder1.proxy(proxy1)
        builder1.connectTimeout(30L, unit)
        builder1.readTimeout(30L, unit)
        builder1.followRedirects(false)
        builder1.followSslRedirects(false)
        builder1.proxyAuthenticator(SessionInterceptor(fragment, 1))
        builder1.interceptors().add(HomeInterceptor(0))
        val client1 = builder1.build()
        val requestBuilder1 = HttpHelper.requestBuilder(fragment.searchKeyword + fragment.seriesQuery)
        requestBuilder1.addHeader(StringDecoder.decode(-6849808696043215676L), StringDecoder.decode(-6849808743287855932L))
        val request1 = requestBuilder1.build()
        // Index 1 pairs the series query with SessionInterceptor(1) and HomeInterceptor(0).
        client1.newCall(request1).enqueue(ListResponseCallback(fragment, intArrayOf(0), client1, request1, 1))

        val proxy2 = Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName)))
        val builder2 = OkHttpClient.Builder()
        builder2.proxy(proxy2)
        builder2.connectTimeout(30L, unit)
        builder2.readTimeout(30L, unit)
        builder2.followRedirects(false)
        builder2.followSslRedirects(false)
        builder2.proxyAuthenticator(SessionInterceptor(fragment, 2))
        builder2.interceptors().add(HomeInterceptor(1))
        val client2 = builder2.build()
        val requestBuilder2 = HttpHelper.requestBuilder(fragment.searchKeyword + fragment.allQuery)
        requestBuilder2.addHeader(StringDecoder.decode(-6849809224324193084L), StringDecoder.decode(-6849809271568833340L))
        val request2 = requestBuilder2.build()
        // Index 2 pairs the all query with SessionInterceptor(2) and HomeInterceptor(1).
        client2.newCall(request2).enqueue(ListResponseCallback(fragment, intArrayOf(0), client2, request2, 2))

        val proxy3 = Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName)))
        val builder3 = OkHttpClient.Builder()
        builder3.proxy(proxy3)
        builder3.connectTimeout(30L, unit)
        builder3.readTimeout(30L, unit)
        builder3.followRedirects(false)
        builder3.followSslRedirects(false)
        builder3.proxyAuthenticator(SessionInterceptor(fragment, 3))
        builder3.interceptors().add(HomeInterceptor(2))
        val client3 = builder3.build()
        val requestBuilder3 = HttpHelper.requestBuilder(fragment.searchKeyword + fragment.animeQuery)
        requestBuilder3.addHeader(StringDecoder.decode(-6849809752605170492L), StringDecoder.decode(-6849809799849810748L))
        val request3 = requestBuilder3.build()
        // Index 3 pairs the anime query with SessionInterceptor(3) and HomeInterceptor(2).
        client3.newCall(request3).enqueue(ListResponseCallback(fragment, intArrayOf(0), client3, request3, 3))

        val proxy4 = Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName)))
        val builder4 = OkHttpClient.Builder()
        builder4.proxy(proxy4)
        builder4.connectTimeout(30L, unit)
        builder4.readTimeout(30L, unit)
        builder4.followRedirects(false)
        builder4.followSslRedirects(false)
        builder4.proxyAuthenticator(SessionInterceptor(fragment, 4))
        builder4.interceptors().add(HomeInterceptor(3))
        val client4 = builder4.build()
        val requestBuilder4 = HttpHelper.requestBuilder(fragment.searchKeyword + fragment.extraQuery)
        requestBuilder4.addHeader(StringDecoder.decode(-6849810280886147900L), StringDecoder.decode(-6849810328130788156L))
        val request4 = requestBuilder4.build()
        // Index 4 pairs the extra query with SessionInterceptor(4) and HomeInterceptor(3).
        client4.newCall(request4).enqueue(ListResponseCallback(fragment, intArrayOf(0), client4, request4, 4))

        // enqueue returns at once and responses arrive later on OkHttp threads, so the label and
        // listeners below are set before any list has loaded.
        fragment.moviesText.setText(StringDecoder.decode(-6849804297996704572L))
        // Each NavigationClickListener gets this task plus an index naming the clicked view:
        // seriesText 0, movieText 1, moviesText 2, searchHomeImage 3.
        fragment.seriesText.setOnClickListener(NavigationClickListener(this, 0))
        fragment.movieText.setOnClickListener(NavigationClickListener(this, 1))
        fragment.moviesText.setOnClickListener(NavigationClickListener(this, 2))
        fragment.searchHomeImage.setOnClickListener(NavigationClickListener(this, 3))
    }

    /**
     * Fills the preview pager from movieList with adapter mode 8. It then fetches the movie query
     * with callback index 0, the one list that step 23 leaves out.
     */
    private fun loadAdapterFromServer() {
        val listener = target as ListResponseCallback
        // A fragment detached from its activity has no context for the adapter, so the step stops
        // here before touching views or the network.
        if (listener.owner.activity == null) {
            return
        }
        val movieAdapter = HomePagerAdapter(listener.owner.getContext(), 8, listener.owner.movieList)
        listener.owner.homePreviewPager.setAdapter(movieAdapter)
        movieAdapter.notifyDataSetChanged()
        val fragment = listener.owner
        // This uses the same genreName and yearName proxy fields as step 23, with the same
        // NumberFormatException rule for the port.
        val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName))))
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.followRedirects(false)
        builder.followSslRedirects(false)
        // The pairing for this request is SessionInterceptor(0), HomeInterceptor(5) and callback
        // index 0.
        builder.proxyAuthenticator(SessionInterceptor(fragment, 0))
        builder.interceptors().add(HomeInterceptor(5))
        val client = builder.build()
        val movieBuilder = HttpHelper.requestBuilder(fragment.searchKeyword + fragment.movieQuery)
        movieBuilder.addHeader(StringDecoder.decode(-6849808167762238268L), StringDecoder.decode(-6849808215006878524L))
        val movie = movieBuilder.build()
        client.newCall(movie).enqueue(ListResponseCallback(fragment, intArrayOf(0), client, movie, 0))
    }

    /**
     * Posts the search dialog's queryText as a form to itemTitle + itemSubtitle through the proxy,
     * and ScrapeCallback index 6 takes the reply. No timeouts or redirect flags are set here, so
     * whatever proxyClientBuilder returns applies unchanged.
     */
    private fun postFormRequest() {
        val fragment = target as SearchDialogFragment
        val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.genreName, Integer.parseInt(fragment.yearName))))
        // Proxy challenges go to l_2 and requests pass through EndpointInterceptor. Both get index
        // 12.
        builder.proxyAuthenticator(l_2(fragment, 12))
        builder.interceptors().add(EndpointInterceptor(fragment, 12))
        val client = builder.build()
        val url = fragment.itemTitle + fragment.itemSubtitle
        val payloadBuilder = FormBody.Builder()
        // The body has two fields: the user's query under a decoded name, and a fixed decoded name
        // and value.
        payloadBuilder.add(StringDecoder.decode(-6849813429097175868L), fragment.queryText)
        payloadBuilder.add(StringDecoder.decode(-6849813459161946940L), StringDecoder.decode(-6849813480636783420L))
        val payload = payloadBuilder.build()
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.method("POST", payload)
        val request = requestBuilder.build()
        client.newCall(request).enqueue(ScrapeCallback(fragment, intArrayOf(0), client, request, 6))
    }

    /**
     * Finishes a search dialog load that its ScrapeCallback started. Both loading indicators are
     * hidden first. The step then shows either a grid of results with adapter mode 17, or the
     * R.string.fav message when resultsList is empty.
     */
    private fun refreshFavoritesList() {
        val listener = target as ScrapeCallback
        (listener.target as SearchDialogFragment).loadingBar.setVisibility(View.GONE)
        (listener.target as SearchDialogFragment).loadingAnimation.setVisibility(View.GONE)
        // Only this emptiness check decides between the grid and the message. An empty list leaves
        // resultsRecycler with whatever adapter it had before.
        if (!(listener.target as SearchDialogFragment).resultsList.isEmpty()) {
            val adapter = MediaListAdapter((listener.target as SearchDialogFragment).activity, 17, (listener.target as SearchDialogFragment).resultsList)
            (listener.target as SearchDialogFragment).resultsAdapter = adapter
            (listener.target as SearchDialogFragment).resultsRecycler.setLayoutManager((listener.target as SearchDialogFragment).gridLayoutManager)
            (listener.target as SearchDialogFragment).resultsRecycler.setAdapter((listener.target as SearchDialogFragment).resultsAdapter)
            (listener.target as SearchDialogFragment).loadingAnimation.setVisibility(View.GONE)
            (listener.target as SearchDialogFragment).errorText.setVisibility(View.GONE)
        } else {
            (listener.target as SearchDialogFragment).errorText.setText((listener.target as SearchDialogFragment).resources.getString(R.string.fav))
            (listener.target as SearchDialogFragment).errorText.setVisibility(View.VISIBLE)
            (listener.target as SearchDialogFragment).loadingAnimation.setVisibility(View.GONE)
        }
    }

    /**
     * Sends a one-field POST to baseUrl + apiPath for the overlay activity, and InfoFetchCallback
     * index 0 handles the reply. This client is a plain OkHttpClient with no proxy, unlike the
     * other network steps.
     */
    private fun startOverlay() {
        val listener = target as Info_Activity_PO
        // If the intent lacks this extra, subPath is null and the !! below throws
        // NullPointerException before any request is made. requestToken follows the same rule.
        val subPath = listener.getIntent().getStringExtra(StringDecoder.decode(-6849819562310474556L))
        val url = listener.baseUrl + listener.apiPath
        val client = OkHttpClient()
        val name = StringDecoder.decode(-6849819605260147516L)
        // Form-encodes the single field by hand.
        val formBody = FormBody.Builder()
            .add(name, subPath!!)
            .build()
        val requestBuilder = HttpHelper.requestBuilder(url)
        // The request carries requestToken in a header whose name is decoded.
        requestBuilder.addHeader(StringDecoder.decode(-6849819652504787772L), listener.requestToken!!)
        requestBuilder.method("POST", formBody)
        val request = requestBuilder.build()
        client.newCall(request).enqueue(InfoFetchCallback(listener, intArrayOf(0), client, request, 0))
    }

    /**
     * run executes on whatever thread posted it. Steps that touch views need the main thread,
     * while steps 2 and 11 switch to it themselves through runOnUiThread.
     */
    override fun run() {
        // Any id not matched below, such as a negative one, falls to the else branch, which does
        // the same as step 28.
        when (this.taskId) {
            0 -> {
                // Step 0 binds the search results in resultsMo into moResultList with adapter mode
                // 14, then shows or hides the suggestion rows.
                val listener = this.target as ResponseHandler
                listener.host.progressView.setVisibility(View.GONE)
                val adapter = MediaListAdapter(listener.host.activity, 14, listener.host.resultsMo)
                listener.host.moResultList.setLayoutManager(LinearLayoutManager(listener.host.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.host.moResultList.setAdapter(adapter)
                listener.host.progressView.setVisibility(View.GONE)
                // With results, the empty-search layout is hidden. The suggestion row and its
                // layout then follow moResultList: they are shown only if that list is VISIBLE.
                if (!listener.host.resultsMo.isEmpty()) {
                    listener.host.progressView.setVisibility(View.GONE)
                    listener.host.emptySearchLayout.setVisibility(View.GONE)
                    if (listener.host.moResultList.getVisibility() == View.VISIBLE) {
                        listener.host.moSuggestionRow.setVisibility(View.VISIBLE)
                        listener.host.moLayout.setVisibility(View.VISIBLE)
                    } else {
                        listener.host.moSuggestionRow.setVisibility(View.GONE)
                        listener.host.moLayout.setVisibility(View.GONE)
                    }
                } else if (listener.host.searchAttempts != 2) {
                    listener.host.searchAttempts = 2
                    listener.host.loadMo(3, 1000)
                } else {
                    listener.host.progressView.setVisibility(View.GONE)
                    listener.host.moSuggestionRow.setVisibility(View.GONE)
                    listener.host.moLayout.setVisibility(View.GONE)
                }
            }

            1 -> {
                // Step 1 loads the detail page for Info_Activity_MP through the proxy at extraA0
                // and extraB0, so step 2 must have filled those fields first. A non-numeric
                // extraB0 throws NumberFormatException.
                val listener = this.target as Info_Activity_MP
                val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(listener.extraA0, Integer.parseInt(listener.extraB0)))
                val builder = HttpHelper.proxyClientBuilder(proxy)
                builder.proxyAuthenticator(l_2(listener, 4))
                builder.interceptors().add(EndpointInterceptor(listener, 4))
                val client = builder.build()
                // The intent extra holds a full URL. Only its path and query are kept and then
                // re-based onto baseUrl, so the extra's own host is dropped. Example: path /a/b
                // with query x=1 becomes /a/b, a decoded separator, then x=1.
                var subPath = listener.getIntent().getStringExtra(StringDecoder.decode(-6849738271464463164L))
                try {
                    val subPathUrl = URL(subPath)
                    val host = subPathUrl.host
                    var path = subPathUrl.path
                    val query = subPathUrl.query
                    if (path == null) {
                        path = StringDecoder.decode(-6849738348773874492L)
                    }
                    // Without a query the path is used alone, with no separator.
                    if (query != null) {
                        subPath = path + StringDecoder.decode(-6849738353068841788L) + query
                    } else {
                        subPath = path
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                val url = HttpHelper.concat(StringBuilder(), listener.baseUrl, subPath)
                // Logs the final URL under a decoded tag.
                Log.d(StringDecoder.decode(-6849738314414136124L), url)
                val requestBuilder = Request.Builder()
                requestBuilder.url(url)
                val request = requestBuilder.build()
                // InfoResponseCallback is the aliased app.server.callbacks.ResponseHandler, given
                // index 29.
                client.newCall(request).enqueue(InfoResponseCallback(listener, intArrayOf(0), client, request, 29))
            }

            2 -> {
                // Copies the server settings from the application, then loads on the UI thread.
                val activity = (this.target as ErrorHandlerTask).target as Info_Activity_MP
                // dataStore can be null. In that case nothing is copied, step 1 is never posted,
                // and no request is made.
                val models = (activity.application as MyApplication).dataStore
                if (models != null) {
                    activity.baseUrl = models.anime3rb
                    // extraA0 and extraB0 become the proxy host and port string that step 1 reads.
                    // The other copied fields are not read anywhere in this class.
                    activity.extraA0 = models.ipMp
                    activity.extraB0 = models.portMp
                    activity.extraC0 = models.usernameMp
                    activity.extraD0 = models.passwordMp
                    activity.extraE0 = models.dataStoryMp
                    activity.extraF0 = models.dataYearMp
                    activity.extraG0 = models.dataGenreMp
                    activity.extraH0 = models.dataEpsMp
                    activity.extraI0 = models.dataStateMp
                    activity.extraJ0 = models.dataShoweps1Mp
                    activity.extraK0 = models.dataShoweps2Mp
                    Log.d(StringDecoder.decode(-6849738207039953724L), activity.baseUrl)
                    // Step 1 is posted only after every field is set, so its proxy and URL use the
                    // new values.
                    activity.runOnUiThread(BackgroundTask(activity, 1))
                }
            }

            // Step 3 binds featuredItems with adapter mode 16. It then uses whether that list is
            // empty to show or hide the whole album page.
            3 -> {
                val listener = this.target as PageCallback
                val featuredAdapter = MediaListAdapter(listener.fragment.getContext(), 16, listener.fragment.featuredItems)
                listener.fragment.featuredAdapter = featuredAdapter
                listener.fragment.featuredRecycler.setAdapter(listener.fragment.featuredAdapter)
                listener.fragment.featuredRecycler.setLayoutManager(LinearLayoutManager(listener.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.fragment.featuredAdapter.notifyDataSetChanged()
                listener.fragment.featuredRecycler.setHasFixedSize(true)
                // Non-empty: the pager, all four recyclers, the titles and the "more" views are
                // shown, and the headers, placeholder and progress bar are hidden. Empty: almost
                // everything is hidden, including emptyView and emptyMessage.
                if (!listener.fragment.featuredItems.isEmpty()) {
                    listener.fragment.albumPager.setVisibility(View.VISIBLE)
                    listener.fragment.featuredRecycler.setVisibility(View.VISIBLE)
                    listener.fragment.newRecycler.setVisibility(View.VISIBLE)
                    listener.fragment.recentRecycler.setVisibility(View.VISIBLE)
                    listener.fragment.randomRecycler.setVisibility(View.VISIBLE)
                    listener.fragment.recentHeader.setVisibility(View.GONE)
                    listener.fragment.featuredHeader.setVisibility(View.GONE)
                    listener.fragment.newHeader.setVisibility(View.GONE)
                    listener.fragment.featuredTitle.setVisibility(View.VISIBLE)
                    listener.fragment.newTitle.setVisibility(View.VISIBLE)
                    listener.fragment.recentTitle.setVisibility(View.VISIBLE)
                    listener.fragment.randomTitle.setVisibility(View.VISIBLE)
                    listener.fragment.featuredMore.setVisibility(View.VISIBLE)
                    listener.fragment.subtitleText.setVisibility(View.VISIBLE)
                    listener.fragment.randomMore.setVisibility(View.VISIBLE)
                    listener.fragment.footerText.setVisibility(View.VISIBLE)
                    listener.fragment.moreButton.setVisibility(View.VISIBLE)
                    listener.fragment.placeholderView.setVisibility(View.GONE)
                    listener.fragment.progressBar.setVisibility(View.GONE)
                } else {
                    listener.fragment.albumPager.setVisibility(View.GONE)
                    listener.fragment.featuredRecycler.setVisibility(View.GONE)
                    listener.fragment.newRecycler.setVisibility(View.GONE)
                    listener.fragment.recentRecycler.setVisibility(View.GONE)
                    listener.fragment.randomRecycler.setVisibility(View.GONE)
                    listener.fragment.featuredHeader.setVisibility(View.GONE)
                    listener.fragment.recentHeader.setVisibility(View.GONE)
                    listener.fragment.newHeader.setVisibility(View.GONE)
                    listener.fragment.featuredTitle.setVisibility(View.GONE)
                    listener.fragment.newTitle.setVisibility(View.GONE)
                    listener.fragment.recentTitle.setVisibility(View.GONE)
                    listener.fragment.randomTitle.setVisibility(View.GONE)
                    listener.fragment.featuredMore.setVisibility(View.GONE)
                    listener.fragment.subtitleText.setVisibility(View.GONE)
                    listener.fragment.randomMore.setVisibility(View.GONE)
                    listener.fragment.footerText.setVisibility(View.GONE)
                    listener.fragment.emptyView.setVisibility(View.GONE)
                    listener.fragment.emptyMessage.setVisibility(View.GONE)
                    listener.fragment.moreButton.setVisibility(View.GONE)
                    listener.fragment.progressBar.setVisibility(View.GONE)
                }
            }

            // Steps 4, 5 and 6 bind newItems, recentItems and randomItems the same way but leave
            // visibility alone. Step 3 alone decides what the page shows.
            4 -> {
                val listener = this.target as PageCallback
                val newAdapter = MediaListAdapter(listener.fragment.getContext(), 16, listener.fragment.newItems)
                listener.fragment.newAdapter = newAdapter
                listener.fragment.newRecycler.setAdapter(listener.fragment.newAdapter)
                listener.fragment.newRecycler.setLayoutManager(LinearLayoutManager(listener.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.fragment.newAdapter.notifyDataSetChanged()
                listener.fragment.newRecycler.setHasFixedSize(true)
            }

            5 -> {
                val listener = this.target as PageCallback
                val recentAdapter = MediaListAdapter(listener.fragment.getContext(), 16, listener.fragment.recentItems)
                listener.fragment.recentAdapter = recentAdapter
                listener.fragment.recentRecycler.setAdapter(listener.fragment.recentAdapter)
                listener.fragment.recentRecycler.setLayoutManager(LinearLayoutManager(listener.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.fragment.recentAdapter.notifyDataSetChanged()
                listener.fragment.recentRecycler.setHasFixedSize(true)
            }

            6 -> {
                val listener = this.target as PageCallback
                val randomAdapter = MediaListAdapter(listener.fragment.getContext(), 16, listener.fragment.randomItems)
                listener.fragment.randomAdapter = randomAdapter
                listener.fragment.randomRecycler.setAdapter(listener.fragment.randomAdapter)
                listener.fragment.randomRecycler.setLayoutManager(LinearLayoutManager(listener.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.fragment.randomAdapter.notifyDataSetChanged()
                listener.fragment.randomRecycler.setHasFixedSize(true)
            }

            // Step 7 starts four proxied page requests for AlbumFragment. The first uses a
            // randomly drawn path with callback index 4; the rest use newPath with 1, recentPath
            // with 2 and randomPath with 3. In each, the HeaderInterceptor index equals the
            // callback index and the ChainInterceptor index is one lower.
            7 -> {
                val fragment = this.target as AlbumFragment
                // The port is parsed from the port string. A non-numeric value throws
                // NumberFormatException before anything is enqueued.
                val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.host, Integer.parseInt(fragment.port))))
                builder.proxyAuthenticator(HeaderInterceptor(fragment, 4))
                builder.interceptors().add(ChainInterceptor(3))
                val client = builder.build()
                // nextInt(4) gives 0 to 3, so featured, random, recent or new is picked with equal
                // odds. featuredPath is requested here only when drawn; step 8 fetches it with
                // index 0.
                val request = when (Random().nextInt(4)) {
                    0 -> HttpHelper.buildRequest(fragment.baseUrl + fragment.featuredPath)
                    1 -> HttpHelper.buildRequest(fragment.baseUrl + fragment.randomPath)
                    2 -> HttpHelper.buildRequest(fragment.baseUrl + fragment.recentPath)
                    3 -> HttpHelper.buildRequest(fragment.baseUrl + fragment.newPath)
                    else -> HttpHelper.buildRequest(fragment.baseUrl + fragment.recentPath)
                }
                client.newCall(request).enqueue(PageCallback(fragment, intArrayOf(0), client, request, 4))
                val builder1 = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.host, Integer.parseInt(fragment.port))))
                builder1.proxyAuthenticator(HeaderInterceptor(fragment, 1))
                builder1.interceptors().add(ChainInterceptor(0))
                val client1 = builder1.build()
                val request1 = HttpHelper.buildRequest(fragment.baseUrl + fragment.newPath)
                client1.newCall(request1).enqueue(PageCallback(fragment, intArrayOf(0), client1, request1, 1))
                val builder2 = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.host, Integer.parseInt(fragment.port))))
                builder2.proxyAuthenticator(HeaderInterceptor(fragment, 2))
                builder2.interceptors().add(ChainInterceptor(1))
                val client2 = builder2.build()
                val request2 = HttpHelper.buildRequest(fragment.baseUrl + fragment.recentPath)
                client2.newCall(request2).enqueue(PageCallback(fragment, intArrayOf(0), client2, request2, 2))
                val builder3 = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.host, Integer.parseInt(fragment.port))))
                builder3.proxyAuthenticator(HeaderInterceptor(fragment, 3))
                builder3.interceptors().add(ChainInterceptor(2))
                val client3 = builder3.build()
                val request3 = HttpHelper.buildRequest(fragment.baseUrl + fragment.randomPath)
                client3.newCall(request3).enqueue(PageCallback(fragment, intArrayOf(0), client3, request3, 3))
                // Labels come from decoded constants. The OpenListListener indexes are homeButton
                // 0, searchButton 1, titleText 2 and backButton 3, each with this task.
                fragment.titleText.setText(StringDecoder.decode(-6849755636017240892L))
                fragment.subtitleText.setText(StringDecoder.decode(-6849755666082011964L))
                fragment.footerText.setText(StringDecoder.decode(-6849755717621619516L))
                fragment.homeButton.setOnClickListener(OpenListListener(this, 0))
                fragment.searchButton.setOnClickListener(OpenListListener(this, 1))
                fragment.titleText.setOnClickListener(OpenListListener(this, 2))
                fragment.backButton.setOnClickListener(OpenListListener(this, 3))
            }

            // Step 8 mirrors step 24 for the album page. It stops if the fragment is detached,
            // fills albumPager from albumList with adapter mode 7, then fetches featuredPath with
            // HeaderInterceptor(0), ChainInterceptor(4) and callback index 0.
            8 -> {
                val listener = this.target as PageCallback
                if (listener.fragment.activity == null) {
                    return
                }
                val fragment = listener.fragment
                val albumAdapter = HomePagerAdapter(fragment.getContext(), 7, fragment.albumList)
                fragment.albumPager.setAdapter(albumAdapter)
                albumAdapter.notifyDataSetChanged()
                val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(fragment.host, Integer.parseInt(fragment.port)))
                val builder = HttpHelper.proxyClientBuilder(proxy)
                builder.proxyAuthenticator(HeaderInterceptor(fragment, 0))
                builder.interceptors().add(ChainInterceptor(4))
                val client = builder.build()
                val featured = HttpHelper.buildRequest(fragment.baseUrl + fragment.featuredPath)
                client.newCall(featured).enqueue(PageCallback(fragment, intArrayOf(0), client, featured, 0))
            }

            // Step 9 hands the whole load to ListFragmentSr.fetchPage.
            9 -> ListFragmentSr.fetchPage(this.target as ListFragmentSr)

            // Step 10 does for Info_Activity_PM what step 1 does for the MP activity: it re-bases
            // the extra's path and query onto baseUrl. The proxy is extraValue4 and extraValue5,
            // which step 11 fills. It adds a decoded header, and ScrapeCallback index 3 takes the
            // reply.
            10 -> {
                val activity = this.target as Info_Activity_PM
                var subPath = activity.getIntent().getStringExtra(StringDecoder.decode(-6849773314102631228L))
                try {
                    val subPathUrl = URL(subPath)
                    val host = subPathUrl.host
                    var path = subPathUrl.path
                    val query = subPathUrl.query
                    if (path == null) {
                        path = StringDecoder.decode(-6849773885333281596L)
                    }
                    if (query != null) {
                        subPath = path + StringDecoder.decode(-6849773889628248892L) + query
                    } else {
                        subPath = path
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                val url = HttpHelper.concat(StringBuilder(), activity.baseUrl, subPath)
                // Here the proxy client is built after the URL is made. A non-numeric extraValue5
                // therefore fails after the extra has been parsed, and still before anything is
                // sent.
                val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(activity.extraValue4, Integer.parseInt(activity.extraValue5))))
                builder.proxyAuthenticator(l_2(activity, 9))
                builder.interceptors().add(EndpointInterceptor(activity, 9))
                val client = builder.build()
                val requestBuilder = HttpHelper.requestBuilder(url)
                requestBuilder.addHeader(StringDecoder.decode(-6849773357052304188L), StringDecoder.decode(-6849773404296944444L))
                val request = requestBuilder.build()
                client.newCall(request).enqueue(ScrapeCallback(activity, intArrayOf(0), client, request, 3))
            }

            11 -> {
                val activity = (this.target as ErrorHandlerTask).target as Info_Activity_PM
                // As in step 2, a null dataStore means nothing is copied and step 10 is never
                // posted.
                val models = (activity.application as MyApplication).dataStore
                if (models != null) {
                    activity.baseUrl = models.topcinema
                    // ipPm and portPm become the proxy host and port that step 10 reads.
                    // usernamePm and passwordPm are stored alongside them.
                    activity.extraValue4 = models.ipPm
                    activity.extraValue5 = models.portPm
                    activity.extraValue6 = models.usernamePm
                    activity.extraValue7 = models.passwordPm
                    Log.d(StringDecoder.decode(-6849773245383154492L), activity.baseUrl)
                    activity.runOnUiThread(BackgroundTask(activity, 10))
                }
            }

            // Step 12 renders one page of results for List_Activity_PM after its ScrapeCallback
            // finishes, and advances pageOffset.
            12 -> {
                val listener = this.target as ScrapeCallback
                (listener.target as List_Activity_PM).progressBar.setVisibility(View.GONE)
                (listener.target as List_Activity_PM).progressAnimation.setVisibility(View.GONE)
                // When pageOffset is 1, a new grid adapter with mode 17 is built from items. Any
                // other value appends pageItems to the existing adapter, skipped when currentPage
                // is 1. Example: offset 1 builds and becomes 2; then currentPage 2 appends and the
                // offset becomes 3.
                if (((listener.target as List_Activity_PM)).pageOffset == 1) {
                    (listener.target as List_Activity_PM).adapter = MediaListAdapter(listener.target as List_Activity_PM, 17, ((listener.target as List_Activity_PM)).items)
                    (listener.target as List_Activity_PM).recyclerView.setLayoutManager((listener.target as List_Activity_PM).gridLayoutManager)
                    (listener.target as List_Activity_PM).recyclerView.setAdapter((listener.target as List_Activity_PM).adapter)
                } else {
                    if (((listener.target as List_Activity_PM)).currentPage != 1) {
                        (listener.target as List_Activity_PM).adapter.addItems(((listener.target as List_Activity_PM)).pageItems)
                    }
                    // Once currentPage reaches fixedWidth, loading is set to true. For example,
                    // fixedWidth 5 with currentPage 5 sets it, while currentPage 4 leaves it
                    // unchanged.
                    if (((listener.target as List_Activity_PM)).currentPage >= ((listener.target as List_Activity_PM)).fixedWidth) {
                        ((listener.target as List_Activity_PM)).loading = true
                    }
                    ((listener.target as List_Activity_PM)).hasError = false
                }
                ((listener.target as List_Activity_PM)).pageOffset += 1
            }

            // Step 13 shows SearchActivity_PM results with adapter mode 17. When results is empty
            // it shows the R.string.fav message instead, after hiding the progress views in both
            // cases.
            13 -> {
                val listener = this.target as ScrapeCallback
                (listener.target as SearchActivity_PM).progressBar.setVisibility(View.GONE)
                (listener.target as SearchActivity_PM).animationView.setVisibility(View.GONE)
                if (!(listener.target as SearchActivity_PM).results.isEmpty()) {
                    (listener.target as SearchActivity_PM).searchAdapter = MediaListAdapter(listener.target as SearchActivity_PM, 17, ((listener.target as SearchActivity_PM)).results)
                    (listener.target as SearchActivity_PM).progressBar.setVisibility(View.GONE)
                    (listener.target as SearchActivity_PM).statusText.setVisibility(View.GONE)
                    (listener.target as SearchActivity_PM).recyclerView.setLayoutManager((listener.target as SearchActivity_PM).layoutManager)
                    (listener.target as SearchActivity_PM).recyclerView.setAdapter((listener.target as SearchActivity_PM).searchAdapter)
                } else {
                    (listener.target as SearchActivity_PM).statusText.setText((listener.target as SearchActivity_PM).getResources().getString(R.string.fav))
                    (listener.target as SearchActivity_PM).statusText.setVisibility(View.VISIBLE)
                    (listener.target as SearchActivity_PM).progressBar.setVisibility(View.GONE)
                }
            }

            // Steps 14 and 15 only hide the progress animation of the ErrorLogCallback's activity.
            14 -> {
                val listener = this.target as ErrorLogCallback
                listener.activity.progressAnimation.setVisibility(View.GONE)
            }

            15 -> {
                val listener = this.target as ErrorLogCallback
                listener.activity.progressAnimation.setVisibility(View.GONE)
            }

            // Step 16 does the same for a ListResultCallback's activity.
            16 -> {
                val callback = this.target as ListResultCallback
                callback.activity.progressAnimation.setVisibility(View.GONE)
            }

            // Step 17 requests a session page for Server_Activity_PM through its proxy with
            // 30-second connect and read timeouts. sessionToken serves both as the URL prefix,
            // ahead of a decoded suffix, and as a header value.
            17 -> {
                val submitter = this.target as ResponseCallback
                val activity: Server_Activity_PM = submitter.activity
                val builder = HttpHelper.proxyClientBuilder(Proxy(Proxy.Type.HTTP, InetSocketAddress(activity.proxyHost, Integer.parseInt(activity.proxyPort))))
                val unit = TimeUnit.SECONDS
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                builder.proxyAuthenticator(ServerRequestProvider(activity, 1))
                builder.interceptors().add(RequestChainInterceptor(0))
                val client = builder.build()
                val requestBuilder = Request.Builder()
                requestBuilder.url(activity.sessionToken + StringDecoder.decode(-6849792813254155068L))
                requestBuilder.addHeader(StringDecoder.decode(-6849792847613893436L), activity.sessionToken)
                val request = requestBuilder.build()
                // The pairing is ServerRequestProvider(1), RequestChainInterceptor(0) and
                // ResponseCallback index 2.
                client.newCall(request).enqueue(ResponseCallback(activity, intArrayOf(0), client, request, 2))
            }

            // Step 18 binds seriesList into movieRecycler with adapter mode 18. It then uses that
            // list's emptiness to show or hide the whole home page.
            18 -> {
                val listener = this.target as ListResponseCallback
                val movieAdapter = MediaListAdapter(listener.owner.getContext(), 18, listener.owner.seriesList)
                listener.owner.movieAdapter = movieAdapter
                listener.owner.movieRecycler.setAdapter(listener.owner.movieAdapter)
                listener.owner.movieRecycler.setLayoutManager(LinearLayoutManager(listener.owner.getContext(), LinearLayoutManager.HORIZONTAL, false))
                listener.owner.movieAdapter.notifyDataSetChanged()
                listener.owner.movieRecycler.setHasFixedSize(true)
                if (!listener.owner.seriesList.isEmpty()) {
                    listener.owner.homePreviewPager.setVisibility(View.VISIBLE)
                    listener.owner.movieRecycler.setVisibility(View.VISIBLE)
                    listener.owner.seriesRecycler.setVisibility(View.VISIBLE)
                    listener.owner.animeRecycler.setVisibility(View.VISIBLE)
                    listener.owner.popularRecycler.setVisibility(View.VISIBLE)
                    // topRecycler and recentRecycler stay GONE in both branches.
                    listener.owner.topRecycler.setVisibility(View.GONE)
                    listener.owner.recentRecycler.setVisibility(View.GONE)
                    listener.owner.latestRecycler.setVisibility(View.VISIBLE)
                    listener.owner.linearTextOne.setVisibility(View.VISIBLE)
                    listener.owner.dividerOne.setVisibility(View.VISIBLE)
                    listener.owner.linearTextTwo.setVisibility(View.VISIBLE)
                    listener.owner.dividerTwo.setVisibility(View.VISIBLE)
                    listener.owner.dividerThree.setVisibility(View.VISIBLE)
                    listener.owner.linearTextThree.setVisibility(View.VISIBLE)
                    listener.owner.dividerFour.setVisibility(View.VISIBLE)
                    listener.owner.linearTextFour.setVisibility(View.VISIBLE)
                    listener.owner.dividerFive.setVisibility(View.VISIBLE)
                    listener.owner.linearTextFive.setVisibility(View.VISIBLE)
                    listener.owner.appBarLayout.setVisibility(View.VISIBLE)
                    // homeTextLayout is hidden only on this non-empty path. The empty branch
                    // leaves it as it was.
                    listener.owner.homeTextLayout.setVisibility(View.GONE)
                    listener.owner.progressAnimation.setVisibility(View.GONE)
                } else {
                    listener.owner.homePreviewPager.setVisibility(View.GONE)
                    listener.owner.movieRecycler.setVisibility(View.GONE)
                    listener.owner.seriesRecycler.setVisibility(View.GONE)
                    listener.owner.animeRecycler.setVisibility(View.GONE)
                    listener.owner.popularRecycler.setVisibility(View.GONE)
                    listener.owner.topRecycler.setVisibility(View.GONE)
                    listener.owner.recentRecycler.setVisibility(View.GONE)
                    listener.owner.latestRecycler.setVisibility(View.GONE)
                    listener.owner.linearTextOne.setVisibility(View.GONE)
                    listener.owner.dividerOne.setVisibility(View.GONE)
                    listener.owner.linearTextTwo.setVisibility(View.GONE)
                    listener.owner.dividerTwo.setVisibility(View.GONE)
                    listener.owner.dividerThree.setVisibility(View.GONE)
                    listener.owner.linearTextThree.setVisibility(View.GONE)
                    listener.owner.dividerFour.setVisibility(View.GONE)
                    listener.owner.linearTextFour.setVisibility(View.GONE)
                    listener.owner.dividerFive.setVisibility(View.GONE)
                    listener.owner.linearTextFive.setVisibility(View.GONE)
                    listener.owner.appBarLayout.setVisibility(View.GONE)
                    listener.owner.progressAnimation.setVisibility(View.GONE)
                }
            }

            // Steps 19 to 22 each bind one home list. Steps 23 and 24 start the home network
            // loads, and nothing here orders step 24 against step 18.
            19 -> this.setUpFirstList()
            20 -> this.setUpSecondList()
            21 -> this.setUpThirdList()
            22 -> this.setUpFourthList()
            23 -> this.fetchServerLists()
            24 -> this.loadAdapterFromServer()
            25 -> this.postFormRequest()
            26 -> this.refreshFavoritesList()
            27 -> this.startOverlay()
            // Step 28, and any unmatched id, shows the retry layout of the InfoFetchCallback's
            // activity. For those ids the target must be an InfoFetchCallback, or the cast fails.
            28 -> Info_Activity_PO.showRetryLayout((this.target as InfoFetchCallback).activity)
            else -> Info_Activity_PO.showRetryLayout((this.target as InfoFetchCallback).activity)
        }
    }
}
