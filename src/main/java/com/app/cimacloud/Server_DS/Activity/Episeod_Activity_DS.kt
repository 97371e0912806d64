/*
 * Shows the episode list for one show. onCreate copies the show details and request settings from
 * the launching Intent into fields, binds the views, and then calls loadEpisodes. loadEpisodes
 * POSTs a single form field to baseUrl + path with an auth-token header and a user-agent header,
 * and hands the response to an asynchronous OkHttp callback. The episodes list and the adapter
 * field are shared state: the sort menu item reverses the list in place and asks the adapter to
 * redraw.
 */
package com.app.cimacloud.Server_DS.Activity

import helpers.HttpHelper
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.app.cimacloud.R
import com.app.cimacloud.Server_MO.Utils.CustomSpinner
import com.applovin.impl.hu
import androidx.appcompat.app.AppCompatActivity
import app.server.callbacks.HeaderChain
import app.adapter.ItemAdapter
import com.bumptech.glide.request.RequestOptions
import okhttp3.FormBody
import okhttp3.OkHttpClient
import app.obretec.listeners.EpisodeClickListener
import strings.StringDecoder
import tgio.rncryptor.RNCryptorNative
import java.util.Collections

class Episeod_Activity_DS : AppCompatActivity() {
    lateinit var backButton: ImageView
    lateinit var episodeList: RecyclerView
    lateinit var retryImage: ImageView
    lateinit var retryText: TextView
    lateinit var retryButton: android.widget.Button
    lateinit var homeLayout: LinearLayout
    lateinit var loadingAnimation: LottieAnimationView
    lateinit var notFoundText : TextView

    @JvmField var showId: String? = null
    @JvmField var title: String? = null
    @JvmField var poster: String? = null
    @JvmField var year: String? = null
    @JvmField var baseUrl: String? = null
    @JvmField var path: String? = null
    @JvmField var movieName: String? = null
    @JvmField var authToken: String? = null
    @JvmField var userAgent: String? = null
    @JvmField var category: String? = null

    /**
     * Backing list for the episode rows. The sort action reorders it in place, so any adapter
     * showing it must be notified after each change.
     */
    @JvmField val episodes = ArrayList<Any>()
    @JvmField var adapter: ItemAdapter? = null
    /**
     * Tracks whether episodes is in reversed order. It flips on each sort tap: false becomes true
     * after the first tap and false again after the second.
     */
    @JvmField var reversed = false
    @JvmField val cryptor = RNCryptorNative()
    /**
     * Orientation 1 is vertical and reverseLayout is false, so rows stack top to bottom in list
     * order.
     */
    @JvmField val layoutManager = LinearLayoutManager(this, 1, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_episeod)

        showId = intent.getStringExtra(StringDecoder.decode(-6849543365848570684L))
        val options = (hu.m() as RequestOptions)
            .placeholder(R.drawable.loading_shape)
            .centerCrop()

