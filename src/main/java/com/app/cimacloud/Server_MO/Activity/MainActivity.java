/*
 * Hosts the app's main screen: a bottom navigation bar, a content area whose page is swapped by a
 * DispatchTask, and a floating button that opens a bottom sheet of fifteen server rows. onCreate
 * wires the sheet's views and picks a start page from the application's AppConfig. It then runs
 * selectServer and restoreSelectedServer so that the page, the single visible check mark and the
 * button label all follow a server index kept in SharedPreferences. Server indexes 0 and 4–17
 * share one showFragment numbering with the anime, search and settings tabs, which use 2, 1 and 3.
 * The activity also sends one Volley JSON request at start, asks about notifications, requires a
 * double back press to exit, and can show an update dialog on demand.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.content.ContextCompat;

import db.f;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.sheet.BottomSheetOpener;
import app.ui.sheet.EmptyAdListener;
import app.ui.sheet.LinkOrDismissListener;
import listeners.NoticeListener;
import listeners.SheetUpdater;

import app.data.DispatchTask;

import java.util.ArrayList;

import com.android.volley.toolbox.Volley;

import strings.StringDecoder;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;

import yc.t_2;

import app.ads.AppConfig;
import app.ads.HomeData;

import callbacks.ActivityHolder;

import id.e0_2;

public class MainActivity extends AppCompatActivity {

    /**
     * Default index that restoreSelectedServer uses when no index has been stored, so a first run
     * lands on server 0.
     */
    public static final int noSelection = 0;

    public BottomNavigationView bottomNav;

    /**
     * Time in milliseconds of the previous back press; starting at 0 puts the first press outside
     * the 2000 ms window, so it always shows the toast.
     */
    public long lastBackPressTime = 0;

    /**
     * Check marks inside the bottom sheet, one per server row; selectServer leaves at most one of
     * them visible.
     */
    public ImageView checkOne, checkTwo, checkThree,checkFour,checkFive,checkSix,checkSeven,checkEight,checkNine,
            checkTen,checkEleven,checkTwelve,checkThirteen,checkFourteen,checkFifteen;

    /**
     * Swaps the page shown in bodyContainer; it is created partway through onCreate, so
     * showFragment cannot be reached through it before that point.
     */
    public DispatchTask contentNavigator;

    public f database;

    /**
     * Server rows located in the sheet view during onCreate; this class only stores them and
     * attaches no listeners to them.
     */
    public LinearLayout timeMoviesServer,animHqServer,topCinemaServer,coolCimaServer,dramasLayerServer,seeDramaServer,weyakServer,dramaWorldServer,eiskServer;

    public LinearLayout faselServer,movieWatcherServer,appsAnimeServer,aflaamServer,wecimaServer,anime3rbServer;

    public ExtendedFloatingActionButton homeApiFab;
    /**
     * A Volley request queue, despite the name, created in onCreate and used there for the single
     * JSON request.
     */
    public RequestQueue remoteConfig;

    /**
     * Hidden by onBackPressed, but only while pendingPrefKey is set and the layout is visible.
     */
    public FrameLayout promoLayout;
    public boolean promoShown = false;

    /**
     * When non-null, each back press stores true under this key in preferences before the exit
     * check runs.
     */
    public String pendingPrefKey = null;

    public RelativeLayout bodyContainer;

    public TextView directDownloadText;

    public TextView dialogFeaturesText;

    /**
     * Both are assigned afresh by the code that builds them; updateDialog always holds the most
     * recent one from showUpdateDialog.
     */
    public Dialog noticeDialog,updateDialog;

    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    /**
     * Index parsed from AppConfig in onCreate; selectServer takes a parameter of the same name and
     * never writes this field.
     */
    public int serverIndex;

    /**
     * final fixes both list objects for the activity's lifetime; only their contents can change.
     */
    public final ArrayList itemList = new ArrayList<>();

    public final ArrayList secondItemList = new ArrayList<>();

    // Decoded once at class load; the results are not kept
    static {
        StringDecoder.a(-6849689905837742908L);
        StringDecoder.a(-6849690202190486332L);
        StringDecoder.a(-6849690262320028476L);
    }


    /**
     * Exits only on a second press that comes within 2000 ms of the previous one; any other press
     * just shows a toast.
     */
    @Override
    public final void onBackPressed() {
        // Close and remember promo
        if (pendingPrefKey != null) {
            // Runs before the exit check, so the promo is marked as seen even on the press that
            // closes the activity; apply writes in the background and does not hold up the press.
            SharedPreferences prefs = getSharedPreferences(StringDecoder.a(-6849686203575933756L), MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(pendingPrefKey, true);
            editor.apply();

            if (promoLayout != null && promoLayout.getVisibility() == View.VISIBLE) {
                promoLayout.setVisibility(View.GONE);
            }
        }

        // Example: a press at 10,000 ms stores 10,000. A press at 11,500 gives 12,000 > 11,500 and
        // calls super. A press at 12,500 instead fails the test and only shows the toast.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, StringDecoder.a(-6849686237935672124L), Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, including the one that exits, so each toast starts a new 2000 ms
        // window.
        lastBackPressTime = System.currentTimeMillis();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portrait lock applies only when the device lacks the named system feature; otherwise
        // orientation is left unchanged here.
        if (!getPackageManager().hasSystemFeature(StringDecoder.a(-6849685649525152572L))) {
            // Force the activity to portrait mode
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        // Fetched before the version check, but used only on Android N and later, where
        // areNotificationsEnabled exists.
        NotificationManager notificationManager = (NotificationManager)getSystemService(StringDecoder.a(-6849685761194302268L));

        // The prompt comes back each time onCreate runs while notifications stay disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);

            // One color is applied as a span to the title, the message and both button labels,
            // since the builder accepts CharSequence and keeps the spans.
            final int whiteColor = ContextCompat.getColor(this, R.color.white_black);

            final SpannableString message = new SpannableString(StringDecoder.a(-6849688673182128956L));
            message.setSpan(new ForegroundColorSpan(whiteColor), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            final SpannableString titleStr = new SpannableString(StringDecoder.a(-6849688759081474876L));
            titleStr.setSpan(new ForegroundColorSpan(whiteColor), 0, titleStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            final SpannableString yesStr = new SpannableString(StringDecoder.a(-6849689064024152892L));
            yesStr.setSpan(new ForegroundColorSpan(whiteColor), 0, yesStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            final SpannableString noStr = new SpannableString(StringDecoder.a(-6849689089793956668L));
            noStr.setSpan(new ForegroundColorSpan(whiteColor), 0, noStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The string held in message becomes the dialog title, and the one in titleStr becomes
            // its body.
            AlertDialog.Builder titledBuilder = builder.setTitle(message);

            titledBuilder.setMessage(titleStr);
            // Both buttons use NoticeListener and are told apart by the second argument: 1 for the
            // positive button, 0 for the negative one.
            titledBuilder.setPositiveButton(yesStr, new NoticeListener(this, 1));
            titledBuilder.setNegativeButton(noStr, new NoticeListener(this, 0));
            titledBuilder.create().show();
        }



        bottomNav = findViewById(R.id.bottom_navigtation);

        bodyContainer = findViewById(R.id.body_container);

        // Inflate your bottom sheet layout
        View bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_shet_server,
                (ViewGroup) findViewById(R.id.bottom_shet_item2));


        // The sheet view is inflated once here and later handed to BottomSheetOpener, so every
        // mark, row and label found below belongs to that one view for the activity's lifetime.
        LinearLayout mySubSheetTwo = bottomSheetView.findViewById(R.id.bottom_shet_item2);

        checkOne = bottomSheetView.findViewById(R.id.check_one);
        checkTwo = bottomSheetView.findViewById(R.id.check_two);
        checkThree = bottomSheetView.findViewById(R.id.check_three);
        checkFour = bottomSheetView.findViewById(R.id.check_four);
        checkFive = bottomSheetView.findViewById(R.id.check_five);
        checkSix = bottomSheetView.findViewById(R.id.check_six);
        checkSeven = bottomSheetView.findViewById(R.id.check_seven);
        checkEight = bottomSheetView.findViewById(R.id.check_eight);
        checkNine = bottomSheetView.findViewById(R.id.check_nine);
        checkTen = bottomSheetView.findViewById(R.id.check_ten);
        checkEleven = bottomSheetView.findViewById(R.id.check_eleven);
        checkTwelve = bottomSheetView.findViewById(R.id.check_twelve);
        checkThirteen = bottomSheetView.findViewById(R.id.check_thirteen);
        checkFourteen = bottomSheetView.findViewById(R.id.check_fourteen);
        checkFifteen = bottomSheetView.findViewById(R.id.check_fiveteen);

        timeMoviesServer = bottomSheetView.findViewById(R.id.timemovies);
        animHqServer = bottomSheetView.findViewById(R.id.animhq);
        topCinemaServer = bottomSheetView.findViewById(R.id.topcinema);
        coolCimaServer = bottomSheetView.findViewById(R.id.coolcima);
        dramasLayerServer = bottomSheetView.findViewById(R.id.dramaslayer);
        seeDramaServer = bottomSheetView.findViewById(R.id.seedrama);
        weyakServer = bottomSheetView.findViewById(R.id.weyak);
        dramaWorldServer = bottomSheetView.findViewById(R.id.dramaworld);
        eiskServer = bottomSheetView.findViewById(R.id.eisk);
        faselServer = bottomSheetView.findViewById(R.id.fasel);
        movieWatcherServer = bottomSheetView.findViewById(R.id.moviewitcher);
        appsAnimeServer = bottomSheetView.findViewById(R.id.appsanime);
        aflaamServer = bottomSheetView.findViewById(R.id.aflaam);
        wecimaServer = bottomSheetView.findViewById(R.id.wecima);
        anime3rbServer = bottomSheetView.findViewById(R.id.anime3rb);


        // Name labels for the fifteen rows; each is passed to BottomSheetOpener together with a
        // ripple of its own.
        TextView moName = bottomSheetView.findViewById(R.id.name_server_mo);
        TextView pmName = bottomSheetView.findViewById(R.id.name_server_pm);
        TextView cmName = bottomSheetView.findViewById(R.id.name_server_cm);
        TextView dsName = bottomSheetView.findViewById(R.id.name_server_ds);
        TextView soName = bottomSheetView.findViewById(R.id.name_server_so);
        TextView yoName = bottomSheetView.findViewById(R.id.name_server_yo);
        TextView roName = bottomSheetView.findViewById(R.id.name_server_ro);
        TextView fsName = bottomSheetView.findViewById(R.id.name_server_fs);
        TextView svName = bottomSheetView.findViewById(R.id.name_server_sv);
        TextView boName = bottomSheetView.findViewById(R.id.name_server_bo);
        TextView hbName = bottomSheetView.findViewById(R.id.name_server_hb);
        TextView poName = bottomSheetView.findViewById(R.id.name_server_po);
        TextView foName = bottomSheetView.findViewById(R.id.name_server_fo);
        TextView smName = bottomSheetView.findViewById(R.id.name_server_sm);
        TextView mpName = bottomSheetView.findViewById(R.id.name_server_mp);


        // Fifteen separate Drawable objects are fetched from the same resource, so no two rows
        // share one Drawable instance; a drawable's bounds and state belong to a single view.
        Drawable ripple1 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple2 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple3 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple4 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple5 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple6 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple7 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple8 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple9 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple10 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple11 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple12 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple13 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple14 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        Drawable ripple15 = ContextCompat.getDrawable(this, R.drawable.custom_ripple);
        // A new local; the whiteColor in the notification block is scoped to that block only.
        final int whiteColor = ContextCompat.getColor(this, R.color.white_black);


        // Initialize views and set up button click listener

        homeApiFab = findViewById(R.id.home_api_fab);
        // Volley.newRequestQueue builds and starts the queue, so requests added later are sent
        // without a further start call.
        remoteConfig = Volley.newRequestQueue(this);

        // The listener receives the sheet container, each name label paired with its ripple, the
        // shared color and the inflated sheet view.
        homeApiFab.setOnClickListener(new BottomSheetOpener(this, mySubSheetTwo, ripple1, moName, whiteColor, ripple2,
                pmName, ripple3, cmName, ripple4, dsName, ripple5, soName, ripple6, yoName, ripple7, roName, ripple8, fsName, ripple9,
                svName, ripple10, boName, ripple11, hbName, ripple12, poName, ripple13, foName, ripple14, smName, ripple15, mpName,
                bottomSheetView));

        // Initialize ContentNavigator
        contentNavigator = new DispatchTask(this, bodyContainer, getSupportFragmentManager());


        // dataStore may be null; in that case no start page or check mark is chosen in this block.
        AppConfig appConfig = ((MyApplication) getApplication()).dataStore;

        if (appConfig != null) {

            String serverIndexStr = appConfig.serverShet;
            // Integer.parseInt throws NumberFormatException for a null or non-numeric serverShet,
            // and nothing here catches it.
            serverIndex = Integer.parseInt(serverIndexStr);

            System.out.println(StringDecoder.a(-6849685817028877116L) + serverIndex);
            // Loads the configured server's page at once, before the stored preferences are
            // consulted below.
            contentNavigator.showFragment(serverIndex);

            // Index 0 maps to checkOne, and indexes 4–17 map to checkTwo through checkFifteen, the
            // mark number being the index minus 2; for example, 9 shows checkSeven. Any other
            // value shows no mark.
            if (serverIndex == 0) checkOne.setVisibility(View.VISIBLE);
            else if (serverIndex == 4) checkTwo.setVisibility(View.VISIBLE);
            else if (serverIndex == 5) checkThree.setVisibility(View.VISIBLE);
            else if (serverIndex == 6) checkFour.setVisibility(View.VISIBLE);
            else if (serverIndex == 7) checkFive.setVisibility(View.VISIBLE);
            else if (serverIndex == 8) checkSix.setVisibility(View.VISIBLE);
            else if (serverIndex == 9) checkSeven.setVisibility(View.VISIBLE);
            else if (serverIndex == 10) checkEight.setVisibility(View.VISIBLE);
            else if (serverIndex == 11) checkNine.setVisibility(View.VISIBLE);
            else if (serverIndex == 12) checkTen.setVisibility(View.VISIBLE);
            else if (serverIndex == 13) checkEleven.setVisibility(View.VISIBLE);
            else if (serverIndex == 14) checkTwelve.setVisibility(View.VISIBLE);
            else if (serverIndex == 15) checkThirteen.setVisibility(View.VISIBLE);
            else if (serverIndex == 16) checkFourteen.setVisibility(View.VISIBLE);
            else if (serverIndex == 17) checkFifteen.setVisibility(View.VISIBLE);

        }

        // No item-selected listener is attached yet, so this only highlights Home and does not run
        // EmptyAdListener.
        bottomNav.setSelectedItemId(R.id.nav_Home);

        SharedPreferences preferencesRequest = getSharedPreferences(StringDecoder.a(-6849688071886707516L), Context.MODE_PRIVATE);

        // The stored value defaults to serverIndex, so when nothing is stored the comparison holds
        // and the AppConfig server is applied and saved through selectServer.
        int serverInPreferences = preferencesRequest.getInt(StringDecoder.a(-6849688101951478588L), serverIndex);

        if(serverInPreferences == serverIndex) {
           selectServer(serverIndex);

            SharedPreferences serverPreferencesAdded = getSharedPreferences(StringDecoder.a(-6849688016052132668L), Context.MODE_PRIVATE);

            // Records 1 under a second preference key, right after that selection.
            serverPreferencesAdded.edit().putInt(StringDecoder.a(-6849688046116903740L), 1).apply();

        }

        // Runs after the block above, so the index it reads decides the final page, check mark and
        // button label, even if selectServer already ran once.
        restoreSelectedServer(); // Call the method to select the server based on the saved index from SharedPreferences

        // Attached after the initial selection calls, so those calls do not trigger it.
        bottomNav.setOnNavigationItemSelectedListener(new EmptyAdListener(this));

        // A GET request for JSON from the decoded address; ActivityHolder, built with this
        // activity and 3, receives the response, and EmptyAdListener receives any error.
        final JsonObjectRequest listener = new JsonObjectRequest(StringDecoder.a(-6849685907223190332L), new ActivityHolder(this, 3), new EmptyAdListener(this));

        // Volley sends the request on its own threads and delivers both callbacks on the main
        // thread, so neither can run before onCreate returns.
        remoteConfig.add(listener);

        // When sessionInfo is null, the logging and the SheetUpdater step are both skipped.
        HomeData appPreferences = ((MyApplication) getApplication()).sessionInfo;

        if (appPreferences != null) {


            String nameMOValue = appPreferences.timeMovies;
            String namePMValue = appPreferences.topCinema;
            String nameCMValue = appPreferences.coolCima;
            String nameDSValue = appPreferences.dramaSlayer;
            String nameSOValue = appPreferences.seeDrama;
            String nameYOValue = appPreferences.weyak;
            String nameROValue = appPreferences.dramaWorld;
            String nameFSValue = appPreferences.fasel;
            String nameSVValue = appPreferences.eisk;
            String nameBOValue = appPreferences.movieWitcher;
            String nameHBValue = appPreferences.animHq;
            String namePOValue = appPreferences.appsAnime;
            String nameFOValue = appPreferences.aflaam;
            String nameSMValue = appPreferences.wecima;
            String nameMPValue = appPreferences.anime3rb;

            // Each name is logged under its own tag. onCreate already runs on the main thread, so
            // the runOnUiThread call after these logs runs SheetUpdater at once rather than
            // posting it.
            Log.d(StringDecoder.a(-6849688127721282364L), nameMOValue);
            Log.d(StringDecoder.a(-6849688174965922620L), namePMValue);
            Log.d(StringDecoder.a(-6849688217915595580L), nameCMValue);
            Log.d(StringDecoder.a(-6849688256570301244L), nameDSValue);
            Log.d(StringDecoder.a(-6849688308109908796L), nameSOValue);
            Log.d(StringDecoder.a(-6849688346764614460L), nameYOValue);
            Log.d(StringDecoder.a(-6849688372534418236L), nameROValue);
            Log.d(StringDecoder.a(-6849688419779058492L), nameFSValue);
            Log.d(StringDecoder.a(-6849688445548862268L), nameSVValue);
            Log.d(StringDecoder.a(-6849688467023698748L), nameBOValue);
            Log.d(StringDecoder.a(-6849688501383437116L), nameHBValue);
            Log.d(StringDecoder.a(-6849688531448208188L), namePOValue);
            Log.d(StringDecoder.a(-6849688574397881148L), nameFOValue);
            Log.d(StringDecoder.a(-6849688604462652220L), nameSMValue);
            Log.d(StringDecoder.a(-6849688634527423292L), nameMPValue);

            // Hand the retrieved values to the UI thread
            runOnUiThread(new SheetUpdater(
                    this, nameMOValue, namePMValue, nameCMValue, nameDSValue, nameSOValue, nameYOValue,
                    nameROValue, nameFSValue, nameSVValue, nameBOValue, nameHBValue,
                    namePOValue, nameFOValue, nameSMValue, nameMPValue));

        }

    }

    /**
     * Reapplies the bottom tab after the activity is recreated, treating Home as the default when
     * the bundle lacks the id.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {

        // Always call the superclass so it can restore the view hierarchy.
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {

            // Retrieve the selected item id from the saved state.
            int selectedItemId = savedInstanceState.getInt(StringDecoder.a(-6849686710382074684L), R.id.nav_Home);

            // Set the selected item id in the BottomNavigationView.
            bottomNav.setSelectedItemId(selectedItemId);

            // Restore the visibility of the fab based on the selected item id.
            switch (selectedItemId) {

                // If the selected item is home
                case R.id.nav_Home:

                    // Home has no fixed page, so the server page is chosen again from the stored
                    // index before the button is shown.
                    restoreSelectedServer();

                    // Show the fab
                    homeApiFab.setVisibility(View.VISIBLE);

                    break;

                // If the selected item is anime
                case R.id.nav_anime:

                    // Hide the fab
                    homeApiFab.setVisibility(View.INVISIBLE);
                    // The tab pages use showFragment numbers 2, 1 and 3, which the server indexes
                    // 0 and 4–17 never use; an item id outside these four cases changes only the
                    // selection.
                    contentNavigator.showFragment(2);
                    break;

                // If the selected item is search
                case R.id.nav_search:

                    // Hide the fab
                    homeApiFab.setVisibility(View.INVISIBLE);
                    contentNavigator.showFragment(1);
                    break;

                // If the selected item is settings
                case R.id.nav_settings:

                    // Hide the fab
                    homeApiFab.setVisibility(View.INVISIBLE);
                    contentNavigator.showFragment(3);
                    break;
            }
        }
    }

    /**
     * Runs each time the activity returns to the foreground, so both calls below repeat on every
     * resume, not only at launch.
     */
    @Override
    public final void onResume() {
        super.onResume();

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String propertyName = StringDecoder.a(-6849686375374625596L);
        g1_2 measurement = analytics.a;
        measurement.b(new a1_2(measurement, null, propertyName, null, false));

        // This local remoteConfig is an hc.g_2 instance and is unrelated to the Volley queue field
        // of the same name.
        hc.g_2 remoteConfig = hc.g_2.b();

        remoteConfig.a();

        t_2 component = (t_2) remoteConfig.d.a(t_2.class);
        String eventName = StringDecoder.a(-6849686439799135036L);
        e0_2 triggerSource = component.c;
        // The decoded event name is logged with a fixed prefix and then passed to c on the object
        // reached through triggerSource.
        com.bumptech.glide.InAppMessagingLog.info("Programmatically trigger: ".concat(eventName));
        ((vf.e_2) triggerSource.a.c).c(eventName);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the selected tab id in the bundle so the selection can survive recreation.
        outState.putInt(StringDecoder.a(-6849686641662597948L), bottomNav.getSelectedItemId());
    }

    /**
     * Each call builds a new Dialog and overwrites updateDialog, dialogFeaturesText and
     * directDownloadText.
     */
    public final void showUpdateDialog() {
        updateDialog = new Dialog(this);
        updateDialog.setContentView(R.layout.update_fragment);
        // The width fills the screen and the height wraps the content; the transparent window
        // background lets the layout's own background show.
        updateDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A back press can dismiss the dialog without using either button.
        updateDialog.setCancelable(true);

        TextView updateTextView = updateDialog.findViewById(R.id.download_ok);
        updateTextView.setText(StringDecoder.a(-6849686504223644476L));

        TextView dialogCancelTextView = updateDialog.findViewById(R.id.dialog_cancel);
        // These two views go into fields rather than locals, so code that holds this activity can
        // fill them in after the dialog is built.
        dialogFeaturesText = updateDialog.findViewById(R.id.text_dialog_features);

        TextView dialogNoticeTextView = updateDialog.findViewById(R.id.text_tit_custom);
        directDownloadText = updateDialog.findViewById(R.id.downlaod_direct);
        dialogNoticeTextView.setText(StringDecoder.a(-6849686529993448252L));

        // Both use LinkOrDismissListener, told apart by 0 for the confirm text and 1 for the
        // cancel text.
        updateTextView.setOnClickListener(new LinkOrDismissListener(this, 0));
        dialogCancelTextView.setOnClickListener(new LinkOrDismissListener(this, 1));

        updateDialog.show();
    }

    // Method to restore the selected server based on the last selected index from SharedPreferences
    public final void restoreSelectedServer() {

        // Get SharedPreferences instance
        SharedPreferences preferences
                = getSharedPreferences(StringDecoder.a(-6849687805598735164L), Context.MODE_PRIVATE);

        // Retrieve the last selected server index
        int lastSelectedServer = preferences.getInt(StringDecoder.a(-6849687861433310012L), noSelection);

        // Log the retrieved server index for debugging purposes
        Log.e(StringDecoder.a(-6849687921562852156L), StringDecoder.a(-6849687938742721340L) + lastSelectedServer);

        // Select the server based on the retrieved index
        selectServer(lastSelectedServer);
    }

    // Method to select a server based on the provided index
    public final void selectServer(int serverIndex) {

        // Hide all server check indicators
        checkOne.setVisibility(View.INVISIBLE);
        // Clearing every mark first leaves at most one visible; switching from 5 to 9 hides
        // checkThree and then shows only checkSeven.
        checkTwo.setVisibility(View.INVISIBLE);
        checkThree.setVisibility(View.INVISIBLE);
        checkFour.setVisibility(View.INVISIBLE);
        checkFive.setVisibility(View.INVISIBLE);
        checkSix.setVisibility(View.INVISIBLE);
        checkSeven.setVisibility(View.INVISIBLE);
        checkEight.setVisibility(View.INVISIBLE);
        checkNine.setVisibility(View.INVISIBLE);
        checkTen.setVisibility(View.INVISIBLE);
        checkEleven.setVisibility(View.INVISIBLE);
        checkTwelve.setVisibility(View.INVISIBLE);
        checkThirteen.setVisibility(View.INVISIBLE);
        checkFourteen.setVisibility(View.INVISIBLE);
        checkFifteen.setVisibility(View.INVISIBLE);

        // Log the selected server index for debugging purposes
        Log.e(StringDecoder.a(-6849686779101551420L), StringDecoder.a(-6849686796281420604L) + serverIndex);

        // Get SharedPreferences instance
        SharedPreferences preferencesRequest = getSharedPreferences(StringDecoder.a(-6849687689634618172L), Context.MODE_PRIVATE);

        // Save the selected server index to SharedPreferences
        preferencesRequest.edit().putInt(StringDecoder.a(-6849687745469193020L), serverIndex).apply();

        // Display the check indicator based on the selected server index and load corresponding fragment
        if (serverIndex == 0) {
            // Each accepted index does three things together: it shows its mark, loads page N
            // through showFragment(N) and sets the button label; index 0 is the first row and 4
            // the second, as in onCreate.
            checkOne.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(0);
            homeApiFab.setText(StringDecoder.a(-6849686869295864636L));

        } else if (serverIndex == 4) {
            checkTwo.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(4);
            homeApiFab.setText(StringDecoder.a(-6849686916540504892L));

        } else if (serverIndex == 5) {
            checkThree.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(5);
            homeApiFab.setText(StringDecoder.a(-6849686963785145148L));

        } else if (serverIndex == 6) {
            checkFour.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(6);
            homeApiFab.setText(StringDecoder.a(-6849687011029785404L));

        } else if (serverIndex == 7) {
            checkFive.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(7);
            homeApiFab.setText(StringDecoder.a(-6849687058274425660L));

        } else if (serverIndex == 8) {
            checkSix.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(8);
            homeApiFab.setText(StringDecoder.a(-6849687105519065916L));

        } else if (serverIndex == 9) {
            checkSeven.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(9);
            homeApiFab.setText(StringDecoder.a(-6849687152763706172L));

        } else if (serverIndex == 10) {
            checkEight.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(10);
            homeApiFab.setText(StringDecoder.a(-6849687200008346428L));

        } else if (serverIndex == 11) {
            checkNine.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(11);
            homeApiFab.setText(StringDecoder.a(-6849687247252986684L));

        } else if (serverIndex == 12) {
            checkTen.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(12);
            homeApiFab.setText(StringDecoder.a(-6849687294497626940L));

        } else if (serverIndex == 13) {
            checkEleven.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(13);
            homeApiFab.setText(StringDecoder.a(-6849687341742267196L));

        } else if (serverIndex == 14) {
            checkTwelve.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(14);
            homeApiFab.setText(StringDecoder.a(-6849687388986907452L));

        } else if (serverIndex == 15) {
            checkThirteen.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(15);
            homeApiFab.setText(StringDecoder.a(-6849687436231547708L));

        } else if (serverIndex == 16) {
            checkFourteen.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(16);
            homeApiFab.setText(StringDecoder.a(-6849687483476187964L));

        } else if (serverIndex == 17) {
            checkFifteen.setVisibility(View.VISIBLE);
            contentNavigator.showFragment(17);
            homeApiFab.setText(StringDecoder.a(-6849687530720828220L));

        } else {
            // Handle the case where no valid server index is provided
            Log.e(StringDecoder.a(-6849687577965468476L), StringDecoder.a(-6849687595145337660L) + serverIndex);
            // For any index outside 0 and 4–17, control passes to restoreSelectedServer, which
            // reads the stored index again.
            restoreSelectedServer(); // Restore the last selected server
        }

    }

}
