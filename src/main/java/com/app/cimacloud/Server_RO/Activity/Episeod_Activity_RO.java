/*
 * Lists the episodes of one title and lets the user reverse their order. onCreate reads the title
 * fields from the intent. When the status extra contains a marker, it builds a single EpisodeItem
 * from those extras and posts UiTask mode 11; otherwise loadEpisodes fetches the list page with
 * OkHttp and hands the response to ScrapeCallback mode 10. The menu's sort item reverses listEps
 * in place and rebinds adapter1, and the spinner's open and close events swap its background.
 */
package com.app.cimacloud.Server_RO.Activity;

import app.adapter.ItemAdapter;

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

import app.ads.ActionCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.handlers2.EpisodeRetryClickListener;

import model.EpisodeItem;

import com.bumptech.glide.request.RequestOptions;

import helpers.HttpHelper;

import app.parse.ScrapeCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import app.detail.UiTask;

import java.util.ArrayList;
import java.util.Collections;

public class Episeod_Activity_RO extends AppCompatActivity implements ActionCallback {

    public String serverUrl;
    public LottieAnimationView loadingAnimation;
    public RecyclerView epsRecyclerView;
    public ImageView backArrow;
    /**
     * Episode rows for the list. The sort item reverses this same list in place, so adapter1 must
     * read from it for a new order to show.
     */
    public final ArrayList<EpisodeItem> listEps = new ArrayList<>();
    public String mainTitle;
    public TextView retryText;
    public String s2,s3,s4;
    public LinearLayout homeLayout;
    public ImageView retryImage;
    public Button retryButton;
    /**
     * Orientation 1 is vertical, not reversed; the manager is built at field initialisation with
     * the activity as its context.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    public TextView emptyText;
    public String imgIntent,nameIntent,rateIntent,dateIntent,timeIntent,categIntent,statusIntent;
    /**
     * True while listEps is in the reverse of its loaded order; each sort tap flips it.
     */
    public boolean isOdd = false;
    /**
     * Null until it is set; the sort only rebinds when an adapter exists.
     */
    public ItemAdapter adapter1;
    public CustomSpinner spinner;
    /** The title's id (serverUrl, the id part of the request URL): the key its picked season is kept under. */

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        mainTitle = getIntent().getStringExtra(StringDecoder.decode(-6849831193081912124L));
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m())
                .placeholder(R.drawable.loading_shape))
                .centerCrop();

        emptyText = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        // Sends the spinner's open and close events to onSpinnerOpened and onSpinnerClosed on this
        // activity.
        spinner.setSpinnerEventsListener(this);
        Toolbar toolbarHome = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbarHome);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849831218851715900L));
        backArrow = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backArrow.setOnClickListener(new EpisodeRetryClickListener(this,0));

          // serverUrl is the part loadEpisodes places between s3 and s4 when it builds the request
          // address.
          serverUrl = getIntent().getStringExtra(StringDecoder.decode(-6849831223146683196L));
        s2 = getIntent().getStringExtra(StringDecoder.decode(-6849831266096356156L));
        s3 = getIntent().getStringExtra(StringDecoder.decode(-6849831300456094524L));
        s4 = getIntent().getStringExtra(StringDecoder.decode(-6849831364880603964L));
        imgIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831416420211516L));
        nameIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831442190015292L));
        rateIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831485139688252L));
        dateIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831536679295804L));
        statusIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831579628968764L));
        categIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831601103805244L));

        timeIntent = getIntent().getStringExtra(StringDecoder.decode(-6849831622578641724L));
        loadingAnimation = findViewById(R.id.progressBar2);
        epsRecyclerView = findViewById(R.id.recyclerView_eps);

        // A status that contains the marker means a single entry: serverUrl fills both the link
        // and the id, and no request is made.
        if (statusIntent != null && !statusIntent.isEmpty() && statusIntent.contains(StringDecoder.decode(-6849831652643412796L))) {
            listEps.add(new EpisodeItem(StringDecoder.decode(-6849831678413216572L),serverUrl,mainTitle,imgIntent,serverUrl,imgIntent,timeIntent,categIntent,dateIntent,statusIntent,rateIntent));
            runOnUiThread(new UiTask(Episeod_Activity_RO.this,11));
        }else {

            loadEpisodes();
        }
        // check internet
        try {
            // Runs after the load or the single-item post has begun; with no connected network,
            // the whole layout is replaced by no_internet.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849831811557202748L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean activeNetwork = netInfo != null && netInfo.isConnected();// on or off.
            if (!activeNetwork) {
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
        // Both branches reverse the list, and only the flag differs. Starting from [1,2,3], one
        // tap gives [3,2,1] with isOdd true, and a second tap gives [1,2,3] with isOdd false.
        if (id == R.id.action_Sort) {
            // Toggle the sorting order
            if (isOdd) {
                Collections.reverse(listEps);
                isOdd = false;
            } else {
                Collections.reverse(listEps);
                isOdd = true;
            }
            // Notify the adapter of the data change
            if (adapter1 != null) {
                // The whole list changed order, so a full rebind is used.
                adapter1.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSpinnerOpened() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    public final void loadEpisodes() {
        // Plain concatenation, so a null part becomes the text null; with s2 "a", s3 "b",
        // serverUrl "c" and s4 "d", the address is "abcd".
        String baseUrl = this.s2 + this.s3 + this.serverUrl + this.s4;
        System.out.println(StringDecoder.decode(-6849831764312562492L) + baseUrl);

        final int retryCount = 0;


        // enqueue runs the call on OkHttp's own threads, so ScrapeCallback receives the answer off
        // the main thread.
        OkHttpClient httpClient = new OkHttpClient();
        Request httpRequest = HttpHelper.buildRequest(baseUrl);

        // A one-element array starting at 0 lets ScrapeCallback change the count it was given,
        // which a plain int argument could not. The client and request are passed along with it.
        final int[] retries = {retryCount};
        httpClient.newCall(httpRequest).enqueue(new ScrapeCallback(Episeod_Activity_RO.this, retries, httpClient, httpRequest, 10));

    }
}
