/*
 * Shows a series' episodes in a list and lets the toolbar menu flip their order. onCreate reads
 * its setup from intent extras and then takes one of two paths. If the source URL contains a
 * decoded marker, fetchEpisodes requests page 1 over the network and the spinner is hidden.
 * Otherwise, loadEpisodes parses a JSON array from an app-private file. Both paths pass their
 * results to helper runnables posted with runOnUiThread, which are given this activity and so can
 * reach its public fields. The connectivity check runs only after loading has started, so when
 * offline it just swaps in the no-internet layout.
 */
package com.app.cimacloud.Server_PO.Activity;

import android.app.Activity;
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

import app.adapter.ItemAdapter;
import app.ads.ActionCallback;
import app.detail.EpisodeListUpdater;
import app.detail.PostStringRequest;
import app.detail.RetryClickListener;
import app.error.ErrorHandler;
import app.model.ListEntry;
import app.network.RequestQueueSingleton;
import app.response.EpisodeResponseListener;
import strings.StringDecoder;
import app.server.ui3.AdapterUpdater;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.request.RequestOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActionCallback so the spinner can report open and close events back here, where they
 * only change its background drawable.
 */
public class Episeod_Activity_PO extends AppCompatActivity implements ActionCallback {
    public CustomSpinner epsSpinner;
    public LottieAnimationView progressAnimation;
    public ItemAdapter adapter;
    public RecyclerView episodeList;
    /**
     * All of these except str's siblings are filled from intent extras in onCreate; seriesTitle
     * must be set before loadEpisodes runs, because each parsed title is compared against it.
     */
    public String str,seriesTitle,savedEpisodeKey,baseUrl,sourceUrl,episodeListId,requestPath,seriesId,episodeTitle,episodeUrl;
    public ImageView backButton,retryImage;
    /**
     * True while episodes is reversed relative to its load order; it flips on each tap of the sort
     * item.
     */
    public boolean sortDescending = false;
    public LinearLayout homeLayout;
    public Button retryButton;
    public TextView retryText,emptyText;
    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL, with reverseLayout false.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    /**
     * Raw list reversed in place by the sort menu; loadEpisodes declares a local list with the
     * same name, which shadows this field inside that method.
     */
    public final ArrayList episodes = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;
    /**
     * The open and closed drawables are swapped on each event, so the spinner's look tracks its
     * state.
     */
    @Override
    public final void onSpinnerOpened(){
        epsSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }
    @Override
    public final void onSpinnerClosed(){
        epsSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }
    /**
     * Public with a single View parameter, the signature an XML onClick handler needs; it just
     * closes this screen.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_episeod);
        seriesTitle=getIntent().getStringExtra(StringDecoder.decode(-6849814107702008636L));

        RequestOptions loadAdRequest = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        emptyText=findViewById(R.id.text_not_eps);
        epsSpinner=findViewById(R.id.spinner_eps);
        // Registering this activity routes the spinner's open and close events to onSpinnerOpened
        // and onSpinnerClosed.
        epsSpinner.setSpinnerEventsListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        // This must come before getSupportActionBar, which otherwise returns null and makes
        // setTitle throw.
        setSupportActionBar(toolbar);


        getSupportActionBar().setTitle(StringDecoder.decode(-6849814133471812412L));
        backButton =findViewById(R.id.back_eps);
        retryImage =findViewById(R.id.retry_image_eps);
        retryButton =findViewById(R.id.retry_button_eps);
        retryText=findViewById(R.id.retry_text_eps);
        homeLayout =findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        // The back button is wired through RetryClickListener in mode 0 rather than through
        // back_info.
        backButton.setOnClickListener(new RetryClickListener(this,0));

        // The SharedPreferences key whose stored episode id picks the position that is initially
        // selected in loadEpisodes.
        savedEpisodeKey=getIntent().getStringExtra(StringDecoder.decode(-6849814137766779708L));
        baseUrl=getIntent().getStringExtra(StringDecoder.decode(-6849814180716452668L));
        episodeUrl=getIntent().getStringExtra(StringDecoder.decode(-6849814215076191036L));
        getIntent().getStringExtra(StringDecoder.decode(-6849814240845994812L));
        sourceUrl=getIntent().getStringExtra(StringDecoder.decode(-6849814283795667772L));
        episodeListId=getIntent().getStringExtra(StringDecoder.decode(-6849814305270504252L));
        requestPath=getIntent().getStringExtra(StringDecoder.decode(-6849814339630242620L));
        seriesId=getIntent().getStringExtra(StringDecoder.decode(-6849814373989980988L));
        episodeTitle=getIntent().getStringExtra(StringDecoder.decode(-6849814425529588540L));
        str =getIntent().getStringExtra(StringDecoder.decode(-6849814464184294204L));
        progressAnimation =findViewById(R.id.progressBar2);
        episodeList = findViewById(R.id.recyclerView_eps);


        // The null and empty checks run first so that contains is never called on null; the
        // network path passes episodeUrl where fetchEpisodes expects a title.
        if (sourceUrl!=null && !sourceUrl.isEmpty() && sourceUrl.contains(StringDecoder.decode(-6849814520018869052L))) {
            fetchEpisodes(this,1,seriesId,episodeUrl);
            epsSpinner.setVisibility(View.GONE);
        } else {
            loadEpisodes();
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849815937358076732L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (isConnected) {

            } else {
                // This replaces the whole view tree, so views looked up above are detached, but
                // requests already started keep running.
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
        // Both branches reverse the same list, so two taps restore the original order, for example
        // [1,2,3] becomes [3,2,1] and then [1,2,3] again.
        if (item.getItemId() == R.id.action_Sort) {
            if (sortDescending) {
                // Restore the original order
                Collections.reverse(episodes);
                sortDescending = false;
            } else {
                // Show the episodes in reverse order
                Collections.reverse(episodes);
                sortDescending = true;
            }
            // The adapter stays null until a loader sets it, so this check keeps a sort tap made
            // before loading has finished from throwing.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Reads the cached JSON file line by line and joins the lines without newlines, which JSON
     * parsing tolerates. It then builds three parallel lists and posts them to the UI.
     */
    public final void loadEpisodes() {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            FileInputStream fis = openFileInput(StringDecoder.decode(-6849814584443378492L));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

      String episodeData = stringBuilder.toString();
        System.out.println(StringDecoder.decode(-6849814683227626300L) +episodeData);

        ArrayList<ListEntry> episodes = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        ArrayList<String> idep= new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-6849814717587364668L), MODE_PRIVATE);
        String savedEpisode = prefs.getString(savedEpisodeKey, null);
        int defaultPosition = 0; // Default position to select if savedEpisode is not found

        try {
            JSONArray episodeArray = new JSONArray(episodeData);

            for (int i = 0; i < episodeArray.length(); i++) {
                JSONObject episodeObj = episodeArray.getJSONObject(i);

                // optString with fallbacks means a missing key yields the decoded default instead
                // of throwing.
                String id = episodeObj.optString(StringDecoder.decode(-6849814773421939516L), StringDecoder.decode(-6849814786306841404L));
                String title = episodeObj.optString(StringDecoder.decode(-6849814790601808700L), StringDecoder.decode(-6849814816371612476L));
                // Ten regex replacements run in sequence, each working on the output of the one
                // before, so reordering them can change the final title.
                title = title.replaceAll(StringDecoder.decode(-6849814820666579772L),StringDecoder.decode(-6849814863616252732L));
                title = title.replaceAll(StringDecoder.decode(-6849814893681023804L),StringDecoder.decode(-6849814958105533244L));
                title = title.replaceAll(StringDecoder.decode(-6849814988170304316L),StringDecoder.decode(-6849815044004879164L));
                title = title.replaceAll(StringDecoder.decode(-6849815065479715644L),StringDecoder.decode(-6849815125609257788L));
                title = title.replaceAll(StringDecoder.decode(-6849815159968996156L),StringDecoder.decode(-6849815198623701820L));
                title = title.replaceAll(StringDecoder.decode(-6849815207213636412L),StringDecoder.decode(-6849815245868342076L));
                title = title.replaceAll(StringDecoder.decode(-6849815254458276668L),StringDecoder.decode(-6849815297407949628L));
                title = title.replaceAll(StringDecoder.decode(-6849815305997884220L),StringDecoder.decode(-6849815348947557180L));
                title = title.replaceAll(StringDecoder.decode(-6849815357537491772L),StringDecoder.decode(-6849815400487164732L));
                title = title.replaceAll(StringDecoder.decode(-6849815409077099324L),StringDecoder.decode(-6849815452026772284L));
                // A title equal to the series name, after trimming and ignoring case, is replaced
                // by a decoded label.
                if (title.trim().equalsIgnoreCase(seriesTitle)){
                    title=StringDecoder.decode(-6849815460616706876L);
                }
                String link = episodeObj.optString(StringDecoder.decode(-6849815499271412540L), StringDecoder.decode(-6849815525041216316L));

                // Title, id and link are appended together, so index i refers to the same episode
                // in all three lists passed to AdapterUpdater.
                episodes.add(new ListEntry(title));
                idep.add(id);
                links.add(link);

                // Check if the current episode id matches the saved episode id
                if (savedEpisode != null && savedEpisode.equals(id)) {
                    // When ids repeat, the last match wins; for example, a saved id found at
                    // indices 2 and 5 selects 5, and no match keeps 0.
                    defaultPosition = i;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int finalDefaultPosition = defaultPosition;
        // Called here from onCreate on the UI thread, so runOnUiThread runs each action
        // immediately: the adapter update in mode 2 first, then the list updater in mode 0.
        runOnUiThread(new AdapterUpdater(this, episodes,finalDefaultPosition,idep,links,prefs,2));
        runOnUiThread(new EpisodeListUpdater(this,0));
    }
            /**
             * Posts the list updater in mode 1 before sending the request. The URL is baseUrl +
             * requestPath + a decoded segment + page, so page 1 ends in "1". Responses go to
             * EpisodeResponseListener, which receives the page and ids, and errors go to
             * ErrorHandler in mode 3. The parameter seriesTitle shadows the field of the same
             * name.
             */
            public final void fetchEpisodes(Activity activity, int page, String seriesId,String seriesTitle) {
                runOnUiThread(new EpisodeListUpdater(this,1));
                String url = baseUrl + requestPath + StringDecoder.decode(-6849815529336183612L) + page ;
                PostStringRequest request = new PostStringRequest(
                        this,

                        url,new EpisodeResponseListener(page,this,seriesTitle,seriesId), new ErrorHandler(this,3),seriesId);
                // The shared queue sends the request off the UI thread, so this method returns at
                // once.
                RequestQueueSingleton.getInstance(activity).addToRequestQueue(request);
            }



}
