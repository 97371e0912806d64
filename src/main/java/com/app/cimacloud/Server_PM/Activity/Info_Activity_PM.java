/*
 * Shows one title's info page. onCreate wires the views, reads the name, poster and favorite key
 * from the intent, loads the poster with Glide, and sets the menu and favorite listeners. It then
 * hides every content view behind the progress animation and calls loadInfo, which passes
 * HomeData's topCinema value to ErrorHandlerTask kind 27 on the UI thread. The many public string
 * fields are not set in this class; they hold page values that other classes set and read. The
 * favorite icon reflects the value stored under favoriteKey in the preferences opened here.
 */
package com.app.cimacloud.Server_PM.Activity;

import static strings.StringDecoder.decode;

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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.search.ErrorHandlerTask;

import app.search.OptionsBottomSheet;

import app.obretec.network.ServerMenuListener;

import app.ads.HomeData;

public class Info_Activity_PM extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener{

    public ImageView backImage_info,favFab,menuImage;
    public TextView movieNameTxt_info,typeView, detailView, extraView,episodes_btn,emptyTitleView,titleView,descriptionView,nameStory;
    public ShapeableImageView posterNormal_info;
    public CardView card_story;
    public String movieName,posterImage;

    public SharedPreferences prefs;
    public static final int DEFAULT_FLAG = 0;
    public String baseUrl,movieType,movieId;
    public ConstraintLayout actionButton;
    public String favoriteKey;
    public LinearLayout homeLayout;
    public Button retryButton_info;
    public ImageView retryImage;
    public TextView retryText;
    public LottieAnimationView progressBar_info;
    // baseUrl and extraValue4-7 are passed on to Episeod_Activity_PM, which reads them as
    // moviePickUrl_eps, token_plus_eps, extractor_MP_eps, redirects_eps and decodeManager_MP_eps;
    // extraValue6 and extraValue7 are also the proxy credentials (l_2 kind 9).
    public String extraValue4;
    public String extraValue5;
    public String extraValue6;
    public String extraValue7;
    public String decodeManager;
    public String rating, releaseDate, duration, category, storyText, detailsUrl, episodesUrl, seasonName, quality, country, language;
    // Info page values shown by TaskRunnable kind 17: title goes to the story view, extra to the
    // time view, and each xSource is used when its xSourceTag (the text of the same info row) holds
    // the wanted marker. typeSource, when set, picks the type label.
    public String title, extra, typeSource;
    public String firstSourceTag, secondSourceTag, thirdSourceTag, fourthSourceTag, fifthSourceTag, sixthSourceTag;
    public String firstSource, secondSource, thirdSource, fourthSource, fifthSource, sixthSource;

    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);


        card_story=findViewById(R.id.card_story);
        titleView=findViewById(R.id.story);
        posterNormal_info = findViewById(R.id.posterNormalImg);
        movieNameTxt_info = findViewById(R.id.movieNameTxt);
        typeView = findViewById(R.id.movieRateTxt);
        backImage_info = findViewById(R.id.backImg);
        progressBar_info=findViewById(R.id.prg_info);
        detailView = findViewById(R.id.movieDateTxt);
        extraView = findViewById(R.id.movieTimeTxt);
        favFab = findViewById(R.id.favImg);
        descriptionView = findViewById(R.id.cattxt);
        emptyTitleView=findViewById(R.id.not_story);
        episodes_btn=findViewById(R.id.eps_btn);
        actionButton=findViewById(R.id.constrain_Eps);
        nameStory=findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        movieName=getIntent().getStringExtra(decode(-6849773064994528060L));
        posterImage=getIntent().getStringExtra(decode(-6849773090764331836L));
        favoriteKey = getIntent().getStringExtra(decode(-6849773116534135612L));
        retryImage = findViewById(R.id.retry_image_info);
        retryButton_info = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);

        homeLayout.setVisibility(View.GONE);
        // The same preferences are read below to choose the favorite icon.
        prefs = getSharedPreferences(decode(-6849773159483808572L), MODE_PRIVATE);




        // Load the poster image.
        RequestManager imageLoaderWrapper = Glide.with(this);
        // Glide loads the poster asynchronously and ties the request to this activity's lifecycle;
        // the poster view is hidden further down until the page shows it.
        imageLoaderWrapper.load(posterImage).into(posterNormal_info);
        movieNameTxt_info.setText(movieName);



        ImageView clickItem = findViewById(R.id.list_menu);
        // Two listener kinds share one class: ServerMenuListener kind 0 opens the menu, and kind 1
        // on favFab handles the favorite toggle.
        clickItem.setOnClickListener(new ServerMenuListener(this,0));


        try {
            ConnectivityManager cm = (ConnectivityManager)
                    getSystemService(decode(-6849774005592365884L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = false;
            if (activeNetwork != null && activeNetwork.isConnected()) {
                isConnected = true;
            }

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

            // A missing key yields the default value; only an exact match with the stored marker
            // shows the filled heart, and any other value shows the outline.
            String fav = prefs.getString(favoriteKey, decode(-6849773176663677756L));

            if (fav.equals(decode(-6849773180958645052L))) {
                favFab.setImageResource(R.drawable.ic_round_favorite_24);
            } else {
                favFab.setImageResource(R.drawable.baseline_favorite_border_24);

            }
            favFab.setOnClickListener(new ServerMenuListener(this,1));

        // Starts in a loading state: every content view and icon is hidden and only the progress
        // animation is visible.
        card_story.setVisibility(View.GONE);
        posterNormal_info.setVisibility(View.GONE);
        movieNameTxt_info.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        typeView.setVisibility(View.GONE);
        detailView.setVisibility(View.GONE);
        extraView.setVisibility(View.GONE);
        episodes_btn.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        nameStory.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        progressBar_info.setVisibility(View.VISIBLE);
        backImage_info.setVisibility(View.GONE);
        favFab.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        // Called last so that the loading state is in place before loadInfo's task runs; on the UI
        // thread, runOnUiThread runs it at once.
        loadInfo();
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {

            // The sheet receives the name, poster and favorite key of this title plus a fixed
            // marker string.
            OptionsBottomSheet dialog=OptionsBottomSheet.newInstance(movieName,posterImage,favoriteKey, decode(-6849773898218183484L));
            dialog.show(getSupportFragmentManager(),dialog.getTag());
            return true;
        }
        // Returning false leaves any other menu item for further handling.
        return false;
    }


    public final void loadInfo(){
                MyApplication application = (MyApplication)getApplication();

        HomeData homeData = application.sessionInfo;
                // When sessionInfo is null nothing runs, and the progress animation stays visible.
                if (homeData != null) {
                    String nong_link = homeData.topCinema;
                    // String.valueOf logs the text null when topCinema is missing instead of
                    // throwing.
                    Log.d(decode(-6849773941167856444L), String.valueOf(homeData.topCinema));
                    runOnUiThread( new ErrorHandlerTask(this, 27,  nong_link) );
                }

    }
}
