/*
 * Builds the home screen. onCreateView inflates the layout and binds each view to a public field.
 * It hides the slider, app bar, placeholder and all seven section lists, and shows only the
 * loading animation. loadSessionInfo then hands the application's session string to a
 * ResponseRunnable on the UI thread. Last, a connectivity check switches the content layout to an
 * offline message with a retry listener when there is no connected network. Helpers such as the
 * scroll, refresh and retry listeners are built with this fragment and a kind number, and every
 * field is public, so any code holding the fragment can reach its views and lists.
 */
package app.home2;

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
import app.home.ResponseRunnable;
import app.home.ScrollDimListener;
import app.video.Retrier;
import strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import tgio.rncryptor.RNCryptorNative;

public class HomeFragment extends Fragment {
    /**
     * The six raw lists are created once in the constructor and are final, so they belong to the
     * fragment instance and are not reset when onCreateView runs again.
     */
    public final ArrayList items;
    public final ArrayList sectionItems2;
    public final ArrayList sectionItems3;
    public final ArrayList sectionItems4;
    public final ArrayList sectionItems5;
    public final ArrayList sectionItems6;

    public final RNCryptorNative cryptor;

    public LottieAnimationView loadingAnimation;

    /**
     * All seven section lists are bound and then hidden in onCreateView. No code in this class
     * ever makes them visible again.
     */
    public RecyclerView sectionList2;
    public RecyclerView sectionList3;
    public RecyclerView sectionList4;
    public RecyclerView sectionList5;
    public RecyclerView sectionList6;
    public RecyclerView sectionList7;
    public RecyclerView sectionList8;

    public ViewPager previewPager;

    public AppBarLayout appBar;

    public TextView linearText2;
    public TextView linearText3;
    public TextView linearText4;
    public TextView linearText5;
    public TextView linearText7;
    public TextView movieText;
    public TextView allText;
    public TextView seriesText;
    public View divider2;
    public View divider3;
    public View placeholderView;
    public View divider4;
    public View divider5;
    public View divider7;

    public SwipeRefreshLayout refreshLayout;
    public ImageView errorImage;

    public Button retryButton;

    public ImageView searchIcon;

    public MediaListAdapter movieAdapter;
    public MediaListAdapter seriesAdapter;
    public MediaListAdapter allAdapter;
    public MediaListAdapter newAdapter;
    public MediaListAdapter topAdapter;
    public LinearLayout contentLayout;
    public TextView notInternetText;
    /**
     * These path, header, key and title strings start null, and nothing in this class assigns
     * them. Any reader must allow for null until something outside sets them.
     */
    public String sliderPath;
    public String recentPath;
    public String trendingPath;
    public String featuredPath;
    public String topPath;
    public String requestHeader;
    public String extraHeader;
    public String varietyKey;
    public static final int DEFAULT_TAB = 0;

    public String kidsKey;
    public String sectionKeyA;
    public String sectionKeyB;
    public String sectionKeyC;
    public String sectionKeyD;
    public String sectionKeyE;
    public String sectionKeyF;
    public String sectionKeyG;
    public String extraKey;
    public String movieTitle;
    public String baseUrl;
    public String dramaTitle;
    public String extraTitle;
    public String lastTitle;

