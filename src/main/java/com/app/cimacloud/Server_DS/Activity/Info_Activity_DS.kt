/*
 * Shows the detail page for one title. onCreate binds the views, loads the poster and name from
 * Intent extras, and sets the favourite icon from SharedPreferences. It then hides every content
 * view behind a progress animation and hands cached session JSON to a ResponseRunnable on the UI
 * thread. The companion's requestDetails POSTs a single form field to the activity's baseUrl +
 * path with auth and user-agent headers, and passes the client, the built request and a
 * one-element counter to an InfoCallback. The menu button and the favourite button both use
 * InfoClickListener, with variant numbers 0 and 1.
 */
package com.app.cimacloud.Server_DS.Activity

import helpers.HttpHelper
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.cimacloud.R
import com.app.cimacloud.Server_MO.MyApplication
import com.applovin.impl.hu
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.app.AppCompatActivity
import app.server.callbacks.HeaderChain
import app.search.OptionsBottomSheet
import app.home.ResponseRunnable
import com.bumptech.glide.request.RequestOptions
import okhttp3.FormBody
import okhttp3.OkHttpClient
import app.obretec.listeners.InfoCallback
import app.obretec.listeners.InfoClickListener
import strings.StringDecoder
import tgio.rncryptor.RNCryptorNative

class Info_Activity_DS : AppCompatActivity(), PopupMenu.OnMenuItemClickListener  {

    lateinit var backImg: ImageView
    lateinit var storyCard: CardView
    lateinit var poster: ShapeableImageView
    lateinit var movieName: TextView
    lateinit var movieRate: TextView
    lateinit var movieDate: TextView
    lateinit var movieTime: TextView
    lateinit var category: TextView
    lateinit var storyText: TextView
    lateinit var noStoryText: TextView
    lateinit var episodesButton: TextView
    lateinit var storyName: TextView
    lateinit var progressAnim: LottieAnimationView
    lateinit var menuButton: ImageView
    lateinit var episodesLayout: ConstraintLayout
    lateinit var favoriteButton: ImageView
    lateinit var prefs: SharedPreferences
    lateinit var retryImage: ImageView
    lateinit var retryText: TextView
    lateinit var retryButton: android.widget.Button
    lateinit var homeLayout: LinearLayout


    @JvmField var title: String? = null
    @JvmField var posterUrl: String? = null
    @JvmField var movieId: String? = null
    @JvmField var extraValue: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var description: String? = null
    @JvmField var authToken: String? = null
    @JvmField var userAgent: String? = null
    @JvmField var baseUrl: String? = null
    @JvmField var path: String? = null
    @JvmField var hostName: String? = null
    @JvmField var sortOrder: String? = null
    @JvmField var sessionKey: String? = null
    @JvmField var sourceUrl: String? = null

    @JvmField val cryptor = RNCryptorNative()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        storyCard = findViewById(R.id.card_story)
        storyText = findViewById(R.id.story)
        poster = findViewById(R.id.posterNormalImg)
        movieName = findViewById(R.id.movieNameTxt)
        movieRate = findViewById(R.id.movieRateTxt)
        backImg = findViewById(R.id.backImg)
        progressAnim = findViewById(R.id.prg_info)
        movieDate = findViewById(R.id.movieDateTxt)
        movieTime = findViewById(R.id.movieTimeTxt)
        favoriteButton = findViewById(R.id.favImg)
        category = findViewById(R.id.cattxt)
        noStoryText = findViewById(R.id.not_story)
        episodesButton = findViewById(R.id.eps_btn)
        episodesLayout = findViewById(R.id.constrain_Eps)
        storyName = findViewById(R.id.name_story)
        menuButton = findViewById(R.id.list_menu)
        homeLayout = findViewById(R.id.textView_home_info)

        title = intent.getStringExtra(StringDecoder.decode(-6849546668678421308L))
        posterUrl = intent.getStringExtra(StringDecoder.decode(-6849546694448225084L))
        movieId = intent.getStringExtra(StringDecoder.decode(-6849546720218028860L))

        retryImage = findViewById(R.id.retry_image_info)
        retryButton = findViewById(R.id.retry_button_info)
        retryText = findViewById(R.id.retry_text_info)
        homeLayout.setVisibility(View.GONE)

        prefs = getSharedPreferences(StringDecoder.decode(-6849546763167701820L), MODE_PRIVATE)

        // Glide draws the placeholder while the poster loads and center-crops the result to fill
        // the image view.
        val options = (hu.m() as RequestOptions)
            .placeholder(R.drawable.loading_shape)
            .centerCrop()

        Glide.with(this)
            .load(posterUrl)
            .apply(options)
            .into(poster)

        movieName.setText(title)

        findViewById<ImageView>(R.id.list_menu).setOnClickListener(
            InfoClickListener(this, 0)
        )

