/*
 * Builds the home screen by inflating the layout, binding every view into public fields and hiding
 * all content sections behind a loading animation. It then takes the session data held by the
 * application and hands it to an ActionRunnable for display. Its public fields are shared state:
 * CategoryClickListener reads the category and filter strings from them, and RetryClickListener
 * toggles the offline panel and loading animation through them. onCreateView must bind views
 * before calling refreshData, which touches swipeRefreshLayout. After that it checks connectivity
 * and, if offline, swaps the loader for an offline panel whose retry button re-runs the same load.
 */
package app.browse;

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

import app.activity.handlers.ActionRunnable;
import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.home.ScrollDimListener;
import app.search.ListCallbackHolder;

import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
  public static final int DEFAULT_MODE = 0;

  public LottieAnimationView loadingAnimation;
  public TextView seriesText;
  public TextView movieText;
  public TextView allText;
  public View separatorView;
  public SwipeRefreshLayout swipeRefreshLayout;
  public ImageView searchButton;
  public Button retryButton;
  public TextView offlineText;
  public LinearLayout offlineContainer;
  public ImageView errorImage;
  /**
   * CategoryClickListener copies these strings into intent extras at click time, and a null here
   * is sent as a null extra.
   */
  public String searchQuery;
  public String movieCategory;
  public String seriesCategory;
  public String allCategory;
  public String section4Category;
  public String section5Category;
  public String filterGenre;
  public String filterYear;
  public String filterCountry;
  public String filterValue;
  public ViewPager previewPager;
  public RecyclerView recyclerView2;
  public RecyclerView recyclerView3;
  public RecyclerView recyclerView4;
  public RecyclerView recyclerView5;
  public RecyclerView recyclerView6;
  public RecyclerView recyclerView8;
  public RecyclerView recyclerView7;
  public MediaListAdapter section2Adapter;
  public MediaListAdapter section3Adapter;
  public MediaListAdapter section4Adapter;
  public MediaListAdapter section5Adapter;
  public MediaListAdapter section6Adapter;
  public AppBarLayout appBarLayout;
  public View section2Divider;
  public View section3Divider;
  public View section4Divider;
  public View section5Divider;
  public View section6Divider;
  public TextView section2Title;
  public TextView section3Title;
  public TextView section4Title;
  public TextView section5Title;
  public TextView section6Title;

  public final ArrayList movieList = new ArrayList();
  public final ArrayList seriesList = new ArrayList();
  public final ArrayList sectionList3 = new ArrayList();
  public final ArrayList sectionList4 = new ArrayList();
  public final ArrayList sectionList5 = new ArrayList();
  public final ArrayList sectionList6 = new ArrayList();

  /**
   * Returns true only when an active network exists and reports itself connected; with no active
   * network the result is false. The service name comes from StringDecoder, and the cast assumes
   * it resolves to the connectivity service.
   */
  public final boolean isNetworkAvailable(Context context) {
    NetworkInfo activeNetworkInfo =
        ((ConnectivityManager) context.getSystemService(StringDecoder.decode(-6849947109954263868L)))
            .getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  /**
   * Stops the pull-to-refresh spinner first, so it clears even when no data is available. If the
   * application's sessionInfo is null nothing else happens and the loading animation is left as it
   * was. Otherwise the seeDrama string is logged and passed with code 7 to ActionRunnable.
   */
  public final void refreshData() {
    swipeRefreshLayout.setRefreshing(false);
    HomeData homeData = ((MyApplication) getActivity().getApplication()).sessionInfo;
    if (homeData != null) {
      String content = homeData.seeDrama;
      Log.d(StringDecoder.decode(-6849947260278119228L), content);
      if (getActivity() != null) {
        // When this is reached from onCreateView on the main thread, runOnUiThread runs the task
        // immediately, so the task sees the views already bound there.
        getActivity().runOnUiThread(new ActionRunnable(this, content, 7));
      }
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragment_home, group, false);
    ((NestedScrollView) view.findViewById(R.id.nested_scrollview))
        .setOnScrollChangeListener(new ScrollDimListener(12, this));
    previewPager = (ViewPager) view.findViewById(R.id.home_preview_viewpager);
    recyclerView2 = (RecyclerView) view.findViewById(R.id.rcv_2);
    recyclerView3 = (RecyclerView) view.findViewById(R.id.rcv_3);
    recyclerView4 = (RecyclerView) view.findViewById(R.id.rcv_4);
    recyclerView5 = (RecyclerView) view.findViewById(R.id.rcv_5);
    recyclerView6 = (RecyclerView) view.findViewById(R.id.rcv_6);
    recyclerView7 = (RecyclerView) view.findViewById(R.id.rcv_7);
    recyclerView8 = (RecyclerView) view.findViewById(R.id.rcv_8);
    appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
    loadingAnimation = (LottieAnimationView) view.findViewById(R.id.progressbar);
    movieText = (TextView) view.findViewById(R.id.movie_txt);
    allText = (TextView) view.findViewById(R.id.all_txt);
    seriesText = (TextView) view.findViewById(R.id.series_txt);
    section2Title = (TextView) view.findViewById(R.id.linear2);
    section3Title = (TextView) view.findViewById(R.id.linear3);
    section4Title = (TextView) view.findViewById(R.id.linear4);
    section5Title = (TextView) view.findViewById(R.id.linear5);
    section6Title = (TextView) view.findViewById(R.id.linear6);
    section2Divider = view.findViewById(R.id.view2);
    section3Divider = view.findViewById(R.id.view3);
    section4Divider = view.findViewById(R.id.view4);
    section5Divider = view.findViewById(R.id.view5);
    section6Divider = view.findViewById(R.id.view6);
    separatorView = view.findViewById(R.id.view_11);
    swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
    searchButton = (ImageView) view.findViewById(R.id.search_home);
    retryButton = (Button) view.findViewById(R.id.retry_button_home);
    offlineText = (TextView) view.findViewById(R.id.text_not_internet);
    offlineContainer = (LinearLayout) view.findViewById(R.id.textView_home);
    errorImage = (ImageView) view.findViewById(R.id.error_home);
    // Every content section starts hidden, and only the loading animation shows until loaded data
    // reveals them.
    previewPager.setVisibility(View.GONE);
    appBarLayout.setVisibility(View.GONE);
    separatorView.setVisibility(View.GONE);
    recyclerView2.setVisibility(View.GONE);
    recyclerView3.setVisibility(View.GONE);
    recyclerView4.setVisibility(View.GONE);
    recyclerView5.setVisibility(View.GONE);
    recyclerView6.setVisibility(View.GONE);
    recyclerView7.setVisibility(View.GONE);
    recyclerView8.setVisibility(View.GONE);
    loadingAnimation.setVisibility(View.VISIBLE);
    // Pull-to-refresh is delegated to ListCallbackHolder with code 9.
    swipeRefreshLayout.setOnRefreshListener(new ListCallbackHolder(this, 9));
    // Runs only after all views are bound, since refreshData and the task it starts touch them. It
    // also runs before the connectivity check, so an offline start still attempts a load.
    refreshData();
    // getActivity() or the system service lookup may throw here. The catch only prints the stack
    // trace, so on failure the offline panel stays hidden and the view is still returned.
    try {
      NetworkInfo activeNetworkInfo =
          ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849947320407661372L)))
              .getActiveNetworkInfo();
      // Offline: show the error panel and let the retry button reload
      if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
        offlineContainer.setVisibility(View.VISIBLE);
        offlineText.setText(StringDecoder.decode(-6849946805011585852L));
        errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
        loadingAnimation.setVisibility(View.GONE);
        // Mode 0 makes RetryClickListener re-check the network and then either reload or keep the
        // panel up.
        retryButton.setOnClickListener(new RetryClickListener(this, 0));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }
}
