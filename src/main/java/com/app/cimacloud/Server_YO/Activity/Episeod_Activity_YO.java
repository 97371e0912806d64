/*
 * Shows the list of episodes for one title. onCreate copies intent extras into the public fields,
 * sets up the toolbar, the back button and the retry views, then fills the list in one of two
 * ways. If sourceUrl is missing or lacks a marker string, loadEpisodes sends an asynchronous HTTP
 * request whose callback gets this activity. Otherwise a DispatchRunnable with code 2 runs. The
 * fields are public so the listeners and callbacks built with this activity can reach the list,
 * adapter and views. The sort menu item reverses that shared list in place.
 */
package com.app.cimacloud.Server_YO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.activity.handlers.DispatchRunnable;

import obretec.listeners.EpisodeClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import helpers.HttpHelper;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

public class Episeod_Activity_YO extends AppCompatActivity {
    /**
     * Passed as the mode code to the back button's EpisodeClickListener.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Raw list behind the episode view; the sort action reverses it in place.
     */
    public final ArrayList episodes = new ArrayList();
    public ItemAdapter adapter;
    public ImageView back,retryImage;

    public Button retryButton;
    public String sourceUrl, baseUrl, serverUrl, episodeType, apiToken, episodeNumber , episodeName, episodeLabel, movieId, posterUrl;
    public TextView retryText,emptyText;
    public LinearLayout retryLayout;
    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; it is created with the field
     * initialisers, before onCreate runs.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    public LottieAnimationView progressAnim;
    public RecyclerView episodeList;
    /**
     * Tracks how many times the list has been reversed: false after an even count, when the
     * original order is back.
     */
    public boolean isSorted = false;

    /**
     * Has the public void (View) signature that an XML android:onClick handler requires.
     */
    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        movieId = getIntent().getStringExtra(StringDecoder.decode(-6848885729046141756L));

        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        emptyText=findViewById(R.id.text_not_eps);

        CustomSpinner spinner=findViewById(R.id.spinner_eps);
        spinner.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is not null here because setSupportActionBar was called on the
        // line above.
        getSupportActionBar().setTitle(StringDecoder.decode(-6848885754815945532L));

        back=(ImageView) findViewById(R.id.back_eps);
        retryImage=findViewById(R.id.retry_image_eps);
        retryButton=findViewById(R.id.retry_button_eps);
        retryText=findViewById(R.id.retry_text_eps);
        retryLayout=findViewById(R.id.textView_home_eps);
        // The retry block starts hidden.
        retryLayout.setVisibility(View.GONE);
        back.setOnClickListener(new EpisodeClickListener(this, DEFAULT_ID));

        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6848885759110912828L));
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6848885802060585788L));
        episodeNumber = getIntent().getStringExtra(StringDecoder.decode(-6848885836420324156L));
        episodeName = getIntent().getStringExtra(StringDecoder.decode(-6848885862190127932L));
        serverUrl = getIntent().getStringExtra(StringDecoder.decode(-6848885905139800892L));
        apiToken = getIntent().getStringExtra(StringDecoder.decode(-6848885939499539260L));
        episodeLabel = getIntent().getStringExtra(StringDecoder.decode(-6848885999629081404L));
        episodeType = getIntent().getStringExtra(StringDecoder.decode(-6848886025398885180L));
        sourceUrl = getIntent().getStringExtra(StringDecoder.decode(-6848886064053590844L));
        progressAnim = findViewById(R.id.progressBar2);
        episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);

        // A null sourceUrl takes the HTTP path, because the null test comes before contains.
        // runOnUiThread from onCreate is already on the main thread, so the runnable runs at once
        // rather than being queued.
        if (sourceUrl == null || !sourceUrl.contains(StringDecoder.decode(-6848886115593198396L))) {
            loadEpisodes();
        } else {
            runOnUiThread(new DispatchRunnable(this, 2));
        }
        // This check runs after the load has been started. When offline, the whole content view is
        // replaced by no_internet, so the views found above are detached, but the request or
        // runnable is not cancelled.
        try {
            ConnectivityManager v = (ConnectivityManager) getSystemService(StringDecoder.decode(-6848886304571759420L));
            // getActiveNetworkInfo returns null when there is no active network, and that case
            // counts as offline. Any exception is only printed, and the normal layout stays.
            NetworkInfo networkInfo = v.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list; only the flag differs. For example, [1,2,3] becomes
            // [3,2,1] with isSorted true, and a second tap gives [1,2,3] with isSorted false.
            if (isSorted){
                Collections.reverse(episodes);
                isSorted = false;
            }else {
                Collections.reverse(episodes);
                isSorted = true;
            }
            // The adapter can still be null if the menu is used before the load has created it.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds a new OkHttpClient for each call. The URL comes from baseUrl, serverUrl and an extra
     * that is read fresh from the intent, joined by HttpHelper.concat. The same apiToken is sent
     * under two header names. OkHttp's enqueue runs the callback on a background thread, so that
     * callback must move back to the UI thread before it touches views.
     */
    public final void loadEpisodes() {
        OkHttpClient httpClient = new OkHttpClient();
        String sanitizedEpisodeName = getIntent().getStringExtra(StringDecoder.decode(-6848886197197577020L));
        String url = HttpHelper.concat(new StringBuilder().append(baseUrl), serverUrl, sanitizedEpisodeName);
        Request.Builder requestBuilder = HttpHelper.requestBuilder(url);
        requestBuilder.addHeader(StringDecoder.decode(-6848886240147249980L), apiToken);
        requestBuilder.addHeader(StringDecoder.decode(-6848886274506988348L), apiToken);
        Request request = requestBuilder.build();
        httpClient.newCall(request).enqueue(new androidx.fragment.app.l_2(this, 14));
    }

}
