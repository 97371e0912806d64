/*
 * Hosts the home screen. onCreateView binds every list, header and status view and hides all
 * content behind a loading animation. It then loads the home data and finally checks connectivity.
 * loadHomeData takes the content string kept on the application object and hands it to a
 * ResponseTask on the UI thread. HomeActionTask and HomeAdapterTask reach this fragment through a
 * holder, read its item lists, store new adapters in its fields and switch its views' visibility.
 */
package app.home5;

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

import app.adapter.MediaListAdapter;
import app.home.ScrollDimListener;
import app.ads.HomeData;
import app.obretec.network.ResponseTask;
import strings.StringDecoder;
import app.home4.ActivityHolder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public static final int INITIAL_STATE;
    public String baseUrl;
    public MediaListAdapter animeAdapter;
    public View animeHeader;
    public TextView animeTitleText;
    public View contentContainer;
    public LinearLayout errorLayout;
    public ImageView errorImage;
    public TextView noInternetText;
    public Button retryButton;
    public RecyclerView animeList, dramaList, movieList, seriesList,recentList,favoriteList,variousList;
    public AppBarLayout appBarLayout;
    public LottieAnimationView loadingAnimation;
    public String firstCategoryPath, secondCategoryPath, thirdCategoryPath, fourthCategoryPath, fifthCategoryPath, sixthCategoryPath;
    public TextView movieTitleText, seriesTitleText, variousTitleText,movieLabelText, allLabelText, seriesLabelText;
    /**
     * The item lists are final, so adapters built over them keep the same list objects. The tasks
     * read movieItems and seriesItems from here.
     */
    public final ArrayList recentItems = new ArrayList();
    public View movieHeader, seriesHeader, dramaHeader;
    public final ArrayList movieItems = new ArrayList();
    public final ArrayList seriesItems = new ArrayList();
    public final ArrayList animeItems = new ArrayList();
    public final ArrayList dramaItems = new ArrayList();
    public MediaListAdapter movieAdapter;
    public MediaListAdapter seriesAdapter;
    public MediaListAdapter dramaAdapter;
    public ImageView searchIcon;
    public ViewPager homePreviewPager;
    public SwipeRefreshLayout refreshLayout;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Called by the load tasks on failure. It shows the error layout and binds the retry button to
     * HomeClickListener code 1, while the offline path in onCreateView uses code 0.
     */
    public static void showErrorState(HomeFragment homeFragment) {
        homeFragment.errorLayout.setVisibility(View.VISIBLE);
        homeFragment.retryButton.setOnClickListener(new HomeClickListener(homeFragment, 1));
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * NetworkInfo, as with no network, gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849829659778587452L))).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops the pull-to-refresh spinner first, so a refresh gesture ends even when no data is
     * found.
     */
    public final void loadHomeData() {
        refreshLayout.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        // With no home data on the application object nothing is posted. The views stay as they
        // were, for example still showing the loading animation set in onCreateView.
        if (homeData != null) {
            String homeContent = homeData.appsAnime;
            Log.d(StringDecoder.decode(-6849829715613162300L), homeContent);
            if (getActivity() != null) {
                // Activity.runOnUiThread runs the task at once when already on the UI thread, as
                // when called from onCreateView, and otherwise queues it. The task gets this
                // fragment, the content string and the code 18.
                getActivity().runOnUiThread(new ResponseTask(this, homeContent, 18));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_home, group, false);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scrollview);
        nestedScrollView.setOnScrollChangeListener(new ScrollDimListener(9, this));
        homePreviewPager = view.findViewById(R.id.home_preview_viewpager);
        movieList = view.findViewById(R.id.rcv_2);
        seriesList = view.findViewById(R.id.rcv_3);
        animeList = view.findViewById(R.id.rcv_4);
        dramaList = view.findViewById(R.id.rcv_5);
        favoriteList = view.findViewById(R.id.rcv_6);
        recentList = view.findViewById(R.id.rcv_7);
        variousList = view.findViewById(R.id.rcv_8);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        loadingAnimation = view.findViewById(R.id.progressbar);
        movieLabelText = view.findViewById(R.id.movie_txt);
        allLabelText = view.findViewById(R.id.all_txt);
        seriesLabelText = view.findViewById(R.id.series_txt);
        movieTitleText = view.findViewById(R.id.linear2);
        seriesTitleText = view.findViewById(R.id.linear3);
        animeTitleText = view.findViewById(R.id.linear4);
        variousTitleText = view.findViewById(R.id.linear5);
        movieHeader = view.findViewById(R.id.view2);
        seriesHeader = view.findViewById(R.id.view3);
        animeHeader = view.findViewById(R.id.view4);
        dramaHeader = view.findViewById(R.id.view5);
        contentContainer = view.findViewById(R.id.view_11);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        searchIcon = view.findViewById(R.id.search_home);
        retryButton = view.findViewById(R.id.retry_button_home);
        noInternetText = view.findViewById(R.id.text_not_internet);
        errorLayout = view.findViewById(R.id.textView_home);
        errorImage = view.findViewById(R.id.error_home);
        // Everything starts hidden with the loading animation showing, so no half-filled section
        // appears before the load tasks decide the screen state.
        homePreviewPager.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        movieList.setVisibility(View.GONE);
        seriesList.setVisibility(View.GONE);
        animeList.setVisibility(View.GONE);
        dramaList.setVisibility(View.GONE);
        favoriteList.setVisibility(View.GONE);
        recentList.setVisibility(View.GONE);
        variousList.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        // A pull-to-refresh is handled by an ActivityHolder with code 10.
        refreshLayout.setOnRefreshListener(new ActivityHolder(this, 10));
        // The data load runs before the connectivity check, so the offline settings below are
        // applied after anything the load set.
        loadHomeData();
        try {
            // The same test as isNetworkAvailable, done inline with the activity's system service.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849829780037671740L))).getActiveNetworkInfo();
            boolean z = true;
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                z = false;
            }
            // Offline: shows the error layout with a no-internet message and icon, stops the
            // loading animation and binds retry to HomeClickListener code 0.
            if (!z) {
                errorLayout.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(-6849829384900680508L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingAnimation.setVisibility(View.GONE);
                retryButton.setOnClickListener(new HomeClickListener(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