    /**
     * Returns true only when there is an active network that reports itself connected. With no
     * active network, getActiveNetworkInfo returns null and the result is false.
     */
    public final boolean isNetworkAvailable(Context context) {
        Object object = context.getSystemService(StringDecoder.decode(-6849578550220659516L));
        NetworkInfo networkInfo = ((ConnectivityManager) object).getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the session data held by the application object and passes its dramaSlayer string to a
     * ResponseRunnable of kind 28. When this is called on the main thread, as it is from
     * onCreateView, Activity.runOnUiThread runs that task at once, before the caller continues. If
     * the application holds no session data, only the refresh indicator is stopped.
     */
    public final void loadSessionInfo() {
        // The indicator is stopped first, so a pull-to-refresh ends its spinner even when there is
        // no session data to pass on.
        refreshLayout.setRefreshing(false);
        // Requires an attached activity whose application is a MyApplication. With no activity,
        // this line throws NullPointerException.
        HomeData sessionInfo = ((MyApplication)getActivity().getApplication()).sessionInfo;
        if (sessionInfo != null) {
            String sessionData = sessionInfo.dramaSlayer;
            Log.d(StringDecoder.decode(-6849581672661883708L), sessionData);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new ResponseRunnable(this, sessionData, 28));
            }
        }
    }

    /**
     * Creates the lists and the cryptor once per fragment instance. Views are not touched here
     * because they exist only after onCreateView.
     */
    public HomeFragment() {
        items = new ArrayList();
        sectionItems2 = new ArrayList();
        sectionItems3 = new ArrayList();
        sectionItems4 = new ArrayList();
        sectionItems5 = new ArrayList();
        sectionItems6 = new ArrayList();
        cryptor = new RNCryptorNative();
    }

    /**
     * Binds views, sets the loading state, then checks connectivity, and this order matters.
     * loadSessionInfo uses refreshLayout, so the field must already be bound. The offline branch
     * also hides the loading animation that was made visible just before it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        View v = inflater.inflate(com.app.cimacloud.R.layout.fragment_home, container, false);

        NestedScrollView nestedScrollView = v.findViewById(com.app.cimacloud.R.id.nested_scrollview);
        nestedScrollView.setOnScrollChangeListener(new ScrollDimListener(2, this));

        previewPager = v.findViewById(com.app.cimacloud.R.id.home_preview_viewpager);

        sectionList2 = v.findViewById(com.app.cimacloud.R.id.rcv_2);
        sectionList3 = v.findViewById(com.app.cimacloud.R.id.rcv_3);
        sectionList4 = v.findViewById(com.app.cimacloud.R.id.rcv_4);
        sectionList5 = v.findViewById(com.app.cimacloud.R.id.rcv_5);
        // rcv_6 goes to sectionList7 and rcv_7 goes to sectionList6, so for these two fields the
        // field number and the id number differ. The hide calls below use the same pairing.
        sectionList7 = v.findViewById(com.app.cimacloud.R.id.rcv_6);
        sectionList6 = v.findViewById(com.app.cimacloud.R.id.rcv_7);
        sectionList8 = v.findViewById(com.app.cimacloud.R.id.rcv_8);

        appBar = v.findViewById(com.app.cimacloud.R.id.app_bar_layout);

        loadingAnimation = v.findViewById(com.app.cimacloud.R.id.progressbar);
        movieText = v.findViewById(com.app.cimacloud.R.id.movie_txt);
        allText = v.findViewById(com.app.cimacloud.R.id.all_txt);
        seriesText = v.findViewById(com.app.cimacloud.R.id.series_txt);

        linearText2 = v.findViewById(com.app.cimacloud.R.id.linear2);
        linearText3 = v.findViewById(com.app.cimacloud.R.id.linear3);
        linearText4 = v.findViewById(com.app.cimacloud.R.id.linear4);
        linearText5 = v.findViewById(com.app.cimacloud.R.id.linear5);
        linearText7 = v.findViewById(com.app.cimacloud.R.id.linear7);

        divider2 = v.findViewById(com.app.cimacloud.R.id.view2);
        divider3 = v.findViewById(com.app.cimacloud.R.id.view3);
        divider4 = v.findViewById(com.app.cimacloud.R.id.view4);
        divider5 = v.findViewById(com.app.cimacloud.R.id.view5);
        divider7 = v.findViewById(com.app.cimacloud.R.id.view7);
        placeholderView = v.findViewById(com.app.cimacloud.R.id.view_11);

        refreshLayout = v.findViewById(com.app.cimacloud.R.id.swipe_refresh_layout);
        searchIcon = v.findViewById(com.app.cimacloud.R.id.search_home);
        retryButton = v.findViewById(com.app.cimacloud.R.id.retry_button_home);
        notInternetText = v.findViewById(com.app.cimacloud.R.id.text_not_internet);
        contentLayout = v.findViewById(com.app.cimacloud.R.id.textView_home);
        errorImage = v.findViewById(com.app.cimacloud.R.id.error_home);
        // The names Retrier's pull-to-refresh reads for the twenty section views, in field order,
        // and for the loading animation.

        previewPager.setVisibility(View.GONE);
        // The slider, app bar, placeholder and all section lists start hidden, so only the loading
        // animation shows until content is made visible elsewhere.
        appBar.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);

        sectionList2.setVisibility(View.GONE);
        sectionList3.setVisibility(View.GONE);
        sectionList4.setVisibility(View.GONE);
        sectionList5.setVisibility(View.GONE);
        sectionList7.setVisibility(View.GONE);
        sectionList6.setVisibility(View.GONE);
        sectionList8.setVisibility(View.GONE);

        loadingAnimation.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new Retrier(this, 29));

        // Runs before the connectivity check, so the session string reaches the ResponseRunnable
        // even when the device is offline.
        loadSessionInfo();

        // Any exception here, such as a null activity or a failed cast, is printed and swallowed,
        // and the inflated view is still returned.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849581745676327740L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Offline means no active network, or one that is not connected. This is the same test
            // isNetworkAvailable makes.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                contentLayout.setVisibility(View.VISIBLE);
                // When online, this method changes nothing further and leaves the loading state as
                // it was set above.
                notInternetText.setText(StringDecoder.decode(-6849578172263537468L));
                errorImage.setImageResource(com.app.cimacloud.R.drawable.baseline_wifi_off_24);
                loadingAnimation.setVisibility(View.GONE);
                // Retry is wired to DsDetailClickListener with kind 0. The kind 0 error branch of
                // ResponseHandler installs the same listener class on its holder's fragment, with
                // kind 1.
                DsDetailClickListener detailClickListener = new DsDetailClickListener(this, 0);
                retryButton.setOnClickListener(detailClickListener);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return v;
    }
}
