/*
 * Builds a title's detail screen from intent extras and from page text the application already
 * holds. onCreate binds the views, loads the poster with Glide, sets the favorite icon from shared
 * preferences and checks connectivity. It then hides the content views behind a progress animation
 * before calling showMovieDetail. showMovieDetail takes the stored text from the application's
 * sessionInfo and runs a ResponseHandler with this activity on the UI thread. decodeString is a
 * static key-to-value lookup, and onMenuItemClick opens an options bottom sheet for the same
 * title, poster and id.
 */
package com.app.cimacloud.Server_FS.Activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.HomeData;
import app.home2.ResponseHandler;
import app.search.OptionsBottomSheet;
import app.server.ui3.ToolbarClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import com.bumptech.glide.request.RequestOptions;

import lookup.StringLookup;

import strings.StringDecoder;

/**
 * Implements PopupMenu.OnMenuItemClickListener, so menu item taps reach onMenuItemClick. The view
 * and value fields are public, so the ToolbarClickListener and ResponseHandler objects that are
 * given this activity can read and set them.
 */
public class Info_Activity_FS extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public static final int defaultFlag = 0;

    public CardView storyCard;
    public TextView storyText, categoryText, movieRateText, movieDateText,
            movieTimeText, movieNameText, notStoryText, epsButtonText, nameStoryText;
    public ShapeableImageView posterImage;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout epsLayout;
    public ImageView backImage, favImage, listMenuImage;

    /**
     * These are set from intent extras in onCreate. movieId is also the shared-preferences key for
     * the favorite state, and all three are handed to the options bottom sheet.
     */
    public String movieId, posterUrl, movieTitle;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout homeInfoLayout;
    /**
     * Opened in onCreate under a fixed name in private mode, and read there once for the favorite
     * state of movieId.
     */
    public SharedPreferences prefs;

    public String movieStory, movieCategory, movieRate, movieDate, movieTime, movieQuality, movieYear,
            seriesLink, seasonsLink, episodesLink, trailerLink, watchLink, downloadLink, serverLink, movieType;

    // Server base URL and HTTP proxy settings copied from the app config by TaskRunner; the info
    // request goes through this proxy.
    public String baseUrl, proxyHost, proxyPort, proxyUser, proxyPassword, extraHeader;

    // Texts parsed from the info page by ResponseHandler and shown by InfoTextLoader.
    public String unusedStrD0, unusedStrE0, unusedTextS, unusedTextT, unusedTextU, unusedTextV, unusedTextW, unusedTextX;
    // Type text copied from the intent by InfoTextLoader; its markers pick the rate label.
    public String unusedStrC0;

    // Maps known keys to their replacement values; any other input is returned unchanged.
    public static String decodeString(String key) {
        // The map is rebuilt on every call. The putDecoded calls nest, so the innermost one runs
        // first and each result becomes the third argument of the call around it. The outermost
        // result is the key given to map.put, with a separately decoded string as its value.
        HashMap<String, String> map = new HashMap<>();
        map.put(StringLookup.putDecoded(-6849611389540604732L, map,
                StringLookup.putDecoded(-6849611316526160700L, map,
                StringLookup.putDecoded(-6849611252101651260L, map,
                StringLookup.putDecoded(-6849611166202305340L, map,
                StringLookup.putDecoded(-6849611114662697788L, map,
                StringLookup.putDecoded(-6849611058828122940L, map,
                StringLookup.putDecoded(-6849610998698580796L, map,
                StringLookup.putDecoded(-6849610938569038652L, map,
                StringLookup.putDecoded(-6849610878439496508L, map,
                StringLookup.putDecoded(-6849610809720019772L, map,
                StringLookup.putDecoded(-6849610749590477628L, map,
                StringLookup.putDecoded(-6849610676576033596L, map,
                StringLookup.putDecoded(-6849610612151524156L, map,
                StringLookup.putDecoded(-6849610539137080124L, map,
                StringLookup.putDecoded(-6849610457532701500L, map,
                StringLookup.putDecoded(-6849610397403159356L, map,
                StringLookup.putDecoded(-6849610358748453692L, map,
                StringLookup.putDecoded(-6849610307208846140L, map,
                StringLookup.putDecoded(-6849610212719565628L, map,
                StringLookup.putDecoded(-6849610101050415932L, map,
                StringLookup.putDecoded(-6849610032330939196L, map,
                StringLookup.putDecoded(-6849609980791331644L, map,
                StringLookup.putDecoded(-6849609886302051132L, map,
                StringLookup.putDecoded(-6849609791812770620L, map,
                StringLookup.putDecoded(-6849609723093293884L, map,
                StringLookup.putDecoded(-6849609675848653628L, map,
                StringLookup.putDecoded(-6849609611424144188L, map,
                StringLookup.putDecoded(-6849609559884536636L, map,
                StringLookup.putDecoded(-6849609504049961788L, map,
                StringLookup.putDecoded(-6849609452510354236L, map,
                StringLookup.putDecoded(-6849609400970746684L, map,
                StringLookup.putDecoded(-6849609336546237244L, map,
                StringLookup.putDecoded(-6849609280711662396L, map,
                StringLookup.putDecoded(-6849609194812316476L, map,
                StringLookup.putDecoded(-6849609138977741628L, map,
                StringLookup.putDecoded(-6849609078848199484L, map,
                StringLookup.putDecoded(-6849609010128722748L, map,
                StringLookup.putDecoded(-6849608945704213308L, map,
                StringLookup.putDecoded(-6849608889869638460L, map,
                StringLookup.putDecoded(-6849608829740096316L, map,
                StringLookup.putDecoded(-6849608769610554172L, map,
                StringLookup.putDecoded(-6849608709481012028L, map,
                StringLookup.putDecoded(-6849608649351469884L, map,
                StringLookup.putDecoded(-6849608597811862332L, map, StringDecoder.decode(-6849608567747091260L), -6849608619286698812L),
                -6849608683711208252L), -6849608735250815804L), -6849608803970292540L), -6849608855509900092L),
                -6849608911344474940L), -6849608967179049788L), -6849609031603559228L), -6849609104618003260L),
                -6849609164747545404L), -6849609220582120252L), -6849609302186498876L), -6849609366611008316L),
                -6849609422445583164L), -6849609478280158012L), -6849609534114732860L), -6849609581359373116L),
                -6849609654373817148L), -6849609697323490108L), -6849609748863097660L), -6849609839057410876L),
                -6849609950726560572L), -6849609997971200828L), -6849610058100742972L), -6849610156884990780L),
                -6849610268554140476L), -6849610332978649916L), -6849610380223290172L), -6849610414583028540L),
                -6849610487597472572L), -6849610569201851196L), -6849610646511262524L), -6849610702345837372L),
                -6849610779655248700L), -6849610839784790844L), -6849610904209300284L), -6849610964338842428L),
                -6849611024468384572L), -6849611084597926716L), -6849611136137534268L), -6849611187677141820L),
                -6849611299346291516L), -6849611346590931772L), -6849611423900343100L), StringDecoder.decode(-6849611471144983356L));
        // The code tests containsKey rather than checking get for null. A key mapped to a null
        // value therefore returns null, while an absent key, including null itself, comes back as
        // given.
        return map.containsKey(key) ? map.get(key) : key;
    }

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView and the findViewById calls, since AppCompatActivity sets
        // up its window delegate here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        epsButtonText = findViewById(R.id.eps_btn);
        epsLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        listMenuImage = findViewById(R.id.list_menu);
        homeInfoLayout = findViewById(R.id.textView_home_info);

        // getStringExtra returns null for a missing extra. In that case Glide has no URL to load
        // and setText(null) leaves the name empty.
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-6849608258509445948L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849608284279249724L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(-6849608310049053500L));

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        // Hidden before any other visibility change; nothing else in this class makes it visible
        // again.
        homeInfoLayout.setVisibility(View.GONE);
        prefs = getSharedPreferences(StringDecoder.decode(-6849608352998726460L), MODE_PRIVATE);


        // The options returned by hu.m() get a placeholder drawable, shown while the poster URL
        // loads, and centerCrop scaling to fill the poster view.
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        Glide.with(this).load(posterUrl).apply(requestOptions).into(posterImage);
        movieNameText.setText(movieTitle);

        // The menu icon here and the favorite icon below both get a ToolbarClickListener built
        // with this activity; the two differ only in the integer passed, 0 or 1.
        listMenuImage.setOnClickListener(new ToolbarClickListener(this, 0));
       try {

           // Any exception in this block, such as one from a null manager, is printed and ignored,
           // and activity_info stays in place.
           ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849611595699034940L));

           NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
           // getActiveNetworkInfo returns null when no network is active, so the null test comes
           // first and counts that case as offline.
           boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

           // Only the layout is swapped. The code below keeps running against the views bound from
           // activity_info, which are no longer on screen.
           if (!isConnected) {
               // No network connection: show the offline layout
               setContentView(R.layout.no_internet);
           }
       }catch (Exception e){
           e.printStackTrace();
       }


        // The one-slot array holds the stored string for movieId. getString returns the decoded
        // default when nothing is stored under that key, and that default is then compared like
        // any stored value.
        String[] movieName = new String[1];
        movieName[0] = prefs.getString(movieId, StringDecoder.decode(-6849608370178595644L));
        // Only an exact, case-sensitive match with the decoded marker picks the filled heart; any
        // other text picks the outline icon.
        boolean isFavorite = movieName[0].equals(StringDecoder.decode(-6849608374473562940L));

        if (isFavorite){
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        }else{
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favImage.setOnClickListener(new ToolbarClickListener(this, 1));

        // The content views start hidden, so only the progress animation shows while the detail is
        // filled in.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        epsButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        epsLayout.setVisibility(View.GONE);

        progressAnimation.setVisibility(View.VISIBLE);
        // While they are GONE, the back, favorite and menu icons cannot be tapped, so their
        // listeners act only after something makes them visible again.
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);
        listMenuImage.setVisibility(View.GONE);

        // onCreate runs on the main thread, and Activity.runOnUiThread runs its Runnable at once
        // when called from that thread. The ResponseHandler therefore runs before onCreate
        // returns, after all the hiding above, so the hiding cannot overwrite anything the handler
        // shows.
        showMovieDetail();

    }

    /**
     * Its public single-View signature is the form an android:onClick layout attribute needs; it
     * closes this screen.
     */
    public void back_info(View view) {
        finish();
    }


    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem menuItem) {
        // Only the menu_list item is handled here. Returning true marks the click as consumed, and
        // every other item returns false.
        if (menuItem.getItemId() == R.id.menu_list) {

            // The first three arguments are this activity's fields and may be null if the intent
            // lacked them; the fourth is a fixed decoded string.
            OptionsBottomSheet options_sheet = OptionsBottomSheet.newInstance(movieTitle, posterUrl, movieId, StringDecoder.decode(-6849611522684590908L));

            options_sheet.show(getSupportFragmentManager(), options_sheet.getTag());


            return true;
        }

        return false;
    }


    /**
     * Makes no network request: the content comes from sessionInfo in MyApplication. If
     * sessionInfo is null nothing runs, and the views hidden in onCreate stay hidden behind the
     * progress animation.
     */
    public final void showMovieDetail() {


        HomeData sessionInfo = ((MyApplication) getApplication()).sessionInfo;
        if (sessionInfo != null) {
            // The fasel text is logged under a decoded tag and then handed to ResponseHandler
            // together with this activity and the number 17.
            String content = sessionInfo.fasel;
            Log.d(StringDecoder.decode(-6849611548454394684L), content);
            runOnUiThread(new ResponseHandler(this, content, 17));
        }

    }


}
