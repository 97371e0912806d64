/*
 * Shows the detail screen of one title and its favourite state. onCreate reads the name, poster
 * and favourite key from the intent. It takes the remaining details either from one delimited
 * extra split into parts or, when that extra is missing, from six separate extras. It loads the
 * poster with Glide, sets the favourite icon from SharedPreferences, hides all content behind a
 * loading animation, and passes the application's seeDrama value to a ResultDispatcher when
 * session data exists. onMenuItemClick rebuilds a path from the same details and opens an
 * OptionsBottomSheet.
 */
package com.app.cimacloud.Server_SO.Activity;

import helpers.HttpHelper;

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

import app.activity.handlers.InfoActionListener;

import app.ads.HomeData;

import app.search.OptionsBottomSheet;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

import app.activity.handlers2.ResultDispatcher;

public class Info_Activity_SO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Index passed to the InfoActionListener of the list_menu image; the favourite image uses
     * index 1.
     */
    public static final int defaultIndex = 0;
    public String movieName, genre, category, posterUrl, time, ratingText, duration, link, extraInfo, extraValue;
    public TextView episodesButton, movieTimeText, movieRateText, notStoryText, movieNameText, nameStoryText, categoryText, storyText, movieDateText;
    public ShapeableImageView posterImage;
    public ConstraintLayout episodesLayout;
    public CardView storyCard;
    public LottieAnimationView loadingView;
    public ImageView favoriteImage, menuImage, backImage;
    /**
     * favoriteKey is the SharedPreferences key that holds this title's favourite flag.
     */
    public String favoriteKey, movieGenre;
    public String movieId;
    public LinearLayout homeLayout;
    public SharedPreferences preferences;
    // Server base URL copied from the app config by DispatchTask.
    public String baseUrl;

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
        loadingView = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        movieName = getIntent().getStringExtra(StringDecoder.decode(-6849906836045929276L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849906861815733052L));
        favoriteKey = getIntent().getStringExtra(StringDecoder.decode(-6849906887585536828L));

        String serializedItemSM = getIntent().getStringExtra(StringDecoder.decode(-6849906930535209788L));
        // When the serialized extra is present it takes precedence; the separate extras below are
        // read only when it is absent.
        if (serializedItemSM != null) {
            // String.split treats the StringDecoder separator as a regular expression and drops
            // trailing empty strings, so a record that ends in empty fields can yield fewer parts
            // than fields.
            String[] parts = serializedItemSM.split(StringDecoder.decode(-6849906952010046268L));
            // At least seven parts are required, though only parts[0] to parts[5] are read. With
            // fewer parts, movieId, movieGenre, ratingText, time, duration and link all stay null:
            // seven parts set all six fields, while six parts set none.
            if (parts.length >= 7) {
                movieId = parts[0];
                movieGenre = parts[1];
                ratingText = parts[2];
                time = parts[3];
                duration = parts[4];
                link = parts[5];

                // Each field is printed to standard output with its own StringDecoder label.
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849906964894948156L)), movieId, System.out);
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849906994959719228L)), movieGenre, System.out);
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907025024490300L)), ratingText, System.out);
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907072269130556L)), time, System.out);
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907132398672700L)), duration, System.out);
                HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907171053378364L)), link, System.out);
            }
        } else {
            // Fallback: the same six fields come from individual extras, and any of them may be
            // null.
            time = getIntent().getStringExtra(StringDecoder.decode(-6849907226887953212L));
            ratingText = getIntent().getStringExtra(StringDecoder.decode(-6849907278427560764L));
            movieId = getIntent().getStringExtra(StringDecoder.decode(-6849907321377233724L));
            movieGenre = getIntent().getStringExtra(StringDecoder.decode(-6849907342852070204L));
            duration = getIntent().getStringExtra(StringDecoder.decode(-6849907364326906684L));
            link = getIntent().getStringExtra(StringDecoder.decode(-6849907394391677756L));


            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907437341350716L)), movieId, System.out);
            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907475996056380L)), time, System.out);
            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907544715533116L)), movieGenre, System.out);
            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907583370238780L)), ratingText, System.out);

            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907639204813628L)), duration, System.out);

            HttpHelper.printAppended(new StringBuilder().append(StringDecoder.decode(-6849907703629323068L)), link, System.out);
        }

        ImageView retryImage = findViewById(R.id.retry_image_info);
        Button retryButton = findViewById(R.id.retry_button_info);
        TextView retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        // preferences is kept as a field and is read below for the favourite flag.
        preferences = getSharedPreferences(StringDecoder.decode(-6849907768053832508L), Context.MODE_PRIVATE);

        RequestOptions gSearchLogoImageRequest11_20 = hu.m()
                .placeholder(com.app.cimacloud.R.drawable.loading_shape)
                .centerCrop();

        // Glide loads posterUrl into posterImage with the loading_shape placeholder and a centre
        // crop; posterImage is set to GONE later in onCreate, so the image is not visible at
        // first.
        Glide.with(this)
                .load(posterUrl)
                .apply(gSearchLogoImageRequest11_20)
                .into(posterImage);

        movieNameText.setText(movieName);
        ((ImageView) findViewById(R.id.list_menu)).setOnClickListener(new InfoActionListener(this, defaultIndex));

        // If the device is offline, the content view is replaced with no_internet; the code below
        // still runs against the views found earlier, which are then off screen.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849908068701543228L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing key returns the StringDecoder default, which goes through the same comparison;
        // only a stored value equal to the StringDecoder marker shows the filled heart.
        String savedState = preferences.getString(favoriteKey, StringDecoder.decode(-6849907785233701692L));
        if (savedState.equals(StringDecoder.decode(-6849907789528668988L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        // Favourite clicks go to InfoActionListener index 1.
        favoriteImage.setOnClickListener(new InfoActionListener(this, 1));

        // All content views start hidden and only loadingView is visible, whatever the
        // connectivity result above.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        MyApplication globalVariable = (MyApplication) getApplication();
        HomeData sessionInfo = globalVariable.sessionInfo;

        // With no sessionInfo nothing is dispatched, and nothing else in onCreate makes the hidden
        // views visible again, so the screen stays on the loading animation.
        if (sessionInfo != null) {
            String infoSO = sessionInfo.seeDrama;
            Log.d(StringDecoder.decode(-6849908008572001084L), infoSO);
            // Because this runs on the UI thread, runOnUiThread runs the ResultDispatcher at once
            // with the seeDrama text.
            runOnUiThread(new ResultDispatcher(this, infoSO, 28));
        }

    }

    /**
     * Handles only the menu_list item and returns true for it; any other item returns false,
     * leaving the click unconsumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_list) {
            String title = movieName;
            String imageUrl = posterUrl;
            String favoriteKey = this.favoriteKey;
            StringBuilder builder = new StringBuilder();
            // Builds the path from movieId, movieGenre, ratingText, time and duration, each passed
            // with its own constant through HttpHelper.appendDecoded, then appends link and a
            // StringDecoder suffix. This is the same field order as the serialized extra parsed in
            // onCreate.
            HttpHelper.appendDecoded(builder, movieId, -6849907918377687868L);
            HttpHelper.appendDecoded(builder, movieGenre, -6849907926967622460L);
            HttpHelper.appendDecoded(builder, ratingText, -6849907935557557052L);
            HttpHelper.appendDecoded(builder, time, -6849907944147491644L);
            HttpHelper.appendDecoded(builder, duration, -6849907952737426236L);
            String path = builder.append(link).append(StringDecoder.decode(-6849907961327360828L)).toString();

            // The title, poster URL, favourite key and path go to the bottom sheet, which is shown
            // through the support fragment manager.
            OptionsBottomSheet optionsBottomSheet = OptionsBottomSheet.newInstance(title, imageUrl, favoriteKey, path);
            optionsBottomSheet.show(getSupportFragmentManager(), optionsBottomSheet.getTag());
            return true;
        }
        return false;
    }

}
