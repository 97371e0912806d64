/*
 * Shows details for one title whose name, poster URL and id come from the intent. onCreate binds
 * the views, loads the poster with Glide and sets the title text. It picks the favourite icon from
 * private preferences keyed by the id. It attaches InfoActionClickListener instances to the menu
 * and favourite icons, hides the content views, and ends by calling loadInfo. The popup menu's
 * list item opens an OptionsBottomSheet for the same title.
 */
package com.app.cimacloud.Server_SM.Activity;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.InfoActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.search.OptionsBottomSheet;
import app.activity.handlers2.ResultDispatcher;
import app.ads.HomeData;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

/**
 * Detail screen for one title. All content stays hidden behind progressBar until loadInfo hands the
 * session JSON to ResultDispatcher.
 */
public class Info_Activity_SM extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public ImageView backImage, favImage, menuImage;
    public LottieAnimationView progressBar;
    public TextView storyText;
    public TextView nameStoryText;
    public ConstraintLayout episodesLayout;
    public CardView card_story;
    public TextView categoryText, movieNameText, movieRateText, movieDateText, notStoryText, episodeButton, movieTimeText;
    public String movieName, movieImage, linkMovie, urlThumb, movieId;
    public ShapeableImageView posterImage;
    public String description, duration, type, keywords;
    public SharedPreferences preferences;
    public String storyThis, favText;
    public static final int defaultValue = 0;

    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;
    public LinearLayout homeLayout;
    // Set by DispatchTask from the app config; UiTask requests baseUrl plus the intent link's path.
    public String baseUrl;
    // Text scraped from the info page by ScrapeCallback.
    public String subText;
    // Main text scraped from the info page by ScrapeCallback; a fallback selection replaces it
    // when the first one is empty.
    public String mainText;
    // Passed on to the episode screen as extras by RunnableWrapper.
    public String extraValue, proxyHost, proxyPort, proxyUser, proxyPassword;
    // Type text copied from the intent by ActivityTask; its markers pick the rate label.
    public String unusedFieldX;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);
        card_story = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressBar = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodeButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        movieName = getIntent().getStringExtra(StringDecoder.decode(-6849887830815644476L));
        movieImage = getIntent().getStringExtra(StringDecoder.decode(-6849887856585448252L));
        // The id is both the preferences key for the favourite state and an argument to the bottom
        // sheet.
        movieId = getIntent().getStringExtra(StringDecoder.decode(-6849887882355252028L));

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        preferences = getSharedPreferences(StringDecoder.decode(-6849887925304924988L), MODE_PRIVATE);

        RequestOptions requestOptions = ((RequestOptions) hu.m())
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        com.bumptech.glide.Glide.with(this)
                .load(movieImage)
                .apply(requestOptions)
                .into(posterImage);
        // The poster and name are filled in now, although both are hidden further down until later
        // code shows them.
        movieNameText.setText(movieName);
        ImageView menuImg = findViewById(R.id.list_menu);
        // Two instances of the same listener class are created, told apart by the last argument: 0
        // here for the menu icon and 1 for the favourite icon.
        menuImg.setOnClickListener(new InfoActionClickListener(this, 0));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849888307557014332L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                // onCreate keeps going after this swap. The fields still point at the views of the
                // info layout, and loadInfo still runs.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The favourite state is kept in preferences under movieId. The non-null default
        // means equals never runs on null for a title that was never saved.
        if (preferences.getString(movieId, StringDecoder.decode(-6849887942484794172L)).equals(StringDecoder.decode(-6849887946779761468L)))
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        else favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        favImage.setOnClickListener(new InfoActionClickListener(this, 1));
        card_story.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodeButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        // Called last, so any views the dispatched result shows have already been hidden and the
        // progress animation is visible.
        loadInfo();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the list item is consumed; any other item returns false.
        if (menuItem.getItemId() == R.id.menu_list) {
            OptionsBottomSheet bottomSheet = OptionsBottomSheet.newInstance(movieName, movieImage, movieId, StringDecoder.decode(-6849888225952635708L));
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            return true;
        }
        return false;
    }

    public final void loadInfo() {
        // When the application holds no session data, nothing is dispatched and the progress
        // animation stays on screen.
        HomeData homePageCallback = ((MyApplication) getApplication()).sessionInfo;
        if (homePageCallback != null) {
            String infoJson = homePageCallback.wecima;
            Log.d(StringDecoder.decode(-6849888256017406780L), infoJson);
            // Because this runs on the UI thread, runOnUiThread executes the dispatcher
            // immediately, still inside onCreate.
            Runnable infoStarter = new ResultDispatcher(this, infoJson, 16);
            runOnUiThread(infoStarter);
        }
    }

}