        notFoundText = findViewById(R.id.text_not_eps)
        findViewById<CustomSpinner>(R.id.spinner_eps).visibility = View.GONE
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_eps))
        getSupportActionBar()!!.setTitle(StringDecoder.decode(-6849543391618374460L))
        backButton = findViewById(R.id.back_eps)
        retryImage = findViewById(R.id.retry_image_eps)
        retryButton = findViewById(R.id.retry_button_eps)
        retryText = findViewById(R.id.retry_text_eps)
        homeLayout = findViewById(R.id.textView_home_eps)
        homeLayout.setVisibility(View.GONE)

        backButton.setOnClickListener(EpisodeClickListener(this, 0))


        title = intent.getStringExtra(StringDecoder.decode(-6849543395913341756L))
        baseUrl = intent.getStringExtra(StringDecoder.decode(-6849543438863014716L))
        poster = intent.getStringExtra(StringDecoder.decode(-6849543473222753084L))
        year = intent.getStringExtra(StringDecoder.decode(-6849543498992556860L))
        path = intent.getStringExtra(StringDecoder.decode(-6849543541942229820L))
        movieName = intent.getStringExtra(StringDecoder.decode(-6849543576301968188L))
        authToken = intent.getStringExtra(StringDecoder.decode(-6849543645021444924L))
        userAgent = intent.getStringExtra(StringDecoder.decode(-6849543700856019772L))
        category = intent.getStringExtra(StringDecoder.decode(-6849543739510725436L))
        loadingAnimation = findViewById(R.id.progressBar2)


        episodeList = findViewById(R.id.recyclerView_eps)

        // Must run after the extras above are stored, because loadEpisodes builds the URL, body
        // and headers from those fields. If the authToken or userAgent extra was missing, the !!
        // there throws NullPointerException.
        loadEpisodes()

        // The connectivity check comes after the request is enqueued, so a request is still sent
        // when offline. Switching to the no_internet layout detaches every view bound above.
        try {
            val cm = getSystemService(StringDecoder.decode(-6849544452475296572L)) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo
            if (!(networkInfo != null && networkInfo.isConnected)) {
                setContentView(R.layout.no_internet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.eps_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_Sort) {
            // Both branches reverse the list; only the flag differs. For [1, 2, 3], the first tap
            // gives [3, 2, 1] with reversed = true, and the second restores [1, 2, 3] with
            // reversed = false.
            if (reversed) {
                Collections.reverse(episodes)
                reversed = false
            } else {
                Collections.reverse(episodes)
                reversed = true
            }
            // If no adapter has been assigned yet, the list is still reordered but nothing is
            // redrawn.
            adapter?.notifyDataSetChanged()
        }
        // Also delegates the sort item to the superclass, so the return value comes from the
        // default handling rather than being true.
        return super.onOptionsItemSelected(item)
    }

    fun back_info(view: View?) {
        finish()
    }

    fun loadEpisodes() {
        // A new OkHttpClient is created per call, so no connection pool or cache is shared with
        // other requests.
        val httpClient = OkHttpClient()
        val encryptedShowId = intent.getStringExtra(StringDecoder.decode(-6849543834000005948L))
        // Concatenating nullable fields turns an unset baseUrl or path into the text "null" inside
        // the URL instead of failing here.
        val url = baseUrl + path
        // movieName and encryptedShowId are spliced between fixed pieces, and a null value is
        // inserted as the text "null".
        val postBody = StringDecoder.decode(-6849543876949678908L) + movieName + StringDecoder.decode(-6849543889834580796L) + encryptedShowId + StringDecoder.decode(-6849543907014449980L)

        val fieldName = StringDecoder.decode(-6849543919899351868L)
        val formBody = FormBody.Builder()
            .add(fieldName, postBody)
            .build()

        val requestBuilder = HttpHelper.requestBuilder(url)
        // header name built from chained encoded parts
        requestBuilder.addHeader(
            HeaderChain.addDecoded(
                -6849544186187324220L, requestBuilder,
                HeaderChain.addDecoded(
                    -6849544074518174524L, requestBuilder,
                    HeaderChain.addDecoded(-6849543971438959420L, requestBuilder, StringDecoder.decode(-6849543941374188348L), -6849544044453403452L),
                    -6849544156122553148L
                ),
                -6849544349396081468L
            ),
            authToken!!
        )
        requestBuilder.addHeader(StringDecoder.decode(-6849544409525623612L), userAgent!!)
        // Setting the method attaches formBody, so the request goes out as a POST with a
        // form-encoded body.
        requestBuilder.method("POST", formBody)

        // OkHttp invokes this callback on a background thread, not the main thread, so any view
        // updates it makes must be posted back to the UI thread.
        httpClient.newCall(requestBuilder.build()).enqueue(
            androidx.fragment.app.l_2(this, 6)
        )
    }
}
