/*
 * Shows details for one title. onCreate binds the views, reads the title, poster URL and id from
 * the launching intent, loads the poster with Glide, and wires the menu and favorite buttons to
 * InfoClickListener instances. All content views are then hidden, leaving only the progress
 * animation showing. loadMovieInfo takes the response text cached in the application's sessionInfo
 * and posts it to a ResponseRunnable on the UI thread. The favorite icon reflects a string stored
 * in the preferences under the title id, and the popup menu's list entry opens an
 * OptionsBottomSheet for the same title.
 */
package com.app.cimacloud.Server_CM.Activity;

import android.content.Context;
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

import app.ads.HomeData;
import androidx.appcompat.app.AppCompatActivity;
import app.home.ResponseRunnable;
import app.search.OptionsBottomSheet;
import app.server.InfoClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Info_Activity_CM extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener{

    public static final int defaultFlag = 0;



    public String slug, movieId, movieTitle, posterUrl, ageRating, quality, language,
            releaseDate, status, duration, country, director, writer, producer,
            studio, networkName, year, shareUrl, cast, extraValue, tagline,thumbUrl, coverUrl, sourceUrl, rating, subtitle, extraNote;

    public LottieAnimationView progressAnim;
    public TextView notStoryText,storyText, nameStoryText,movieRateText, categoryText, movieNameText, movieDateText, movieTimeText, episodesButtonText,retryText;
    public ShapeableImageView posterImage;

    public ImageView backImage,retryImage, listMenuImage, favoriteImage;
    /**
     * Favorite state is kept here as one string per title, keyed by movieId.
     */
    public SharedPreferences preferences;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public Button retryButton;
    public LinearLayout homeLayout;

    /**
     * Closes the screen; its View parameter fits an android:onClick layout attribute.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Initialize views
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnim = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        listMenuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        // Get data from intent
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-6849490761089129276L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849490786858933052L));
        // Used below as the preferences key for the favorite state and passed on to the options
        // sheet.
        movieId = getIntent().getStringExtra(StringDecoder.decode(-6849490812628736828L));
        retryImage = (ImageView) findViewById(R.id.retry_image_info);
        retryButton = (Button) findViewById(R.id.retry_button_info);
        retryText = (TextView) findViewById(R.id.retry_text_info);
        // Set up UI
        homeLayout.setVisibility(View.GONE);
        preferences = getSharedPreferences(StringDecoder.decode(-6849490855578409788L), Context.MODE_PRIVATE);
        RequestOptions options = hu.m().placeholder(R.drawable.loading_shape).centerCrop();
        // The poster request starts now, but posterImage is hidden further down together with the
        // other content views.
        Glide.with(this).load(posterUrl).apply(options).into(posterImage);
        movieNameText.setText(movieTitle);
        ((ImageView) findViewById(R.id.list_menu))
                .setOnClickListener(new InfoClickListener(this, 0));

        // Network check
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849491160521087804L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            // Only the layout is swapped; the rest of onCreate still runs against the views found
            // before, including the call to loadMovieInfo.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Favorite setup
        if (preferences.getString(movieId, StringDecoder.decode(-6849490872758278972L)).equals(StringDecoder.decode(-6849490877053246268L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // The same listener class, built with 1 instead of the 0 used for the list menu button,
        // handles taps on the favorite icon.
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));

        // Hide all views initially
        storyCard.setVisibility(View.GONE);
        // Everything except the progress animation starts hidden while the details load.
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnim.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        listMenuImage.setVisibility(View.GONE);

        // Runs last, after every view is bound and hidden.
        loadMovieInfo();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any other item is reported as not handled by returning false.
        if (item.getItemId() != R.id.menu_list) {
            return false;
        }
        // Opens the options sheet for the same title, poster and id shown on this screen, plus a
        // fixed fourth argument.
        OptionsBottomSheet bottomSheet = OptionsBottomSheet.newInstance(
                movieTitle,
                posterUrl,
                movieId,
                StringDecoder.decode(-6849491061736839996L));
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        return true;
    }

    /**
     * Makes no network request of its own: it reads response text already held by
     * MyApplication.sessionInfo, and when that is null nothing is posted and the progress
     * animation stays visible.
     */
    public final void loadMovieInfo() {
        MyApplication app = (MyApplication) getApplication();
        HomeData homeData = app.sessionInfo;

        if (homeData != null) {
            String responseData = homeData.coolCima;
            Log.d(StringDecoder.decode(-6849491100391545660L), responseData);
            // runOnUiThread runs the runnable immediately when already on the main thread, as it
            // is during onCreate, and queues it otherwise.
            runOnUiThread(new ResponseRunnable(this, responseData, 7));
        }
    }


    /** Site address the detail request is joined onto; copied from the app's AppConfig before the info request is sent. */
    public String baseUrl;
}
