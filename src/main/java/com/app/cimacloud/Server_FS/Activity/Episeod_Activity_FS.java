/*
 * Shows the episode list of a series and picks its source from url in onCreate. An address with
 * either of two markers becomes a single CommentModel entry shown through TaskRunner. An address
 * with a third marker is read from a private file by loadFromCache, and any other address is
 * fetched through an HTTP proxy by fetchEpisodes. loadFromCache parses the file with Jsoup into
 * three parallel lists of titles, links and images, finds the saved episode through
 * SharedPreferences keyed by seriesId, and posts AdapterUpdater and ResultsViewUpdater. The sort
 * menu reverses items in place, and the spinner callbacks swap its background.
 */
package com.app.cimacloud.Server_FS.Activity;

import helpers.HttpHelper;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Utils.CustomSpinner;
import com.applovin.impl.hu;

import app.adapter.ItemAdapter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.jsoup.nodes.Element;

import com.bumptech.glide.request.RequestOptions;

import app.model.ListEntry;

import app.ads.ActionCallback;

import org.jsoup.select.Elements;

import models.CommentModel;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import org.jsoup.Jsoup;

import app.task.TaskRunner;

import app.server.ui3.AdapterUpdater;
import app.server.ui3.RequestInterceptor;
import app.server.ui3.ResponseMapper;
import app.server.ui3.ResultsViewUpdater;
import app.server.ui3.RetryClickListener;

