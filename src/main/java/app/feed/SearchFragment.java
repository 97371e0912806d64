/*
 * Shows search results in a bottom sheet. onCreate reads the query from the arguments and sets the
 * sheet theme. onCreateView then binds the views, sizes a grid to the screen width and copies
 * server settings from the application's dataStore into fields. It posts a UiTask to the UI thread
 * once those settings exist and attaches a PagingLoader scroll listener to the result list.
 * loadSearchResults builds a URL from those fields plus the query and page index, fetches it
 * asynchronously and passes the response to a ScrapeCallback.
 */
package app.feed;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import helpers.HttpHelper;

import app.adapter.MediaListAdapter;
import app.detail.UiTask;
import app.parse.ScrapeCallback;
import app.search.RunnableWrapper;
import app.server.callbacks.PagingLoader;
import strings.StringDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BottomSheetDialogFragment {

    static {
        StringDecoder.decode(-6849883200840899388L);
    }

    // --- UI ---
    public RecyclerView resultList;
    public GridLayoutManager gridLayout;
    public ProgressBar loadingBar;
    public LottieAnimationView loadingAnimation;

    public TextView errorText;

    public MediaListAdapter resultAdapter;

    /**
     * Both lists are final, so their references never change and callers must fill them in place.
     */
    public final ArrayList resultItems  = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();

    public int isLoadingMore = 1;
    public boolean listEnd = false;

    public final int timeoutMillis = 6000;
    public boolean isRequestRunning = false;
    /**
     * This page number is inserted into the request URL and starts at 0.
     */
    public int pageIndex = 0;

    public String query;
    /**
     * All four start as null and are set only in onCreateView, and only when app.dataStore exists.
     */
    public String baseUrl, apiKey, sessionToken, endpointPath;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {

        View root = inflater.inflate(R.layout.fragment_search_dialog, parent, false);

        TextView sn = root.findViewById(R.id.name_search);
        sn.setText(StringDecoder.decode(-6849883041927109436L));

        LinearLayout rm = root.findViewById(R.id.remove_fs);
        rm.setOnClickListener(new RunnableWrapper(this, 17));

        errorText = root.findViewById(R.id.error_text);
        loadingBar = root.findViewById(R.id.progressBar_fs);
        loadingAnimation = root.findViewById(R.id.progressBar2_fs);

        resultList = root.findViewById(R.id.recyclerView_fs);

        // span count: screen width divided by 110dp
        int w = hu.d(((WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849883089171749692L))).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        getActivity();
        // The span count w uses integer division. An x of 1080 px at density 3.0 makes 110dp equal
        // 330 px, and 1080 / 330 gives 3 columns. An x smaller than 110dp gives 0, which
        // GridLayoutManager rejects with an IllegalArgumentException.
        gridLayout = new GridLayoutManager(getActivity(), w);

        MyApplication app = (MyApplication) getActivity().getApplication();

        // Without dataStore the four fields stay null and no UiTask is posted, but the scroll
        // listener below is still added.
        if (app.dataStore != null) {
            baseUrl = app.dataStore.dramaworld;
            endpointPath = app.dataStore.pathcodeRo;
            sessionToken = app.dataStore.genreRo;
            apiKey = app.dataStore.pathsearchRo;
            Log.d(StringDecoder.decode(-6849883119236520764L), baseUrl);
            if (getActivity() != null) {
                // The task is posted after the fields are set, so it sees baseUrl and the other
                // values.
                getActivity().runOnUiThread(new UiTask(this, 28));
            }
        }

        resultList.addOnScrollListener(new PagingLoader(this, gridLayout, 26));

        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, query stays null.
        if (getArguments() != null) {
            query = getArguments().getString(StringDecoder.decode(-6849883020452272956L));
        }

        // setStyle must run here, before the dialog is created, for the theme to take effect.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    /**
     * This method is static and takes the fragment explicitly. It reads the fragment's fields at
     * call time, so it needs baseUrl, apiKey, endpointPath and query to be set before it runs.
     */
    public static void loadSearchResults(SearchFragment fragment) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The 30-second connect timeout is set on the builder directly; HttpHelper.buildClient
        // then receives the same builder together with a second 30-second value.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        // Build your client.
        OkHttpClient httpClient = HttpHelper.buildClient(clientBuilder, 30L, TimeUnit.SECONDS, clientBuilder);

        // The URL is built in this order: baseUrl, apiKey, a decoded piece joined with the encoded
        // query, pageIndex, then endpointPath. Page 2, for example, puts the digit 2 directly
        // before endpointPath. A null field is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(fragment.baseUrl);
        stringBuilder.append(fragment.apiKey);
        // Uri.encode percent-escapes spaces and reserved characters, so a query of a b becomes
        // a%20b.
        HttpHelper.appendDecoded(stringBuilder, Uri.encode(fragment.query), -6849883192250964796L);
        stringBuilder.append(fragment.pageIndex);
        stringBuilder.append(fragment.endpointPath);

        Request request = HttpHelper.buildRequest(stringBuilder.toString());

        // A one-element array lets the callback, and any code sharing the reference, change the
        // attempt count; a plain int passed by value could not be changed that way.
        int[] attemptsRef = new int[]{0};

        // enqueue returns at once; OkHttp runs the call and delivers the callback on a background
        // thread, not the main thread.
        httpClient.newCall(request).enqueue(
                new ScrapeCallback(fragment, attemptsRef, httpClient, request, 14));
    }

    /**
     * Click on the close row: closes the sheet.
     */
    public final void handleClick() {
        // dismiss removes the sheet through the fragment manager.
        dismiss();
    }

}
