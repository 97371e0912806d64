/*
 * Builds the home screen. onCreateView inflates the layout, binds each section view into public
 * fields, hides every content section behind a loading animation, then passes the cached home
 * payload to a ResultDispatcher on the UI thread. After that it checks connectivity and, when the
 * device is offline, replaces the loader with a no-internet panel and a retry button. The public
 * fields are shared state: helper objects built with this fragment, such as
 * NavigationClickListener, read the category, sort, genre, year and keyword strings from them when
 * they run.
 */
package app.feed;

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
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import app.ads.HomeData;
import app.adapter.MediaListAdapter;
import app.home.ScrollDimListener;
import app.home4.ActivityHolder;
import app.activity.handlers2.ResultDispatcher;
import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public static final int INITIAL_STATE = 0;

    public TextView movieText, allText, seriesText;

    public RecyclerView movieList, seriesList, animeList, dramaList;
    public RecyclerView trendingList, popularList, latestList;
    public MediaListAdapter trendingAdapter;

    /**
     * NavigationClickListener reads these filter values at click time, so whatever they hold when
     * a section header is tapped is what goes into the launched activity's extras. Like any object
     * field, they start as null.
     */
    public String movieCategory, allCategory, seriesCategory, searchKeyword;
    public String moreCategory, extraCategory;
    public String genre, year, sortBy;
    public LottieAnimationView loadingAnimation;
    public ViewPager previewPager;

    public AppBarLayout appBar;
    public View noContentView, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider;
    public TextView sectionTitle2, sectionTitle3, sectionTitle4, sectionTitle5, sectionTitle6;

    /**
     * These lists are final, so the list object is never replaced; code that fills them must clear
     * or add in place.
     */
    public final ArrayList movieItems = new ArrayList<>();
    public MediaListAdapter movieAdapter;
    public final ArrayList seriesItems = new ArrayList<>();
    public MediaListAdapter seriesAdapter;

    public final ArrayList animeItems = new ArrayList<>();
    public MediaListAdapter animeAdapter;

    public final ArrayList dramaItems = new ArrayList<>();
    public MediaListAdapter dramaAdapter;

    public final ArrayList trendingItems = new ArrayList<>();

    public final ArrayList latestItems = new ArrayList<>();

    public SwipeRefreshLayout swipeRefresh;
    public ImageView searchIcon;

    public LinearLayout noInternetLayout;
    public Button retryButton;
    public TextView noInternetText;
    public ImageView errorImage;

    /**
     * Returns true only when the system reports an active network that is connected; a null active
     * network gives false. onCreateView repeats the same test inline.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(StringDecoder.decode(-6849881908055743292L));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public final void loadHomeData() {
        // The swipe spinner is cleared first, so a pull-to-refresh ends even when no cached data
        // exists and nothing is dispatched below.
        swipeRefresh.setRefreshing(false);
        // The payload comes from the Application object rather than a network call, so this method
        // does no I/O. It needs getActivity() to be non-null at this point.
        HomeData dataValue = ((MyApplication) getActivity().getApplication()).sessionInfo;
        // When sessionInfo is null nothing is posted, and this method leaves the sections hidden
        // in onCreateView hidden.
        if (dataValue != null) {
            String jsonResponse = dataValue.dramaWorld;
            Log.d(StringDecoder.decode(-6849882058379598652L), jsonResponse);
            if (getActivity() != null) {
                // runOnUiThread makes the dispatcher run on the main thread, where view updates
                // are allowed; if the caller is already on the main thread, it runs immediately.
                getActivity().runOnUiThread(new ResultDispatcher(this, jsonResponse, 9));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);

        NestedScrollView nsv = root.findViewById(R.id.nested_scrollview);
        nsv.setOnScrollChangeListener(new ScrollDimListener(10, this));

        previewPager = root.findViewById(R.id.home_preview_viewpager);
        movieList = root.findViewById(R.id.rcv_2);
        seriesList = root.findViewById(R.id.rcv_3);
        animeList = root.findViewById(R.id.rcv_4);
        dramaList = root.findViewById(R.id.rcv_5);

        trendingList = root.findViewById(R.id.rcv_6);
        latestList   = root.findViewById(R.id.rcv_7);
        popularList  = root.findViewById(R.id.rcv_8);

        appBar = root.findViewById(R.id.app_bar_layout);
        loadingAnimation = root.findViewById(R.id.progressbar);

        movieText  = root.findViewById(R.id.movie_txt);
        allText    = root.findViewById(R.id.all_txt);
        seriesText = root.findViewById(R.id.series_txt);
        sectionTitle2 = root.findViewById(R.id.linear2);
        sectionTitle3 = root.findViewById(R.id.linear3);

        sectionTitle4 = root.findViewById(R.id.linear4);
        sectionTitle5 = root.findViewById(R.id.linear5);
        sectionTitle6 = root.findViewById(R.id.linear6);

        firstDivider  = root.findViewById(R.id.view2);
        secondDivider = root.findViewById(R.id.view3);
        thirdDivider  = root.findViewById(R.id.view4);
        fourthDivider = root.findViewById(R.id.view5);
        fifthDivider  = root.findViewById(R.id.view6);
        noContentView = root.findViewById(R.id.view_11);
        swipeRefresh  = root.findViewById(R.id.swipe_refresh_layout);
        searchIcon    = root.findViewById(R.id.search_home);
        retryButton = root.findViewById(R.id.retry_button_home);
        noInternetText = root.findViewById(R.id.text_not_internet);
        noInternetLayout = root.findViewById(R.id.textView_home);
        errorImage = root.findViewById(R.id.error_home);

        // Every content section starts as GONE and only the loader shows, so empty rows never
        // appear before data arrives.
        previewPager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
        noContentView.setVisibility(View.GONE);
        movieList.setVisibility(View.GONE);
        seriesList.setVisibility(View.GONE);
        animeList.setVisibility(View.GONE);
        dramaList.setVisibility(View.GONE);
        trendingList.setVisibility(View.GONE);
        latestList.setVisibility(View.GONE);
        popularList.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // The listener is registered before the first load, so a pull gesture during startup is
        // handled.
        swipeRefresh.setOnRefreshListener(new ActivityHolder(this, 11));
        // This runs before the connectivity check, so cached data is dispatched even when the
        // device is offline.
        loadHomeData();

        // Any exception from the lookup below, such as getActivity() returning null on a detached
        // fragment, is printed and swallowed, so the view is still returned.
        try {

                ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849882127099075388L));
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                boolean isConnected = (activeNetwork != null && activeNetwork.isConnected());
                // In the offline case the no-internet panel is shown over the still-hidden
                // sections and the loader is turned off; when the device is online this block
                // changes nothing.
                if (!isConnected) {

                        noInternetLayout.setVisibility(View.VISIBLE);

                        noInternetText.setText(StringDecoder.decode(-6849881568753326908L));
                        errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                        loadingAnimation.setVisibility(View.GONE); // إخفاء المؤشر

                        // The retry listener is attached only in this offline branch.
                        retryButton.setOnClickListener(new RetryClickListener(this, 0));
                }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return root;
    }

}
