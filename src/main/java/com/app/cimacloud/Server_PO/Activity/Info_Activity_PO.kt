/*
 * Shows the detail screen for one title whose name, poster, id and episode come in as intent
 * extras. onCreate binds what it can from the extras, hides the detail views behind a progress
 * animation, keeps a favourite flag per id in SharedPreferences, and then starts loading through
 * logCache. The companion functions are called from the tasks and callbacks that loading sets off:
 * fetchInfo posts the season request, hideLoading reveals the views, and showRetryLayout shows the
 * fallback layout. Those helpers read and write the public @JvmField fields, so baseUrl,
 * endpointPath and requestToken must be set before fetchInfo runs.
 */
package com.app.cimacloud.Server_PO.Activity

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.app.cimacloud.R
import com.app.cimacloud.Server_MO.MyApplication
import com.applovin.impl.hu
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.app.AppCompatActivity
import helpers.HttpHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import java.util.ArrayList
import java.util.regex.Pattern
import app.search.OptionsBottomSheet
import strings.StringDecoder
import app.obretec.network.ResponseTask
import app.detail.InfoActionClickListener
import app.detail.InfoFetchCallback

/**
 * The activity is its own PopupMenu.OnMenuItemClickListener, so clicks in the list-menu popup
 * arrive at onMenuItemClick.
 */
class Info_Activity_PO : AppCompatActivity(), PopupMenu.OnMenuItemClickListener {
    /**
     * Every lateinit view is assigned in onCreate, so the companion helpers that touch them must
     * not run before onCreate; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressAnimation: LottieAnimationView
    lateinit var posterImage: ShapeableImageView
    lateinit var movieNameText: TextView
    lateinit var episodeButtonText: TextView
    lateinit var episodesLayout: ConstraintLayout
    lateinit var storyText: TextView
    lateinit var retryImage: ImageView
    lateinit var retryButton: Button
    lateinit var retryText: TextView
    lateinit var listMenuImage: ImageView
    lateinit var favImage: ImageView
    lateinit var movieDateText: TextView
    lateinit var backImage: ImageView
    lateinit var movieTimeText: TextView
    lateinit var nameStoryText: TextView
    lateinit var notStoryText: TextView
    lateinit var storyCard: CardView
    lateinit var movieRateText: TextView
    lateinit var categoryText: TextView
    lateinit var homeInfoLayout: LinearLayout
    @JvmField
    var movieName: String? = null
    @JvmField
    var posterUrl: String? = null
    @JvmField
    var movieId: String? = null
    /**
     * Taken from the first split part of the episode-path extra, or else from a separate extra; it
     * is null if neither gives a value.
     */
    @JvmField
    var episodeNumber: String? = null
    /**
     * Keyed by movieId; the stored value is one of two decoded marker strings that mark the title
     * as a favourite or not.
     */
    lateinit var preferences: SharedPreferences
    @JvmField
    var baseUrl: String? = null
    @JvmField
    var apiPath: String? = null
    @JvmField
    var requestToken: String? = null

    companion object {
        const val DEFAULT_VALUE = 0

        // Shows the home info layout in place of the progress animation.
        @JvmStatic
        fun showRetryLayout(activity: Info_Activity_PO) {
            activity.homeInfoLayout.visibility = View.VISIBLE
            activity.progressAnimation.visibility = View.GONE
            activity.retryButton.setOnClickListener(InfoActionClickListener(activity, 2))
        }

        // Hides the progress animation and shows the views onCreate hid until data is bound; the
        // end of the season request (SeasonResultTask type 1).
        @JvmStatic
        fun hideLoading(activity: Info_Activity_PO) {
            // Shows exactly the 14 views onCreate hides, so a view added to one list must also be
            // added to the other; notStoryText and homeInfoLayout are left untouched.
            activity.progressAnimation.visibility = View.GONE
            activity.storyCard.visibility = View.VISIBLE
            activity.posterImage.visibility = View.VISIBLE
            activity.movieNameText.visibility = View.VISIBLE
            activity.categoryText.visibility = View.VISIBLE
            activity.movieRateText.visibility = View.VISIBLE
            activity.movieDateText.visibility = View.VISIBLE
            activity.movieTimeText.visibility = View.VISIBLE
            activity.episodeButtonText.visibility = View.VISIBLE
            activity.storyText.visibility = View.VISIBLE
            activity.nameStoryText.visibility = View.VISIBLE
            activity.episodesLayout.visibility = View.VISIBLE
            activity.backImage.visibility = View.VISIBLE
            activity.favImage.visibility = View.VISIBLE
            activity.listMenuImage.visibility = View.VISIBLE
        }

        // Posts the intent value as a form field to the season path and hands the reply (the
        // season array) to InfoFetchCallback mode 1. ResponseTask 10 sends it once the info is in.
        @JvmStatic
        fun fetchInfo(activity: Info_Activity_PO) {
            // A new OkHttpClient is built on each call, and the callback is handed that same
            // client.
            val client = OkHttpClient()
            val stringExtra = activity.intent.getStringExtra(StringDecoder.decode(-6849819712634329916L))
            // Plain string concatenation with no separator inserted between the base URL and the
            // path.
            val url = activity.baseUrl + activity.endpointPath
            val fieldName = StringDecoder.decode(-6849819755584002876L)
            val formBody = FormBody.Builder()
                .add(fieldName, stringExtra ?: "")
                .build()
            val builder = HttpHelper.requestBuilder(url)
            // requestToken is passed as it stands and is never set in this class.
            builder.addHeader(StringDecoder.decode(-6849819802828643132L), activity.requestToken!!)
            builder.method("POST", formBody)
            val request = builder.build()
            // A one-element array gives the callback a mutable counter that starts at 0 and that
            // it shares with whatever it passes the array to.
            val attempts = intArrayOf(0)
            // enqueue runs the call on OkHttp's own threads, so fetchInfo returns at once and the
            // result is handled only inside InfoFetchCallback.
            client.newCall(request).enqueue(InfoFetchCallback(activity, attempts, client, request, 1))
        }
    }

