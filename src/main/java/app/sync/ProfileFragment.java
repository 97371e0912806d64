package app.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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

import app.activity.handlers2.ResultDispatcher;
import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.home.ScrollDimListener;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Home tab of the SM source (main screen index 16). The source's addresses and proxy credentials
 * come from the remote config (ResultDispatcher 24), then app.actions.DispatchTask 7 requests the
 * pager and the four rows through the proxy; ListCallback fills the lists below.
 */
public class ProfileFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public ViewPager previewPager;
    public RecyclerView row1Recycler;
    public RecyclerView row2Recycler;
    public RecyclerView row3Recycler;
    public RecyclerView row4Recycler;
    public RecyclerView row5Recycler;
    public RecyclerView row6Recycler;
    public RecyclerView row7Recycler;
    public MediaListAdapter row1Adapter;
    public MediaListAdapter row2Adapter;
    public MediaListAdapter row3Adapter;
    public MediaListAdapter row4Adapter;
    public AppBarLayout appBarLayout;
    public View sectionView1;
    public View sectionView2;
    public View sectionView3;
    public View sectionView4;
    public View sectionView5;
    public View sectionView6;
    public TextView sectionTitle1;
    public TextView sectionTitle2;
    public TextView sectionTitle3;
    public TextView navButton1;
    public TextView navButton2;
    public TextView navButton3;
    public ImageView refreshButton;
    public LottieAnimationView loadingAnimation;
    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public Button retryButton;
    /** Site address; the paths below are appended to it. */
    public String baseUrl;
    /** Paths of the four rows (pathA is also the first list the first button opens). */
    public String pathA;
    public String pathB;
    public String pathC;
    public String pathD;
    public String searchPath;
    public String searchParams;
    /** HTTP proxy every request of this source goes through; the port is kept as text. */
    public String proxyHost;
    public String proxyPort;
    public String proxyUser;
    public String proxyPassword;
    public final ArrayList pagerItems = new ArrayList();
    public final ArrayList row1Items = new ArrayList();
    public final ArrayList row2Items = new ArrayList();
    public final ArrayList row3Items = new ArrayList();
    public final ArrayList row4Items = new ArrayList();

    /** Shows the error panel; its retry button reloads with the second offline message. */
    public static void showNetworkError(ProfileFragment fragment) {
        fragment.errorLayout.setVisibility(View.VISIBLE);
        fragment.retryButton.setOnClickListener(new NetworkRetryClickListener(fragment, 1));
    }

    /**
     * Turns a path captured from a page into the part appended to baseUrl. The captured path is
     * already relative to the site, so it is returned as it is.
     */
    public final String resolvePath(String path) {
        return path;
    }

    /** True only when an active network exists and is connected. */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops the refresh spinner, then hands the application's stored home data to
     * ResultDispatcher 24, which reads this source's settings and starts the requests. Without
     * stored data nothing is posted.
     */
    public final void loadData() {
        this.swipeRefresh.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (homeData != null && getActivity() != null) {
            getActivity().runOnUiThread(new ResultDispatcher(this, homeData.wecima, 24));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ((NestedScrollView) inflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(11, this));
        this.previewPager = (ViewPager) inflate.findViewById(R.id.home_preview_viewpager);
        this.row1Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_2);
        this.row2Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_3);
        this.row3Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_4);
        this.row4Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_5);
        this.row5Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_6);
        this.row6Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_7);
        this.row7Recycler = (RecyclerView) inflate.findViewById(R.id.rcv_8);
        this.appBarLayout = (AppBarLayout) inflate.findViewById(R.id.app_bar_layout);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.progressbar);
        this.navButton1 = (TextView) inflate.findViewById(R.id.movie_txt);
        this.navButton2 = (TextView) inflate.findViewById(R.id.series_txt);
        this.navButton3 = (TextView) inflate.findViewById(R.id.all_txt);
        this.refreshButton = (ImageView) inflate.findViewById(R.id.search_home);
        this.sectionTitle1 = (TextView) inflate.findViewById(R.id.linear2);
        this.sectionTitle2 = (TextView) inflate.findViewById(R.id.linear3);
        this.sectionTitle3 = (TextView) inflate.findViewById(R.id.linear4);
        this.sectionView1 = inflate.findViewById(R.id.view2);
        this.sectionView2 = inflate.findViewById(R.id.view3);
        this.sectionView3 = inflate.findViewById(R.id.view4);
        this.sectionView4 = inflate.findViewById(R.id.view5);
        this.sectionView5 = inflate.findViewById(R.id.view6);
        this.sectionView6 = inflate.findViewById(R.id.view7);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
        this.retryButton = (Button) inflate.findViewById(R.id.retry_button_home);
        this.errorText = (TextView) inflate.findViewById(R.id.text_not_internet);
        this.errorLayout = (LinearLayout) inflate.findViewById(R.id.textView_home);
        this.errorImage = (ImageView) inflate.findViewById(R.id.error_home);
        // Every section stays hidden and only the loader shows until the first row arrives.
        this.previewPager.setVisibility(View.GONE);
        this.appBarLayout.setVisibility(View.GONE);
        this.row1Recycler.setVisibility(View.GONE);
        this.row2Recycler.setVisibility(View.GONE);
        this.row3Recycler.setVisibility(View.GONE);
        this.row4Recycler.setVisibility(View.GONE);
        this.row5Recycler.setVisibility(View.GONE);
        this.row6Recycler.setVisibility(View.GONE);
        this.row7Recycler.setVisibility(View.GONE);
        this.loadingAnimation.setVisibility(View.VISIBLE);
        this.swipeRefresh.setOnRefreshListener(this::loadData);
        loadData();
        if (!isNetworkAvailable(getActivity())) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            this.loadingAnimation.setVisibility(View.GONE);
            this.retryButton.setOnClickListener(new NetworkRetryClickListener(this, 0));
        }
        return inflate;
    }
}
