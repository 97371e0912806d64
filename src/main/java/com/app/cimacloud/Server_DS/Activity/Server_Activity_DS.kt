/*
 * Shows the list of video servers for one item and sends each candidate link through the helper
 * that matches it. onCreate reads settings from the application's dataStore and the intent extras,
 * and it creates the interstitial managers when the ad-check strings match. It then binds the
 * views and either registers a ServerHolder network callback or posts ServerViewSetupTask
 * directly. Each companion function builds a network or scraping helper for a URL and gives it a
 * callback object built with the activity, so results come back into this activity's public fields
 * and `items`. onDestroy unregisters the one callback that onCreate registered.
 */
package com.app.cimacloud.Server_DS.Activity

import app.ads.UnityInterstitialManager
import app.ads.AppLovinInterstitialManager
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import ud.ViewBridge
import app.server.callbacks.DownloadStartListener
import app.server.callbacks.ResponseHandler
import com.airbnb.lottie.LottieAnimationView
import com.app.cimacloud.R
import com.app.cimacloud.Server_MO.MyApplication
import network.ServerHolder
import app.extractors.DetailRequest
import app.extractors.FileHostExtractor
import app.extractors.ScraperHelper
import app.extractors.VideoLinkHelper
import androidx.appcompat.app.AppCompatActivity
import helpers.HttpHelper
import java.net.URI
import java.net.URISyntaxException
import util.JsonParser
import app.obretec.listeners.ServerButtonClickListener
import app.obretec.listeners.ServerEventHandler
import app.obretec.listeners.ServerItemAdder
import app.obretec.listeners.ServerListCallback
import app.obretec.listeners.ServerMessageRelay
import app.obretec.listeners.ServerResponseCallback
import app.obretec.listeners.ServerResultCallback
import app.obretec.listeners.ServerStatusCallback
import app.obretec.listeners.ServerViewSetupTask
import links.LinkResolver as VideoLinkResolver
import parsing.ResponseParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.FormBody
import remote.RemoteClient
import app.data.ConfigLoader
import app.data.HostChecker
import app.data.LinkResolver
import app.data.MediaSupport
import app.video.Retrier
import strings.StringDecoder
import tgio.rncryptor.RNCryptorNative

