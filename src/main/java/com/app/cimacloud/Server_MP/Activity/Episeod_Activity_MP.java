/*
 * Screen that lists the episodes of one entry. onCreate reads IDs and titles from the launching
 * intent, wires the toolbar and back button, then hands loading to a BackgroundTask in mode 9.
 * That task runs on a single-thread executor and gets a main-looper Handler for work on the UI
 * thread. episodeList and episodeAdapter are public so code outside this class can fill and assign
 * them. The sort menu item only reverses that list in place and refreshes the adapter when one is
 * set.
 */
package com.app.cimacloud.Server_MP.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import tasks.BackgroundTask;

import app.adapter.ItemAdapter;

import app.search.RunnableWrapper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

/**
 * Layout views, intent values and the episode list are public fields so the background task and
 * listeners outside this class can reach them.
 */
public class Episeod_Activity_MP extends AppCompatActivity {

    public TextView emptyText;
    public RecyclerView episodeRecyclerView;
    public ImageView backButtonImage;
    public String categoryId;

    public String episodeTitle;
    public String episodeImageUrl;
    public String movieTitle;
    public String movieId;
    public LottieAnimationView progressAnimation;

    /**
     * Holds the episodes in display order. Sorting reverses this same list instead of ordering it
     * by a key, so the result depends on the order they were loaded in.
     */
    public final ArrayList<episodes.EpisodeItem> episodeList = new ArrayList<>();

    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    /**
     * Records which way the list currently faces. It starts false for the loaded order and flips
     * only together with a reverse.
     */
    public boolean sortDescending = false;

    public ItemAdapter episodeAdapter;

    /** Zero constant tasks.BackgroundTask 9 reads before loading (as Episeod_Activity_SV.ZERO). */
    public static final int unusedZero = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_episeod);

        // If the launching intent lacks this extra, the category ID stays null.
        categoryId = getIntent().getStringExtra(StringDecoder.decode(-6849735320821930812L));

        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();


        emptyText = findViewById(R.id.text_not_eps);
        CustomSpinner spinnerView = findViewById(R.id.spinner_eps);
        // The spinner and the home link are hidden at start, and nothing in this class shows them
        // again.
        spinnerView.setVisibility(View.GONE);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849735346591734588L));

        backButtonImage = findViewById(R.id.back_eps);


        ImageView retryImage = findViewById( R.id.retry_image_eps );
        Button retryButton = findViewById( R.id.retry_button_eps );
        TextView retryText = findViewById( R.id.retry_text_eps );


        LinearLayout homeLinearLayout = findViewById(R.id.textView_home_eps);
        homeLinearLayout.setVisibility(View.GONE);

        backButtonImage.setOnClickListener(new RunnableWrapper(Episeod_Activity_MP.this, 1));

        episodeTitle = getIntent().getStringExtra(StringDecoder.decode(-6849735350886701884L));
        getIntent().getStringExtra(StringDecoder.decode(-6849735393836374844L));
        episodeImageUrl = getIntent().getStringExtra(StringDecoder.decode(-6849735428196113212L));
        getIntent().getStringExtra(StringDecoder.decode(-6849735453965916988L));
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-6849735496915589948L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(-6849735569930033980L));
        progressAnimation = findViewById(R.id.progressBar2);

        episodeRecyclerView = findViewById(R.id.recyclerView_eps);


        // shutdown right after execute lets the one queued task finish but refuses any further
        // work, so the executor's thread ends when the task does.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new BackgroundTask(this, 9, handler));
        executor.shutdown();

        try {
            // The check runs after the load is queued. Going offline swaps in the no_internet
            // layout but does not cancel the task already running.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849735698779052860L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any exception from the lookup is only printed, and the episode layout stays shown.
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
            // Both branches reverse the list; only the flag differs. Example: a list 1,2,3 with
            // the flag false becomes 3,2,1 with the flag true, and pressing again restores 1,2,3.
            if (sortDescending) {

                Collections.reverse(episodeList);
                sortDescending = false;
            } else {
                Collections.reverse(episodeList);
                sortDescending = true;
            }


            // The adapter is null until something assigns it. The list is still reversed then, but
            // no refresh is issued.
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged();
            }

        }
        // Returning the superclass result lets other items, such as up navigation, reach the
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View so it matches the signature Android requires for a click handler named in XML;
     * it closes the screen.
     */
    public void back_info(View view) {
        finish();
    }
}
