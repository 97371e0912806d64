/*
 * Shows the details page for one title. onCreate finds the views, reads the title, poster URL and
 * id from the intent, and starts a Glide load of the poster. It sets the favourite icon from a
 * private SharedPreferences entry keyed by the id, then hides all content and shows only the
 * progress animation. loadMovieInfo does not go to the network: it takes a JSON string held in the
 * application's sessionInfo and hands it to a FailureNotifier on the UI thread. The menu button
 * and the favourite button get InfoClickListener with codes 0 and 1, and onMenuItemClick opens an
 * OptionsBottomSheet for the title.
 */
package com.app.cimacloud.Server_YO.Activity;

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
import app.search.OptionsBottomSheet;

import obretec.listeners.FailureNotifier;
import obretec.listeners.InfoClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Info_Activity_YO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Passed as code 0 to the menu button's InfoClickListener; the favourite button uses code 1.
     */
    public static final int DEFAULT_ID = 0;
    public ImageView retryImage,backButton, favoriteButton, menuButton;
    public TextView retryText, movieRateText, movieNameText, movieDateText, movieTimeText, categoryText, storyText, noStoryText, eps_btn,nameStoryText;
    public ConstraintLayout episodesLayout;
    public LinearLayout homeLayout;
    public Button retryButton;
    public CardView card_story;
    public ShapeableImageView posterImage;
    public String movieYear, movieType, movieId, movieStatus, movieKey, movieSource,movieCode,movieSlug;
    public LottieAnimationView progressAnim;
    public SharedPreferences preferences;
    public String movieTitle,posterUrl;
    // API base URL copied from the app config by UiTaskRunner; the info request is built on it.
    public String apiBase;
    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        card_story=findViewById(R.id.card_story);
        storyText=findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backButton = findViewById(R.id.backImg);
        progressAnim = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteButton = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        noStoryText=findViewById(R.id.not_story);
        eps_btn = findViewById(R.id.eps_btn);
        episodesLayout=findViewById(R.id.constrain_Eps);
        nameStoryText=findViewById(R.id.name_story);
        menuButton = findViewById(R.id.list_menu);
        homeLayout=findViewById(R.id.textView_home_info);

        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-6848888155702663996L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6848888181472467772L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(-6848888207242271548L));

        retryImage=findViewById(R.id.retry_image_info);
        retryButton=findViewById(R.id.retry_button_info);
        retryText=findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        // The same preferences store holds the favourite state, read below with movieId as the
        // key.
        preferences = getSharedPreferences(StringDecoder.decode(-6848888250191944508L), MODE_PRIVATE);
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        // The poster load starts before the image view is hidden a few lines down, so it goes on
        // while the view is invisible. The placeholder shows until the image arrives.
        Glide.with(this).load(posterUrl).apply(options).into(posterImage);
        movieNameText.setText(movieTitle);

        menuButton.setOnClickListener(new InfoClickListener(this, DEFAULT_ID));
        // When offline, no_internet replaces the content view. Execution still goes on, so the
        // favourite setup and loadMovieInfo below act on the detached views.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6848888576609459004L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If no entry exists for movieId, the default string is returned, which keeps
        // favoritedGson non-null for the equals call.
        String favoritedGson = preferences.getString(movieId, StringDecoder.decode(-6848888267371813692L));
        // The icon is filled only when the stored value equals the marker string; any other value,
        // including the default, gives the outline icon.
        if(favoritedGson.equals(StringDecoder.decode(-6848888271666780988L))){
            favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
        }else{
            favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favoriteButton.setOnClickListener(new InfoClickListener(this, 1));

        // The content views and the back, favourite and menu buttons are all hidden, and only the
        // progress animation is shown. Nothing in this method makes them visible again.
        card_story.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        eps_btn.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);

        progressAnim.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);
        menuButton.setVisibility(View.GONE);

        loadMovieInfo();
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.menu_list) {
            return false;
        }
        // The sheet gets the title, poster URL and id captured in onCreate, plus a fixed type
        // string.
        OptionsBottomSheet optionsBottomSheet = OptionsBottomSheet.newInstance(this.movieTitle, this.posterUrl, this.movieId, StringDecoder.decode(-6848888495005080380L));
        optionsBottomSheet.show(getSupportFragmentManager(), optionsBottomSheet.getTag());
        return true;
    }
    /**
     * Reads the cached info string from the application object instead of making a request. If
     * sessionInfo is null, nothing is posted and the progress animation stays up.
     */
    public final void loadMovieInfo() {
        MyApplication app = (MyApplication) getApplication();
        HomeData sessionInfo = app.sessionInfo;
        if (sessionInfo != null) {
            String movieInfoJson = sessionInfo.weyak;
            Log.d(StringDecoder.decode(-6848888520774884156L), movieInfoJson);
            // Called from onCreate, so runOnUiThread runs the FailureNotifier at once with mode 0
            // and the JSON string.
            runOnUiThread(new FailureNotifier(this, 0, movieInfoJson));
        }
    }
}