class Server_Activity_DS : AppCompatActivity(){
    lateinit var backButton: ImageView
    /**
     * Read from an intent extra in onCreate and shown in the custom toolbar TextView; extraLabel
     * and extraDetail come from two other extras and are not read in this class.
     */
    @JvmField var toolbarTitle: String? = null
    @JvmField var extraLabel: String? = null
    @JvmField var extraDetail: String? = null
    lateinit var dnsButton: Button
    lateinit var dnsLayout: LinearLayout
    lateinit var retryButton: Button
    lateinit var retryText: TextView
    /**
     * Hidden in onCreate and shown again by showRetry, which also wires retryButton.
     */
    lateinit var checkLayout: LinearLayout
    lateinit var retryImage: ImageView
    /**
     * Taken from the dataStore; scrapeAndLink and extractAndLoad pass it as the second argument to
     * their helpers, and postForm uses it as the start of the POST address.
     */
    var baseUrl: String? = null
    // Server-list settings that ResponseHandler.parseFoServer copies from the config (one per
    // JSON key, in key order; the last array element wins). ServerResponseCallback rewrites
    // the server links to the current domains and routes them by the keys and patterns.
    @JvmField
    var directLinkKey: String? = null
    @JvmField
    var domain1: String? = null
    @JvmField
    var oldDomain1: String? = null
    @JvmField
    var domain2: String? = null
    @JvmField
    var domain3: String? = null
    @JvmField
    var oldDomain3: String? = null
    @JvmField
    var domain4: String? = null
    @JvmField
    var oldDomain4: String? = null
    @JvmField
    var domain5: String? = null
    @JvmField
    var domain6: String? = null
    @JvmField
    var oldDomain6: String? = null
    @JvmField
    var domain7: String? = null
    @JvmField
    var domain8: String? = null
    @JvmField
    var oldDomain8: String? = null
    @JvmField
    var domain9: String? = null
    @JvmField
    var oldDomain9: String? = null
    @JvmField
    var oldDomain10: String? = null
    @JvmField
    var domain10: String? = null
    @JvmField
    var oldDomain11: String? = null
    @JvmField
    var domain11: String? = null
    @JvmField var decryptKey: String? = null
    @JvmField
    var serverPattern1: String? = null
    @JvmField
    var serverPattern2: String? = null
    @JvmField
    var serverPattern3: String? = null
    @JvmField
    var serverPattern4: String? = null
    @JvmField
    var serverPattern5: String? = null
    @JvmField
    var serverKey1: String? = null
    @JvmField
    var serverKey2: String? = null
    @JvmField
    var serverKey3: String? = null
    @JvmField
    var serverKey4: String? = null
    @JvmField
    var serverKey5: String? = null
    @JvmField
    var serverKey6: String? = null
    @JvmField
    var serverKey7: String? = null
    @JvmField
    var serverKey8: String? = null
    @JvmField
    var serverKey9: String? = null
    @JvmField
    var serverKey10: String? = null
    @JvmField
    var serverKey11: String? = null
    @JvmField
    var serverKey12: String? = null
    @JvmField var downloadListener: DownloadStartListener? = null
    @JvmField
    var serverKey13: String? = null
    @JvmField
    var serverKey14: String? = null
    /**
     * Filled from the dataStore in onCreate and left null when the dataStore is absent; in this
     * class only postForm reads any of them (fieldName and suffix).
     */
    var cookieName: String? = null
    var tokenA: String? = null
    var tokenB: String? = null
    var keyName: String? = null
    var keyValue: String? = null
    @JvmField var hostName: String? = null
    var fieldName: String? = null
    var suffix: String? = null
    @JvmField
    var serverPattern6: String? = null
    @JvmField
    var serverPattern7: String? = null
    @JvmField
    var serverPattern8: String? = null
    /**
     * linkPrefix, linkSuffix and linkSeparator drive postItem, and pathSeparator and pathPrefix
     * drive scheduleItemAdd; both separators are compiled as regular expressions, so regex
     * metacharacters in them are not matched literally.
     */
    @JvmField
    var linkPrefix: String? = null
    @JvmField
    var linkSuffix: String? = null
    @JvmField
    var linkSeparator: String? = null
    @JvmField
    var pathSeparator: String? = null
    @JvmField
    var pathPrefix: String? = null
    @JvmField
    var serverPattern9: String? = null
    @JvmField var sourceHost: String? = null
    @JvmField
    var serverPattern10: String? = null

    @JvmField
    var serverPattern11: String? = null
    /**
     * Passed to the constructor of keyedInterstitialAd when onCreate creates that manager.
     */
    var adAccount: String? = null

    lateinit var videoRecycler: RecyclerView
    /**
     * Each stays null unless onCreate's marker check on pageUrl or pageHost matched; onBackPressed
     * dereferences them with !! under a similar check.
     */
    var interstitialAd: UnityInterstitialManager? = null
    var keyedInterstitialAd: AppLovinInterstitialManager? = null
    /**
     * Loaded from the dataStore and used only as ad switches: their text is searched for decoded
     * markers, and the result is not treated as an address.
     */
    var pageUrl: String? = null
    var pageHost: String? = null
    lateinit var progressBar: LottieAnimationView
    /**
     * Cleared by showRetry and loadServerList before new results arrive, while uniqueItems below
     * is not cleared by either.
     */
    @JvmField val items = ArrayList<Any>()

    init {
        // Decoded value is discarded.
        StringDecoder.decode(-6849568444162612028L)
    }

