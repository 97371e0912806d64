/*
 * Shows details for one title. The poster and name come from Intent extras, and the favorite icon
 * comes from SharedPreferences. Most detail views are then hidden behind a Lottie progress
 * animation. showNotice takes the HomeData held by MyApplication and posts a home2 ResponseHandler
 * carrying this activity and that data's text. Taps on the list-menu and favorite icons go to
 * InfoClickListener variants 0 and 1, and the popup-menu callback opens OptionsBottomSheet for the
 * same title.
 */
package com.app.cimacloud.Server_FO.Activity;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import app.home2.ResponseHandler;

import strings.StringDecoder;

import app.task.InfoClickListener;

import app.search.OptionsBottomSheet;

import app.ads.HomeData;

public class Info_Activity_FO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Set to 0 by the static initializer below.
     */
    public static final int defaultCode;

    public LottieAnimationView progressAnim;

    public CardView storyCard;
    public ImageView backImage, listMenuImage, favoriteImage, retryImage;
    public TextView movieNameText, movieRateText, movieDateText, movieTimeText,
            categoryText, storyText, episodesButtonText, nameStoryText, notStoryText, retryText;
    public Button retryButton;
    /**
     * onCreate sets only movieTitle, posterUrl and favoriteKey, from Intent extras; it does not
     * assign the other strings.
     */
    public String movieTitle, posterUrl, favoriteKey, movieGenre, movieCountry, movieLanguage,
            movieDuration, movieSubtitle, movieYear, movieId;
    public ShapeableImageView posterImage;
    /**
     * A private preferences file; the favorite state is stored under favoriteKey.
     */
    public SharedPreferences preferences;
    public ConstraintLayout episodesLayout;
    public LinearLayout homeLayout;

    static {
        defaultCode = 0;
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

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

        movieTitle = this.getIntent().getStringExtra(StringDecoder.decode(-6849587960494005052L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849587986263808828L));
        favoriteKey = getIntent().getStringExtra(StringDecoder.decode(-6849588012033612604L));
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        preferences = getSharedPreferences(StringDecoder.decode(-6849588054983285564L), Context.MODE_PRIVATE);

        RequestOptions options = hu.m().placeholder(R.drawable.loading_shape).centerCrop();
        // Glide loads the poster asynchronously, and the view is hidden a few lines later, so the
        // image stays out of sight until the view is made visible again.
        Glide.with(this).load(posterUrl).apply(options).into(posterImage);
        movieNameText.setText(movieTitle);

        ImageView listMenuImg = findViewById(R.id.list_menu);
        // This is the same view as listMenuImage, looked up a second time.
        listMenuImg.setOnClickListener(new InfoClickListener(this, 0));

        // When offline, the no_internet layout replaces the screen, but the calls that follow
        // still act on the views held in the fields, which are no longer shown.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849588334156159804L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored value for favoriteKey is compared with a fixed string. A missing key falls
        // back to the default string, so it shows the outline icon unless that default equals the
        // compared value. A match shows the filled heart.
        if (preferences.getString(favoriteKey, StringDecoder.decode(-6849588072163154748L)).equals(StringDecoder.decode(-6849588076458122044L)) ){
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));

        // Hides the content and shows the progress animation before showNotice, so the screen
        // starts in a loading state.
        storyCard.setVisibility(View.GONE);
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
        showNotice();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is handled here. Returning false for any other item leaves that item
        // unhandled by this listener.
        if (item.getItemId() == R.id.menu_list) {
            OptionsBottomSheet sheetFragment = OptionsBottomSheet.newInstance(movieTitle, posterUrl, favoriteKey, StringDecoder.decode(-6849588252551781180L));
            // getTag() is null for a fragment not yet added, so the sheet is shown with a null
            // tag.
            sheetFragment.show(getSupportFragmentManager(), sheetFragment.getTag());
            return true;
        }
        return false;
    }

    public final void showNotice() {
        // The shared session data held by the application object; it may be null.
        HomeData homeData = ((MyApplication) this.getApplication()).sessionInfo;

        // When sessionInfo is null, nothing is posted, so the screen keeps the loading state set
        // in onCreate.
        if (homeData != null) {
            String noticeText = homeData.aflaam;
            Log.d(StringDecoder.decode(-6849588282616552252L), noticeText);
            // showNotice is called from onCreate on the main thread, so this handler (code 7) runs
            // immediately with the notice text.
            this.runOnUiThread(new ResponseHandler(this, noticeText, 7));
        }

    }


    /** Site address the detail request is joined onto; copied from the app's AppConfig before the info request is sent. */
    public String baseUrl;
}
