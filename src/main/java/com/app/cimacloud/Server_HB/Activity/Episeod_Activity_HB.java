/*
 * Builds a season's episode list from intent values. A matching episode URL either produces one
 * EpisodeItem directly, followed by TaskRunner posted to the UI thread, or triggers reading a
 * saved HTML file from app-private storage. In the file case, Jsoup extracts episode entries into
 * three parallel lists that go to AdapterUpdater along with a preselected index. The spinner
 * reports opening and closing through ActionCallback to swap its background, and the sort menu
 * item reverses episodes in place.
 */
package com.app.cimacloud.Server_HB.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.ads.ActionCallback;
import app.server.ui3.AdapterUpdater;
import app.tasks.BackClickListener;
import app.task.TaskRunner;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import episodes.EpisodeItem;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import app.model.ListEntry;

import org.jsoup.select.Elements;

import com.bumptech.glide.request.RequestOptions;

import strings.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public class Episeod_Activity_HB extends AppCompatActivity implements ActionCallback {
    /** Spinner position used when no saved episode matches. */
    public static final int DEFAULT_VALUE = 0;
    public ImageView backImage;
    public LottieAnimationView progressView;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public RecyclerView episodeList;
    public CustomSpinner spinnerEps;
    public TextView notEpsText;
    public LinearLayout homeLayout;
    public ItemAdapter adapter;
    public String seriesUrl;
    public String storageKey;
    public String seasonName;
    public String episodeUrl;
    public String seriesTitle;
    /**
     * Holds the EpisodeItem added on the direct path; the sort action reverses this list in place.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
    /**
     * Tracks how many times sort has been applied, as parity: two taps restore the original order.
     */
    public boolean sortReversed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        this.seriesUrl = getIntent().getStringExtra(StringDecoder.decode(-6849654695695850300L));
        RequestOptions options = (RequestOptions)((RequestOptions)((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();

        this.notEpsText = (TextView) findViewById(R.id.text_not_eps);
        this.spinnerEps = (CustomSpinner) findViewById(R.id.spinner_eps);
        this.spinnerEps.setSpinnerEventsListener(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849654721465654076L));

        this.backImage = (ImageView) findViewById(R.id.back_eps);
        this.retryImage = (ImageView) findViewById(R.id.retry_image_eps);
        this.retryButton = (Button) findViewById(R.id.retry_button_eps);
        this.retryText = (TextView) findViewById(R.id.retry_text_eps);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        this.homeLayout.setVisibility(View.GONE);
        this.backImage.setOnClickListener(new BackClickListener(this, 0));

        this.storageKey = getIntent().getStringExtra(StringDecoder.decode(-6849654725760621372L));
        getIntent().getStringExtra(StringDecoder.decode(-6849654768710294332L));
        this.seasonName = getIntent().getStringExtra(StringDecoder.decode(-6849654803070032700L));
        this.episodeUrl = getIntent().getStringExtra(StringDecoder.decode(-6849654828839836476L));
        this.seriesTitle = getIntent().getStringExtra(StringDecoder.decode(-6849654871789509436L));
        this.progressView = (LottieAnimationView) findViewById(R.id.progressBar2);
        this.episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);
        String str = this.episodeUrl;
        // Either of two markers selects the single-entry path. A null URL, or one matching neither
        // this nor the file marker, loads nothing.
        if (str != null && (str.contains(StringDecoder.decode(-6849654919034149692L)) || str.contains(StringDecoder.decode(-6849654949098920764L)))) {
            // The episode URL is passed in two positions, and seasonName is passed twice.
            EpisodeItem item = new EpisodeItem(StringDecoder.decode(-6849654974868724540L), str, this.seriesUrl, this.seasonName, str, this.storageKey, this.seasonName, StringDecoder.decode(-6849655004933495612L));
            this.episodes.add(item);
            runOnUiThread(new TaskRunner(this, 25));
        } else if (str != null && str.contains(StringDecoder.decode(-6849655009228462908L))) {
            loadEpisodesFromFile();
        }
        try {
            // A null service result throws NullPointerException, which the catch logs. With no
            // connection, the layout is replaced by no_internet after the episodes have already
            // been scheduled.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849655503149701948L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list; only the flag differs. The adapter is notified only
            // if one has been set, otherwise just the list changes.
            if (this.sortReversed) {
                Collections.reverse(this.episodes);
                sortReversed = false;
            } else {
                Collections.reverse(this.episodes);
                sortReversed = true;
            }
            ItemAdapter itemAdapter = this.adapter;
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Reads the whole file into a string, extracts entries with Jsoup, and builds names, hrefs and
     * posters so that index i refers to the same episode in all three lists. It also finds the
     * entry whose href matches the one saved under storageKey.
     */
    public final void loadEpisodesFromFile() {
        StringBuilder sb = new StringBuilder();
        try {
            FileInputStream fis = openFileInput(StringDecoder.decode(-6849655090832841532L));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
            while (true) {
                String line = reader.readLine();
                if (null == line) {
                    break;
                }
                // readLine drops line terminators, so the lines are joined with no separator.
                sb.append(line);
            }
            reader.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fileContent = sb.toString();
        System.out.println(StringDecoder.decode(-6849655176732187452L) + fileContent);
        Elements elements = Jsoup.parse(fileContent).select(StringDecoder.decode(-6849655211091925820L));
        ArrayList episodeNames = new ArrayList<>();
        ArrayList episodeHrefs = new ArrayList<>();
        ArrayList episodePoster = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-6849655339940944700L), Context.MODE_PRIVATE);
        // Returns null when nothing is saved under storageKey. In that case no href can match, and
        // selectedIndex stays 0.
        String savedHref = prefs.getString(this.storageKey, null);
        // Index 0 of each list is a fixed entry built from episodeUrl and seriesTitle. This keeps
        // the three lists aligned before any parsed element is added.
        episodeNames.add(new ListEntry(StringDecoder.decode(-6849655395775519548L)));
        episodeHrefs.add(this.episodeUrl);
        episodePoster.add(this.seriesTitle);
        int selectedIndex = 0;
        // episodeUrl is non-null here when called from onCreate, which reaches this method only
        // after a contains check on it.
        if (this.episodeUrl.equals(savedHref)) {
            selectedIndex = 0;
        }
        // Elements missing a thumbnail or title are skipped, so list positions are not element
        // positions. For example, with elements A (complete), B (no title) and C (complete), A
        // lands at index 1 and C at index 2.
        for (int i = 0; i < elements.size(); i++) {
            Element episodeElement = (Element) elements.get(i);
            String episodeHref = episodeElement.attr(StringDecoder.decode(-6849655434430225212L));
            Node thumbnail = episodeElement.selectFirst(StringDecoder.decode(-6849655455905061692L));
            Element titleElement = episodeElement.selectFirst(StringDecoder.decode(-6849655473084930876L));
            if (thumbnail != null && titleElement != null) {
                String posterUrl = thumbnail.attr(StringDecoder.decode(-6849655485969832764L));
                String title = titleElement.text();
                episodeNames.add(new ListEntry(title));
                episodeHrefs.add(episodeHref);
                episodePoster.add(posterUrl);
                if (episodeHref.equals(savedHref)) {
                    // The position of the entry just added, counting the fixed first entry. If
                    // several hrefs match, the last one wins.
                    selectedIndex = episodeNames.size() - 1;
                }
            }
        }
        // Called from onCreate on the UI thread, runOnUiThread runs AdapterUpdater immediately
        // instead of queuing it.
        runOnUiThread(new AdapterUpdater(this, episodeNames, selectedIndex, prefs, episodeHrefs, episodePoster));
    }

    @Override
    public final void onSpinnerOpened() {
        // The up and down backgrounds swap on open and close, so these two callbacks must stay
        // paired.
        this.spinnerEps.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        this.spinnerEps.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }
}