    @JvmField val uniqueItems = HashSet<Any>()
    @JvmField val cryptor = RNCryptorNative()
    /**
     * Kept together so onDestroy can unregister the exact callback with the same manager it was
     * registered on; both are null when no callback was registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var registeredManager: ConnectivityManager? = null




    // Method to clean and format the URL
    fun toBaseUrl(input: String): String? {
        return try {
            val uri = URI(input)
            val scheme = uri.scheme
            val host = uri.host
            if (scheme != null && host != null) {
                "$scheme${StringDecoder.decode(-6849571321790700348L)}${if (host.startsWith(StringDecoder.decode(-6849571338970569532L))) host.substring(4) else host}"
            } else null
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The View parameter lets a layout click attribute call this; it closes the screen without the
     * ad check that onBackPressed makes.
     */
    fun back_info(view: View) {
        finish()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (pageUrl?.contains(StringDecoder.decode(-6849568869364374332L)) == true) {
            val interstitial = interstitialAd!!
            // Readiness is read from a class-level flag rather than from the instance, and the
            // method returns early only when that flag says an ad is ready.
            if (UnityInterstitialManager.isAdReady) {
                interstitial.showAd()
                return
            }
        }
        if (pageHost?.contains(StringDecoder.decode(-6849568895134178108L)) == true && keyedInterstitialAd!!.isReady()) {
            keyedInterstitialAd!!.showIfReady()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server)

        val appClass = application as MyApplication
        val dataStore = appClass.dataStore
        // With no dataStore every one of these fields stays null, so neither ad manager is created
        // and postForm later builds its address and form field from nulls.
        if (dataStore != null) {
            pageUrl = dataStore.checkUnity
            pageHost = dataStore.checkApplovin
            adAccount = dataStore.appkeyApplovin
            baseUrl = dataStore.dramaSlayer
            cookieName = dataStore.clientSecret
            tokenA = dataStore.clientId
            tokenB = dataStore.pathInfoDs
            keyName = dataStore.pathEpisodeDs
            keyValue = dataStore.bodyDramaIdDs
            hostName = dataStore.bodyEpisodeIdDs
            fieldName = dataStore.bodyServerNDs
            suffix = dataStore.pathServerDs
        }

        if (pageHost?.contains(StringDecoder.decode(-6849568719040518972L)) == true) {
            keyedInterstitialAd = AppLovinInterstitialManager(this, adAccount)
        }
        if (pageUrl?.contains(StringDecoder.decode(-6849568757695224636L)) == true) {

            interstitialAd = UnityInterstitialManager(this)

        }
        val seton: Toolbar = findViewById(R.id.toolbar_quality)
        setSupportActionBar(seton)

        val ActionBar = supportActionBar
        // The action bar gets a fixed decoded title, while the visible toolbar text comes from the
        // intent extra below.
        ActionBar!!.setTitle(StringDecoder.decode(-6849568783465028412L))

        toolbarTitle = intent.getStringExtra(StringDecoder.decode(-6849568787759995708L))
        extraLabel = intent.getStringExtra(StringDecoder.decode(-6849568804939864892L))
        extraDetail = intent.getStringExtra(StringDecoder.decode(-6849568826414701372L))

        val text_x = findViewById<TextView>(R.id.text_quality_toolbar)
        text_x.text = toolbarTitle

        backButton = findViewById(R.id.back_quality)
        progressBar = findViewById(R.id.progressBar_video)
        val Text_Not: TextView = findViewById(R.id.text_not)
        videoRecycler = findViewById(R.id.recyclerView_video)

        // dns
        dnsButton = findViewById(R.id.dns_button)
        dnsLayout = findViewById(R.id.linear_dns)
        retryImage = findViewById(R.id.retry_image)
        retryButton = findViewById(R.id.retry_button)
        retryText = findViewById(R.id.retry_text)
        checkLayout = findViewById(R.id.linear_check)
        checkLayout.visibility = View.GONE

        // The back button's listener is built with selector 0; showRetry builds the same listener
        // class with 1 for the retry button.
        backButton.setOnClickListener(
            ServerButtonClickListener(
                this@Server_Activity_DS,
                DEFAULT_INDEX
            )
        )
        JsonParser.requestPermission(this, StringDecoder.decode(-6849568933788883772L))

        val connectivityManager =
            getSystemService(StringDecoder.decode(-6849568976738556732L)) as ConnectivityManager?

        if (connectivityManager != null && JsonParser.hasPermission(this, StringDecoder.decode(-6849569032573131580L))) {

            // The request has no capability filters, so the callback is registered for networks in
            // general; it is stored so that onDestroy can remove it.
            val callback = ServerHolder(this@Server_Activity_DS, 3)
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                callback
            )
            networkCallback = callback
            registeredManager = connectivityManager
        } else runOnUiThread(ServerViewSetupTask(this@Server_Activity_DS, DEFAULT_INDEX))


