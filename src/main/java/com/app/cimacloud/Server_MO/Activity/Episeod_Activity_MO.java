package com.app.cimacloud.Server_MO.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.server.callbacks.ResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

/**
 * Episodes of one title of the main (MO) source. Info_Activity_MO hands over the title's id, name,
 * poster, type and request settings; the answer goes to ResponseHandler 24, which adds one entry for
 * a film or fills the episode picker for a series.
 */
public class Episeod_Activity_MO extends AppCompatActivity {
    public final ArrayList items = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public ItemAdapter adapter;

    // Views of R.layout.activity_episeod.
    public RecyclerView episodeList;
    public CustomSpinner episodeSpinner;
    public TextView notEpsText;
    public ImageView backImage;
    public LottieAnimationView progressBar;
    /** Offline / failure panel with its retry button. */
    public LinearLayout errorLayout;
    public ImageView retryImage;
    public TextView retryText;
    public Button retryButton;

    /** The title's type from the info answer; one fixed value marks a film. */
    public String mediaId;
    /** The title's id: last part of the request URL, and the key its picked episode is kept under. */
    public String episodeExtraF;
    /** The title's name. */
    public String episodeExtraB;
    /** The title's poster. */
    public String episodeExtraG;
    // The three request header pairs (name, value), passed on to each entry for the server screen.
    public String episodeExtraL;
    public String episodeExtraM;
    public String episodeExtraN;
    public String episodeExtraO;
    public String episodeExtraP;
    public String episodeExtraQ;
    /** Base of the episodes request; the id is appended. */
    public String episodeBaseUrl;
    // Server addresses passed on to each entry for the server screen.
    public String episodeExtraS;
    public String episodeExtraV;

    /** Back button of the no_internet layout. */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(null);

        backImage = (ImageView) findViewById(R.id.back_eps);
        notEpsText = (TextView) findViewById(R.id.text_not_eps);
        episodeSpinner = (CustomSpinner) findViewById(R.id.spinner_eps);
        episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);
        progressBar = (LottieAnimationView) findViewById(R.id.progressBar2);
        errorLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        retryImage = (ImageView) findViewById(R.id.retry_image_eps);
        retryText = (TextView) findViewById(R.id.retry_text_eps);
        retryButton = (Button) findViewById(R.id.retry_button_eps);
        errorLayout.setVisibility(View.GONE);
        episodeSpinner.setVisibility(View.GONE);
        backImage.setOnClickListener(view -> finish());

        // The extras are read under the keys Info_Activity_MO puts them under (g.b_2 case 24).
        episodeExtraF = getIntent().getStringExtra(StringDecoder.decode(-6849679194189306684L));
        episodeExtraG = getIntent().getStringExtra(StringDecoder.decode(-6849679288678587196L));
        episodeExtraB = getIntent().getStringExtra(StringDecoder.decode(-6849679340218194748L));
        episodeExtraL = getIntent().getStringExtra(StringDecoder.decode(-6849679413232638780L));
        episodeExtraM = getIntent().getStringExtra(StringDecoder.decode(-6849679426117540668L));
        episodeExtraN = getIntent().getStringExtra(StringDecoder.decode(-6849679464772246332L));
        episodeExtraO = getIntent().getStringExtra(StringDecoder.decode(-6849679481952115516L));
        episodeExtraP = getIntent().getStringExtra(StringDecoder.decode(-6849679520606821180L));
        episodeExtraQ = getIntent().getStringExtra(StringDecoder.decode(-6849679537786690364L));
        episodeBaseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849679576441396028L));
        episodeExtraS = getIntent().getStringExtra(StringDecoder.decode(-6849679602211199804L));
        mediaId = getIntent().getStringExtra(StringDecoder.decode(-6849679640865905468L));
        episodeExtraV = getIntent().getStringExtra(StringDecoder.decode(-6849679696700480316L));

        loadEpisodes();

        // When offline the layout is replaced; the request above fails and is retried by its handler.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the title's episodes (episodeBaseUrl + id, with the three header pairs). The answer
     * and up to three retries are handled by ResponseHandler 24.
     */
    public final void loadEpisodes() {
        progressBar.setVisibility(View.VISIBLE);
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.addHeader(episodeExtraL, episodeExtraM);
        builder.addHeader(episodeExtraN, episodeExtraO);
        builder.addHeader(episodeExtraP, episodeExtraQ);
        builder.url(episodeBaseUrl + episodeExtraF);
        Request request = builder.build();
        int[] attempts = {0};
        client.newCall(request).enqueue(new ResponseHandler(this, attempts, client, request, 24));
    }
}
