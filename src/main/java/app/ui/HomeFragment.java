/*
 * Builds the home screen. onCreateView looks up every view, hides the preview pager, app bar and
 * all seven rows, and shows a loading animation until data is rendered. refreshHomeData then takes
 * the home content cached on the application object and hands it to a ResponseRunnable, which
 * receives this fragment and so can reach its public views, adapters and item lists.
 * Swipe-to-refresh is routed through a ViewBridge. When there is no active connection, the screen
 * swaps the loader for a no-connection message whose retry button gets a
 * ConnectivityClickListener.
 */
package app.ui;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import strings.StringDecoder;
import ud.ViewBridge;

import java.util.ArrayList;

public class HomeFragment extends Fragment
{
    //Constants
    public static final int DEFAULT_FLAG;

    public MediaListAdapter animeAdapter;
    public MediaListAdapter allAdapter;
    public MediaListAdapter seriesAdapter;
    public MediaListAdapter documentaryAdapter;
    public MediaListAdapter movieAdapter;
    /**
     * seriesUrl, movieUrl, allUrl and accessToken are read by CategoryClickListener at click time
     * to fill the intents it starts.
     */
    public String animeUrl,  seriesUrl, movieUrl, allUrl, documentaryUrl, accessToken;
    public ViewPager homePreviewPager;
    public RecyclerView rowList8, rowList5, rowList7, rowList6, rowList4, rowList2, rowList3;
    public LottieAnimationView loadingAnimation;
    public AppBarLayout appBar;
    public TextView sectionTitle5, sectionTitle4, sectionTitle3, sectionTitle2, sectionTitle7, movieText, seriesText, allText, noInternetText;
    public View animeHeader, seriesHeader, allHeader, movieHeader, documentaryHeader, noDataView ;

    public SwipeRefreshLayout refreshLayout;
    public ImageView errorImage, searchIcon;
    public Button retryButton;

    public LinearLayout homeTextContainer ;

    //Lists
    public final ArrayList previewItems = new ArrayList<>();
    /**
     * The list references are final, so any adapter or runnable holding one keeps seeing the same
     * object; only the contents can change.
     */
    public final ArrayList movieItems = new ArrayList<>();
    public final ArrayList animeItems = new ArrayList<>();
    public final ArrayList seriesItems = new ArrayList<>();
    public final ArrayList allItems = new ArrayList<>();
    public final ArrayList documentaryItems = new ArrayList<>();

    /**
     * Runs one regex replacement whose pattern and replacement come from the decoder. Any
     * exception, including one from a null input, is swallowed, and null is returned instead.
     */
    public static String cleanText(String input) {
        String result = null;
        try {
            result = input.replaceAll(StringDecoder.decode(-6849539680766630716L), StringDecoder.decode(-6849539783845845820L));
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Returns true only when an active network exists and is connected; a null NetworkInfo, as
     * when no network is up, gives false. The service name passed to getSystemService is decoded
     * at run time.
     */
    public final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849539624932055868L));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void refreshHomeData() {
        // Stops the refresh spinner first, so a swipe ends even when no cached data is present and
        // nothing else happens.
        refreshLayout.setRefreshing(false);

        // The data comes from the application-wide object, not from a network call here, so a
        // refresh re-renders whatever the application currently holds.
        HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
        if (homeData != null) {
            String content = homeData.coolCima;


            Log.d(StringDecoder.decode(-6849539792435780412L), content);

            // Posts only while the fragment is attached; the code 13 tells ResponseRunnable which
            // handling to run on the content.
            if (getActivity() != null) {
                // runOnUiThread
                getActivity().runOnUiThread(new ResponseRunnable(this, content, 13));

            }

        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_home, container, false);

        View nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scrollview);
        // add Scroll
        nestedScrollView.setOnScrollChangeListener(new ScrollDimListener(1, this));

        homePreviewPager = (ViewPager) view.findViewById(R.id.home_preview_viewpager);

        rowList2 = (RecyclerView) view.findViewById(R.id.rcv_2);
        rowList3 = (RecyclerView) view.findViewById(R.id.rcv_3);
        rowList4 = (RecyclerView) view.findViewById(R.id.rcv_4);
        rowList5 = (RecyclerView) view.findViewById(R.id.rcv_5);
        rowList6 = (RecyclerView) view.findViewById(R.id.rcv_6);
        rowList7 = (RecyclerView) view.findViewById(R.id.rcv_7);
        rowList8 = (RecyclerView) view.findViewById(R.id.rcv_8);

        appBar = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.progressbar);
        movieText = (TextView) view.findViewById(R.id.movie_txt);
        allText = (TextView) view.findViewById(R.id.all_txt);
        seriesText = (TextView) view.findViewById(R.id.series_txt);

        sectionTitle2 = (TextView) view.findViewById(R.id.linear2);
        sectionTitle3 = (TextView) view.findViewById(R.id.linear3);
        sectionTitle4 = (TextView) view.findViewById(R.id.linear4);
        sectionTitle5 = (TextView) view.findViewById(R.id.linear5);
        sectionTitle7 = (TextView) view.findViewById(R.id.linear7);

        movieHeader = (View) view.findViewById(R.id.view2);
        seriesHeader = (View) view.findViewById(R.id.view3);
        allHeader = (View) view.findViewById(R.id.view4);
        animeHeader = (View) view.findViewById(R.id.view5);
        documentaryHeader = (View) view.findViewById(R.id.view7);
        noDataView = (View) view.findViewById(R.id.view_11);

        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        searchIcon = view.findViewById(R.id.search_home);
        retryButton = view.findViewById(R.id.retry_button_home);
        noInternetText = view.findViewById(R.id.text_not_internet);

        homeTextContainer = view.findViewById(R.id.textView_home);

        errorImage = view.findViewById(R.id.error_home);

        //Visibility
        homePreviewPager.setVisibility(View.GONE);
        // Every content area starts hidden and the loader visible, so nothing partial shows before
        // data is rendered.
        appBar.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        rowList2.setVisibility(View.GONE);
        rowList3.setVisibility(View.GONE);
        rowList4.setVisibility(View.GONE);
        rowList5.setVisibility(View.GONE);
        rowList6.setVisibility(View.GONE);
        rowList7.setVisibility(View.GONE);
        rowList8.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);

        // Each pull-to-refresh is routed through ViewBridge with code 25 and this fragment.
        refreshLayout.setOnRefreshListener(new ViewBridge(this, 25));


        // This call must follow the lookups above, since it calls setRefreshing on refreshLayout.
        // Because onCreateView runs on the main thread, runOnUiThread inside it runs the
        // ResponseRunnable at once, before the connectivity check below.
        refreshHomeData();
        try {

            // This repeats the isNetworkAvailable test inline against the activity. Any exception
            // here is printed, and the view is still returned.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849539852565322556L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // Set the view of text not internet
                homeTextContainer.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(-6849539354349116220L));

                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                // Hiding the loader leaves only the error visible, since all content rows are
                // already hidden.
                loadingAnimation.setVisibility(View.GONE);

                // This listener is set only when offline; while online, this method gives the
                // retry button no listener.
                retryButton.setOnClickListener(new ConnectivityClickListener(this, 0));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


        return view;
    }

    static {
        // DEFAULT_FLAG is fixed at 0 once, when the class loads.
        DEFAULT_FLAG = 0;
    }
}