        //No Internet
        try {
            // The non-null cast throws if the service is unavailable, and the catch below absorbs
            // that, so the screen keeps the normal layout in that case.
            val connectivityManagerNo =
                getSystemService(StringDecoder.decode(-6849571265956125500L)) as ConnectivityManager
            val activeNetworkInfo = connectivityManagerNo.activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            if (!isConnected) {
                // This replaces the whole content view after the views above were bound and the
                // network callback was registered, so those fields point at views that are no
                // longer shown.
                setContentView(R.layout.no_internet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Unregistering happens before super, and the fields are cleared afterwards, so a repeated
     * call does nothing.
     */
    override fun onDestroy() {
        val callback = networkCallback
        if (callback != null) {
            registeredManager?.unregisterNetworkCallback(callback)
            networkCallback = null
            registeredManager = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Used as the int selector argument where a helper or callback takes one.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun fetchPlaylist(serverActivityDs: Server_Activity_DS, url: String) {


            RemoteClient().fetchPlaylist(url, ServerStatusCallback(serverActivityDs, url, 1))
        }


        @JvmStatic
        fun requestOnServer(serverActivityDs: Server_Activity_DS, url: String) {


            RemoteClient()
                .request(url, ServerListCallback(serverActivityDs, url, 4))
        }

        @JvmStatic
        fun parseResponse(serverActivityDs: Server_Activity_DS, response: String) {

            // The raw response text goes to the parser and is also the callback's address
            // argument.
            serverActivityDs.toBaseUrl(response)
            ResponseParser(null)
                .parse(response, ServerResultCallback(serverActivityDs, response, 4))

        }

        @JvmStatic
        fun fetchSearch(serverActivityDs: Server_Activity_DS, url: String) {

            // The callback gets the reduced base address, which is null when toBaseUrl cannot
            // parse the url.
            RemoteClient().search(url, ServerListCallback(serverActivityDs, serverActivityDs.toBaseUrl(url), 0))
        }

        @JvmStatic
        fun loadDetailPage(serverActivityDs: Server_Activity_DS, url: String) {


            DetailRequest(serverActivityDs,4,ServerEventHandler(serverActivityDs, serverActivityDs.toBaseUrl(url))).load(url)
        }

        @JvmStatic
        fun loadImageInfo(serverActivityDs: Server_Activity_DS, url: String) {


            com.bumptech.glide.d_2.y(url, ServerResultCallback(serverActivityDs, serverActivityDs.toBaseUrl(url), 0))
        }

        @JvmStatic
        fun fetchRemoteInfo(serverActivityDs: Server_Activity_DS, url: String) {

            // The base address is computed once and given to both the client and its callback.
            val baseUrl = serverActivityDs.toBaseUrl(url)
            RemoteClient().fetchInfo(url, baseUrl, ServerStatusCallback(serverActivityDs, baseUrl, 0))
        }

        @JvmStatic
        fun openServerPage(serverActivityDs: Server_Activity_DS, url: String) {


            RemoteClient().openServer(url, ServerListCallback(serverActivityDs, url, 1))
        }

        @JvmStatic
        fun checkHost(activity: Server_Activity_DS, url: String) {

            // The same url is given as both arguments to check.
            HostChecker(activity, ServerMessageRelay(activity, url, 2)).check(url, url)
        }

        @JvmStatic
        fun scrapeAndLink(myActivity: Server_Activity_DS, url: String) {

            // Two independent requests start for the same url, each with baseUrl as its second
            // argument, and they report to different callback classes with selector 3.
            ScraperHelper(myActivity,ServerResultCallback(myActivity, url, 3),5).loadWithReferer(url, myActivity.baseUrl)

            VideoLinkHelper(myActivity,5,ServerStatusCallback(myActivity, url, 3)).fetchPageWithReferer(url, myActivity.baseUrl)
        }

        @JvmStatic
        fun extractAndLoad(myActivity: Server_Activity_DS, url: String) {

            // As in scrapeAndLink, two helpers are started on the same url with baseUrl, and each
            // reports through its own callback.
            FileHostExtractor(myActivity, 6, ServerMessageRelay(myActivity, url, 3))
                .loadPageWithReferer(url, myActivity.baseUrl)

            ScraperHelper(myActivity,ServerEventHandler(myActivity, url),12).fetchPageWithReferer(url, myActivity.baseUrl)
        }

        @JvmStatic
        fun postForm(myActivity: Server_Activity_DS, url: String) {
            // A new client is created for each call; the address is baseUrl followed by suffix,
            // and if either is null the string template inserts the text null.
            val okhttpClient = OkHttpClient()

            val prx = "${myActivity.baseUrl}${myActivity.suffix}"
            // The form has one field, named fieldName with url as its value. Both go through the
            // same form encoding. fieldName!! throws if the dataStore
            // did not supply it.
            val formBody = FormBody.Builder()
                .add(myActivity.fieldName!!, url)
                .build()

            val request = Request.Builder().url(prx).method("POST", formBody).build()
            // enqueue runs the call on OkHttp's own threads, so ServerResponseCallback receives
            // the result off the main thread.
            okhttpClient.newCall(request).enqueue(ServerResponseCallback(myActivity, 1))
        }

        @JvmStatic
        fun parseLinks(activity: Server_Activity_DS, url: String) {

            // The fetch uses the full url, while the callback gets the reduced base address, which
            // can be null.
            val basUrl = activity.toBaseUrl(url)
            println(StringDecoder.decode(-6849570574466390844L) + basUrl)

            Retrier(ServerResultCallback(activity, basUrl, 2),23).fetchPageHtml(url)
        }

        @JvmStatic
        fun loadVideoPage(serverActivityDs: Server_Activity_DS, url: String) {


            ViewBridge(ServerListCallback(serverActivityDs, serverActivityDs.toBaseUrl(url), 2),20).loadVideoPage(url)
        }

        @JvmStatic
        fun loadDetail(serverActivityDs: Server_Activity_DS, url: String) {


            DetailRequest(serverActivityDs,5,ServerStatusCallback(serverActivityDs, url, 4)).load(url)
        }

        @JvmStatic
        fun scheduleItemAdd(activity: Server_Activity_DS, url: String) {
            // Splitting with separator X turns "aXb" into [a, b], and "aXbX" also into [a, b]
            // after the trailing empty part is dropped; "aXbXc" gives three parts and takes the
            // else branch, and pathSeparator!! throws if the config never set it.
            val url_finder = url.split(activity.pathSeparator!!.toRegex()).dropLastWhile { it.isEmpty() }
            if (url_finder.size == 2) {
                val query = "${activity.pathPrefix}${url_finder[1]}"
                println(StringDecoder.decode(-6849570071955217212L) + query)

                // The Handler is bound to the main looper, so ServerItemAdder runs on the UI
                // thread 3000 ms after this call.
                Handler(Looper.getMainLooper()).postDelayed(
                    ServerItemAdder(activity, query, 0),3000
                )
            } else {
                println(StringDecoder.decode(-6849570157854563132L))
            }
        }

        @JvmStatic
        fun postItem(activity: Server_Activity_DS, url: String) {
            // The split works as in scheduleItemAdd; with exactly two parts, the second part is
            // wrapped in linkPrefix and linkSuffix, and LinkResolver receives both the new query
            // and the original url.
            val url_finder = url.split(activity.linkSeparator!!.toRegex()).dropLastWhile { it.isEmpty() }
            if (url_finder.size == 2) {
                val query = "${activity.linkPrefix}${url_finder[1]}${activity.linkSuffix}"
                println(StringDecoder.decode(-6849570406962666300L) + query)
                HttpHelper.newCall(query, OkHttpClient()).enqueue(LinkResolver(2,activity,query,url))
            } else {
                println(StringDecoder.decode(-6849570492862012220L))
            }
        }

        @JvmStatic
        fun loadJson(activityDrama: Server_Activity_DS, url: String) {


            VideoLinkResolver.resolve(url, ViewBridge(activityDrama,26))
        }

        @JvmStatic
        fun retryLoad(serverActivityDs: Server_Activity_DS, url: String) {


            Retrier(ServerStatusCallback(serverActivityDs, url, 2),22).loadVideoUrl(url)
        }

        @JvmStatic
        fun loadEventPage(serverActivityDs: Server_Activity_DS, url: String) {

            // The loader and its ServerEventHandler both get the unchanged url.
            ConfigLoader(DEFAULT_INDEX).fetchWithReferer(url, ServerEventHandler(serverActivityDs, url))
        }

        @JvmStatic
        fun loadMediaPage(myActivity: Server_Activity_DS, url: String) {

            MediaSupport(2).fetchWithReferer(url, ServerMessageRelay(myActivity, url, DEFAULT_INDEX))
        }

        @JvmStatic
        fun showRetry(activityDrama: Server_Activity_DS) {
            // This changes views directly, so it must be called on the main thread, unlike
            // showLoadingDone, which posts its work there itself.
            activityDrama.checkLayout.visibility = View.VISIBLE
            activityDrama.items.clear()
            activityDrama.retryButton.setOnClickListener(
                ServerButtonClickListener(
                    activityDrama,
                    1
                )
            )
        }

        @JvmStatic
        fun showLoadingDone(activityDrama: Server_Activity_DS) {
            // Posting through runOnUiThread lets background callbacks call this.
            activityDrama.runOnUiThread(ServerViewSetupTask(activityDrama, 1))
        }

        @JvmStatic
        fun loadServerList(myActivity: Server_Activity_DS) {

            // The progress indicator and dnsLayout are changed directly, so this must run on the
            // main thread.
            myActivity.progressBar.visibility = View.VISIBLE
            myActivity.dnsLayout.visibility = View.GONE
            myActivity.items.clear()
            val okhttpClient = OkHttpClient()
            val request = Request.Builder().url( StringDecoder.decode(-6849569075522804540L) ).build()

            // A one-element array lets ResponseHandler update the shared int in place across
            // callbacks, which a plain Int argument would not allow; it starts at 0 and is passed
            // together with the same client and request.
            val iss = intArrayOf(DEFAULT_INDEX)

            okhttpClient.newCall(request).enqueue(
                ResponseHandler(myActivity, iss, okhttpClient, request, 8)
            )

        }

        @JvmStatic
        fun scrapeSource(myActivity: Server_Activity_DS, url: String) {

            ScraperHelper(myActivity,ServerEventHandler(myActivity, url),11)
                .loadPageWithAgent(url)
        }
    }

}
