/*
 * Shows the detail screen for one title. onCreate binds every view, shows the poster and name from
 * the Intent, and wires the menu and favourite icons. It then hides all content behind a progress
 * animation and calls showMovieInfo. showMovieInfo reads a URL from the application's sessionInfo
 * and runs a j_2 task with it. Last, a flag saved in private SharedPreferences under favoriteKey
 * picks the filled or outlined heart icon. Choosing the popup menu's list item opens
 * OptionsBottomSheet with the name, poster and favoriteKey.
 */
package com.app.cimacloud.Server_BO.Activity;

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

import androidx.appcompat.widget.j_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.HomeData;

import app.search.OptionsBottomSheet;
import app.server.callbacks.InfoClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Info_Activity_BO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Both are read from Intent extras in onCreate and later handed to the options sheet.
     */
    public String movieName, posterUrl;
    /**
     * Opened in onCreate; this class only reads it, to pick the heart icon.
     */
    public SharedPreferences preferences;
    public static final int DEFAULT_INDEX = 0;
    public ShapeableImageView posterImage;
    public TextView dateText;
    public TextView titleText;
    public TextView ratingText;
    public TextView episodesButtonText;
    public TextView categoryText;
    public TextView storyText;
    public TextView noStoryText;
    public TextView nameText;
    public LinearLayout homeLayout;
    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public LottieAnimationView progressAnimation;
    public ImageView backImage;
    public ImageView menuImage;
    public ImageView favoriteImage;
    public TextView timeText;
    /**
     * Starts null. It is the key for the preferences read in onCreate and the key passed to
     * OptionsBottomSheet, so both see whatever value it holds at that moment.
     */
    public String favoriteKey = null;
    public String categoryName;
    public String showDate;
    public String showTime;
    public String categoryId;
    public String quality;
    public String rating;
    public String seasonNumber;
    public String episodeId;
    public String language;
    public String genre;
    public String releaseYear;

    /**
     * Takes a View so it fits the click-handler signature; it only closes this screen.
     */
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
        titleText = (TextView) findViewById(R.id.movieNameTxt);
        ratingText = (TextView) findViewById(R.id.movieRateTxt);
        backImage = (ImageView) findViewById(R.id.backImg);
        progressAnimation = (LottieAnimationView) findViewById(R.id.prg_info);
        dateText = (TextView) findViewById(R.id.movieDateTxt);
        timeText = (TextView) findViewById(R.id.movieTimeTxt);
        favoriteImage = (ImageView) findViewById(R.id.favImg);
        categoryText = (TextView) findViewById(R.id.cattxt);
        noStoryText = (TextView) findViewById(R.id.not_story);
        episodesButtonText = (TextView) findViewById(R.id.eps_btn);
        episodesLayout = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        nameText = (TextView) findViewById(R.id.name_story);
        menuImage = (ImageView) findViewById(R.id.list_menu);
        homeLayout = (LinearLayout) findViewById(R.id.textView_home_info);
        // getStringExtra returns null for a missing extra; a null name then clears the title text.
        movieName = getIntent().getStringExtra(StringDecoder.decode(-6849416496809614140L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849416522579417916L));
        retryImage = (ImageView) findViewById(R.id.retry_image_info);
        retryButton = (Button) findViewById(R.id.retry_button_info);
        retryText = (TextView) findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        // A private preferences file; MODE_PRIVATE keeps it readable only by this app's uid.
        preferences = getSharedPreferences(StringDecoder.decode(-6849416548349221692L), Context.MODE_PRIVATE);
        RequestOptions imageOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        // Glide loads into posterImage with the loading_shape placeholder and center crop, even
        // though the poster is hidden a few steps later.
        Glide.with(this).load(this.posterUrl).apply(imageOptions).into(posterImage);
        titleText.setText(movieName);

        // Menu and favourite share the InfoClickListener type, told apart by modes 0 and 1.
        menuImage.setOnClickListener(new InfoClickListener(this, 0));

        try {
            // The check runs after the views are bound. If offline, the screen becomes the
            // no_internet layout, but the rest of onCreate still runs on the old view references.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849416861881834300L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Mode 1 of InfoClickListener handles the favourite icon.
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));
        // Everything except the progress animation is hidden, including the back, menu and
        // favourite icons, so none of them can be tapped until they are made visible again.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        ratingText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        // The load starts after all views are bound and hidden. Its config step runs on this
        // thread and sets favoriteKey before it returns.
        showMovieInfo();

        // The StringDecoder default is returned when nothing is stored under the key, which keeps
        // favorite non-null for the equals call below.
        String favorite = preferences.getString(favoriteKey, StringDecoder.decode(-6849416565529090876L));

        // Only a stored value equal to this constant shows the filled heart; any other value shows
        // the outline.
        if (favorite.equals(StringDecoder.decode(-6849416569824058172L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is handled. Returning false for any other id leaves the click unconsumed.
        switch (item.getItemId()) {
            case R.id.menu_list:
                // The fourth argument is a fixed StringDecoder constant; favoriteKey is passed as
                // it stands, null included.
                OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(movieName, posterUrl, favoriteKey, StringDecoder.decode(-6849416750212684604L));
                sheet.show(getSupportFragmentManager(), sheet.getTag());
                return true;
            default:
                return false;
        }
    }

    public final void showMovieInfo() {
        // If the application has no sessionInfo, nothing starts and the progress animation set in
        // onCreate stays on screen.
        HomeData info = ((MyApplication) getApplication()).sessionInfo;
        if (info != null) {
            String infoUrl = info.movieWitcher;
            Log.d(StringDecoder.decode(-6849416784572422972L), infoUrl);
            // Called from onCreate on the main thread, runOnUiThread runs the j_2 task at once
            // rather than posting it. It therefore finishes before onCreate reads the favourite
            // preference.
            runOnUiThread(new j_2(this, 20, infoUrl));
        }
    }

}