    /**
     * The single View parameter fits the signature of an XML onClick handler; the method just
     * closes the screen.
     */
    fun back_info(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        storyCard = findViewById(R.id.card_story)
        storyText = findViewById(R.id.story)
        posterImage = findViewById(R.id.posterNormalImg)
        movieNameText = findViewById(R.id.movieNameTxt)
        movieRateText = findViewById(R.id.movieRateTxt)
        backImage = findViewById(R.id.backImg)
        progressAnimation = findViewById(R.id.prg_info)
        movieDateText = findViewById(R.id.movieDateTxt)
        movieTimeText = findViewById(R.id.movieTimeTxt)
        favImage = findViewById(R.id.favImg)
        categoryText = findViewById(R.id.cattxt)
        notStoryText = findViewById(R.id.not_story)
        episodeButtonText = findViewById(R.id.eps_btn)
        episodesLayout = findViewById(R.id.constrain_Eps)
        nameStoryText = findViewById(R.id.name_story)
        listMenuImage = findViewById(R.id.list_menu)
        homeInfoLayout = findViewById(R.id.textView_home_info)
        // The three extras are read before the episode logic and before Glide, which uses
        // posterUrl.
        movieName = intent.getStringExtra(StringDecoder.decode(-6849819162878516028L))
        posterUrl = intent.getStringExtra(StringDecoder.decode(-6849819188648319804L))
        movieId = intent.getStringExtra(StringDecoder.decode(-6849819214418123580L))

        val episodePath = intent.getStringExtra(StringDecoder.decode(-6849819257367796540L))

        // Pattern.split drops trailing empty strings, so if the extra is made up only of separator
        // matches the array is empty and episodeNumber stays null.
        if (episodePath != null) {
            val parts = Pattern.compile(StringDecoder.decode(-6849819278842633020L)).split(episodePath)

            if (parts.size >= 1) {
                episodeNumber = parts[0]
                println(StringDecoder.decode(-6849819291727534908L) + episodeNumber)
            }
        } else {
            // Only used when the episode-path extra is absent.
            episodeNumber = intent.getStringExtra(StringDecoder.decode(-6849819321792305980L))
            println(StringDecoder.decode(-6849819343267142460L) + episodeNumber)
        }
        retryImage = findViewById(R.id.retry_image_info)
        retryButton = findViewById(R.id.retry_button_info)
        retryText = findViewById(R.id.retry_text_info)
        // Kept hidden until showRetryLayout makes it visible.
        homeInfoLayout.visibility = View.GONE
        preferences = getSharedPreferences(StringDecoder.decode(-6849819407691651900L), MODE_PRIVATE)
        val imageRequest = hu.m()
            .placeholder(R.drawable.loading_shape)
            .centerCrop()
        // Glide.with(this) ties the load to the activity lifecycle; the placeholder shows until
        // the poster arrives.
        Glide.with(this).load(posterUrl)
            .apply(imageRequest)
            .into(posterImage)
        movieNameText.text = movieName
        // Finds the same view already held in listMenuImage; the popup is anchored to it and sends
        // item clicks to onMenuItemClick.
        findViewById<ImageView>(R.id.list_menu).setOnClickListener {
            val popupMenu = PopupMenu(this@Info_Activity_PO, listMenuImage)
            popupMenu.setOnMenuItemClickListener(this@Info_Activity_PO)
            popupMenu.inflate(R.menu.menu_play)
            popupMenu.show()
        }
        // No active network gives false, but any exception from the service lookup or the cast
        // counts as connected.
        val cn = try {
            (getSystemService(StringDecoder.decode(-6849819974627334972L)) as ConnectivityManager).activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (!cn) {
            // onCreate does not return here, so the remaining steps, logCache included, still run
            // against the views found from activity_info, which are no longer on screen.
            setContentView((R.layout.no_internet))
        }
        // The default value differs from the favourite marker, so a title with no stored entry
        // shows the empty heart.
        if (preferences.getString(movieId, StringDecoder.decode(-6849819424871521084L)) == StringDecoder.decode(-6849819429166488380L)) {
            favImage.setImageResource(R.drawable.ic_round_favorite_24)
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24)
        }
        // Each click reads the current value again and writes the opposite marker; apply() updates
        // the in-memory preferences at once and writes to disk in the background.
        favImage.setOnClickListener {
            val text = preferences.getString(movieId, StringDecoder.decode(-6849819424871521084L))
            if (text == StringDecoder.decode(-6849819429166488380L)) {
                preferences.edit().apply {
                    putString(movieId, StringDecoder.decode(-6849819424871521084L))
                    apply()
                }
                // Click listeners already run on the UI thread, so runOnUiThread runs this block
                // immediately.
                runOnUiThread {
                    favImage.setImageResource(R.drawable.baseline_favorite_border_24)
                    Toast.makeText(
                        this@Info_Activity_PO,
                        getString(R.string.element_deleted_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                preferences.edit().apply {
                    putString(movieId, StringDecoder.decode(-6849819429166488380L))
                    apply()
                }
                runOnUiThread {
                    favImage.setImageResource(R.drawable.ic_round_favorite_24)
                    Toast.makeText(
                        this@Info_Activity_PO,
                        getString(R.string.element_added_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        // These views stay hidden until hideLoading shows them once the data is bound.
        storyCard.visibility = View.GONE
        posterImage.visibility = View.GONE
        movieNameText.visibility = View.GONE
        categoryText.visibility = View.GONE
        movieRateText.visibility = View.GONE
        movieDateText.visibility = View.GONE
        movieTimeText.visibility = View.GONE
        episodeButtonText.visibility = View.GONE
        storyText.visibility = View.GONE
        nameStoryText.visibility = View.GONE
        episodesLayout.visibility = View.GONE
        progressAnimation.visibility = View.VISIBLE
        backImage.visibility = View.GONE
        favImage.visibility = View.GONE
        listMenuImage.visibility = View.GONE
        // Called last because the ResponseTask it starts runs synchronously on the UI thread and
        // may depend on the views and fields set above.
        logCache()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false for any other item leaves that item unhandled by this listener.
        if (item.itemId != R.id.menu_list) return false
        // String concatenation on the nullable episodeNumber turns a null into the text "null"
        // before the suffix.
        val sheet = OptionsBottomSheet.newInstance(movieName, posterUrl, movieId, episodeNumber + StringDecoder.decode(-6849819862958185276L))
        // A fragment's tag is null until it is added, so the sheet is shown with a null tag.
        sheet.show(supportFragmentManager, sheet.tag)
        return true
    }

    /**
     * If the application has no sessionInfo, nothing is started and the progress animation stays
     * on screen.
     */
    fun logCache() {
        val application1 = application as MyApplication
        val sessionInfo = application1.sessionInfo
        if (sessionInfo != null) {
            val mName = sessionInfo.appsAnime
            Log.d(StringDecoder.decode(-6849819910202825532L), mName)
            // onCreate calls this on the main thread, so runOnUiThread runs ResponseTask type 12
            // at once instead of queuing it.
            runOnUiThread(ResponseTask(this@Info_Activity_PO, mName, 12))
        }
    }

    // Config values the DataStore copy (UiTask 0) stores beside baseUrl: the season path, the
    // episodes path, the image check value and the found marker.
    @JvmField
    var endpointPath: String? = null
    @JvmField
    var noteText: String? = null
    @JvmField
    var labelText: String? = null
    @JvmField
    var footerText: String? = null

    // Values InfoFetchCallback mode 0 reads from the info reply; rawLabels is the raw label text
    // it splits and joins.
    @JvmField
    var rawLabels: String? = null
    @JvmField
    var infoValue: String? = null
    @JvmField
    var extraValue: String? = null
}
