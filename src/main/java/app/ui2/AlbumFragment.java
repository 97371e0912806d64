package app.ui2;

import android.content.Context;
import android.content.Intent;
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
import app.search.ErrorHandlerTask;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Home tab of the MP source (main screen index 17). ErrorHandlerTask 22 takes the source's settings
 * from the remote config, BackgroundTask 7 and 8 request the pager and the four rows through the
 * proxy, and PageCallback fills the lists below.
 */
public class AlbumFragment extends Fragment {
    public static final int STATE = 0;
    public SwipeRefreshLayout swipeRefresh;
    public AppBarLayout appBar;
    public ViewPager albumPager;
    public RecyclerView featuredRecycler;
    public RecyclerView newRecycler;
    public RecyclerView recentRecycler;
    public RecyclerView randomRecycler;
    public MediaListAdapter featuredAdapter;
    public MediaListAdapter newAdapter;
    public MediaListAdapter recentAdapter;
    public MediaListAdapter randomAdapter;
    /** Rows of the shared layout this source does not fill; they stay hidden. */
    public View featuredHeader;
    public View newHeader;
    public View recentHeader;
    public TextView featuredTitle;
    public TextView newTitle;
    public TextView recentTitle;
    public TextView randomTitle;
    public View featuredMore;
    public View randomMore;
    public View moreButton;
    public View placeholderView;
    public TextView homeButton;
    public TextView searchButton;
    public TextView titleText;
    public ImageView backButton;
    public TextView subtitleText;
    public TextView footerText;
    public View emptyView;
    public TextView emptyMessage;
    public LottieAnimationView progressBar;
    public LinearLayout errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public Button retryButton;
    /** Site address and the paths of the four rows and of the search screen. */
    public String baseUrl;
    public String featuredPath;
    public String newPath;
    public String recentPath;
    public String randomPath;
    public String searchUrl;
    /** HTTP proxy address; the port is kept as text. */
    public String host;
    public String port;
    /** Proxy credentials (user name and password) sent when the proxy asks for them. */
    public String proxyHost;
    public String proxyPort;
    public final ArrayList albumList = new ArrayList();
    public final ArrayList featuredItems = new ArrayList();
    public final ArrayList newItems = new ArrayList();
    public final ArrayList recentItems = new ArrayList();
    public final ArrayList randomItems = new ArrayList();

    /** True only when an active network exists and is connected. */
    public final boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /** Opens the search screen of this source. */
    public final void launchSearch(Intent intent) {
        startActivity(intent);
    }

    /**
     * Stops the refresh spinner, then hands the application's stored home data to
     * ErrorHandlerTask 22, which reads this source's settings and starts the requests. Without
     * stored data nothing is posted.
     */
    public final void reloadContent() {
        this.swipeRefresh.setRefreshing(false);
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (homeData != null && getActivity() != null) {
            getActivity().runOnUiThread(new ErrorHandlerTask(this, 22, homeData.anime3rb));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        ((NestedScrollView) inflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new ScrollDimListener(7, this));
        this.albumPager = (ViewPager) inflate.findViewById(R.id.home_preview_viewpager);
        this.featuredRecycler = (RecyclerView) inflate.findViewById(R.id.rcv_2);
        this.newRecycler = (RecyclerView) inflate.findViewById(R.id.rcv_3);
        this.recentRecycler = (RecyclerView) inflate.findViewById(R.id.rcv_4);
        this.randomRecycler = (RecyclerView) inflate.findViewById(R.id.rcv_5);
        this.featuredHeader = inflate.findViewById(R.id.rcv_6);
        this.newHeader = inflate.findViewById(R.id.rcv_7);
        this.recentHeader = inflate.findViewById(R.id.rcv_8);
        this.featuredTitle = (TextView) inflate.findViewById(R.id.linear2);
        this.newTitle = (TextView) inflate.findViewById(R.id.linear3);
        this.recentTitle = (TextView) inflate.findViewById(R.id.linear4);
        this.randomTitle = (TextView) inflate.findViewById(R.id.linear5);
        this.subtitleText = (TextView) inflate.findViewById(R.id.linear6);
        this.footerText = (TextView) inflate.findViewById(R.id.linear7);
        this.emptyMessage = (TextView) inflate.findViewById(R.id.linear8);
        this.featuredMore = inflate.findViewById(R.id.view2);
        this.moreButton = inflate.findViewById(R.id.view3);
        this.randomMore = inflate.findViewById(R.id.view4);
        this.emptyView = inflate.findViewById(R.id.view8);
        this.placeholderView = inflate.findViewById(R.id.view_11);
        this.appBar = (AppBarLayout) inflate.findViewById(R.id.app_bar_layout);
        this.homeButton = (TextView) inflate.findViewById(R.id.movie_txt);
        this.searchButton = (TextView) inflate.findViewById(R.id.series_txt);
        this.titleText = (TextView) inflate.findViewById(R.id.all_txt);
        this.backButton = (ImageView) inflate.findViewById(R.id.search_home);
        this.progressBar = (LottieAnimationView) inflate.findViewById(R.id.progressbar);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
        this.retryButton = (Button) inflate.findViewById(R.id.retry_button_home);
        this.errorText = (TextView) inflate.findViewById(R.id.text_not_internet);
        this.errorLayout = (LinearLayout) inflate.findViewById(R.id.textView_home);
        this.errorImage = (ImageView) inflate.findViewById(R.id.error_home);
        // The sections stay hidden and only the loader shows until the first row arrives.
        this.albumPager.setVisibility(View.GONE);
        this.appBar.setVisibility(View.GONE);
        this.featuredRecycler.setVisibility(View.GONE);
        this.newRecycler.setVisibility(View.GONE);
        this.recentRecycler.setVisibility(View.GONE);
        this.randomRecycler.setVisibility(View.GONE);
        this.featuredHeader.setVisibility(View.GONE);
        this.newHeader.setVisibility(View.GONE);
        this.recentHeader.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.swipeRefresh.setOnRefreshListener(this::reloadContent);
        reloadContent();
        if (!isNetworkAvailable(getActivity())) {
            this.errorLayout.setVisibility(View.VISIBLE);
            this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            this.progressBar.setVisibility(View.GONE);
            this.retryButton.setOnClickListener(new NetworkRetryListener(this, 0));
        }
        return inflate;
    }
}
