/*
 * Shows a title's detail screen. onCreate binds views, reads name, poster URL and id from the
 * intent, loads the poster with Glide, and picks the favorite icon from SharedPreferences keyed by
 * the id. It then hides the content views behind a progress animation and calls loadDescription.
 * loadDescription takes a description from the application's sessionInfo and posts UiUpdateTask;
 * when sessionInfo is null nothing is posted, and nothing in this class hides the progress. Both
 * image listeners are MenuClickListener instances told apart by a mode int.
 */
package com.app.cimacloud.Server_HB.Activity;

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
import app.obretec.files.UiUpdateTask;
import app.search.OptionsBottomSheet;
import app.tasks.MenuClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

public class Info_Activity_HB extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public ImageView backImage;
    public LottieAnimationView progressView;
    public ShapeableImageView posterImage;
    public TextView movieNameText;
    public TextView movieRateText;
    public TextView movieDateText;
    public TextView movieTimeText;
    public TextView categoryText;
    public TextView episodesButtonText;
    public TextView storyText;
    public CardView storyCard;
    public TextView notStoryText;
    public TextView nameStoryText;
    public ImageView menuImage;
    public ImageView favoriteImage;
    public LinearLayout errorLayout;
    public ImageView retryImage;
    public String posterUrl;
    public String movieName;
    public ConstraintLayout episodesLayout;
    public TextView retryText;
    public String cachedUrl;
    public String cachedTitle;
    public Button retryButton;
    /**
     * The same preferences file holds the favorite state for each movieId; onCreate reads it, and
     * the favorite click listener is handed this activity.
     */
    public SharedPreferences prefs;
    public String movieId;
    public String prefKey;
    public String savedValue;
    public static final int DEFAULT_VALUE = 0;
    // Server base URL copied from the app config by TaskRunner; the info request path is joined
    // onto it.
    public String baseUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        this.storyCard = (CardView) findViewById(R.id.card_story);
        this.storyText = (TextView) findViewById(R.id.story);
        this.posterImage = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        this.movieNameText = (TextView) findViewById(R.id.movieNameTxt);
        this.movieRateText = (TextView) findViewById(R.id.movieRateTxt);
        this.backImage = (ImageView) findViewById(R.id.backImg);
        this.progressView = (LottieAnimationView) findViewById(R.id.prg_info);
        this.movieDateText = (TextView) findViewById(R.id.movieDateTxt);
        this.movieTimeText = (TextView) findViewById(R.id.movieTimeTxt);
        this.favoriteImage = (ImageView) findViewById(R.id.favImg);
        this.categoryText = (TextView) findViewById(R.id.cattxt);
        this.notStoryText = (TextView) findViewById(R.id.not_story);
        this.episodesButtonText = (TextView) findViewById(R.id.eps_btn);
        this.episodesLayout = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        this.nameStoryText = (TextView) findViewById(R.id.name_story);
        this.menuImage = (ImageView) findViewById(R.id.list_menu);
        this.errorLayout = (LinearLayout) findViewById(R.id.textView_home_info);
        this.movieName = getIntent().getStringExtra(StringDecoder.decode(-6849658505331841852L));
        this.posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849658531101645628L));
        this.movieId = getIntent().getStringExtra(StringDecoder.decode(-6849658556871449404L));
        this.retryImage = (ImageView) findViewById(R.id.retry_image_info);
        this.retryButton = (Button) findViewById(R.id.retry_button_info);
        this.retryText = (TextView) findViewById(R.id.retry_text_info);
        this.errorLayout.setVisibility(View.GONE);
        this.prefs = getSharedPreferences(StringDecoder.decode(-6849658599821122364L), Context.MODE_PRIVATE);
        RequestOptions options = (RequestOptions)((RequestOptions)((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        // The poster load starts before posterImage is set to GONE further down.
        Glide.with(this).load(this.posterUrl).apply(options).into(this.posterImage);
        this.movieNameText.setText(this.movieName);
        this.menuImage.setOnClickListener(new MenuClickListener(this, 0));
        try {
            // A null service result throws NullPointerException, which is caught and logged.
            // Without a connection the layout becomes no_internet, but the code below still runs
            // against the views bound earlier.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849658982073211708L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The default returned for an unseen movieId is compared with the marker string. An exact
        // match shows the filled heart, and anything else shows the outlined one.
        String favoriteState = this.prefs.getString(this.movieId, StringDecoder.decode(-6849658617000991548L));
        if (favoriteState.equals(StringDecoder.decode(-6849658621295958844L))) {
            this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        this.favoriteImage.setOnClickListener(new MenuClickListener(this, 1));
        // Every content view, including back, favorite and menu, is hidden while only the progress
        // view is shown. No code in this class makes them visible again.
        this.storyCard.setVisibility(View.GONE);
        this.posterImage.setVisibility(View.GONE);
        this.movieNameText.setVisibility(View.GONE);
        this.categoryText.setVisibility(View.GONE);
        this.movieRateText.setVisibility(View.GONE);
        this.movieDateText.setVisibility(View.GONE);
        this.movieTimeText.setVisibility(View.GONE);
        this.episodesButtonText.setVisibility(View.GONE);
        this.storyText.setVisibility(View.GONE);
        this.nameStoryText.setVisibility(View.GONE);
        this.episodesLayout.setVisibility(View.GONE);
        this.progressView.setVisibility(View.VISIBLE);
        this.backImage.setVisibility(View.GONE);
        this.favoriteImage.setVisibility(View.GONE);
        this.menuImage.setVisibility(View.GONE);
        // Called last, so the task it posts sees the hidden state set above. From the UI thread,
        // runOnUiThread runs that task immediately.
        loadDescription();
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click handled; any other item returns false and is left to
        // other handlers.
        if (item.getItemId() == R.id.menu_list) {
            // The bottom sheet receives this screen's name, poster and id, plus a fixed string as
            // its fourth argument.
            OptionsBottomSheet bottomSheet = OptionsBottomSheet.newInstance(this.movieName, this.posterUrl, this.movieId, StringDecoder.decode(-6849658900468833084L));
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            return true;
        }
        return false;
    }

    public final void loadDescription() {
        HomeData gb = ((MyApplication) getApplication()).sessionInfo;
        // sessionInfo may be null, for example when the application has not filled it yet; then no
        // update is posted.
        if (gb != null) {
            String description = gb.animHq;
            Log.d(StringDecoder.decode(-6849658930533604156L), description);
            // UiUpdateTask receives the description with mode 2 and runs on the UI thread.
            runOnUiThread(new UiUpdateTask(this, description, 2));
        }
    }
}
