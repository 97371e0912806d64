/*
 * Builds the home screen. It inflates the layout, stores each view in a public field, hides every
 * content list and the preview pager, and shows only the loading animation. It then reads session
 * data from the application object and posts a ResponseRunnable on the UI thread. Finally it
 * checks connectivity and switches to the offline panel when no network is active. The public
 * fields and the five item lists are state that other classes in this package read directly:
 * HomeLoadRunnable uses serverHost, serverPath and requestUrl for the feed request, and
 * ListNavigationClickListener puts the filter fields into intents. Views must be bound before
 * loadHomeData runs, because it touches swipeRefresh.
 */
package app.home;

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

import app.adapter.MediaListAdapter;
import app.ads.HomeData;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import strings.StringDecoder;

public class HomeFragment extends Fragment {
    public static final int DEFAULT_TAB = 0;
    public View placeholderView;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView searchIcon;
    public Button retryButton;
    public TextView offlineMessage;
    public LinearLayout offlineContainer;
    public ImageView errorImage;
    /**
     * These strings start as null and nothing in this class assigns them.
     * ListNavigationClickListener copies them into intent extras and HomeLoadRunnable builds its
     * request from them, each reading whatever value they hold at that moment.
     */
    public String searchKeyword;
    public String sortOrder;
    public String filterGenre;
    public String filterYear;
    public String serverHost;
    public String serverPath;
    public String selectedGenre;
    public String selectedYear;
    public String requestUrl;
    public String selectedType;
    public String searchType;
    public ViewPager previewPager;
    public RecyclerView topRatedList;
    public RecyclerView newReleasesList;
    public RecyclerView trendingList;
    public RecyclerView popularList;
    public RecyclerView genreList;
    public RecyclerView seriesList;
    public RecyclerView animeList;
    public MediaListAdapter movieAdapter;
    public MediaListAdapter seriesAdapter;
    public MediaListAdapter animeAdapter;
    public MediaListAdapter genreAdapter;
    public AppBarLayout appBar;
    public View dividerMovies;
    public View dividerSeries;
    public View dividerAnime;
    public View dividerGenre;
    public TextView headerMovies;
    public TextView headerSeries;
    public TextView headerAnime;
    public TextView headerGenre;
    public LottieAnimationView loadingAnimation;
    public TextView seriesLabel;
    public TextView movieLabel;
    public TextView allLabel;
    /**
     * Final, so each reference never changes. Other classes fill and read these lists in place;
     * for example, HomeLoadRunnable passes previewItems to HomePagerAdapter.
     */
    public final ArrayList previewItems = new ArrayList();
    public final ArrayList movieItems = new ArrayList();
    public final ArrayList seriesItems = new ArrayList();
    public final ArrayList animeItems = new ArrayList();
    public final ArrayList genreItems = new ArrayList();
    /**
     * Each key is decoded when the fragment is constructed and kept for the lifetime of the
     * instance.
     */
    public final String prefsName = StringDecoder.decode(-6849468139496381244L);
    public final String tokenKey = StringDecoder.decode(-6849468332769909564L);
    public final String userKey = StringDecoder.decode(-6849469582605392700L);

    /**
     * Takes the fragment as a parameter, which lets HomeLoadRunnable call it with only its host
     * reference. It shows the offline panel and wires retry with mode 1, whereas onCreateView uses
     * mode 0. It leaves the message text and the image as they were.
     */
    public static void showOfflineState(HomeFragment homeFragment) {
        homeFragment.offlineContainer.setVisibility(View.VISIBLE);
        homeFragment.retryButton.setOnClickListener(new RetryClickListener(homeFragment, 1));
    }

