/*
 * Home screen fragment that shows a loading state, asks for the home data held by the application,
 * and shows an offline message with a retry button when no network is active. onCreateView binds
 * every view, hides all content sections and shows the progress animation; no code in this class
 * makes those sections visible again. Its public fields are shared state: ContentCallback reads
 * the selectors and baseUrl and fills the lists, CategoryClickListener copies the same fields into
 * intents, and RetryClickListener calls back into the network check and the load.
 */
package app.home4;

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

import app.ads.HomeData;
import app.adapter.MediaListAdapter;
import app.home.ScrollDimListener;
import app.home2.ResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public static final int START_PAGE = 0;
    /**
     * Read by ContentCallback (movieKey, titleKey and posterKey as CSS selectors, baseUrl in text
     * rewriting) and copied as intent extras by CategoryClickListener; nothing in this class
     * assigns them.
     */
    public String movieCategory, seriesCategory, animeCategory, searchKeyword, contentType, movieKey, titleKey, posterKey, baseUrl;
    public ImageView searchButton, errorImage;
    public RecyclerView movieRecycler, seriesRecycler, animeRecycler, kidsRecycler, dramaRecycler, docuRecycler, allRecycler;
    public LinearLayout noInternetLayout;
    public TextView notInternetText, movieTitleText, allTitleText, seriesTitleText, headerTwo, headerThree, headerFour;
    public Button retryButton;
    public MediaListAdapter movieAdapter, seriesAdapter, animeAdapter;
    public ViewPager previewPager;
    public View divider2, divider3, divider4, divider11;
    public SwipeRefreshLayout refreshLayout;
    public LottieAnimationView progressAnimation;
    public AppBarLayout appBarLayout;
    /**
     * Raw, final lists created once per fragment instance; ContentCallback appends to movieList,
     * seriesList and allList from OkHttp threads, and nothing here clears them.
     */
    public final ArrayList previewItems = new ArrayList();
    public final ArrayList movieList = new ArrayList();
    public final ArrayList seriesList = new ArrayList();
    public final ArrayList allList = new ArrayList();

    /**
     * Returns true only when an active network exists and reports itself connected; having no
     * active network gives false.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849598358609828668L));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops the swipe-refresh spinner first, so both a pull-to-refresh and the first load end that
     * spinner even when no data is available. If the application has no sessionInfo yet, nothing
     * else happens and the progress animation stays on screen.
     */
    public final void loadHomeData() {
        refreshLayout.setRefreshing(false);
        HomeData sessionInfo = ((MyApplication) getActivity().getApplication()).sessionInfo;

        if (sessionInfo != null) {
            String str = sessionInfo.aflaam;
            // The aflaam string is logged and then handed to ResponseHandler with code 10 on the
            // UI thread.
            Log.d(StringDecoder.decode(-6849598414444403516L), str);

            if (getActivity() != null) {
                getActivity().runOnUiThread(new ResponseHandler(this, str, 10));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_home, container, false);

        ((NestedScrollView) viewInflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(3, this));
        previewPager = (ViewPager) viewInflate.findViewById(R.id.home_preview_viewpager);
        movieRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_2);
        seriesRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_3);
        animeRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_4);
        kidsRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_5);
        dramaRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_6);
        docuRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_7);
        allRecycler = (RecyclerView) viewInflate.findViewById(R.id.rcv_8);
        appBarLayout = (AppBarLayout) viewInflate.findViewById(R.id.app_bar_layout);
        progressAnimation = (LottieAnimationView) viewInflate.findViewById(R.id.progressbar);
        movieTitleText = (TextView) viewInflate.findViewById(R.id.movie_txt);
        allTitleText = (TextView) viewInflate.findViewById(R.id.all_txt);
        seriesTitleText = (TextView) viewInflate.findViewById(R.id.series_txt);
        headerTwo = (TextView) viewInflate.findViewById(R.id.linear2);
        headerThree = (TextView) viewInflate.findViewById(R.id.linear3);
        headerFour = (TextView) viewInflate.findViewById(R.id.linear4);
        divider2 = viewInflate.findViewById(R.id.view2);
        divider3 = viewInflate.findViewById(R.id.view3);
        divider4 = viewInflate.findViewById(R.id.view4);
        divider11 = viewInflate.findViewById(R.id.view_11);
        refreshLayout = (SwipeRefreshLayout) viewInflate.findViewById(R.id.swipe_refresh_layout);
        searchButton = (ImageView) viewInflate.findViewById(R.id.search_home);
        retryButton = (Button) viewInflate.findViewById(R.id.retry_button_home);
        notInternetText = (TextView) viewInflate.findViewById(R.id.text_not_internet);
        noInternetLayout = (LinearLayout) viewInflate.findViewById(R.id.textView_home);
        errorImage = (ImageView) viewInflate.findViewById(R.id.error_home);

        // Every content section starts hidden and only the progress animation is shown, so nothing
        // partial appears before data arrives.
        previewPager.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        divider11.setVisibility(View.GONE);
        movieRecycler.setVisibility(View.GONE);
        seriesRecycler.setVisibility(View.GONE);
        animeRecycler.setVisibility(View.GONE);
        kidsRecycler.setVisibility(View.GONE);
        dramaRecycler.setVisibility(View.GONE);
        docuRecycler.setVisibility(View.GONE);
        allRecycler.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new ActivityHolder(this, 0));
        // The load is requested before the connectivity check, so when offline the branch below
        // still runs afterwards and replaces the progress animation with the offline message.
        loadHomeData();

        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849598465984011068L))).getActiveNetworkInfo();
            // Same test as isNetworkAvailable, done inline on the activity; any exception here,
            // such as one from a detached fragment, is only printed and the view is still
            // returned.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                // No connection: show the offline message and let the user retry
                noInternetLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(-6849598096616823612L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                progressAnimation.setVisibility(View.GONE);
                // The retry listener checks the network again on every tap instead of relying on
                // this check.
                retryButton.setOnClickListener(new RetryClickListener(this, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewInflate;
    }
}
