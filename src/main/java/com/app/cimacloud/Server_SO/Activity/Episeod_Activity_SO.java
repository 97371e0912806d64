/*
 * Shows the episode list of one series, built from many launch extras. When videoUrl is non-empty
 * and contains a StringDecoder marker, onCreate builds a single EpisodeItem from the extras and
 * posts a DispatchTask. Otherwise loadEpisodes requests a page assembled from the extras and hands
 * the response to a ScrapeCallback. The sort menu reverses the list in place, and spinner open and
 * close events swap the spinner background.
 */
package com.app.cimacloud.Server_SO.Activity;

import helpers.HttpHelper;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ItemAdapter;

import app.ads.ActionCallback;

import app.actions.DispatchTask;

import app.activity.handlers.EpisodeActionListener;

import com.bumptech.glide.request.RequestOptions;

import model.EpisodeItem;

import app.parse.ScrapeCallback;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class Episeod_Activity_SO extends AppCompatActivity implements ActionCallback {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public final ArrayList episodes = new ArrayList<>();
    public LottieAnimationView loadingView;
    /**
     * Orientation 1 is RecyclerView.VERTICAL; false keeps the normal item order.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    public String episodeId, episodeNum, videoUrl, host, language, duration, description;
    public String posterUrl;
    public String name;
    public LinearLayout homeLayout;
    public String urlSuffix;
    public String category;
    public Button retryButton;
    public TextView retryText;
    public String path;
    public CustomSpinner episodeSpinner;
    public String seriesId;
    /**
     * Tracks whether episodes is currently in reversed order; only the sort menu item toggles it.
     */
    public boolean reversed = false;
    public ImageView retryImage, backButton;
    public TextView emptyText;
    public String baseUrl;
    /** The series id (seriesId, the id part of the request URL): the key its picked season is kept under. */

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        name = getIntent().getStringExtra(StringDecoder.decode(-6849904486698818364L));

        RequestOptions gSearchLogoImageRequest11_20 = hu.m()
                .placeholder(com.app.cimacloud.R.drawable.loading_shape)
                .centerCrop();


        emptyText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        // The activity itself receives the spinner's open and close events through onSpinnerOpened
        // and onSpinnerClosed.
        episodeSpinner.setSpinnerEventsListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849904512468622140L));

        backButton = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new EpisodeActionListener(this, 0));
        seriesId = getIntent().getStringExtra(StringDecoder.decode(-6849904516763589436L));
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849904559713262396L));
        path = getIntent().getStringExtra(StringDecoder.decode(-6849904594073000764L));
        urlSuffix = getIntent().getStringExtra(StringDecoder.decode(-6849904658497510204L));
        category = getIntent().getStringExtra(StringDecoder.decode(-6849904710037117756L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849904748691823420L));
        episodeId = getIntent().getStringExtra(StringDecoder.decode(-6849904774461627196L));
        language = getIntent().getStringExtra(StringDecoder.decode(-6849904817411300156L));
        host = getIntent().getStringExtra(StringDecoder.decode(-6849904868950907708L));
        videoUrl = getIntent().getStringExtra(StringDecoder.decode(-6849904911900580668L));
        duration = getIntent().getStringExtra(StringDecoder.decode(-6849904933375417148L));
        description = getIntent().getStringExtra(StringDecoder.decode(-6849904954850253628L));
        episodeNum = getIntent().getStringExtra(StringDecoder.decode(-6849904984915024700L));
        HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849905032159664956L)), videoUrl, System.out);
        System.out.println(StringDecoder.decode(-6849905066519403324L) + episodeNum);

        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        // videoUrl is checked for null and empty first, so contains never runs on null; only this
        // branch skips the network request.
        if (videoUrl != null && !videoUrl.isEmpty() && videoUrl.contains(StringDecoder.decode(-6849905139533847356L))) {
            // The single item reuses seriesId and posterUrl in two argument slots each.
            episodes.add(new EpisodeItem(StringDecoder.decode(-6849905165303651132L), seriesId, name, posterUrl, seriesId, posterUrl, description, duration, host, videoUrl, language, episodeNum));
            // onCreate runs on the UI thread, so runOnUiThread executes the task at once rather
            // than later.
            runOnUiThread(new DispatchTask(this, 8));
        } else {
            loadEpisodes();
        }

        // The connectivity check runs after loading has started. If the device is offline, the
        // whole content view is replaced with no_internet; the request already queued keeps
        // running, and the views found above are no longer on screen.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849905251202997052L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which counts as
            // disconnected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any exception from the lookup, such as a missing permission, is printed and the
            // normal layout stays.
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
        // Both branches reverse the list and only the flag differs, so two taps restore the
        // original order: episodes 1,2,3 become 3,2,1 and then 1,2,3 again.
        if (item.getItemId() == R.id.action_Sort) {
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
            }
            // adapter may still be null here; the list is reversed even then, and the adapter is
            // refreshed only when it exists.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
        // The super result is returned even for the sort item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests baseUrl + path + seriesId + urlSuffix. Java writes any null part as the text
     * "null", so all four extras must be set for a usable URL.
     */
    public final void loadEpisodes() {
        String url = baseUrl + path + seriesId + urlSuffix;
        // A plain OkHttpClient with default settings, with no proxy or custom timeouts.
        OkHttpClient httpClient = new OkHttpClient();
        Request httpRequest = HttpHelper.buildRequest(url);
        // The one-element array lets the callback change the count in place; it starts at 0.
        int[] retryCount = {0};
        httpClient.newCall(httpRequest).enqueue(new ScrapeCallback(this, retryCount, httpClient, httpRequest, 18));

    }

    /**
     * Closed and opened spinners get different backgrounds: bg_spinner_fruit here,
     * bg_spinner_fruit_up in onSpinnerOpened.
     */
    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }


    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }
}
