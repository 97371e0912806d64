/*
 * Detail screen for one title. It shows the poster and name from the Intent, a favourite icon
 * chosen from SharedPreferences, and an options sheet reached through a popup menu. onCreate hides
 * every detail view behind a progress animation and then calls loadCachedInfo, which passes a
 * string from the application's HomeData sessionInfo to an ActionRunnable on the UI thread
 * together with this activity. normalize is a static lookup that builds a fixed string table on
 * every call and maps a key through it.
 */
package com.app.cimacloud.Server_SV.Activity;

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

import app.activity.handlers.ActionRunnable;
import app.ads.HomeData;
import app.obretec.scrape.InfoClickListener;
import app.search.OptionsBottomSheet;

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

public class Info_Activity_SV extends AppCompatActivity
        implements PopupMenu.OnMenuItemClickListener {

    /**
     * movieKey also serves as the SharedPreferences key for this title's favourite state.
     */
    public String title, posterUrl, movieKey;
    public TextView movieNameText, notStoryText, catText, nameStoryText;
    public TextView movieRateText, movieDateText, movieTimeText, epsButton, retryText;
    public TextView storyText;
    public ShapeableImageView posterImg;
    public LottieAnimationView progressAnim;
    public ImageView backImg, favImg, listMenu, retryImage;
    public CardView storyCard;
    public ConstraintLayout epsLayout;
    public SharedPreferences prefs;
    public Button retryButton;
    public LinearLayout homeLayout;
    public static final int ZERO = 0;
    public String infoDetail, infoNote, infoLabel, infoExtra, infoValue;
    // Server base URL copied from the app config; detail and episode requests are joined onto it.
    public String baseUrl;
    // Category names allowed on this screen, as one separator-joined string from the app config.
    public String allowedNames;
    // Story, matched category names and episode-count text from the info page, shown by
    // DispatchTask kind 9.
    public String story, category, movieTime;

    public void back_info(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);

        posterImg = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImg = findViewById(R.id.backImg);
        progressAnim = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        catText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        epsButton = findViewById(R.id.eps_btn);
        epsLayout = findViewById(R.id.constrain_Eps);

        nameStoryText = findViewById(R.id.name_story);
        listMenu = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra(StringDecoder.decode(-6849951984742144828L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(-6849952010511948604L));
        movieKey = getIntent().getStringExtra(StringDecoder.decode(-6849952036281752380L));

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        // Private preferences file that holds the favourite values read below.
        prefs = getSharedPreferences(
                StringDecoder.decode(-6849952079231425340L),
                MODE_PRIVATE
        );

        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m())
                .placeholder(R.drawable.loading_shape))
                .centerCrop();

        // Glide shows the placeholder, loads posterUrl into posterImg and centre-crops it; the
        // view is hidden further down, so the image loads while the view is not shown.
        Glide.with(this)
                .load(posterUrl)
                .apply(options)
                .into(posterImg);

        movieNameText.setText(title);

        ImageView listButton = findViewById(R.id.list_menu);
        // One listener class serves both this button and favImg, told apart by the int passed: 0
        // here and 1 for favImg.
        listButton.setOnClickListener(new InfoClickListener(this, 0));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    StringDecoder.decode(-6849955510910294844L));
            NetworkInfo net = cm.getActiveNetworkInfo();
            boolean connected = net != null && net.isConnected();
            // Any code after this still runs on the views found from activity_info, even if they
            // are no longer on screen.
            if (!connected) setContentView(R.layout.no_internet);
        } catch (Exception e) { e.printStackTrace(); }

        // Reads the value stored under movieKey, or the decoded default when it is absent. Only an
        // exact match with the second decoded string shows the filled heart; any other value shows
        // the outline.
        String value = prefs.getString(movieKey, StringDecoder.decode(-6849952096411294524L));
        if (value.equals(StringDecoder.decode(-6849952100706261820L))) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favImg.setOnClickListener(new InfoClickListener(this, 1));

        // Every detail view is hidden and only the progress animation is shown; no code in this
        // class makes these views visible again.
        storyCard.setVisibility(View.GONE);
        posterImg.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        catText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        epsButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        epsLayout.setVisibility(View.GONE);
        progressAnim.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);
        listMenu.setVisibility(View.GONE);

        // Runs last, after all views are hidden.
        loadCachedInfo();
    }

    public final void loadCachedInfo() {
        // When sessionInfo is null nothing is posted, and the progress animation stays on screen.
        HomeData sessionInfo = (
                (MyApplication)getApplication()).sessionInfo;
        if (sessionInfo != null) {
            final String json = sessionInfo.eisk;
            Log.d(StringDecoder.decode(-6849955467960621884L), json);
            // Called from onCreate on the UI thread, so the runnable runs at once with this
            // activity and the json string.
            runOnUiThread(new ActionRunnable(this, json, 14));
        }
    }

    /**
     * A new map is built on every call. Each putEntry call receives the previous value and returns
     * the next one, and the last result is mapped to one more decoded string. A key found in the
     * table returns its mapped text; any other key, including null, comes back unchanged.
     */
    public static String normalize(String key) {
        final HashMap<String, String> texts = new HashMap<>();

        String value = StringDecoder.decode(-6849952255325084476L);
        value = StringLookup.putEntry(-6849952285389855548L, texts, value, -6849952306864692028L);
        value = StringLookup.putEntry(-6849952336929463100L, texts, value, -6849952371289201468L);
        value = StringLookup.putEntry(-6849952397059005244L, texts, value, -6849952422828809020L);
        value = StringLookup.putEntry(-6849952457188547388L, texts, value, -6849952491548285756L);
        value = StringLookup.putEntry(-6849952517318089532L, texts, value, -6849952543087893308L);
        value = StringLookup.putEntry(-6849952577447631676L, texts, value, -6849952598922468156L);
        value = StringLookup.putEntry(-6849952633282206524L, texts, value, -6849952654757043004L);
        value = StringLookup.putEntry(-6849952697706715964L, texts, value, -6849952719181552444L);
        value = StringLookup.putEntry(-6849952766426192700L, texts, value, -6849952792195996476L);
        value = StringLookup.putEntry(-6849952826555734844L, texts, value, -6849952852325538620L);
        value = StringLookup.putEntry(-6849952882390309692L, texts, value, -6849952908160113468L);
        value = StringLookup.putEntry(-6849952968289655612L, texts, value, -6849952989764492092L);
        value = StringLookup.putEntry(-6849953024124230460L, texts, value, -6849953054189001532L);
        value = StringLookup.putEntry(-6849953088548739900L, texts, value, -6849953110023576380L);
        value = StringLookup.putEntry(-6849953140088347452L, texts, value, -6849953165858151228L);
        value = StringLookup.putEntry(-6849953191627955004L, texts, value, -6849953221692726076L);
        value = StringLookup.putEntry(-6849953247462529852L, texts, value, -6849953268937366332L);
        value = StringLookup.putEntry(-6849953299002137404L, texts, value, -6849953341951810364L);
        value = StringLookup.putEntry(-6849953363426646844L, texts, value, -6849953384901483324L);
        value = StringLookup.putEntry(-6849953410671287100L, texts, value, -6849953436441090876L);
        value = StringLookup.putEntry(-6849953479390763836L, texts, value, -6849953526635404092L);
        value = StringLookup.putEntry(-6849953573880044348L, texts, value, -6849953638304553788L);
        value = StringLookup.putEntry(-6849953668369324860L, texts, value, -6849953685549194044L);
        value = StringLookup.putEntry(-6849953719908932412L, texts, value, -6849953745678736188L);
        value = StringLookup.putEntry(-6849953788628409148L, texts, value, -6849953844462983996L);
        value = StringLookup.putEntry(-6849953900297558844L, texts, value, -6849953956132133692L);
        value = StringLookup.putEntry(-6849953994786839356L, texts, value, -6849954020556643132L);
        value = StringLookup.putEntry(-6849954046326446908L, texts, value, -6849954067801283388L);
        value = StringLookup.putEntry(-6849954084981152572L, texts, value, -6849954102161021756L);
        value = StringLookup.putEntry(-6849954145110694716L, texts, value, -6849954175175465788L);
        value = StringLookup.putEntry(-6849954226715073340L, texts, value, -6849954256779844412L);
        value = StringLookup.putEntry(-6849954299729517372L, texts, value, -6849954334089255740L);
        value = StringLookup.putEntry(-6849954364154026812L, texts, value, -6849954389923830588L);
        value = StringLookup.putEntry(-6849954437168470844L, texts, value, -6849954467233241916L);
        value = StringLookup.putEntry(-6849954497298012988L, texts, value, -6849954527362784060L);
        value = StringLookup.putEntry(-6849954566017489724L, texts, value, -6849954591787293500L);
        value = StringLookup.putEntry(-6849954626147031868L, texts, value, -6849954651916835644L);
        value = StringLookup.putEntry(-6849954686276574012L, texts, value, -6849954712046377788L);
        value = StringLookup.putEntry(-6849954746406116156L, texts, value, -6849954772175919932L);
        value = StringLookup.putEntry(-6849954802240691004L, texts, value, -6849954823715527484L);
        value = StringLookup.putEntry(-6849954853780298556L, texts, value, -6849954875255135036L);
        value = StringLookup.putEntry(-6849954913909840700L, texts, value, -6849954974039382844L);
        value = StringLookup.putEntry(-6849955055643761468L, texts, value, -6849955111478336316L);
        value = StringLookup.putEntry(-6849955175902845756L, texts, value, -6849955223147486012L);
        value = StringLookup.putEntry(-6849955240327355196L, texts, value, -6849955270392126268L);
        value = StringLookup.putEntry(-6849955313341799228L, texts, value, -6849955347701537596L);
        texts.put(value, StringDecoder.decode(-6849955394946177852L));

        return texts.containsKey(key) ? texts.get(key) : key;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        int itemId = item.getItemId();
        // Only menu_list is handled, with true returned to consume the click; every other item
        // returns false.
        if (itemId == R.id.menu_list) {
            OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(
                    title,
                    posterUrl,
                    movieKey,
                    StringDecoder.decode(-6849955446485785404L)
            );

            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return true;
        }

        return false;
    }

}
