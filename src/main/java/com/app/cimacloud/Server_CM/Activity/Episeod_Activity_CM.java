/*
 * Shows the episodes of one series. onCreate reads the series name, image URL and request URL from
 * the launching intent and binds the views. It then starts loadEpisodes, which sends an
 * asynchronous GET for apiUrl and passes the response to a callback built with this activity. The
 * toolbar menu's sort action flips the order of the episodes list in place and refreshes
 * episodeAdapter, and reversed records which way the list currently runs. A connectivity check at
 * the end of onCreate swaps in the no_internet layout when the device is offline.
 */
package com.app.cimacloud.Server_CM.Activity;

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
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.server.EpisodeRetryListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

public class Episeod_Activity_CM extends AppCompatActivity {
    public LottieAnimationView progressAnim;
    /**
     * Reversed in place by the sort action, so an adapter holding this same list sees the new
     * order after notifyDataSetChanged.
     */
    public final ArrayList episodes = new ArrayList();
    public String apiUrl;
    public CustomSpinner episodeSpinner;

    public Button retryButton; public ImageView retryImage;

    public TextView retryText,noEpisodesText;
    public LinearLayout homeLayout;
    public RecyclerView episodeList;
    public ItemAdapter episodeAdapter;
    public String imageUrl;
    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order; it is
     * built when the activity object is created, before onCreate runs.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    public String seriesName;
    public String episodeId;
    public ImageView backButton;
    /**
     * True while episodes is in the reverse of the order it had before the first sort.
     */
    public boolean reversed= false;

    /**
     * Its single View parameter is the signature an android:onClick layout attribute requires; it
     * only closes this screen.
     */
    public void back_info(View view) {
        finish();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_episeod);
        this.episodeId = this.getIntent().getStringExtra(StringDecoder.decode(-6849481020103301948L));
        RequestOptions options = hu.m().placeholder(R.drawable.loading_shape).centerCrop();
        this.noEpisodesText = (TextView) this.findViewById(R.id.text_not_eps);
        this.episodeSpinner = (CustomSpinner) this.findViewById(R.id.spinner_eps);
        this.episodeSpinner.setVisibility(View.GONE);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849481045873105724L));
        this.backButton = (ImageView) this.findViewById(R.id.back_eps);
        this.retryImage = (ImageView) this.findViewById(R.id.retry_image_eps);
        this.retryButton = (Button) this.findViewById(R.id.retry_button_eps);
        this.retryText = (TextView) this.findViewById(R.id.retry_text_eps);
        this.homeLayout =  this.findViewById(R.id.textView_home_eps);
        this.homeLayout.setVisibility(View.GONE);

        this.backButton.setOnClickListener(new EpisodeRetryListener(this, 0));
        this.seriesName = this.getIntent().getStringExtra(StringDecoder.decode(-6849481050168073020L));
        this.getIntent().getStringExtra(StringDecoder.decode(-6849481093117745980L));
        this.imageUrl = this.getIntent().getStringExtra(StringDecoder.decode(-6849481127477484348L));
        // Must be set before loadEpisodes runs below, since that method builds its request from
        // this field.
        this.apiUrl = this.getIntent().getStringExtra(StringDecoder.decode(-6849481153247288124L));
        this.progressAnim =  this.findViewById(R.id.progressBar2);
        this.episodeList = (RecyclerView) this.findViewById(R.id.recyclerView_eps);
        // The request is enqueued before the connectivity check below, which only replaces the
        // layout and does not stop this call.
        this.loadEpisodes();
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849481252031535932L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Replaces the whole content view; the views found above stay in their fields but are
            // no longer on screen.
            if (!isConnected) {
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
        int id = item.getItemId();
        // Both branches reverse the list and only the flag differs. Example: [1, 2, 3] becomes [3,
        // 2, 1] with reversed true, and a second tap restores [1, 2, 3] with reversed false.
        if (id == R.id.action_Sort) {
            if(reversed){
                Collections.reverse(episodes); // For ArrayList
                reversed=false;
            }
            else {
                Collections.reverse(episodes); // For ArrayList
                reversed=true;
            }
            // The adapter may not be assigned yet when the sort is tapped, so the refresh is
            // skipped in that case.
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged(); // Refresh the RecyclerView
            }
        }
        // The superclass result is returned for every item, including the sort action.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Each call creates a new OkHttpClient; enqueue returns at once and the response is delivered
     * on OkHttp's threads to the callback constructed with this activity and 5.
     */
    public final void loadEpisodes() {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(this.apiUrl);
        client.newCall(requestBuilder.build())
                .enqueue(new l_2(this, 5));
    }
}
