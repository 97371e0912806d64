/*
 * Lists the episodes of one title in a vertical list. onCreate reads the title's id, name and
 * links from the Intent. When the episode link contains a marker substring, it builds one
 * EpisodeItem from those values and hands DispatchTask to the UI thread; otherwise BackgroundTask
 * runs on a one-thread executor with a main-looper Handler. Both tasks receive this activity, and
 * onOptionsItemSelected later reverses the shared episodes list in place and refreshes the adapter
 * field if one is set. The activity also serves as the CustomSpinner's listener and swaps the
 * spinner background as it opens and closes.
 */
package com.app.cimacloud.Server_SV.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import app.actions.DispatchTask;
import app.ads.ActionCallback;
import app.adapter.ItemAdapter;
import app.model.EpisodeItem;
import app.search.RunnableWrapper;
import tasks.BackgroundTask;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Episeod_Activity_SV extends AppCompatActivity 
        implements ActionCallback {

    public RecyclerView recyclerView;
    public TextView notEpsText;
    public ItemAdapter adapter;
    /**
     * The sort action reverses this list in place, so any adapter holding it keeps the same list
     * object.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public LottieAnimationView progressBar;
    public String movieId, episodeUrl, movieName, episodeLink;
    public CustomSpinner spinner;
    public ImageView backButton;
    /**
     * True while episodes is reversed from its loaded order.
     */
    public boolean sortReversed = false;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        episodeUrl = getIntent().getStringExtra(StringDecoder.decode(-6849949201603337020L));
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m())
                .placeholder(R.drawable.loading_shape))
                .centerCrop();
        notEpsText   = findViewById(R.id.text_not_eps);
        ImageView retryImage = findViewById(R.id.retry_image_eps);
        Button    retryButton = findViewById(R.id.retry_button_eps);
        TextView  retryText   = findViewById(R.id.retry_text_eps);

        spinner = findViewById(R.id.spinner_eps);
        // The spinner reports opening and closing to this activity through ActionCallback.
        spinner.setSpinnerEventsListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849949227373140796L));

        backButton = findViewById(R.id.back_eps);
        LinearLayout homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        // The back button's clicks go to RunnableWrapper with this activity.
        backButton.setOnClickListener(new RunnableWrapper(this, 24));

        movieId    = getIntent().getStringExtra(StringDecoder.decode(-6849949231668108092L));
        getIntent().getStringExtra(StringDecoder.decode(-6849949274617781052L));
        movieName  = getIntent().getStringExtra(StringDecoder.decode(-6849949308977519420L));
        episodeLink= getIntent().getStringExtra(StringDecoder.decode(-6849949334747323196L));

        progressBar  = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);

        // The single-item path is taken only when the link is non-null, non-empty and contains the
        // marker; any other link, or a missing one, leads to the background load.
        if (episodeLink != null && !episodeLink.isEmpty()
                && episodeLink.contains(StringDecoder.decode(-6849949377696996156L))) {

            // The item gets a fixed label, the link, episodeUrl, movieName, movieId and movieName
            // again, in that order.
            episodes.add(new EpisodeItem(StringDecoder.decode(-6849949407761767228L),
                    episodeLink, episodeUrl, movieName, movieId, movieName));
            // onCreate already runs on the UI thread, so runOnUiThread runs the task at once,
            // before the connectivity check below.
            runOnUiThread(new DispatchTask(this, 27));

        } else {
            // A new executor is made for each onCreate. shutdown lets the queued task finish and
            // then ends the thread, and refuses any further tasks.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // A Handler on the main looper goes to the task, so results can be posted back to the
            // UI thread.
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(new BackgroundTask(this, 14, handler));
            executor.shutdown();
        }

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    StringDecoder.decode(-6849949493661113148L));
            NetworkInfo net = cm.getActiveNetworkInfo();
            boolean connected = net != null && net.isConnected();
            // Loading has already started by now; when offline, the layout is replaced anyway.
            if (!connected) setContentView(R.layout.no_internet);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override 
    public final void onSpinnerOpened() {

        // The open state gets the "up" background, and onSpinnerClosed puts back the plain one.
        spinner.setBackground(getResources()
                .getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override 
    public final void onSpinnerClosed() {

        spinner.setBackground(getResources()
                .getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id1 = item.getItemId();
        if (id1 == R.id.action_Sort) {
            if (sortReversed){
                // Both branches reverse; the flag only records the direction. [1,2,3] becomes
                // [3,2,1] with the flag true, and a second tap restores [1,2,3] with the flag
                // false.
                Collections.reverse(episodes);
                sortReversed = false;
            } else {
                Collections.reverse(episodes);
                sortReversed = true;
            }

            // The adapter may still be null if no loading task has set it; then only the list
            // order changes.
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }

        // Falls through to super even after handling the sort, returning the base class's result.
        return super.onOptionsItemSelected(item);
    }

    public void back_info(View v){
        finish();
    }

}
