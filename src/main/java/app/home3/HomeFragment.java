/*
 * Shows a home screen made of several horizontal lists, a preview pager and an error panel, and
 * asks for its content to be loaded. onCreateView binds every view into public fields, hides all
 * content, shows the loading animation and calls refreshContent. refreshContent takes a key from
 * the application's sessionInfo and passes it to a ResponseTask run on the UI thread. After that
 * call, a connectivity check shows the offline panel and sets a retry listener if no network is
 * connected. Other classes, such as NavigationClickListener, read the query and filter strings
 * from the public fields.
 */
package app.home3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.obretec.network.ResponseTask;
import app.home.ScrollDimListener;
import app.search.ListCallbackHolder;
import app.home4.ActivityHolder;
import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public RecyclerView animeRecycler;
    public MediaListAdapter animeAdapter;
    public final ArrayList animeList;
    /**
     * No code in this class assigns the query strings. NavigationClickListener appends a suffix to
     * them, so a null here reaches the extra as the text "null" followed by that suffix.
     */
    public String animeQuery;
    public TextView moviesText;
    public AppBarLayout appBarLayout;
    public RecyclerView popularRecycler;
    public MediaListAdapter popularAdapter;
    public final ArrayList popularList;
    public ViewPager homePreviewPager;
    public RecyclerView topRecycler;
    public MediaListAdapter latestAdapter;
    public final ArrayList topList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout homeTextLayout;
    public LottieAnimationView progressAnimation;
    public String searchQuery;
    public String genreName;
    public String searchKeyword;
    public String ratingFilter;
    public String sortFilter;
    public String yearName;
    public Button retryButton;
    public ImageView searchHomeImage;
    public TextView movieText;
    public TextView seriesText;
    public String extraQuery;
    public TextView notInternetText;
    public RecyclerView movieRecycler;
    public MediaListAdapter movieAdapter;
    public final ArrayList movieList;
    public String movieQuery;
    public RecyclerView recentRecycler;
    public RecyclerView seriesRecycler;
    public MediaListAdapter seriesAdapter;
    public final ArrayList seriesList;
    public String seriesQuery;
    public String allQuery;
    public RecyclerView latestRecycler;
    public final ArrayList latestList;
    public ImageView errorImage;
    public View placeholderView;
    public View dividerOne;
    public View dividerTwo;
    public View dividerThree;
    public View dividerFour;
    public View dividerFive;
    public TextView linearTextOne;
    public TextView linearTextTwo;
    public TextView linearTextThree;
    public TextView linearTextFour;
    public TextView linearTextFive;
    public final static int defaultFilter = 0;

    /**
     * Each backing list is created once here. Because the fields are final, anything holding one
     * of these lists sees the same instance for the whole life of the fragment.
     */
    public HomeFragment() {
        this.movieList = new ArrayList();
        this.seriesList = new ArrayList();
        this.animeList = new ArrayList();
        this.popularList = new ArrayList();
        this.latestList = new ArrayList();
        this.topList = new ArrayList();
    }

    /**
     * Replaces every regex match of a decoded pattern with a decoded replacement. Any exception is
     * swallowed and null is returned, including a NullPointerException for null text or a
     * PatternSyntaxException for a bad pattern, so callers must accept null.
     */
    public static String cleanText(String text) {
        String cleanText = null;
        try {
            cleanText = text.replaceAll(StringDecoder.decode(-6849810809167125308L), StringDecoder.decode(-6849810912246340412L));
        } catch (Exception e) {
        }
        return cleanText;
    }

    /**
     * Returns true only when an active network exists and reports itself connected. No active
     * network info, as with every network off, gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849807583646686012L));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void refreshContent() {
        // The pull indicator is stopped before the load is requested, so it never waits for the
        // result.
        swipeRefreshLayout.setRefreshing(false);
        HomeData sessionInfo = ((MyApplication) getActivity().getApplication()).sessionInfo;
        // Without sessionInfo nothing is requested and nothing here hides the loading animation,
        // so it stays on screen.
        if (sessionInfo != null) {
            String contentKey = sessionInfo.topCinema;
            String logTag = StringDecoder.decode(-6849810920836275004L);
            // String.valueOf turns a null key into the text "null" for the log line.
            Log.d(logTag, String.valueOf(sessionInfo.topCinema));
            if (getActivity() != null) {
                // ResponseTask gets this fragment, the key and 6. runOnUiThread runs it at once
                // when called on the UI thread and posts it otherwise.
                getActivity().runOnUiThread(new ResponseTask(this, contentKey, 6));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.app.cimacloud.R.layout.fragment_home, container, false);
        NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(com.app.cimacloud.R.id.nested_scrollview);
        // Scroll changes of the nested scroll view go to a ScrollDimListener built with 8 and this
        // fragment.
        scrollView.setOnScrollChangeListener(new ScrollDimListener(8, this));
        homePreviewPager = (ViewPager) rootView.findViewById(com.app.cimacloud.R.id.home_preview_viewpager);
        movieRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_2);
        seriesRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_3);
        animeRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_4);
        popularRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_5);
        topRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_6);
        recentRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_7);
        latestRecycler = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.rcv_8);
        appBarLayout = (AppBarLayout) rootView.findViewById(com.app.cimacloud.R.id.app_bar_layout);
        progressAnimation = (LottieAnimationView) rootView.findViewById(com.app.cimacloud.R.id.progressbar);
        movieText = (TextView) rootView.findViewById(com.app.cimacloud.R.id.movie_txt);
        moviesText = (TextView) rootView.findViewById(com.app.cimacloud.R.id.all_txt);
        seriesText = (TextView) rootView.findViewById(com.app.cimacloud.R.id.series_txt);
        linearTextOne = (TextView) rootView.findViewById(com.app.cimacloud.R.id.linear2);
        linearTextTwo = (TextView) rootView.findViewById(com.app.cimacloud.R.id.linear3);
        linearTextThree = (TextView) rootView.findViewById(com.app.cimacloud.R.id.linear4);
        linearTextFour = (TextView) rootView.findViewById(com.app.cimacloud.R.id.linear5);
        linearTextFive = (TextView) rootView.findViewById(com.app.cimacloud.R.id.linear8);
        dividerOne = rootView.findViewById(com.app.cimacloud.R.id.view2);
        dividerTwo = rootView.findViewById(com.app.cimacloud.R.id.view3);
        dividerThree = rootView.findViewById(com.app.cimacloud.R.id.view4);
        dividerFour = rootView.findViewById(com.app.cimacloud.R.id.view5);
        dividerFive = rootView.findViewById(com.app.cimacloud.R.id.view8);
        placeholderView = rootView.findViewById(com.app.cimacloud.R.id.view_11);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(com.app.cimacloud.R.id.swipe_refresh_layout);
        searchHomeImage = (ImageView) rootView.findViewById(com.app.cimacloud.R.id.search_home);
        retryButton = (Button) rootView.findViewById(com.app.cimacloud.R.id.retry_button_home);
        notInternetText = (TextView) rootView.findViewById(com.app.cimacloud.R.id.text_not_internet);
        homeTextLayout = (LinearLayout) rootView.findViewById(com.app.cimacloud.R.id.textView_home);
        errorImage = (ImageView) rootView.findViewById(com.app.cimacloud.R.id.error_home);
        // Starting state: every content section is hidden and only the loading animation is
        // visible. No code in this class makes these sections visible again.
        homePreviewPager.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
        movieRecycler.setVisibility(View.GONE);
        seriesRecycler.setVisibility(View.GONE);
        animeRecycler.setVisibility(View.GONE);
        popularRecycler.setVisibility(View.GONE);
        topRecycler.setVisibility(View.GONE);
        recentRecycler.setVisibility(View.GONE);
        latestRecycler.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        // Pull-to-refresh is handled by a ListCallbackHolder built with this fragment and 4.
        swipeRefreshLayout.setOnRefreshListener(new ListCallbackHolder(this, 4));
        // The load is requested before the connectivity check, so a request is made even when
        // offline. The check below only changes what is shown.
        refreshContent();
        try {
            // Same test as isNetworkAvailable, written inline. Any exception is printed and the
            // view is still returned, with the loading animation left showing.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849810985260784444L)))
                    .getActiveNetworkInfo();
            boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // Offline: the message panel is shown with a decoded text and the wifi-off icon, and
            // the spinner is hidden. The content views stay hidden, and retry goes to an
            // ActivityHolder built with 0.
            if (!isNetworkAvailable) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(-6849807308768779068L));
                errorImage.setImageResource(com.app.cimacloud.R.drawable.baseline_wifi_off_24);
                progressAnimation.setVisibility(View.GONE);
                retryButton.setOnClickListener(new ActivityHolder(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
