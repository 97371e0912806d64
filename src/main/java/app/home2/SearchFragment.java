/*
 * Shows a bottom-sheet dialog that searches for the query passed in its arguments and lists the
 * results in a grid. onCreate reads the query and sets the theme. onCreateView builds the views,
 * sizes the grid to the screen and copies URL pieces and two header values from the application's
 * AppConfig. It then runs a BackgroundTask and adds a PagingLoader scroll listener. loadResults
 * turns currentPage and those fields into a request and enqueues it with a ResponseHandler. All
 * state is kept in public fields that loadResults reads through the fragment passed to it.
 */
package app.home2;

import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import app.server.callbacks.ViewInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import helpers.HttpHelper;
import strings.StringDecoder;
import app.server.BackgroundTask;

import tgio.rncryptor.RNCryptorNative;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BottomSheetDialogFragment {
    public int firstPage = 1;
    public String query, baseUrl, pageParamPrefix, pageParamSuffix, queryParamPrefix, queryParamSuffix, sortParam, secretKey, secretValue;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView resultsList;
    public final RNCryptorNative cryptor = new RNCryptorNative();
    public final ArrayList items = new ArrayList();
    public final ArrayList results = new ArrayList();
    public MediaListAdapter resultsAdapter;

    
    /**
     * Pages are 1-based; loadResults turns this number into a skip offset.
     */
    public int currentPage = 1;
    
    public boolean isLoading = false;
    public TextView errorText; 
    public final int timeoutMs = 6000;
    public ProgressBar loadingBar;
    public LottieAnimationView loadingAnimation;
    public boolean hasLoaded = false;

    static {
        // decoded once at class load; the result is unused
        StringDecoder.decode(-6849583141540698940L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When there is no arguments bundle, query stays null. setStyle still runs either way.
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created without a bundle.
        BaseBundle args = getArguments();
        if (args != null) {
             query = args.getString(StringDecoder.decode(-6849582402806324028L));
        }
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, container, false);
        TextView nameSearch = view.findViewById(R.id.name_search);
        nameSearch.setText(StringDecoder.decode(-6849582424281160508L));

        LinearLayout r =view.findViewById(R.id.remove_fs);
        r.setOnClickListener(new g.b_2(this, 11));
        errorText = view.findViewById(R.id.error_text);

         loadingBar = view.findViewById(R.id.progressBar_fs);
        loadingAnimation = view.findViewById(R.id.progressBar2_fs);
        resultsList = view.findViewById(R.id.recyclerView_fs);

        // one grid column per 110dp of screen width
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849582471525800764L));
        Display display = windowManager.getDefaultDisplay();
        Point size = hu.d(display);
        // Sizes are in pixels. For example, a 1080 px wide display at density 2.625 makes 110dp
        // equal 288 px after truncation, and 1080 / 288 gives 3 columns. A display narrower than
        // 110dp would give 0 columns, which GridLayoutManager rejects.
        int spanCount = size.x / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110,
                getResources().getDisplayMetrics()
        );
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);


        // The cast requires the application class to be MyApplication.
        MyApplication app = (MyApplication)   getActivity().getApplication();
        AppConfig config = app.dataStore;

        // When dataStore is null, no URL pieces are set and no task is posted, but the scroll
        // listener is still added below.
        if (config != null) {
             baseUrl = config.dramaSlayer;
             pageParamPrefix = config.pathSearch1Ds;
             pageParamSuffix = config.pathSearch2Ds;
             queryParamPrefix = config.pathSearch3Ds;
             queryParamSuffix = config.pathSearch4Ds;
             sortParam = config.passwordDs;
             secretKey = config.clientId;
             secretValue = config.clientSecret;
            Log.d(StringDecoder.decode(-6849582501590571836L), baseUrl);
            if (getActivity() != null) {
                // onCreateView already runs on the UI thread, so runOnUiThread runs the task at
                // once, before the scroll listener is attached.
                getActivity().runOnUiThread(new BackgroundTask(this, 27));
            }
        }

        resultsList.addOnScrollListener(
                new PagingLoader(this,gridLayoutManager,6)
        );

        return view;
    }

    /**
     * The method is static and reads every value from the fragment it is given, so helper classes
     * can call it with that fragment.
     */
    public static void loadResults( SearchFragment searchFragment) {
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        OkHttpClient client = HttpHelper.buildClient(builder, 30L, TimeUnit.SECONDS, builder);
        // Each page skips 21 results: page 1 gives offset 0 and page 3 gives 42.
        int skipAmount = (searchFragment.currentPage - 1) * 21;
        // The same offset is written twice, once after pageParamPrefix and once after
        // queryParamPrefix. The query text goes between pageParamSuffix and queryParamPrefix,
        // percent-encoded.
        String url = searchFragment.baseUrl + searchFragment.pageParamPrefix + skipAmount + searchFragment.pageParamSuffix + Uri.encode(searchFragment.query) + searchFragment.queryParamPrefix + skipAmount + searchFragment.queryParamSuffix;
        String str =  StringDecoder.decode(-6849582578899983164L);
        // The full URL, including the search text, is printed to standard output.
        System.out.println(str + url);

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // The header name comes from the nested ViewInflater.chainHeader calls, which also receive
        // requestBuilder; the header value is secretKey.
        requestBuilder.addHeader(ViewInflater.chainHeader(-6849582875252726588L,requestBuilder,ViewInflater.chainHeader(-6849582763583576892L,requestBuilder,ViewInflater.chainHeader(-6849582660504361788L,requestBuilder, StringDecoder.decode(-6849582630439590716L),-6849582733518805820L),-6849582845187955516L),-6849583038461483836L), searchFragment.secretKey);
        // A second header carries secretValue, so both AppConfig credentials go with every page
        // request.
        requestBuilder.addHeader(  StringDecoder.decode(-6849583098591025980L), searchFragment.secretValue);

        Request request = requestBuilder.build();

        // A one-element array gives ResponseHandler a counter, starting at 0, that it can change
        // in place; the client and request are passed along with it.
        int[] retryCount = {0};
        // enqueue runs the call on OkHttp's threads, so this method returns before any response
        // arrives.
        client.newCall(request).enqueue(new ResponseHandler(searchFragment, retryCount, client, request, 9));
    }

}