    /**
     * Returns false when there is no active network, and true only when the active one reports
     * connected. onCreateView repeats the same test inline.
     */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849471072959044412L))).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void loadHomeData() {
        // The pull-to-refresh spinner is stopped first, so a refresh gesture ends even when no
        // data is found. If sessionInfo is null, nothing else happens and the loading animation
        // stays as it was.
        this.swipeRefresh.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (homeData != null) {
            String str = homeData.movieWitcher;
            // The movieWitcher value is logged and then handed to ResponseRunnable mode 0 on the
            // UI thread. Posting is skipped when getActivity returns null because the fragment is
            // detached.
            Log.d(StringDecoder.decode(-6849477098798160700L), str);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new ResponseRunnable(this, str, 0));
            }
        }
    }

    @Override // androidx.fragment.app.r_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(com.app.cimacloud.R.layout.fragment_home, viewGroup, false);
        ((NestedScrollView) inflate.findViewById(com.app.cimacloud.R.id.nested_scrollview))
                .setOnScrollChangeListener(new ScrollDimListener(0, this));
        this.previewPager = (ViewPager) inflate.findViewById(com.app.cimacloud.R.id.home_preview_viewpager);
        this.topRatedList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_2);
        this.newReleasesList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_3);
        this.trendingList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_4);
        this.popularList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_5);
        this.seriesList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_6);
        this.animeList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_7);
        this.genreList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.rcv_8);
        this.appBar = (AppBarLayout) inflate.findViewById(com.app.cimacloud.R.id.app_bar_layout);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(com.app.cimacloud.R.id.progressbar);
        this.movieLabel = (TextView) inflate.findViewById(com.app.cimacloud.R.id.movie_txt);
        this.allLabel = (TextView) inflate.findViewById(com.app.cimacloud.R.id.all_txt);
        this.seriesLabel = (TextView) inflate.findViewById(com.app.cimacloud.R.id.series_txt);
        this.headerMovies = (TextView) inflate.findViewById(com.app.cimacloud.R.id.linear2);
        this.headerSeries = (TextView) inflate.findViewById(com.app.cimacloud.R.id.linear3);
        this.headerAnime = (TextView) inflate.findViewById(com.app.cimacloud.R.id.linear4);
        this.headerGenre = (TextView) inflate.findViewById(com.app.cimacloud.R.id.linear5);
        this.dividerMovies = inflate.findViewById(com.app.cimacloud.R.id.view2);
        this.dividerSeries = inflate.findViewById(com.app.cimacloud.R.id.view3);
        this.dividerAnime = inflate.findViewById(com.app.cimacloud.R.id.view4);
        this.dividerGenre = inflate.findViewById(com.app.cimacloud.R.id.view5);
        this.placeholderView = inflate.findViewById(com.app.cimacloud.R.id.view_11);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(com.app.cimacloud.R.id.swipe_refresh_layout);
        this.searchIcon = (ImageView) inflate.findViewById(com.app.cimacloud.R.id.search_home);
        this.retryButton = (Button) inflate.findViewById(com.app.cimacloud.R.id.retry_button_home);
        this.offlineMessage = (TextView) inflate.findViewById(com.app.cimacloud.R.id.text_not_internet);
        this.offlineContainer = (LinearLayout) inflate.findViewById(com.app.cimacloud.R.id.textView_home);
        this.errorImage = (ImageView) inflate.findViewById(com.app.cimacloud.R.id.error_home);
        // Until other code shows them, the screen displays nothing but the loading animation.
        this.previewPager.setVisibility(View.GONE);
        this.appBar.setVisibility(View.GONE);
        this.placeholderView.setVisibility(View.GONE);
        this.topRatedList.setVisibility(View.GONE);
        this.newReleasesList.setVisibility(View.GONE);
        this.trendingList.setVisibility(View.GONE);
        this.popularList.setVisibility(View.GONE);
        this.seriesList.setVisibility(View.GONE);
        this.animeList.setVisibility(View.GONE);
        this.genreList.setVisibility(View.GONE);
        this.loadingAnimation.setVisibility(View.VISIBLE);
        this.swipeRefresh.setOnRefreshListener(new ud.ViewBridge(this, 23));
        // Runs before the connectivity check, so session data is read and posted even when the
        // device is offline.
        loadHomeData();
        // Any exception here, for instance from a null activity, is printed and swallowed. The
        // view is still returned, just without the offline panel.
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849477154632735548L))).getActiveNetworkInfo();
            // With no active network the panel shows the message and the wi-fi-off icon, the
            // loading animation is hidden, and retry is wired to RetryClickListener mode 0.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                this.offlineContainer.setVisibility(View.VISIBLE);
                this.offlineMessage.setText(StringDecoder.decode(-6849470806671072060L));
                this.errorImage.setImageResource(com.app.cimacloud.R.drawable.baseline_wifi_off_24);
                this.loadingAnimation.setVisibility(View.GONE);
                this.retryButton.setOnClickListener(new RetryClickListener(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }
}
