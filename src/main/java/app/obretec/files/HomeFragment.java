/*
 * Builds the home screen and starts loading its content from a base URL held in the
 * application-wide session data. onCreateView inflates the layout and stores the views in public
 * fields. It hides every content section and shows the loading animation, then calls Fetchdata,
 * which hands the base URL to a ResponseHandler on the UI thread. A connectivity check then runs
 * and, when there is no active connection, shows the offline panel and wires its retry button back
 * to Fetchdata. The two static helpers rewrite strings and do not touch fragment state.
 */
package app.obretec.files;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.R.id;
import com.app.cimacloud.Server_MO.MyApplication;
import com.google.android.material.appbar.AppBarLayout;

import app.adapter.MediaListAdapter;
import app.ads.HomeData;
import app.home.ScrollDimListener;
import app.home2.ResponseHandler;
import helpers.StringHelper;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment {

    /**
     * The view fields below are assigned only in onCreateView, so they stay null until the view is
     * created. Any method that touches them, Fetchdata included, must run after onCreateView.
     */
    public AppBarLayout appBar;
    public ViewPager previewPager;
    public RecyclerView rcv_2,rcv_3,rcv_4,rcv_5,rcv_6,rcv_7,rcv_8;
    public LottieAnimationView loadingAnimation;
    public TextView movie_txt,all_txt,series_txt,linear2_txt,linear3_txt,linear4_txt,linear5_txt,linear7_txt;

    public View view2,view3,view4,view5,view7;

    public View view_11;
    public static final int INITIAL_STATE = 0;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ImageView search_home;
    public Button retryButton;
    public TextView noInternetText;
    public LinearLayout noInternetLayout;
    public ImageView errorImage;
    public MediaListAdapter MediaListAdapter1,MediaListAdapter2,MediaListAdapter3,MediaListAdapter4,MediaListAdapter7;
    /**
     * Returns the input with every match of a decoded pattern replaced by a decoded replacement.
     * Any exception makes it return null instead of throwing, including the NullPointerException
     * raised for a null value.
     */
    public static String replaceToken(String value) {
        try {
            // replaceAll treats its first argument as a regular expression and its second as a
            // replacement string in which '$' and '\' are special, so both decoded strings are
            // read with those rules.
            String replaced = value.replaceAll(StringDecoder.decode(-6849646543847922492L), StringDecoder.decode(-6849646646927137596L));
            return replaced;
        } catch (Exception e) {
            return null;
        }
    }

    // Returns the mapped replacement for the given text, or the text itself when it has no entry.
    public static String mapText(String text) {
        // The map is a local, so it is rebuilt from scratch on every call and nothing is cached
        // between calls.
        HashMap map = new HashMap<>();
        // Each nested putDecoded call receives the same map and its result becomes an argument of
        // the call around it. The innermost call starts from a decoded string, and the outermost
        // result is put with a final decoded value, so evaluation runs from the innermost call
        // outward.
        map.put(StringHelper.putDecoded(-6849646204545506108L, map,
                StringHelper.putDecoded(-6849646131531062076L, map,
                StringHelper.putDecoded(-6849646067106552636L, map,
                StringHelper.putDecoded(-6849645981207206716L, map,
                StringHelper.putDecoded(-6849645929667599164L, map,
                StringHelper.putDecoded(-6849645873833024316L, map,
                StringHelper.putDecoded(-6849645813703482172L, map,
                StringHelper.putDecoded(-6849645753573940028L, map,
                StringHelper.putDecoded(-6849645693444397884L, map,
                StringHelper.putDecoded(-6849645624724921148L, map,
                StringHelper.putDecoded(-6849645564595379004L, map,
                StringHelper.putDecoded(-6849645491580934972L, map,
                StringHelper.putDecoded(-6849645427156425532L, map,
                StringHelper.putDecoded(-6849645354141981500L, map,
                StringHelper.putDecoded(-6849645272537602876L, map,
                StringHelper.putDecoded(-6849645212408060732L, map,
                StringHelper.putDecoded(-6849645173753355068L, map,
                StringHelper.putDecoded(-6849645122213747516L, map,
                StringHelper.putDecoded(-6849645027724467004L, map,
                StringHelper.putDecoded(-6849644916055317308L, map,
                StringHelper.putDecoded(-6849644847335840572L, map,
                StringHelper.putDecoded(-6849644795796233020L, map,
                StringHelper.putDecoded(-6849644701306952508L, map,
                StringHelper.putDecoded(-6849644606817671996L, map,
                StringHelper.putDecoded(-6849644538098195260L, map,
                StringHelper.putDecoded(-6849644490853555004L, map,
                StringHelper.putDecoded(-6849644426429045564L, map,
                StringHelper.putDecoded(-6849644374889438012L, map,
                StringHelper.putDecoded(-6849644319054863164L, map,
                StringHelper.putDecoded(-6849644267515255612L, map,
                StringHelper.putDecoded(-6849644215975648060L, map,
                StringHelper.putDecoded(-6849644151551138620L, map,
                StringHelper.putDecoded(-6849644095716563772L, map,
                StringHelper.putDecoded(-6849644009817217852L, map,
                StringHelper.putDecoded(-6849643953982643004L, map,
                StringHelper.putDecoded(-6849643893853100860L, map,
                StringHelper.putDecoded(-6849643825133624124L, map,
                StringHelper.putDecoded(-6849643760709114684L, map,
                StringHelper.putDecoded(-6849643704874539836L, map,
                StringHelper.putDecoded(-6849643644744997692L, map,
                StringHelper.putDecoded(-6849643584615455548L, map,
                StringHelper.putDecoded(-6849643524485913404L, map,
                StringHelper.putDecoded(-6849643464356371260L, map,
                StringHelper.putDecoded(-6849643412816763708L, map, StringDecoder.decode(-6849643382751992636L), -6849643434291600188L),
                -6849643498716109628L), -6849643550255717180L), -6849643618975193916L), -6849643670514801468L),
                -6849643726349376316L), -6849643782183951164L), -6849643846608460604L), -6849643919622904636L),
                -6849643979752446780L), -6849644035587021628L), -6849644117191400252L), -6849644181615909692L),
                -6849644237450484540L), -6849644293285059388L), -6849644349119634236L), -6849644396364274492L),
                -6849644469378718524L), -6849644512328391484L), -6849644563867999036L), -6849644654062312252L),
                -6849644765731461948L), -6849644812976102204L), -6849644873105644348L), -6849644971889892156L),
                -6849645083559041852L), -6849645147983551292L), -6849645195228191548L), -6849645229587929916L),
                -6849645302602373948L), -6849645384206752572L), -6849645461516163900L), -6849645517350738748L),
                -6849645594660150076L), -6849645654789692220L), -6849645719214201660L), -6849645779343743804L),
                -6849645839473285948L), -6849645899602828092L), -6849645951142435644L), -6849646002682043196L),
                -6849646114351192892L), -6849646161595833148L), -6849646238905244476L), StringDecoder.decode(-6849646286149884732L));
        // Unmapped text comes back unchanged. For example, a string with no key returns itself,
        // while a key present in the map returns its stored replacement.
        return map.containsKey(text) ? (String) map.get(text) : text;
    }

    public String featureId;
    public String featureTitle;
    public String featureSubtitle;
    public String featureDescription;
    public String featureImageUrl;
    public String featureBackdropUrl;
    public String featureTrailerUrl;
    public String featureLink;
    public String featureYear;
    public String featureRating;
    public String featureDuration;
    public String featureGenre;
    public String featureCast;
    /**
     * These list fields are final, so the list objects stay the same for the fragment's lifetime
     * and only their contents can change.
     */
    public final ArrayList featuredItems = new ArrayList<>();
    public final ArrayList MovieList = new ArrayList<>();
    public final ArrayList seriesItems = new ArrayList<>();
    public final ArrayList animeItems = new ArrayList<>();
    public final ArrayList genreItems = new ArrayList<>();
    public final ArrayList trendingItems = new ArrayList<>();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it to the container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        NestedScrollView nestedScrollView = view.findViewById(id.nested_scrollview);

        nestedScrollView.setOnScrollChangeListener(new ScrollDimListener(4, this));

        previewPager = view.findViewById(id.home_preview_viewpager);
        rcv_2 = view.findViewById(id.rcv_2);
        rcv_3 = view.findViewById(id.rcv_3);
        rcv_4 = view.findViewById(id.rcv_4);
        rcv_5 = view.findViewById(id.rcv_5);
        rcv_6 = view.findViewById(id.rcv_6);
        rcv_7 = view.findViewById(id.rcv_7);
        rcv_8 = view.findViewById(id.rcv_8);
        appBar = view.findViewById(id.app_bar_layout);

        loadingAnimation = view.findViewById(id.progressbar);
        movie_txt = view.findViewById(id.movie_txt);
        all_txt = view.findViewById(id.all_txt);
        series_txt = view.findViewById(id.series_txt);
        linear2_txt = view.findViewById(id.linear2);
        linear3_txt = view.findViewById(id.linear3);
        linear4_txt = view.findViewById(id.linear4);
        linear5_txt = view.findViewById(id.linear5);
        linear7_txt = view.findViewById(id.linear7);
        view2 = view.findViewById(id.view2);
        view3 = view.findViewById(id.view3);
        view4 = view.findViewById(id.view4);
        view5 = view.findViewById(id.view5);
        view7 = view.findViewById(id.view7);
        view_11 = view.findViewById(id.view_11);
        swipeRefreshLayout = view.findViewById(id.swipe_refresh_layout);
        search_home = view.findViewById(id.search_home);
        retryButton = view.findViewById(id.retry_button_home);
        noInternetText = view.findViewById(id.text_not_internet);
        noInternetLayout = view.findViewById(id.textView_home);
        errorImage = view.findViewById(id.error_home);


        // Content sections stay hidden and only the loading animation shows until later code makes
        // the sections visible.
        previewPager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
        view_11.setVisibility(View.GONE);
        rcv_2.setVisibility(View.GONE);
        rcv_3.setVisibility(View.GONE);
        rcv_4.setVisibility(View.GONE);
        rcv_5.setVisibility(View.GONE);
        rcv_6.setVisibility(View.GONE);
        rcv_7.setVisibility(View.GONE);
        rcv_8.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);


        // Pull-to-refresh runs the same load path as the initial fetch.
        swipeRefreshLayout.setOnRefreshListener(() -> {
           Fetchdata();
        });
        // The fetch starts before the connectivity check, so a load is attempted even when the
        // device turns out to be offline.
        Fetchdata();

        // Check network connectivity
        try {
            // If getActivity() is null here, the NullPointerException is caught below and the view
            // is still returned without the offline panel.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(-6849646702761712444L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = false;
            // A null NetworkInfo means there is no active network, so connected stays false and
            // the offline panel is shown.
            if (networkInfo != null) {
                connected = networkInfo.isConnected();
            }
            if (!connected) {
                noInternetLayout.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(-6849643069219380028L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                // Hiding the loading animation keeps the spinner from running indefinitely behind
                // the offline panel.
                loadingAnimation.setVisibility(View.GONE);
                // The retry listener is registered only when the device is offline at creation
                // time, so the button has no action if the panel is shown in some other way.
                retryButton.setOnClickListener(v -> {
                    // Retry fetching data
                    Fetchdata();

                });
            }
        } catch (Exception e) {
            // Failures are only printed; the layout is still returned in its loading state.
            e.printStackTrace();
        }

        return view;
    }





    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    public final boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(StringDecoder.decode(-6849643326917417788L));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }



    /**
     * Reads the base URL from the application's session data and hands it to a ResponseHandler,
     * which runs on the UI thread.
     */
    public final void Fetchdata(){
        // The refresh indicator is cleared at once rather than when loading finishes, so a pull
        // gesture shows no spinner while data is fetched.
        swipeRefreshLayout.setRefreshing(false);
        HomeData sessionInfo = ((MyApplication) getActivity().getApplication()).sessionInfo;
        // With no session data nothing is fetched, and the loading animation set in onCreateView
        // stays visible.
        if (sessionInfo != null) {
            String baseUrl = sessionInfo.fasel;
            Log.d(StringDecoder.decode(-6849646655517072188L), baseUrl);
            if (getActivity() != null) {
                // runOnUiThread runs the handler immediately when called on the UI thread and
                // posts it otherwise.
                getActivity().runOnUiThread(new ResponseHandler(this, baseUrl, 28));
            }
        }
    }
}
