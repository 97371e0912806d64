package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

import app.adapter.MediaListAdapter;
import app.ads.AppConfig;
import app.parse.ScrapeCallback;
import app.search.BackgroundTask;
import app.search.RunnableWrapper;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ViewInflater;
import app.server.ui3.EndpointInterceptor;
import helpers.HttpHelper;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

/**
 * MP search dialog. The query comes from the arguments, the server and proxy values from the
 * application's AppConfig. Every page goes through the MP proxy and is parsed by ScrapeCallback
 * kind 2, which fills items and posts ErrorHandlerTask 24 or 25.
 */
public class ListFragmentSr extends BottomSheetDialogFragment {
    public final ArrayList items = new ArrayList();
    public final ArrayList results = new ArrayList();
    public GridLayoutManager layoutManager;
    public MediaListAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar paginationProgress;
    public LottieAnimationView progressAnimation;
    /**
     * pageIndex is the page written into the next request; ErrorHandlerTask raises it after each
     * reply. page only counts the pages PagingLoader asked for.
     */
    public int pageIndex = 1;
    public int page = 1;
    public int currentPage = 1;
    public final int timeout = 6000;
    public boolean loading = false;
    public boolean lastPage = false;
    public boolean hasMore = false;
    public String query;
    public String baseUrl;
    public String searchUrl;
    public String host;
    public String port;
    public String proxyUser;
    public String proxyPassword;

    /**
     * Requests page pageIndex for query. The port must be numeric, or Integer.parseInt throws
     * before any request is sent.
     */
    public static void fetchPage(ListFragmentSr fragment) {
        fragment.emptyText.setVisibility(View.GONE);
        OkHttpClient.Builder builder = HttpHelper.proxyClientBuilder(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(fragment.host, Integer.parseInt(fragment.port))));
        // The proxy credentials are read from the fragment on every challenge.
        builder.proxyAuthenticator((route, response) -> {
            Request request = response.request();
            if (Credentials.basic(fragment.proxyUser, fragment.proxyPassword).equals(request.header(StringDecoder.decode(-6849600321409882940L)))) {
                return null;
            }
            return ViewInflater.buildWithHeader(-6849600321409882940L, ViewInflater.requestBuilder(request, request),
                    Credentials.basic(fragment.proxyUser, fragment.proxyPassword));
        });
        builder.interceptors().add(new EndpointInterceptor(fragment, 7));
        OkHttpClient client = builder.build();
        StringBuilder url = new StringBuilder();
        url.append(fragment.baseUrl).append(fragment.searchUrl);
        HttpHelper.appendDecoded(url, Uri.encode(fragment.query), -6849742776885156668L);
        Request request = HttpHelper.buildRequest(url.append(fragment.pageIndex).toString());
        client.newCall(request).enqueue(new ScrapeCallback(fragment, new int[]{0}, client, request, 2));
    }

    // Close button of the dialog.
    public final void handleClick() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.query = getArguments().getString(StringDecoder.decode(-6849759845085190972L));
        }
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, group, false);
        ((TextView) view.findViewById(R.id.name_search)).setText(StringDecoder.decode(-6849742699575745340L));
        LinearLayout closeButton = view.findViewById(R.id.remove_fs);
        closeButton.setOnClickListener(new RunnableWrapper(this, 5));
        emptyText = view.findViewById(R.id.error_text);
        paginationProgress = view.findViewById(R.id.progressBar_fs);
        progressAnimation = view.findViewById(R.id.progressBar2_fs);
        recyclerView = view.findViewById(R.id.recyclerView_fs);
        // One grid column per 110dp of display width.
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        layoutManager = new GridLayoutManager(getActivity(), spanCount);
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        // Without dataStore nothing is requested and the loading animation keeps running.
        if (config != null) {
            baseUrl = config.anime3rb;
            searchUrl = config.pathsearchMp;
            host = config.ipMp;
            port = config.portMp;
            proxyUser = config.usernameMp;
            proxyPassword = config.passwordMp;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new BackgroundTask(this, 9));
            }
        }
        recyclerView.addOnScrollListener(new PagingLoader(this, layoutManager, 19));
        return view;
    }
}
