/*
 * Shows the details of one title with favorite and options controls. onCreate binds the views and
 * reads name, picture and id from the intent; the other fields come either from one details extra
 * split into parts or from separate extras. It loads the poster with Glide and picks the heart
 * icon from the favorites preferences keyed by the id. It then hides the content behind a progress
 * animation and calls showCachedDetails, which posts ResponseTask kind 27 with the session key
 * from the application's HomeData. The menu item rebuilds the details text in the same order and
 * opens OptionsBottomSheet.
 */
package com.app.cimacloud.Server_RO.Activity;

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

import app.ads.HomeData;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.handlers2.InfoClickListener;

import com.bumptech.glide.request.RequestOptions;

import app.obretec.network.ResponseTask;

import strings.StringDecoder;

import app.search.OptionsBottomSheet;

public class Info_Activity_RO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public ShapeableImageView img;
    /**
     * Opened in onCreate under a fixed name in private mode, and read with movieId as the key to
     * choose the heart icon.
     */
    public SharedPreferences favoritesPrefs;
    public LinearLayout homeLayout;
    public TextView movieRateText,movieDateText,movieTimeText,categoryText;
    public TextView storyText,nameStoryText,noStoryText,episodesButtonText;
    public TextView txt_info_name;
    public ImageView backImage,heart_img, list_menu,retryImage;
    public String name,pic,movieId;
    public String details;
    public TextView retryText;
    public Button retryButton;
    /**
     * Of these, only typeInfo, releaseDate, value5, story and category are filled in onCreate,
     * from either the details extra or separate extras.
     */
    public String value2,value3,story,value5,releaseDate,category,typeInfo,value9;
    public CardView storyCard;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout episodesLayout;
    public static final int zeroConstant = 0;
    // Set by UiTask from the config before InfoLoadTask builds the info page URL.
    public String baseUrl;
    // Path parts placed before and after movieId when InfoLoadTask builds the info page URL; also
    // passed on to the episode screen.
    public String pathPrefix, pathSuffix;

    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
         img = findViewById(R.id.posterNormalImg);
        txt_info_name = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
         backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        movieDateText = (TextView) findViewById(R.id.movieDateTxt);
        movieTimeText = (TextView) findViewById(R.id.movieTimeTxt);
        heart_img = (ImageView) findViewById(R.id.favImg);
        categoryText = (TextView) findViewById(R.id.cattxt);
        noStoryText = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        list_menu = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

         // name, pic and movieId are read on both paths, and each is null when its extra is
         // missing.
         name = getIntent().getStringExtra(StringDecoder.decode(-6849834560336272188L));
         pic = getIntent().getStringExtra(StringDecoder.decode(-6849834586106075964L));
         movieId = getIntent().getStringExtra(StringDecoder.decode(-6849834611875879740L));
         details = getIntent().getStringExtra(StringDecoder.decode(-6849834654825552700L));

        System.out.println(StringDecoder.decode(-6849834676300389180L)+movieId);
         if (details != null) {
            // split takes a regex and drops trailing empty parts, so empty fields at the end do
            // not count toward the six. Parts after the fifth are not read.
            String[] parts = details.split(StringDecoder.decode(-6849834727839996732L));

             // Fewer than six parts leaves the five values null. The order (typeInfo, releaseDate,
             // value5, story, category) must match the concatenation in onMenuItemClick.
             if (parts.length >= 6) {
                 this.typeInfo = parts[0];
                 this.releaseDate = parts[1];
                 this.value5 = parts[2];
                 this.story = parts[3];
                 this.category = parts[4];
                 System.out.println(StringDecoder.decode(-6849834740724898620L)+typeInfo);
                 System.out.println(StringDecoder.decode(-6849834770789669692L)+releaseDate);
                 System.out.println(StringDecoder.decode(-6849834800854440764L)+value5);
                 System.out.println(StringDecoder.decode(-6849834848099081020L)+story);
                 System.out.println(StringDecoder.decode(-6849834908228623164L)+category);
             }
         }else {
             // Without details, each value comes from its own extra and may be null.
             story = getIntent().getStringExtra(StringDecoder.decode(-6849834946883328828L)); value5 = getIntent().getStringExtra(StringDecoder.decode(-6849834998422936380L));
             typeInfo = getIntent().getStringExtra(StringDecoder.decode(-6849835041372609340L)); releaseDate = getIntent().getStringExtra(StringDecoder.decode(-6849835062847445820L)); category = getIntent().getStringExtra(StringDecoder.decode(-6849835084322282300L));
             System.out.println(StringDecoder.decode(-6849835114387053372L) + typeInfo);
             System.out.println(StringDecoder.decode(-6849835153041759036L) + story);
             System.out.println(StringDecoder.decode(-6849835221761235772L) + releaseDate);
             System.out.println(StringDecoder.decode(-6849835260415941436L) + value5);
             System.out.println(StringDecoder.decode(-6849835316250516284L) + category);
         }

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        favoritesPrefs = getSharedPreferences(StringDecoder.decode(-6849835380675025724L), MODE_PRIVATE);
        // Shows a placeholder while the poster loads, then center-crops it into the image view.
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m())
                .placeholder(R.drawable.loading_shape))
                .centerCrop();
        Glide.with(this).load(pic)
                .apply(requestOptions).into(img);
        // set text
        txt_info_name.setText(name);
        // The menu icon and the heart are handled by InfoClickListener kinds 0 and 1.
        list_menu.setOnClickListener(new InfoClickListener(this,0));
        // check internet
        try {
            // Replaces the layout with no_internet when nothing is connected. An exception, such
            // as a null manager, is printed and the method carries on.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849835711387507516L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean activeNetwork = netInfo != null && netInfo.isConnected();// on or off.
            if (!activeNetwork) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored string for movieId, or the default when none is stored, must equal the marker
        // for the filled heart to show; any other value shows the outline.
        if (favoritesPrefs.getString(movieId, StringDecoder.decode(-6849835397854894908L)).equals(StringDecoder.decode(-6849835402149862204L))) {
            heart_img.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            heart_img.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        heart_img.setOnClickListener(new InfoClickListener(this,1));

        // Every content view starts hidden, with only the progress animation showing, until the
        // views are set visible again.
        storyCard.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        txt_info_name.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        heart_img.setVisibility(View.GONE);
        list_menu.setVisibility(View.GONE);
        // Called last, after the hidden state is set, so whatever it posts starts from the loading
        // screen.
        showCachedDetails();
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_list) {

            String name = this.name;
            String pic = this.pic;
            String id = this.movieId;
            // Rebuilds details in the same field order that onCreate splits. A null value is
            // written as the text "null", e.g. typeInfo="x" with releaseDate=null starts "x", separator,
            // "null".
            String details = typeInfo +
                    StringDecoder.decode(-6849835556768684860L) +
                    releaseDate +
                    StringDecoder.decode(-6849835565358619452L) +
                    value5 +
                    StringDecoder.decode(-6849835573948554044L) +
                    story +
                    StringDecoder.decode(-6849835582538488636L) +
                    category +
                    StringDecoder.decode(-6849835591128423228L);
            // The sheet receives name, pic, id and the rebuilt details, and is shown through the
            // activity's fragment manager.
            OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(name, pic, id, details);
            sheet.show(this.getSupportFragmentManager(), sheet.getTag());
            return true;
        }
        // Any other item is left unhandled by returning false.
        return false;
    }
    public final void showCachedDetails() {
        // sessionInfo may be null; then nothing is posted and the progress animation stays on
        // screen.
        HomeData appData = ((MyApplication) getApplication()).sessionInfo;
        if (appData != null) {
            String sessionKey = appData.dramaWorld;
            Log.d(StringDecoder.decode(-6849835642668030780L), sessionKey);
            // ResponseTask kind 27 receives the session key and is posted to the main thread.
            runOnUiThread(new ResponseTask(Info_Activity_RO.this,sessionKey,27));
        }
    }
}
