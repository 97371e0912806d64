/*
 * Detail screen for one title. onCreate reads the title, poster URL and favourite ID from the
 * intent, loads the poster with Glide and picks the favourite icon from SharedPreferences. It then
 * hides every detail view behind a progress animation and calls showStory. showStory takes a
 * string from the application's HomeData and runs an ErrorHandlerTask in mode 13 on the UI thread
 * with it. The popup menu opens an OptionsBottomSheet built from the same three intent values.
 */
package com.app.cimacloud.Server_MP.Activity;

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

import app.search.ErrorHandlerTask;

import app.search.OptionsBottomSheet;

import app.ads.HomeData;

import app.parse.InfoClickListener;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Info_Activity_MP extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public CardView storyCard;
    public ShapeableImageView posterImage;
    public TextView movieNameText;
    public TextView typeView;
    public ImageView backImage;
    public LottieAnimationView progressAnimation;
    public TextView detailView;
    public TextView extraView;
    public String movieTitle;
    public String posterUrl;
    public String id_favorite;
    public SharedPreferences preference;
    public ImageView menuImage;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout homeLayout;
    public TextView titleView;
    public TextView descriptionView;
    public TextView episodesButtonText;
    public ConstraintLayout actionButton;
    public TextView nameStoryText;
    public ImageView favoriteImage;
    public TextView emptyTitleView;

    /**
     * None of these detail strings are assigned in this class. They are public so code outside it
     * can set them.
     */
    public String title;
    public String detailAlpha;
    public String typeSource;
    public String detail;

    public String extra;
    public String detailZeta;
    public String detailEta;

    public String detailTheta;
    public String detailIota;
    public String detailKappa;
    public String detailLambda;

    public String detailMu;
    public String detailNu;
    public String detailXi;
    public String detailOmicron;

    public String detailPi;

    public String baseUrl, extraA0, extraB0, extraC0, extraD0, extraE0, extraF0, extraG0, extraH0, extraI0, extraJ0, extraK0;

    /**
     * The View parameter gives this the signature Android needs for an XML click handler; it
     * simply closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);


        storyCard = findViewById(R.id.card_story);
        titleView = findViewById(R.id.story);

        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        typeView = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        detailView = findViewById(R.id.movieDateTxt);
        extraView = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        descriptionView = findViewById(R.id.cattxt);
        emptyTitleView = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        actionButton = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);


        // Each of these three values comes from a decoded extra key. Any missing extra leaves its
        // field null.
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-6849738026651327292L));

        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849738052421131068L));

        id_favorite = getIntent().getStringExtra(StringDecoder.decode(-6849738078190934844L));

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        // Favourites are kept in this preference file, keyed by id_favorite.
        preference = getSharedPreferences(StringDecoder.decode(-6849738121140607804L), MODE_PRIVATE);


        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        // Glide ties this load to the activity's lifecycle. requestOptions supplies the
        // placeholder shown until the poster arrives, plus the centre crop.
        Glide.with(Info_Activity_MP.this)
                .load(posterUrl)
                .apply(requestOptions)
                .into(posterImage);


        movieNameText.setText(movieTitle);

        // The favourite icon uses the same listener class; the two are told apart only by mode 0
        // here and mode 1 there.
        menuImage.setOnClickListener(new InfoClickListener(Info_Activity_MP.this, 0));

        // When offline, the no_internet layout replaces the content view, but the steps below
        // still run against the views found earlier.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849738460443024188L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The value stored under id_favorite is compared with a fixed marker. Any other value shows
        // the border icon, and a missing key returns the decoded default in its place.
        if (preference.getString(id_favorite, StringDecoder.decode(-6849738138320476988L)).equals(StringDecoder.decode(-6849738142615444284L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);

        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);

        }

        favoriteImage.setOnClickListener(new InfoClickListener(Info_Activity_MP.this, 1));

        // All detail views, plus the back, favourite and menu icons, are hidden and only the
        // progress animation shows. Nothing in this class makes them visible again.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        typeView.setVisibility(View.GONE);
        detailView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);

        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);


        // This is called last, so the views are already hidden and the intent fields set when the
        // posted task runs.
        showStory();

    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Only menu_list is handled; returning false for any other item leaves it to other
        // handlers.
        if (itemId == R.id.menu_list) {
            // The sheet gets the title, poster URL and favourite ID read in onCreate, plus a
            // decoded fourth argument.
            OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(movieTitle, posterUrl, id_favorite, StringDecoder.decode(-6849738361658776380L));
            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return true;
        } else {
            return false;
        }
    }

    /**
     * When the application has no sessionInfo, this does nothing, and only the progress animation
     * stays visible.
     */
    public final void showStory() {
        MyApplication myApplication = (MyApplication) getApplication();

        HomeData sessionInfo = myApplication.sessionInfo;
        if (sessionInfo != null) {
            String info = sessionInfo.anime3rb;

            Log.d(StringDecoder.decode(-6849738400313482044L), info);

            // runOnUiThread runs the task at once when already on the main thread, as it is when
            // called from onCreate; otherwise it posts the task to that thread.
            runOnUiThread(new ErrorHandlerTask(Info_Activity_MP.this, 13, info));
        }
    }
}
