package app.server.ui;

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

import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.home.ScrollDimListener;
import app.activity.handlers.ActionRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Home tab of the SV source (main screen index 11). ActionRunnable 23 takes the source's settings
 * from the remote config, UiTaskRunner 7 requests the pager and the three rows,
 * ServerResponseCallback fills the lists below and UiTaskRunner 8 to 11 show them.
 */
public class InfoFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public AppBarLayout appBar;
    public ViewPager viewPager;
    public RecyclerView recyclerOne;
    public RecyclerView recyclerTwo;
    public RecyclerView recyclerThree;
    public MediaListAdapter adapterOne;
    public MediaListAdapter adapterTwo;
    public MediaListAdapter adapterThree;
    /** Rows of the shared layout this source does not fill; they stay hidden. */
    public View titleOne;
    public View titleTwo;
    public View titleThree;
    public View titleFour;
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelThree;
    public TextView labelFour;
    public TextView labelFive;
    public TextView labelSix;
    public TextView labelSeven;
    public View footerOne;
    public View footerTwo;
    public TextView buttonOne;
    public TextView buttonTwo;
    public TextView buttonThree;
    public ImageView buttonFour;
    public LottieAnimationView loadingAnimation;
    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public Button retryButton;
    /**
     * Site address and the paths of the three rows (the pager uses one of them) and of search; the
     * list and search screens are handed the site address with their path.
     */
    public String baseUrl;
    public String pathA;
    public String pathB;
    public String pathC;
    public String searchUrl;
    public final ArrayList pagerItems = new ArrayList();
    public final ArrayList itemsOne = new ArrayList();
    public final ArrayList itemsTwo = new ArrayList();
    public final ArrayList itemsThree = new ArrayList();

    /** True only when an active network exists and is connected. */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops the refresh spinner, then hands the application's stored home data to ActionRunnable
     * 23, which reads this source's settings and starts the requests. Without stored data nothing
     * is posted.
     */
    public final void loadData() {
        this.swipeRefresh.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (homeData != null && getActivity() != null) {
            getActivity().runOnUiThread(new ActionRunnable(this, homeData.eisk, 23));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ((NestedScrollView) inflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(13, this));
        this.viewPager = (ViewPager) inflate.findViewById(R.id.home_preview_viewpager);
        this.recyclerOne = (RecyclerView) inflate.findViewById(R.id.rcv_2);
        this.recyclerTwo = (RecyclerView) inflate.findViewById(R.id.rcv_3);
        this.recyclerThree = (RecyclerView) inflate.findViewById(R.id.rcv_4);
        this.titleOne = inflate.findViewById(R.id.rcv_5);
        this.titleTwo = inflate.findViewById(R.id.rcv_6);
        this.titleThree = inflate.findViewById(R.id.rcv_7);
        this.titleFour = inflate.findViewById(R.id.rcv_8);
        this.labelOne = (TextView) inflate.findViewById(R.id.linear2);
        this.labelTwo = (TextView) inflate.findViewById(R.id.linear3);
        this.labelThree = (TextView) inflate.findViewById(R.id.linear4);
        this.labelFour = (TextView) inflate.findViewById(R.id.linear5);
        this.labelFive = (TextView) inflate.findViewById(R.id.linear6);
        this.labelSix = (TextView) inflate.findViewById(R.id.linear7);
        this.labelSeven = (TextView) inflate.findViewById(R.id.linear8);
        this.footerOne = inflate.findViewById(R.id.view_11);
        this.footerTwo = inflate.findViewById(R.id.view8);
        this.appBar = (AppBarLayout) inflate.findViewById(R.id.app_bar_layout);
        this.buttonOne = (TextView) inflate.findViewById(R.id.movie_txt);
        this.buttonTwo = (TextView) inflate.findViewById(R.id.series_txt);
        this.buttonThree = (TextView) inflate.findViewById(R.id.all_txt);
        this.buttonFour = (ImageView) inflate.findViewById(R.id.search_home);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.progressbar);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
        this.retryButton = (Button) inflate.findViewById(R.id.retry_button_home);
        this.errorText = (TextView) inflate.findViewById(R.id.text_not_internet);
        this.errorLayout = (LinearLayout) inflate.findViewById(R.id.textView_home);
        this.errorImage = (ImageView) inflate.findViewById(R.id.error_home);
        // The sections stay hidden and only the loader shows until the first row arrives.
        this.viewPager.setVisibility(View.GONE);
        this.appBar.setVisibility(View.GONE);
        this.recyclerOne.setVisibility(View.GONE);
        this.recyclerTwo.setVisibility(View.GONE);
        this.recyclerThree.setVisibility(View.GONE);
        this.titleOne.setVisibility(View.GONE);
        this.titleTwo.setVisibility(View.GONE);
        this.titleThree.setVisibility(View.GONE);
        this.titleFour.setVisibility(View.GONE);
        this.loadingAnimation.setVisibility(View.VISIBLE);
        this.swipeRefresh.setOnRefreshListener(this::loadData);
        loadData();
        if (!isNetworkAvailable(getActivity())) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            this.loadingAnimation.setVisibility(View.GONE);
            this.retryButton.setOnClickListener(new NetworkRetryListener(this, 0));
        }
        return inflate;
    }
}