        // Runs before the favourite and visibility setup. When offline, the no_internet layout
        // replaces the screen, so the views configured afterwards are no longer displayed, yet
        // showCachedData still runs.
        try {
            val cm = getSystemService(StringDecoder.decode(-6849548227751549756L)) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (!(networkInfo != null && networkInfo.isConnected)) {
                setContentView(R.layout.no_internet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A title counts as a favourite only when the string stored under movieId equals the
        // marker. When the key is absent, the default value is compared against the marker
        // instead.
        if (prefs.getString(movieId, StringDecoder.decode(-6849546780347571004L)) == StringDecoder.decode(-6849546784642538300L)) {
            favoriteButton.setImageResource(R.drawable.ic_round_favorite_24)
        } else {
            favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24)
        }

        favoriteButton.setOnClickListener(
            InfoClickListener(this, 1)
        )

        // Every content view starts hidden and only the progress animation is shown. Nothing in
        // this class makes them visible again.
        storyCard.setVisibility(View.GONE)
        poster.setVisibility(View.GONE)
        movieName.setVisibility(View.GONE)
        category.setVisibility(View.GONE)
        movieRate.setVisibility(View.GONE)
        movieDate.setVisibility(View.GONE)
        movieTime.setVisibility(View.GONE)
        episodesButton.setVisibility(View.GONE)
        storyText.setVisibility(View.GONE)
        storyName.setVisibility(View.GONE)
        episodesLayout.setVisibility(View.GONE)
        progressAnim.setVisibility(View.VISIBLE)
        backImg.setVisibility(View.GONE)
        favoriteButton.setVisibility(View.GONE)
        menuButton.setVisibility(View.GONE)

        // Comes last so the loading state above is in place before any cached data is applied.
        showCachedData()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the menu_list item is handled. Returning true consumes the click, and false reports
        // any other item as unhandled.
        return if (item.itemId == R.id.menu_list) {
            val bottomSheet = OptionsBottomSheet.newInstance(title, posterUrl, movieId, StringDecoder.decode(-6849548098902530876L))
            // bottomSheet.tag is read before the fragment is added, while a Fragment's tag is
            // still null, so the sheet is shown without a tag.
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.tag)
            true
        } else {
            false
        }
    }

    fun back_info(view: View?) {
        finish()
    }

    fun showCachedData() {
        // The cast throws ClassCastException if the application object is not a MyApplication.
        val sessionData = (this.application as MyApplication).sessionInfo
        // When sessionInfo is null, nothing is dispatched and the screen stays on the progress
        // animation with all content hidden.
        sessionData?.let {
            val cachedJson = it.dramaSlayer
            Log.d(StringDecoder.decode(-6849548150442138428L), cachedJson)
            // Called from onCreate on the main thread, so runOnUiThread executes the runnable
            // immediately rather than queueing it.
            runOnUiThread(ResponseRunnable(this, cachedJson, 21))
        }
    }

    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        fun requestDetails(activity: Info_Activity_DS) {
            // A fresh client per call means no connection pool or cache is shared with other
            // requests.
            val httpClient = OkHttpClient()
            val encryptedTitle = activity.intent.getStringExtra(StringDecoder.decode(-6849547480427240252L))
            // Concatenating nullable fields yields the text "null" for any unset part instead of
            // failing here.
            val url = activity.baseUrl + activity.path
            // sessionKey and encryptedTitle are spliced between fixed pieces, and a null value is
            // inserted as the text "null".
            val postBody = StringDecoder.decode(-6849547523376913212L) + activity.sessionKey + StringDecoder.decode(-6849547536261815100L) + encryptedTitle + StringDecoder.decode(-6849547553441684284L)

            val fieldName = StringDecoder.decode(-6849547566326586172L)
            val formBody = FormBody.Builder()
                .add(fieldName, postBody)
                .build()

            val requestBuilder = HttpHelper.requestBuilder(url)
            // header name built from chained encoded parts
            requestBuilder.addHeader(
                HeaderChain.addDecoded(
                    -6849547832614558524L, requestBuilder,
                    HeaderChain.addDecoded(
                        -6849547720945408828L, requestBuilder,
                        HeaderChain.addDecoded(-6849547617866193724L, requestBuilder, StringDecoder.decode(-6849547587801422652L), -6849547690880637756L),
                        -6849547802549787452L
                    ),
                    -6849547995823315772L
                ),
                activity.authToken!!
            )
            // Like activity.authToken!! above, activity.userAgent!! throws NullPointerException if
            // the field was never set.
            requestBuilder.addHeader(StringDecoder.decode(-6849548055952857916L), activity.userAgent!!)
            requestBuilder.method("POST", formBody)

            val request = requestBuilder.build()
            // intArrayOf(0) passes a one-element array starting at 0 that the callback can update
            // in place. The same client and built request are passed along with it, and OkHttp
            // runs the callback on a background thread.
            httpClient.newCall(request).enqueue(
                InfoCallback(activity, intArrayOf(0), httpClient, request, 1))
        }
    }
}
