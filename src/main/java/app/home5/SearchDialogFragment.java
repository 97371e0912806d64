/*
 * Shows search results for a query in a bottom-sheet grid and loads them page by page. onCreate
 * takes the query from the arguments. onCreateView binds the views, sizes the grid, reads the
 * search base strings from the application's AppConfig and attaches a PagingLoader to the list.
 * fetchSearchResults builds the page URL from those strings, the encoded query and pageNumber,
 * then sends it asynchronously with OkHttp through a ScrapeCallback. SearchActionTask updates the
 * shared fields page, pageNumber, loading and reachedEnd, and the result adapter.
 */
package app.home5;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import helpers.HttpHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.server.callbacks.PagingLoader;
import app.adapter.MediaListAdapter;
import app.search.RunnableWrapper;
import app.ads.AppConfig;
import app.parse.ScrapeCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;
import app.detail.UiTask;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    /**
     * firstItems is what later pages append to the adapter; pageItems backs the adapter built for
     * the first page.
     */
    public final ArrayList firstItems = new ArrayList();
    public final ArrayList pageItems = new ArrayList();
    public int page = 1;
    public boolean reachedEnd = false;
    /**
     * Upper page limit, set to 6000 in the constructor and compared against page to set
     * reachedEnd.
     */
    public final int maxPages;
    /**
     * Cleared by SearchActionTask when a later page arrives.
     */
    public boolean loading;
    /**
     * Page number sent with each request. It starts at 1 and grows by one per received page.
     */
    public int pageNumber;
    public GridLayoutManager gridLayoutManager;
    public MediaListAdapter resultAdapter;
    public TextView errorText;
    public ProgressBar progressBar;
    public RecyclerView resultList;
    public LottieAnimationView loadingAnimation;
    public String query;
    public String searchTitle;
    public String searchType;

    static {
        StringDecoder.decode(-6849830304023681852L);
    }

    public SearchDialogFragment() {
        maxPages = 6000;
        loading = false;
        pageNumber = 1;
    }

    public static void fetchSearchResults(SearchDialogFragment searchDialogFragment) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Uses a 30-second connect timeout, and buildClient is also passed the same builder and 30
        // seconds.
        httpClientBuilder.connectTimeout(30L, timeUnit);
        OkHttpClient httpClient = HttpHelper.buildClient(httpClientBuilder, 30L, timeUnit, httpClientBuilder);
        StringBuilder data = new StringBuilder();
        data.append(searchDialogFragment.searchTitle);
        data.append(searchDialogFragment.searchType);
        // Uri.encode percent-encodes the query so that spaces and reserved characters survive in
        // the URL.
        HttpHelper.appendDecoded(data, Uri.encode(searchDialogFragment.query), -6849830273958910780L);
        // The page number goes last, so with pageNumber 2 the URL ends in 2.
        Request request = HttpHelper.buildRequest(data.append(searchDialogFragment.pageNumber).toString());
        // enqueue runs the call off the UI thread. The callback gets this fragment, an int array
        // holding 0, the client, the request and the code 9.
        httpClient.newCall(request).enqueue(new ScrapeCallback(searchDialogFragment, new int[]{0}, httpClient, request, 9));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Without arguments, query stays null.
            this.query = getArguments().getString(StringDecoder.decode(-6849830106455186236L));
        }
        // setStyle is applied in onCreate, before the dialog is created, so the bottom-sheet theme
        // takes effect.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_search_dialog, group, false);
        ((TextView) inflate.findViewById(R.id.name_search)).setText(StringDecoder.decode(-6849830127930022716L));
        LinearLayout layout = inflate.findViewById(R.id.remove_fs);
        layout.setOnClickListener(new RunnableWrapper(this, 14));
        errorText = inflate.findViewById(R.id.error_text);
        progressBar = inflate.findViewById(R.id.progressBar_fs);
        loadingAnimation = inflate.findViewById(R.id.progressBar2_fs);
        this.resultList = inflate.findViewById(R.id.recyclerView_fs);
        // One grid column per 110dp of display width
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849830175174662972L))).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(1, 110.0f, getResources().getDisplayMetrics());
        getActivity();
        this.gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        // With no AppConfig the search base strings stay null and the UiTask is not posted, but
        // the scroll listener is still added.
        if (config != null) {
            searchTitle = config.appsanime;
            searchType = config.pathsearchPo;
            Log.d(StringDecoder.decode(-6849830205239434044L), searchTitle);
            if (getActivity() != null) {
                // The UiTask with code 10 is run on the UI thread after the base strings are set.
                getActivity().runOnUiThread(new UiTask(this, 10));
            }
        }
        // Scrolling the grid feeds PagingLoader, which gets this fragment, the grid manager and
        // the code 23.
        this.resultList.addOnScrollListener(new PagingLoader(this, this.gridLayoutManager, 23));
        return inflate;
    }

    /**
     * Close button of the dialog.
     */
    public final void handleClick() {
        // dismiss closes the bottom sheet and removes this fragment.
        dismiss();
    }
}