public class Episeod_Activity_FS extends AppCompatActivity implements ActionCallback {
    /**
     * Start position when no saved link matches any parsed episode.
     */
    public static final int DEFAULT_POSITION = 0;
    public LottieAnimationView progressBar;
    public TextView emptyText;
    /**
     * Reversed in place by the sort action; in the direct-link branch it holds exactly one
     * CommentModel.
     */
    public final ArrayList items = new ArrayList();
    public String title;
    public String seriesId;
    public String subtitle;
    public String url;
    public String proxyHost;
    public String proxyPort;
    public String cachePrefix;
    public String serverName;
    public CustomSpinner spinner;
    public RecyclerView recyclerView;
    /**
     * Tracks whether the list is now reversed; two sort presses bring back the first order.
     */
    public boolean sortReversed = false;
    public ItemAdapter adapter;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public ImageView backButton, retryImage;
    public Button retryButton;
    public TextView retryText;
    public String baseUrl;
    public String extraValue;
    public LinearLayout homeLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        title = getIntent().getStringExtra(StringDecoder.decode(-6849602752361372476L));
        RequestOptions defaultImageRequestBuilder = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
        emptyText = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        // The activity is the ActionCallback that receives the spinner's open and close events.
        spinner.setSpinnerEventsListener(Episeod_Activity_FS.this);
        setSupportActionBar(findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(-6849602778131176252L));
        backButton = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new RetryClickListener(Episeod_Activity_FS.this, 0));
        seriesId = getIntent().getStringExtra(StringDecoder.decode(-6849602782426143548L));
        cachePrefix = getIntent().getStringExtra(StringDecoder.decode(-6849602825375816508L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(-6849602859735554876L));
        url = getIntent().getStringExtra(StringDecoder.decode(-6849602885505358652L));
        serverName = getIntent().getStringExtra(StringDecoder.decode(-6849602928455031612L));
        // Both proxy values arrive as strings; fetchEpisodes parses the port, so a missing or
        // non-numeric port throws NumberFormatException there.
        proxyHost = getIntent().getStringExtra(StringDecoder.decode(-6849602967109737276L));
        proxyPort = getIntent().getStringExtra(StringDecoder.decode(-6849602979994639164L));
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(-6849603001469475644L));
        extraValue = getIntent().getStringExtra(StringDecoder.decode(-6849603040124181308L));
        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        // Order matters: the two direct-link markers are tested before the cache marker. A null
        // url fails every test and falls to fetchEpisodes.
        if (url != null && (url.contains(StringDecoder.decode(-6849603078778886972L)) || url.contains(StringDecoder.decode(-6849603108843658044L)))) {
            items.add(new CommentModel(StringDecoder.decode(-6849603134613461820L), url, title, subtitle, url, seriesId, subtitle));
            // Posted even though onCreate already runs on the UI thread; runOnUiThread then runs
            // it at once.
            this.runOnUiThread(new TaskRunner(Episeod_Activity_FS.this, 10));
        } else if (this.url != null && this.url.contains(StringDecoder.decode(-6849603164678232892L))) {
            //LoadObjectsFromFile
            loadFromCache();
        } else {
            //GetDataFromWebsite
            fetchEpisodes();
        }
        // Runs after loading has started, so an offline result only swaps the layout and does not
        // cancel a request already queued.
        try {
            //noinspection DataFlowIssue
            ConnectivityManager cmN = (ConnectivityManager) getSystemService(StringDecoder.decode(-6849603838988098364L));
            NetworkInfo activeNetwork = cmN.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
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
    public final void onSpinnerOpened() {
        // Marks the open state; onSpinnerClosed puts back the normal background.
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both branches reverse the list, and only the flag differs: [A,B,C] becomes [C,B,A] with
        // the flag true, and a second press restores [A,B,C] with the flag false. The adapter is
        // notified only once one exists.
        if (id == R.id.action_Sort) {
            if (sortReversed) {
                Collections.reverse(items);
                sortReversed = false;
            } else {
                Collections.reverse(items);
                sortReversed = true;
            }
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        // Returns the superclass result, so the sort item is not reported as handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    /**
     * Lines are joined without newlines. An IOException is only logged, so a missing file leaves
     * the text empty or partial and the updaters still run with whatever lists result.
     */
    public final void loadFromCache() {
        StringBuilder jsonBuilder = new StringBuilder();
        try {
            FileInputStream fis = openFileInput(StringDecoder.decode(-6849603254872546108L));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                jsonBuilder.append(line);
            }
            reader.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String json = jsonBuilder.toString();
        System.out.println(StringDecoder.decode(-6849603353656793916L) + json);
        Elements epsItems = Jsoup.parse(json).select(StringDecoder.decode(-6849603388016532284L));
        ArrayList<ListEntry> listTitles = new ArrayList<>();
        ArrayList<String> listLinks = new ArrayList<>();
        ArrayList<String> listImg = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-6849603465325943612L), MODE_PRIVATE);
        // The saved link for this series, or null when none has been stored.
        String currentLink = prefs.getString(seriesId, null);
        int currentPosition = DEFAULT_POSITION;
        for (int i = 0; i < epsItems.size(); i++) {
            Element epsItem = (Element) epsItems.get(i);
            Element hrefElement = epsItem.selectFirst(StringDecoder.decode(-6849603521160518460L));
            // Elements without the anchor match add nothing, so all three lists get one entry each
            // per accepted element and stay the same length.
            if (hrefElement != null) {
                String postTitle = hrefElement.attr(StringDecoder.decode(-6849603568405158716L)).replaceAll(StringDecoder.decode(-6849603602764897084L), StringDecoder.decode(-6849603632829668156L));
                String Title;
                Element link = hrefElement.selectFirst(StringDecoder.decode(-6849603637124635452L));
                if (link != null) {
                    Title = link.text().replaceAll(StringDecoder.decode(-6849603667189406524L), StringDecoder.decode(-6849603705844112188L));
                } else Title = StringDecoder.decode(-6849603735908883260L);
                String ImgUrl;
                Element Urlll = hrefElement.selectFirst(StringDecoder.decode(-6849603778858556220L));
                if (Urlll != null) {
                    ImgUrl = Urlll.attr(StringDecoder.decode(-6849603796038425404L));
                } else ImgUrl = StringDecoder.decode(-6849603834693131068L);
                listTitles.add(new ListEntry(Title));
                // A null prefix or server name is joined as the text "null", so matching links
                // must be built the same way.
                listLinks.add(cachePrefix + this.serverName + postTitle);
                listImg.add(ImgUrl);
                // The loop goes on after a match, so the last matching index wins.
                if (currentLink != null && currentLink.equals(cachePrefix + this.serverName + postTitle)) {
                    currentPosition = i;
                }
            }
        }
        int finalCurrentPosition = currentPosition;
        // Hands the lists, the saved position and the preferences to AdapterUpdater; called from
        // onCreate on the UI thread, so both runnables run at once, in order.
        this.runOnUiThread(new AdapterUpdater(Episeod_Activity_FS.this, listTitles, finalCurrentPosition, listLinks, listImg, prefs, 0));
        runOnUiThread(new ResultsViewUpdater(Episeod_Activity_FS.this, 0));
    }

    /**
     * Builds a client that sends every request through the given HTTP proxy. ResponseMapper
     * answers proxy authentication challenges and RequestInterceptor is added as an application
     * interceptor.
     */
    public final void fetchEpisodes() {
        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort))));
        clientBuilder.proxyAuthenticator(new ResponseMapper(Episeod_Activity_FS.this, 0));
        clientBuilder.interceptors().add(new RequestInterceptor(0));
        OkHttpClient client = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // The call runs asynchronously, and the callback built with code 7 gets the result off the
        // main thread.
        client.newCall(requestBuilder.build()).enqueue(new androidx.fragment.app.l_2(Episeod_Activity_FS.this, 7));
    }

    /**
     * Takes a View so it can serve as a click handler; it only finishes the activity.
     */
    public void back_info(View view) {
        finish();
    }

}
