/*
 * Shows the episodes of one series. onCreate binds the views and copies the launch Intent's extras
 * into fields. It then starts one of two loads: fetchEpisodeDetail when category contains one of
 * three marker strings, and fetchEpisodes otherwise. Both loads are queued on OkHttp, and their
 * responses go to callback objects built with this activity. The options menu reverses episodes in
 * place, and showRetry reveals a retry panel whose button is routed through EpisodeClickListener.
 */
package com.app.cimacloud.Server_BO.Activity;

import helpers.HttpHelper;

import app.adapter.ItemAdapter;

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

import app.ads.ActionCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.server.callbacks.EpisodeClickListener;
import strings.StringDecoder;
import app.server.callbacks.ResponseHandler;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.Collections;

public class Episeod_Activity_BO extends AppCompatActivity implements ActionCallback {
    /**
     * The list that the sort item reverses in place; its order is the only state that sorting
     * changes.
     */
    public final ArrayList episodes;
    public final LinearLayoutManager layoutManager;
    /**
     * True while episodes is in the reverse of the order it was filled in; each sort tap flips it.
     */
    public boolean sortReversed;
    /**
     * Filled from Intent extras in onCreate; getStringExtra leaves any of them null when the extra
     * is absent.
     */
    public String showId, seriesId, posterUrl, sourceUrl, baseUrl, category;
    /** The show's id (showId): the key its picked entry is kept under. */
    public TextView emptyText;
    public LottieAnimationView loadingAnimation;
    public ItemAdapter episodeAdapter;
    public RecyclerView episodeList;
    public Button retryButton;
    public TextView retryText;
    public ImageView backButton, retryImage;
    public LinearLayout homeLayout;
    public CustomSpinner episodeSpinner;


    public Episeod_Activity_BO() {
        episodes = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        sortReversed = false;
    }

    /**
     * A static helper that takes the activity explicitly. It shows the retry panel and binds the
     * retry button to EpisodeClickListener mode 1, while onCreate gives the back button mode 0.
     */
    public static void showRetry(Episeod_Activity_BO activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.retryButton.setOnClickListener(new EpisodeClickListener(activity, 1));
    }

    /**
     * Takes a View so it fits the click-handler signature; it only closes this screen.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        sourceUrl = getIntent().getStringExtra(StringDecoder.decode(-6849413035065973564L));
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        emptyText = (TextView) findViewById(R.id.text_not_eps);
        episodeSpinner = (CustomSpinner) findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-6849413060835777340L));
        backButton = (ImageView) findViewById(R.id.back_eps);
        retryImage = (ImageView) findViewById(R.id.retry_image_eps);
        retryButton = (Button) findViewById(R.id.retry_button_eps);
        retryText = (TextView) findViewById(R.id.retry_text_eps);
        homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new EpisodeClickListener(this, 0));
        showId = getIntent().getStringExtra(StringDecoder.decode(-6849413065130744636L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849413108080417596L));
        seriesId = getIntent().getStringExtra(StringDecoder.decode(-6849413133850221372L));
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849413176799894332L));
        getIntent().getStringExtra(StringDecoder.decode(-6849413258404272956L));
        category = getIntent().getStringExtra(StringDecoder.decode(-6849413284174076732L));

        loadingAnimation = (LottieAnimationView) findViewById(R.id.progressBar2);
        episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);
        // The null check comes first, so a missing category extra skips the marker tests and goes
        // to fetchEpisodes.
        if (category != null && (category.contains(StringDecoder.decode(-6849413327123749692L)) || category.contains(StringDecoder.decode(-6849413348598586172L)) || category.contains(StringDecoder.decode(-6849413374368389948L)))) {
            episodeSpinner.setVisibility(View.GONE);
            // The spinner is hidden on this path. seriesId is passed as the path, and
            // fetchEpisodeDetail tests category again to decide whether to prefix baseUrl.
            fetchEpisodeDetail(seriesId);
        } else {
            fetchEpisodes();
        }
        // This check runs after a request is already queued, so an offline start still issues the
        // call. Going offline only swaps the whole screen for the no_internet layout.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849413675016100668L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any failure in the check, such as a null service, is only printed, and the episode
            // screen stays in place.
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        // Reversing twice restores the first order, so both branches reverse the list and differ
        // only in the flag they set.
        if (menuItem.getItemId() == R.id.action_Sort) {
            if (sortReversed) {
                Collections.reverse(episodes);
                sortReversed = false;
            } else {
                Collections.reverse(episodes);
                sortReversed = true;
            }

            // episodeAdapter is null until a response sets it; the list is still reversed, so the
            // stored order and the flag stay in step.
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged();
            }

        }
        // Every item, including sort, is passed to the superclass, so this method does not report
        // the sort item as consumed.
        return super.onOptionsItemSelected(menuItem);
    }

    public final void fetchEpisodes() {
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // seriesId plus a fixed suffix must form a full http or https URL. OkHttp's url() throws
        // before anything is queued if it does not, for example when seriesId is null and the
        // string begins with "null".
        requestBuilder.url(seriesId + StringDecoder.decode(-6849413460267735868L));
        Request request = requestBuilder.build();
        // A one-element array gives ResponseHandler a counter it can change across callbacks,
        // starting at 0. The last argument, 0, picks its variant; List_Activity_BO passes 1.
        final int[] retryCount = {0};
        httpClient.newCall(request).enqueue(new ResponseHandler(this, retryCount, httpClient, request, 0));
    }

    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    public final void fetchEpisodeDetail(String urlPath) {
        String fetchUrl = (category != null &&
                (category.contains(StringDecoder.decode(-6849413503217408828L)) ||
                        category.contains(StringDecoder.decode(-6849413524692245308L)) ||
                        category.contains(StringDecoder.decode(-6849413550462049084L)))) ?
                new StringBuilder().append(urlPath).append(StringDecoder.decode(-6849413580526820156L)).toString() :
                new StringBuilder()
                        .append(baseUrl)
                        .append(urlPath)
                        .append(StringDecoder.decode(-6849413627771460412L))
                        .toString();

        // Queues a d_2 task with code 10 on the UI thread before the request is built.
        runOnUiThread(new androidx.activity.d_2(this, 10));
        OkHttpClient client = new OkHttpClient();
        // Each call builds a fresh OkHttpClient, and the response goes to an l_2 callback built
        // with code 4.
        HttpHelper.newCall(fetchUrl, client).enqueue(new androidx.fragment.app.l_2(this, 4));

    }

}
