package app.server.ui2;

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

import app.adapter2.AnimeAdapter;
import app.ads.AppConfig;
import app.ads.HomeData;
import app.home.ScrollDimListener;
import app.obretec.scrape.UiTaskRunner;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Home tab of the YO source (main screen index 8). UiTaskRunner 20 requests the pager and the
 * three rows; ResponseCallback fills the lists below and UiTaskRunner 21 to 24 show them.
 */
public class ServerListFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public AppBarLayout appBar;
    public ViewPager viewPager;
    public RecyclerView recyclerOne;
    public RecyclerView recyclerTwo;
    public RecyclerView recyclerThree;
    public AnimeAdapter adapterOne;
    public AnimeAdapter adapterTwo;
    public AnimeAdapter adapterThree;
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
    public LottieAnimationView progressBar;
    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public Button retryButton;
    /**
     * Site address and the paths of the pager (pathB or pathC) and the three rows, which the rows'
     * buttons hand the list screen with the site and token.
     */
    public String baseUrl;
    public String pathB;
    public String pathC;
    public String pathD;
    /** Sent as the value of both headers of every request. */
    public String token;
    /** Extras handed to the search screen and, for the third row, the list screen. */
    public String searchSection;
    public String category;
    public final ArrayList firstItems = new ArrayList();
    public final ArrayList secondItems = new ArrayList();
    public final ArrayList thirdItems = new ArrayList();
    public final ArrayList categoryItems = new ArrayList();

    /** True only when an active network exists and is connected. */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Stops the refresh spinner and, when the application holds its home data and settings, takes
     * the YO settings as the title screens do (the site, its key as the header value, the movie,
     * series and cartoon paths for the rows, the search path and the cartoon code) and posts
     * UiTaskRunner 20, which sends the requests and wires the buttons.
     */
    public final void loadData() {
        this.swipeRefresh.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        if (homeData != null && config != null && getActivity() != null) {
            baseUrl = config.weyak;
            token = config.refererWeyak;
            pathB = config.moviepathYo;
            pathC = config.seriepathYo;
            pathD = config.cartoonpathYo;
            searchSection = config.searchpathYo;
            category = config.codecartoonYo;
            getActivity().runOnUiThread(new UiTaskRunner(this, 20));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ((NestedScrollView) inflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(14, this));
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
        this.progressBar = (LottieAnimationView) inflate.findViewById(R.id.progressbar);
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
        this.progressBar.setVisibility(View.VISIBLE);
        this.swipeRefresh.setOnRefreshListener(this::loadData);
        loadData();
        if (!isNetworkAvailable(getActivity())) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            this.progressBar.setVisibility(View.GONE);
            this.retryButton.setOnClickListener(new WifiRetryClickListener(this, 0));
        }
        return inflate;
    }
}
