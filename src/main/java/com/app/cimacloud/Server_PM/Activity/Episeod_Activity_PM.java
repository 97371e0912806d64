/*
 * Shows the episode list of one series. onCreate reads the title's keys, poster and URLs from the
 * intent, wires the views, and calls loadEpisodes. loadEpisodes reads an HTML page stored in
 * app-private storage, selects the episode elements with Jsoup, and builds the spinner labels and
 * values in matching order. It chooses the start index from the choice saved under serverKey, then
 * hands the lists and the count to SpinnerSetupRunnable and BackgroundTask kind 10. The sort menu
 * reverses episodes in place. As the spinner's ActionCallback, the activity swaps the spinner
 * background when it opens or closes.
 */
package com.app.cimacloud.Server_PM.Activity;

import static strings.StringDecoder.decode;

import com.bumptech.glide.request.RequestOptions;
import android.content.SharedPreferences;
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

import tasks.BackgroundTask;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import app.server.callbacks.SpinnerSetupRunnable;

import app.model.ListEntry;

import app.ads.ActionCallback;

import org.jsoup.select.Elements;

import app.adapter.ItemAdapter;

import app.obretec.network.NetworkClickListener;

import org.jsoup.Jsoup;

public class Episeod_Activity_PM extends AppCompatActivity implements ActionCallback {

    public ImageView backButton_episode;
    public String serverKey;
    public String moviePickUrl_eps;
    public String movieType_episode;

    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public final ArrayList<Object> episodes = new ArrayList<>();
    /**
     * Created when the activity object is constructed, with the activity as its context, before
     * onCreate runs.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * True while episodes is in the reverse of its loaded order.
     */
    public boolean isReverse = false;
    public String movieUrl;
    public LottieAnimationView progressBar;
    public TextView text_not_eps;

    public Button retryButton_eps;
    public TextView retryText_eps;

    public ImageView retryImage;
    public CustomSpinner episodeSpinner;
    public LinearLayout homeLayout;
    /**
     * The spinner starts at this index when no saved value matches an episode.
     */
    public static final int DEFAULT_INDEX = 0;
    public String category;
    public String rate;
    public String redirects_eps;
    public String decodeManager_MP_eps;
    /** The value the intent carries between the title's name (serverKey) and its poster
     * (movieUrl); tasks.BackgroundTask 10 builds the single episode from the three. */
    public String serverName;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        movieType_episode = getIntent().getStringExtra(decode(-6849762495080012604L));

        final RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        text_not_eps = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(decode(-6849762520849816380L));

        backButton_episode = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton_eps = findViewById(R.id.retry_button_eps);
        retryText_eps = findViewById(R.id.retry_text_eps);

        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        backButton_episode.setOnClickListener(new NetworkClickListener(this,0));

        // serverKey is also the key under which the chosen episode value is stored in the spinner
        // preferences.
        serverKey = getIntent().getStringExtra(decode(-6849762525144783676L));
        serverName = getIntent().getStringExtra(decode(-6849762568094456636L));
        movieUrl = getIntent().getStringExtra(decode(-6849762602454195004L));
        moviePickUrl_eps = getIntent().getStringExtra(decode(-6849762628223998780L));
        category = getIntent().getStringExtra(decode(-6849762671173671740L));
        rate = getIntent().getStringExtra(decode(-6849762684058573628L));
        redirects_eps = getIntent().getStringExtra(decode(-6849762705533410108L));
        decodeManager_MP_eps = getIntent().getStringExtra(decode(-6849762744188115772L));

        progressBar = findViewById(R.id.progressBar2);
        recyclerView =findViewById(R.id.recyclerView_eps);

        // Runs synchronously before the connectivity check and reads only the local file, so it
        // does not depend on the network.
        loadEpisodes();

        try {
            ConnectivityManager cm = (ConnectivityManager)
                    getSystemService(decode(-6849764191592094524L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = false;
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isConnected = true;
            }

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
        if (item.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list; only the flag differs, so two taps restore the
            // original order.
            if (isReverse) {
                Collections.reverse(episodes);
                isReverse = false;
            } else {
                Collections.reverse(episodes);
                isReverse = true;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Returning the super result lets items other than sort go on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public final void loadEpisodes() {
        StringBuilder jsonBuilder_eps = new StringBuilder();
        try {
            // The whole file is read on the UI thread; if opening or reading fails the error is
            // printed and parsing goes on with what was read, so a missing file yields zero
            // elements and a count of 0.
            FileInputStream fis_eps = openFileInput(decode(-6849762838677396284L));
            BufferedReader in = new BufferedReader(new InputStreamReader(fis_eps, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine drops the line breaks, so the lines are joined with no separator before
                // Jsoup parses them.
                jsonBuilder_eps.append(line);
            }
            in.close();
            fis_eps.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonResponse = jsonBuilder_eps.toString();
        System.out.println(decode(-6849762937461644092L) + jsonResponse);
        Elements episodesElement = Jsoup.parse(jsonResponse).select(decode(-6849762971821382460L));

        ArrayList<ListEntry> newSpinnerItems = new ArrayList<>();
        ArrayList<String> newSpinnerValues = new ArrayList<>();
        SharedPreferences spinnerPrefs = getSharedPreferences(decode(-6849763452857719612L), MODE_PRIVATE);
        String savedScoreId = spinnerPrefs.getString(serverKey, null);

        int selectedIndex = DEFAULT_INDEX;
        int length = episodesElement.size();
        // The element count as text, for example 12 elements give 12.
        String txtCount = String.valueOf(length);

        for (int i = 0; i < length; i++) {
            String scoreId = episodesElement.eq(i).attr(decode(-6849763508692294460L));
            // The label comes from a nested selection over all episode elements, indexed by i, so
            // labels match values only when each episode element has exactly one match; if element
            // 0 had two, episode 1 would get element 0's second label.
            String scoreText = episodesElement.select(decode(-6849763530167130940L)).eq(i).text().replaceAll(decode(-6849763573116803900L), decode(-6849763628951378748L));
            newSpinnerItems.add(new ListEntry(scoreText));
            newSpinnerValues.add(scoreId);
            // If the saved value appears more than once, the last matching index wins.
            if (savedScoreId != null && savedScoreId.equals(scoreId)) {
                selectedIndex = i;
            }
        }

        // تحديث الـ Spinner
        runOnUiThread(new SpinnerSetupRunnable(this,newSpinnerItems,  selectedIndex,  newSpinnerValues,  spinnerPrefs,  1) );

        runOnUiThread(new BackgroundTask( this,  10,  txtCount));
    }

    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }
    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }
}
