/*
 * Shows a bottom-sheet search dialog whose results fill a grid list, fetched page by page through
 * an authenticated HTTP proxy. onCreate stores the base URL from the arguments. onCreateView binds
 * the views, sizes the grid and copies the proxy credentials, keyword and URL suffix from the
 * application's AppConfig. These public fields and pageIndex are the state that startSearch reads
 * to build each request, which it sends asynchronously with the reply going to ResponseHandler. A
 * PagingLoader on the list's scroll events receives this fragment and the layout manager.
 */
package app.obretec.files;

import android.net.Uri;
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

import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import app.adapter.MediaListAdapter;
import app.ads.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.server.ui3.EndpointInterceptor;
import strings.StringDecoder;
import app.task.TaskRunner;
import helpers.HttpHelper;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

public class ProxySearchFragment extends BottomSheetDialogFragment {

    // Proxy and server configuration
    public String proxyHost;
    /**
     * Kept as text: startSearch parses it with Integer.parseInt, so it must hold a decimal port
     * number, or the call throws NumberFormatException before any request is built.
     */
    public String proxyPort;
    public String serverKey;
    public String serverToken;
    public String clientId;

    // Search parameters
    public String baseUrl;
    public String keyword;
    public String urlSuffix;
    public int initialPage = 1;

    // UI components
    public RecyclerView resultsRecycler;
    public GridLayoutManager layoutManager;
    public MediaListAdapter adapter;
    public ProgressBar progressBar;
    public TextView errorText;
    public com.airbnb.lottie.LottieAnimationView loadingAnimation;

    // Data collections
    public final ArrayList items = new ArrayList<>();
    public final ArrayList filteredItems = new ArrayList<>();

    // State variables
    public final int timeoutMillis = 6000;
    public boolean searchActive = false;
    /**
     * Page number written into the request URL after the keyword part and before urlSuffix; starts
     * at 1.
     */
    public int pageIndex = 1;
    public boolean loading = false;

    static {
        StringDecoder.decode(-6849653317011348284L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // baseUrl is read under a decoded key and stays null when the fragment was created
            // without arguments.
            baseUrl = getArguments().getString(StringDecoder.decode(-6849652874629716796L));
        }
        // The style is set in onCreate because DialogFragment applies it when it creates its
        // dialog, which happens later than onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_dialog, container, false);

        // Dialog title
        TextView titleText = rootView.findViewById(R.id.name_search);
        titleText.setText(StringDecoder.decode(-6849652896104553276L));

        // Close button
        LinearLayout closeButton = rootView.findViewById(R.id.remove_fs);
        closeButton.setOnClickListener(new g.b_2(this, 18));

        // Initialize UI components
        errorText = rootView.findViewById(R.id.error_text);
        progressBar = rootView.findViewById(R.id.progressBar_fs);
        loadingAnimation = rootView.findViewById(R.id.progressBar2_fs);
        resultsRecycler = rootView.findViewById(R.id.recyclerView_fs);

        // Set up grid layout
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849652943349193532L));
        Display display = windowManager.getDefaultDisplay();
        android.graphics.Point size = hu.d(display);
        // Gives one column per 110 dp of screen width, with the dp size turned into whole pixels.
        // For example, a 1080 px wide screen at density 3.0 makes 110 dp equal 330 px, and 1080 /
        // 330 gives 3 columns; integer division drops the remainder.
        int columns = size.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        getActivity();
        layoutManager = new GridLayoutManager(getActivity(), columns);

        // Load configuration
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        // Without an AppConfig the proxy and search fields stay null and no task is posted; only
        // the scroll listener below is attached.
        if (config != null) {
            keyword = config.fasel;
            proxyHost = config.ipFs;
            proxyPort = config.portFs;
            serverKey = config.usernameFs;
            serverToken = config.passwordFs;
            urlSuffix = config.searchpathFs;
            clientId = config.clientId;

            Log.d(StringDecoder.decode(-6849652973413964604L), keyword);
            if (getActivity() != null) {
                // Posted only after every field above is filled, so whatever TaskRunner runs for
                // code 23 sees the loaded configuration.
                getActivity().runOnUiThread(new TaskRunner(this, 23));
            }
        }

        resultsRecycler.addOnScrollListener(new PagingLoader(this, layoutManager, 12));
        return rootView;
    }

    /**
     * Starts the search with proxy configuration.
     */
    public static void startSearch(ProxySearchFragment fragment) {
        // proxyPort is parsed here, so a null or non-numeric port throws on the caller's thread
        // and nothing is sent.
        Proxy proxy = new Proxy(
                Proxy.Type.HTTP,
                new InetSocketAddress(fragment.proxyHost, Integer.parseInt(fragment.proxyPort))
        );

        OkHttpClient.Builder clientBuilder = HttpHelper.proxyClientBuilder(proxy);
        // The proxy authenticator and the interceptor must both be attached before build(),
        // because a built OkHttpClient can't be changed.
        clientBuilder.proxyAuthenticator(new l_2(fragment, 3));
        clientBuilder.interceptors().add(new EndpointInterceptor(fragment, 3));
        OkHttpClient client = clientBuilder.build();

        StringBuilder urlBuilder = new StringBuilder();
        HttpHelper.appendDecoded(urlBuilder, fragment.keyword, -6849653024953572156L);
        // The URL is built in this order: the text appendDecoded writes from the keyword, then
        // pageIndex, then urlSuffix, then the URI-encoded baseUrl.
        urlBuilder.append(fragment.pageIndex).append(fragment.urlSuffix).append(Uri.encode(fragment.baseUrl));

        Request request = HttpHelper.buildRequest(urlBuilder.toString());
        // A single-element array lets the asynchronous handler change a count that starts at 0 for
        // each new call of this method.
        int[] errorCounter = {0};

        // enqueue returns at once and the response arrives on an OkHttp worker thread.
        // ResponseHandler also receives the client and the request.
        client.newCall(request).enqueue(new ResponseHandler(fragment, errorCounter, client, request, 19));
    }

    /**
     * Applies a pattern replacement to the given text and prints the result.
     */
    public static String toTitle(String query) {
        // Stays null if replaceAll throws, which includes a null query. The caller then gets null,
        // and the exception text only goes to standard error.
        String replaced = null;
        try {
            replaced = query.replaceAll(StringDecoder.decode(-6849653055018343228L), StringDecoder.decode(-6849653158097558332L));
            System.out.println(StringDecoder.decode(-6849653166687492924L) + replaced);
        } catch (Exception ex) {
            System.err.println(StringDecoder.decode(-6849653231112002364L) + ex.getMessage());
        }
        return replaced;
    }

}
