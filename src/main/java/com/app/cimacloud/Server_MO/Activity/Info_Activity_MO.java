package com.app.cimacloud.Server_MO.Activity;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.HomeData;
import app.obretec.files.UiUpdateTask;
import app.search.OptionsBottomSheet;
import app.ui.sheet.InfoClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringDecoder;

/**
 * Details for one title of the main (MO) source. Every view stays hidden behind the loading
 * animation until the detail request answers: UiUpdateTask 15 checks the source's state, then
 * BackgroundTask 8 copies the request settings from the application's dataStore and BackgroundTask 5
 * sends the request (baseKey + movieLanguage + movieId, three header pairs).
 */
public class Info_Activity_MO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /** Read by BackgroundTask case 8; no flags are set. */
    public static final int NO_FLAGS = 0;

    // Views of R.layout.activity_info.
    public CardView storyCard;
    public TextView storyText;
    public ShapeableImageView posterImage;
    public TextView movieNameText;
    public TextView movieRateText;
    public ImageView backImage;
    public LottieAnimationView progressAnimation;
    /** The same loading view as progressAnimation; the error tasks hide it under this name. */
    public TextView movieDateText;
    public TextView movieTimeText;
    public ImageView favoriteImage;
    public TextView categoryText;
    public TextView noStoryText;
    public TextView episodesButton;
    public ConstraintLayout episodesLayout;
    public TextView storyNameText;
    public ImageView menuImage;
    /** Offline / failure panel with its retry button. */
    public LinearLayout errorLayout;
    public ImageView retryImage;
    public TextView retryText;
    public Button retryButton;

    /** Title, poster and id of the title, from the launching intent. */
    public String displayTitle;
    public String posterUrl;
    public String movieId;
    /** Favourite state, stored under movieId. */
    public SharedPreferences preferences;

    // Request settings copied from the application's dataStore by BackgroundTask case 8. The
    // episode screen receives the same values.
    public String baseKey;
    public String movieDirector;
    public String movieCast;
    public String movieWriter;
    public String movieProducer;
    public String movieStudio;
    public String movieAwards;
    public String movieRating;
    public String movieLanguage;
    public String movieTrailer;
    public String movieVotes;
    public String movieRevenue;

    // Filled from the detail response by ResponseHandler 25 / ResponseHandler2 kind 5.
    public String movieGenre;
    public String movieYear;
    public String movieCountry;
    public String movieBudget;
    public String movieDuration;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        storyCard = (CardView) findViewById(R.id.card_story);
        storyText = (TextView) findViewById(R.id.story);
        posterImage = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        movieNameText = (TextView) findViewById(R.id.movieNameTxt);
        movieRateText = (TextView) findViewById(R.id.movieRateTxt);
        backImage = (ImageView) findViewById(R.id.backImg);
        progressAnimation = (LottieAnimationView) findViewById(R.id.prg_info);
        movieDateText = (TextView) findViewById(R.id.movieDateTxt);
        movieTimeText = (TextView) findViewById(R.id.movieTimeTxt);
        favoriteImage = (ImageView) findViewById(R.id.favImg);
        categoryText = (TextView) findViewById(R.id.cattxt);
        noStoryText = (TextView) findViewById(R.id.not_story);
        episodesButton = (TextView) findViewById(R.id.eps_btn);
        episodesLayout = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        storyNameText = (TextView) findViewById(R.id.name_story);
        menuImage = (ImageView) findViewById(R.id.list_menu);
        errorLayout = (LinearLayout) findViewById(R.id.textView_home_info);
        retryImage = (ImageView) findViewById(R.id.retry_image_info);
        retryText = (TextView) findViewById(R.id.retry_text_info);
        retryButton = (Button) findViewById(R.id.retry_button_info);
        errorLayout.setVisibility(View.GONE);

        // The list, search and history rows put these three extras.
        displayTitle = getIntent().getStringExtra("title");
        posterUrl = getIntent().getStringExtra("image");
        movieId = getIntent().getStringExtra("detailUrl");

        preferences = getPreferences(MODE_PRIVATE);
        RequestOptions imageOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        Glide.with(this).load(posterUrl).apply(imageOptions).into(posterImage);
        movieNameText.setText(displayTitle);

        // Mode 0 opens the popup menu, mode 1 toggles the favourite.
        menuImage.setOnClickListener(new InfoClickListener(this, 0));

        // When offline the layout is replaced; the code below still runs on the detached views.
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

        if (preferences.getBoolean(String.valueOf(movieId), false)) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));

        // Everything is hidden and only the progress animation shows until the info arrives.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyNameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        loadInfo();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(displayTitle, posterUrl, movieId, StringDecoder.decode(-6849699174377167676L));
            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return true;
        }
        return false;
    }

    /**
     * Hands the main source's state from the application's session info to UiUpdateTask 15, which
     * shows error_info when the source is blocked and otherwise starts the detail request. Without
     * session info nothing is posted and the loading animation stays.
     */
    public final void loadInfo() {
        HomeData sessionInfo = ((MyApplication) getApplication()).sessionInfo;
        if (sessionInfo != null) {
            runOnUiThread(new UiUpdateTask(this, sessionInfo.timeMovies, 15));
        }
    }
}
