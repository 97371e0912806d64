/*
 * Category screen that pages through a server's item list in a grid. onCreate reads the category
 * label and the URL parts from intent extras, sizes the grid from the screen width, and calls
 * loadItems for the first page. It then attaches a PagingLoader scroll listener (variant 4) to the
 * recycler. loadItems builds a request for 21 items starting at (currentPage − 1) × 21 and hands
 * the response to ResponseHandler variant 6. currentPage, loading and the item lists are public
 * fields so that the callback objects can share them.
 */
package com.app.cimacloud.Server_DS.Activity;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.applovin.impl.hu;

import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ViewInflater;

import app.adapter.MediaListAdapter;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import tgio.rncryptor.RNCryptorNative;

public class List_Activity_DS extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;


    public MediaListAdapter adapter;

    public final ArrayList itemList = new ArrayList();

    public final ArrayList newItems = new ArrayList<>();
    public TextView catTitle;
    /**
     * Starts at 1, so the first request uses start index 0.
     */
    public int currentPage = 1;
    public GridLayoutManager layoutManager;
    public boolean loading = false;
    public String pathSegment, cookie, token,userId,quality,videoId,categoryName;
    public final int timeoutMillis = 6000;

    public boolean isLastPage = false;
    public int pageCount = 1;

    public Button retryListButton;
    public TextView retryListText;
    public ImageView retryListImage;
    public LinearLayout checkListLayout;
    public final RNCryptorNative cryptor = new RNCryptorNative();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

         catTitle = findViewById(R.id.text_name_cat);
        String item = getIntent().getStringExtra(StringDecoder.get(-6849549181234289468L));
        catTitle.setText(item);
        categoryName = getIntent().getStringExtra(StringDecoder.get(-6849549207004093244L));
        videoId = getIntent().getStringExtra(StringDecoder.get(-6849549241363831612L));
        pathSegment = getIntent().getStringExtra(StringDecoder.get(-6849549280018537276L));
        cookie = getIntent().getStringExtra(StringDecoder.get(-6849549344443046716L));
        token = getIntent().getStringExtra(StringDecoder.get(-6849549408867556156L));
        userId = getIntent().getStringExtra(StringDecoder.get(-6849549473292065596L));
        quality = getIntent().getStringExtra(StringDecoder.get(-6849549529126640444L));
         Toolbar toolbar =  findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryListImage = findViewById(R.id.retry_image_list);
        retryListButton = findViewById(R.id.retry_button_list);
        retryListText = findViewById(R.id.retry_text_list);
        checkListLayout = findViewById(R.id.linear_check_list);

        checkListLayout.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.get(-6849549567781346108L));
        Display display = wm.getDefaultDisplay();
        // Screen size comes from a helper in the ad SDK rather than a Display call made here.
        Point size = hu.d(display);
        int width = size.x;

        int columnWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110,
                getResources().getDisplayMetrics()
        );

        // Integer division floors the column count. For example, 1080 px at density 3.0 gives a
        // 330 px column and 3 columns. A screen narrower than one column gives 0 spans, which
        // GridLayoutManager rejects.
        int noOfColumns = width / columnWidth;
        layoutManager = new GridLayoutManager(this, noOfColumns);

        // The first page is requested before the scroll listener is attached and before the
        // offline check below, so it is already in flight when no_internet is shown.
        loadItems();
        recyclerView.addOnScrollListener(new PagingLoader(
                this, layoutManager, 4));
        try {
            ConnectivityManager connManager =
                    (ConnectivityManager) getSystemService(StringDecoder.get(-6849550216321407804L));
            NetworkInfo netInfo = connManager.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void loadItems(){
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final OkHttpClient client = builder.build();
        // 21 items per page: page 1 → 0, page 3 → 42.
        int startIndex = (currentPage - 1) * 21;
        // startIndex appears twice, once after pathSegment and once after cookie. A missing extra
        // becomes the text "null" in the URL.
        String url = categoryName+pathSegment + startIndex+cookie+(startIndex)+token;

        System.out.println(StringDecoder.get(-6849549597846117180L)+url);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // The nested chainHeader calls run innermost first. Each gets the builder and the previous
        // result, and the outermost result becomes the header name paired with userId.
        requestBuilder.addHeader(ViewInflater.chainHeader(-6849549894198860604L, requestBuilder,
                ViewInflater.chainHeader(-6849549782529710908L, requestBuilder,
                ViewInflater.chainHeader(-6849549679450495804L, requestBuilder, StringDecoder.get(-6849549649385724732L), -6849549752464939836L),
                -6849549864134089532L), -6849550057407617852L), userId);
        requestBuilder.addHeader(StringDecoder.get(-6849550117537159996L), quality);
        Request request = requestBuilder.build();
        final int[] attemptCount = {0};

        // The single-element array is a counter the handler can change across calls; the handler
        // also receives the client and request.
        client.newCall(request).enqueue(new ResponseHandler(this,attemptCount,client,request, 6));
    }


    /**
     * Both handlers take a View, the signature that a layout's onClick attribute requires, and
     * simply close the screen.
     */
    public void back_info(View view) {
        finish();
    }


    public void back_cat(View view) {
        finish();
    }

}
