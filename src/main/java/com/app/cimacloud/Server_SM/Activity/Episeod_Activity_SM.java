/*
 * Builds an episode screen for one title from a page saved earlier in an app-private file. It
 * parses that page with Jsoup into parallel lists of season labels and season ids. It also looks
 * up the season last picked for the intent's selected key in private preferences. The lists, the
 * restored index and the preferences go to a SpinnerSetupRunnable, and a second runnable built on
 * this activity runs after it. The sort menu item reverses the episodes list in place and
 * refreshes the adapter if one exists.
 */
package com.app.cimacloud.Server_SM.Activity;

import android.content.Context;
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

import androidx.activity.d_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.search.RunnableWrapper;
import org.jsoup.select.Elements;
import app.ads.ActionCallback;
import app.model.ListEntry;
import org.jsoup.Jsoup;
import com.bumptech.glide.request.RequestOptions;
import strings.StringDecoder;
import app.server.callbacks.SpinnerSetupRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public class Episeod_Activity_SM extends AppCompatActivity implements ActionCallback {

    public LottieAnimationView loadingAnimation;

    public CustomSpinner spinner;
    public String selectedEpisode;
    public static final int defaultIndex = 0;

    public RecyclerView recyclerView;
    /**
     * Raw list that nothing in this class adds to; onOptionsItemSelected only reverses it in
     * place, so the adapter shows whatever order it currently holds.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public ItemAdapter adapter;
    /**
     * Records which of the two possible orders episodes is in; each sort tap flips it.
     */
    public boolean reversed = false;
    public ImageView backButton;
    /** The saved info page; the season picker's listener reads the picked season's episodes from it. */
    public String page;

    /**
     * Called by the spinner because onCreate registers this activity as its events listener. This
     * and onSpinnerOpened must use different drawables for the open and closed states to look
     * different.
     */
    @Override
    public final void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerOpened() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_episeod);
        String movieName = getIntent().getStringExtra(StringDecoder.decode(-6849883428474166076L));
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        TextView textNoEps = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        spinner.setSpinnerEventsListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849883454243969852L));
        backButton = findViewById(R.id.back_eps);
        ImageView imgRetry = findViewById(R.id.retry_image_eps);
        Button btnRetry = findViewById(R.id.retry_button_eps);
        TextView textRetry = findViewById(R.id.retry_text_eps);
        LinearLayout linearAd = findViewById(R.id.textView_home_eps);
        // The layout block with this id is hidden before anything else is shown.
        linearAd.setVisibility(View.GONE);
        backButton.setOnClickListener(new RunnableWrapper(this, 18));
        // This extra is also the preferences key under which the last picked season id is looked
        // up below.
        selectedEpisode = getIntent().getStringExtra(StringDecoder.decode(-6849883458538937148L));
        String language = getIntent().getStringExtra(StringDecoder.decode(-6849883501488610108L));
        String seasonPostMax = getIntent().getStringExtra(StringDecoder.decode(-6849883535848348476L));
        String fileQuality = getIntent().getStringExtra(StringDecoder.decode(-6849883561618152252L));
        String hlsEndpoint = getIntent().getStringExtra(StringDecoder.decode(-6849883604567825212L));
        String resolver = getIntent().getStringExtra(StringDecoder.decode(-6849883617452727100L));
        String resolverUrl = getIntent().getStringExtra(StringDecoder.decode(-6849883638927563580L));
        String serverPostMax = getIntent().getStringExtra(StringDecoder.decode(-6849883677582269244L));
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        // Read the whole app-private file into one string
        StringBuilder stringBuilder = new StringBuilder();
        try {
            String fileName = StringDecoder.decode(-6849883772071549756L);
            FileInputStream fileInputStream = openFileInput(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(inputStreamReader);

            String line;
            // readLine drops line breaks, so the joined text has none; Jsoup still parses the
            // markup across the joins.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            reader.close();
            fileInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsonTextEps = stringBuilder.toString();
        page = jsonTextEps;

        System.out.println(StringDecoder.decode(-6849883870855797564L) + jsonTextEps);

        // Each matched element becomes one season: its attribute gives the id and its text gives
        // the label.
        Elements elements = Jsoup.parse(jsonTextEps).select(StringDecoder.decode(-6849883905215535932L));

        ArrayList<ListEntry> seasonNames = new ArrayList<>();
        ArrayList<String> seasonNumbers = new ArrayList<>();
        // Stays 0, the first season, when nothing was saved or no saved id matches.
        int initialSelection = 0;

        String constKey = StringDecoder.decode(-6849884128553835324L);
        SharedPreferences sharedPref = getSharedPreferences(constKey, Context.MODE_PRIVATE);
        // Null when no season has ever been stored for this key, which skips the match test in the
        // loop.
        String lastSelectedSeason = sharedPref.getString(selectedEpisode, null);

        // Index i refers to the same season in seasonNames and seasonNumbers, so the two lists
        // must stay the same length and order. If ids "11", "12" and "13" are found and "12" was
        // saved, initialSelection becomes 1. If an id repeats, the last match wins.
        for (int i = 0, elementsSize = elements.size(); i < elementsSize; i++) {
            String idSeason = elements.eq(i).attr(StringDecoder.decode(-6849884184388410172L));
            // replaceAll treats its first argument as a regular expression, not as literal text.
            String nameSeason = elements.eq(i).text().replaceAll(StringDecoder.decode(-6849884205863246652L), StringDecoder.decode(-6849884253107886908L));
            ListEntry seasonName = new ListEntry(nameSeason);
            seasonNames.add(seasonName);
            seasonNumbers.add(idSeason);
            if (lastSelectedSeason != null && lastSelectedSeason.equals(idSeason)) {
                initialSelection = i;
            }
        }

        Runnable runnableSeason = new SpinnerSetupRunnable(this, seasonNames, initialSelection, seasonNumbers, sharedPref, 2);
        // onCreate runs on the UI thread, so runOnUiThread runs each runnable at once. The season
        // setup therefore finishes before the second runnable and before the connectivity check.
        runOnUiThread(runnableSeason);
        Runnable runEpisodes = new d_2(this, 29);
        runOnUiThread(runEpisodes);
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849884287467625276L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // The runnables above have already run against the episode layout. When offline, only
            // the visible content is swapped for the no-internet layout.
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list; only the flag differs. For example, [1,2,3] becomes
            // [3,2,1] with reversed true, and a second tap gives [1,2,3] with reversed false.
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
            }
            ItemAdapter mAdapter = this.adapter;
            // Before an adapter exists, only the list order changes.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // The superclass result is returned even for the sort item, so this method does not itself
        // report the event as consumed.
        return super.onOptionsItemSelected(menuItem);
    }
}
