/*
 * Builds the home screen, starts its load from a string the application holds in sessionInfo, and
 * acts as shared state for the callbacks and tasks in this package. onCreateView binds the views,
 * hides the lists, pager and app bar behind a loading animation, and calls refreshData, which
 * hands that string to UiUpdateTask code 6. CategoryCallback appends to the item lists and reads
 * baseUrl, the slugs and apiKey from the public fields, then posts tasks that reveal content or
 * show the error layout. Retries come from RetryClickListener, which checks connectivity and calls
 * refreshData again.
 */
package app.ui.task2;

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
import app.obretec.files.UiUpdateTask;
import app.home.ScrollDimListener;
import app.home4.ActivityHolder;
import app.model.AnimeItem;
import showcase.ShowcaseItem;
import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ViewPager previewPager;
    public RecyclerView movieList;
    public RecyclerView seriesList;
    public RecyclerView animeList;
    public RecyclerView documentaryList;
    public RecyclerView popularList;
    public RecyclerView recentList;
    public RecyclerView otherList;
    public TextView movieText;
    public TextView seriesText;
    public TextView allText;
    public ImageView searchIcon;
    public LottieAnimationView loadingAnimation;
    public Button retryButton;
    public TextView errorText;
    public ImageView errorImage;
    public LinearLayout errorLayout;
    public View divider, separator1, separator2, separator3, separator4;
    public AppBarLayout appBar;
    public TextView linearLabel2, linearLabel3, linearLabel4, linearLabel5;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The item lists are final and filled in place by response callbacks running off the UI
     * thread; code that displays them reads these same instances.
     */
    public final ArrayList<ShowcaseItem> movieItems = new ArrayList<>();
    public final ArrayList<AnimeItem> seriesItems = new ArrayList<>();
    public final ArrayList<AnimeItem> animeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> documentaryItems = new ArrayList<>();
    public final ArrayList<AnimeItem> recentItems = new ArrayList<>();
    public MediaListAdapter movieAdapter, seriesAdapter, animeAdapter;

    /**
     * Read by CategoryCallback, HomeUpdateTask and CategoryClickListener when building URLs,
     * selectors and intent extras; they start as null.
     */
    public String baseUrl, movieSlug, seriesSlug, documentarySlug, animeSlug, searchQuery, apiKey;

    /**
     * Returns false both when there is no active network and when one exists but is not connected.
     */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849674259271883580L))).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Called from HomeUpdateTask after a failed movie load; retry kind 1 re-checks the network
     * before reloading, and the error text and image are left as they were.
     */
    public static void showRetryState(HomeFragment fragment) {
        fragment.errorLayout.setVisibility(View.VISIBLE);
        fragment.retryButton.setOnClickListener(new RetryClickListener(fragment, 1));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        NestedScrollView scrollView = rootView.findViewById(R.id.nested_scrollview);
        scrollView.setOnScrollChangeListener(new ScrollDimListener(5, this));

        previewPager = rootView.findViewById(R.id.home_preview_viewpager);
        movieList = rootView.findViewById(R.id.rcv_2);
        seriesList = rootView.findViewById(R.id.rcv_3);
        animeList = rootView.findViewById(R.id.rcv_4);
        documentaryList = rootView.findViewById(R.id.rcv_5);
        recentList = rootView.findViewById(R.id.rcv_6);
        popularList = rootView.findViewById(R.id.rcv_7);
        otherList = rootView.findViewById(R.id.rcv_8);
        appBar = rootView.findViewById(R.id.app_bar_layout);
        loadingAnimation = rootView.findViewById(R.id.progressbar);
        movieText = rootView.findViewById(R.id.movie_txt);
        allText = rootView.findViewById(R.id.all_txt);
        seriesText = rootView.findViewById(R.id.series_txt);
        linearLabel2 = rootView.findViewById(R.id.linear2);
        linearLabel3 = rootView.findViewById(R.id.linear3);
        linearLabel4 = rootView.findViewById(R.id.linear4);
        linearLabel5 = rootView.findViewById(R.id.linear5);
        separator1 = rootView.findViewById(R.id.view2);
        separator2 = rootView.findViewById(R.id.view3);
        separator3 = rootView.findViewById(R.id.view4);

        separator4 = rootView.findViewById(R.id.view5);
        divider = rootView.findViewById(R.id.view_11);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        searchIcon = rootView.findViewById(R.id.search_home);
        retryButton = rootView.findViewById(R.id.retry_button_home);
        errorText = rootView.findViewById(R.id.text_not_internet);
        errorLayout = rootView.findViewById(R.id.textView_home);
        errorImage = rootView.findViewById(R.id.error_home);
        previewPager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        movieList.setVisibility(View.GONE);
        seriesList.setVisibility(View.GONE);
        animeList.setVisibility(View.GONE);
        documentaryList.setVisibility(View.GONE);
        recentList.setVisibility(View.GONE);
        popularList.setVisibility(View.GONE);
        otherList.setVisibility(View.GONE);

        loadingAnimation.setVisibility(View.VISIBLE);
        swipeRefresh.setOnRefreshListener(new ActivityHolder(this, 2));

        // refreshData runs before the connectivity check, so the stored string is handed on even
        // when offline; the check then only swaps the loader for the offline error.
        refreshData();
        // Check network connectivity
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849674366646065980L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // Offline: the error layout gets the wifi-off image and a decoded message, and the
            // retry button uses kind 0.
            if (!isConnected) {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(StringDecoder.decode(-6849673997278878524L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingAnimation.setVisibility(View.GONE);

                retryButton.setOnClickListener(new RetryClickListener(this, 0));
                return rootView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    public final void refreshData(){
        // Clears the pull-to-refresh spinner first, so it stops even when no session data exists.
        swipeRefresh.setRefreshing(false);

        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        HomeData data = myApplication.sessionInfo;
        // With no sessionInfo nothing is handed on and the loading animation stays as the caller
        // left it.
        if (data != null) {
            String homeHtml = data.animHq;
            Log.d(StringDecoder.decode(-6849674315106458428L), homeHtml);
            if (getActivity() != null) {
                // runOnUiThread runs the task at once when called on the UI thread, as from
                // onCreateView or a click, and posts it otherwise.
                getActivity().runOnUiThread(new UiUpdateTask(this, homeHtml, 6));
            }
        }

    }


}
