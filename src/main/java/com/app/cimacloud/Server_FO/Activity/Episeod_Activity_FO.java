/*
 * Shows the episodes of one title in a vertical RecyclerView, using the name, image, link and ids
 * passed in the launching Intent. If the link matches either of two markers, it becomes a single
 * EpisodeEntry and a BackgroundTask is posted. Otherwise loadEpisodes sends an OkHttp request and
 * hands this activity to a ResponseHandler. The sort menu reverses items in place and then
 * notifies adapter. A connectivity check at the end of onCreate swaps in the no_internet layout
 * when there is no active connection.
 */
package com.app.cimacloud.Server_FO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import java.util.ArrayList;
import java.util.Collections;

import app.server.BackgroundTask;

import com.bumptech.glide.request.RequestOptions;

import app.foitems.EpisodeEntry;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import app.server.callbacks.ResponseHandler;
import app.task.EpisodeClickListener;

public class Episeod_Activity_FO extends AppCompatActivity {
    /**
     * Filled from Intent extras in onCreate; getStringExtra gives null for any extra the caller
     * did not supply.
     */
    public String episodeName, sourceId, serverId, movieName, episodeImage;
    public ImageView backButton;
    public CustomSpinner epsSpinner;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public LottieAnimationView progressAnim;

    /**
     * Final, so the sort action reverses this same list object in place instead of replacing it.
     */
    public final ArrayList<EpisodeEntry> items = new ArrayList<>();
    /**
     * Built during field initialization with this activity as context: vertical and not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout homeLayout;

    /**
     * Chooses in onCreate between the single-entry path and the network fetch, and is the request
     * URL in loadEpisodes.
     */
    public String episodeUrl;
    /**
     * May still be null when the sort item is pressed, which is why onOptionsItemSelected checks
     * it first.
     */
    public ItemAdapter adapter;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        movieName = getIntent().getStringExtra(StringDecoder.decode(-6849584996966570812L));
        RequestOptions options = hu.m().placeholder(R.drawable.loading_shape).centerCrop();
        emptyText = findViewById(R.id.text_not_eps);
        epsSpinner = findViewById(R.id.spinner_eps);
        epsSpinner.setVisibility(View.GONE);

        Toolbar mToolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849585022736374588L));

        backButton = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);

        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new EpisodeClickListener(this, 0));

        episodeName = getIntent().getStringExtra(StringDecoder.decode(-6849585027031341884L));
        getIntent().getStringExtra(StringDecoder.decode(-6849585069981014844L));
        episodeImage = getIntent().getStringExtra(StringDecoder.decode(-6849585104340753212L));
        episodeUrl = getIntent().getStringExtra(StringDecoder.decode(-6849585130110556988L));
        serverId = getIntent().getStringExtra(StringDecoder.decode(-6849585173060229948L));
        sourceId = getIntent().getStringExtra(StringDecoder.decode(-6849585198830033724L));
        progressAnim = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);

        // A direct link is shown as a single item; anything else is fetched and parsed
        if (episodeUrl != null && !episodeUrl.isEmpty() && episodeUrl.contains(StringDecoder.decode(-6849585237484739388L))
                || episodeUrl.contains(StringDecoder.decode(-6849585267549510460L))) {
            // This path adds exactly one entry, so the list never holds more than one item here;
            // episodeImage fills two argument slots.
            items.add(new EpisodeEntry(StringDecoder.decode(-6849585293319314236L), this.episodeUrl, this.movieName, this.episodeImage, this.episodeName, this.episodeImage));
            // onCreate runs on the main thread, so Activity.runOnUiThread runs this task at once
            // rather than queuing it.
            runOnUiThread(new BackgroundTask(this, 28));
        } else {
                loadEpisodes();
        }

        try {
            // The episode load has already started by this point, so when offline this check only
            // replaces the visible layout; it does not cancel the request.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849585379218660156L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // If the lookup throws, the error is printed and the episode layout stays in place.
            e.printStackTrace();
        }
    }

    /**
     * Starts false and flips on each sort press, so it is true after an odd number of presses.
     */
    public boolean sortDescending = false;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Both branches reverse the list and differ only in the flag they set. For example, [E1,
        // E2, E3] becomes [E3, E2, E1] and a second press gives back [E1, E2, E3].
        if (item.getItemId() == R.id.action_Sort) {
            if (sortDescending) {
                Collections.reverse(items);
                sortDescending = false;
            } else {
                Collections.reverse(items);
                sortDescending = true;
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The result from super is returned even after a sort was handled.
        return super.onOptionsItemSelected(item);
    }

    public final void loadEpisodes() {
        // A new client is made on every call, so no connection pool is shared between loads.
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(episodeUrl);
        Request request = requestBuilder.build();

        // Attempt counter shared with the response callback
        int[] retryCount = {0};
        // enqueue returns at once and OkHttp delivers the response on its own worker thread, not
        // on the main thread.
        httpClient.newCall(request).enqueue(
                new ResponseHandler(this, retryCount, httpClient, request, 10)
        );
    }
}
