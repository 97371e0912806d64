package app.server.ui;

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
import app.obretec.scrape.PagingScrollListener;
import app.obretec.scrape.UiTaskRunner;
import app.parse.ScrapeCallback;
import app.search.RunnableWrapper;
import helpers.HttpHelper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * SV search dialog. The query comes from the arguments and the server values from the
 * application's AppConfig. Pages are parsed by ScrapeCallback kind 26, which fills items; the
 * results are shown by ViewUpdateTask, and later pages are asked for by PagingScrollListener.
 */
public class InfoView extends BottomSheetDialogFragment {
    public final ArrayList items = new ArrayList();
    public final ArrayList results = new ArrayList();
    public GridLayoutManager gridLayout;
    public MediaListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * errorText is the message view, progressBar the small pagination bar and loadingView the
     * loading animation.
     */
    public TextView errorText;
    public ProgressBar progressBar;
    public LottieAnimationView loadingView;
    /**
     * pageNumber is the page written into the next request; ViewUpdateTask raises it after each
     * reply. page only counts the pages PagingScrollListener asked for.
     */
    public int pageNumber = 1;
    public int page = 1;
    public int currentPage = 1;
    public final int maxPage = 600;
    public boolean loading = false;
    public boolean reachedEnd = false;
    public boolean finished = false;
    public String query;
    public String baseUrl;
    public String searchPath;

    /**
     * Requests page pageNumber for query and hands the reply to ScrapeCallback kind 26.
     */
    public static void loadItems(InfoView infoView) {
        infoView.errorText.setVisibility(View.GONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        OkHttpClient client = HttpHelper.buildClient(builder, 30L, unit, builder);
        StringBuilder url = new StringBuilder();
        url.append(infoView.baseUrl).append(infoView.searchPath);
        HttpHelper.appendDecoded(url, Uri.encode(infoView.query), -6849960248259222332L);
        url.append(infoView.pageNumber).append(StringDecoder.decode(-6849960278323993404L));
        Request request = HttpHelper.buildRequest(url.toString());
        client.newCall(request).enqueue(new ScrapeCallback(infoView, new int[]{0}, client, request, 26));
    }

    // Close button of the dialog.
    public final void handleClick() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.query = getArguments().getString(StringDecoder.decode(-6848884560815037244L));
        }
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, group, false);
        ((TextView) view.findViewById(R.id.name_search)).setText(StringDecoder.decode(-6849960170949811004L));
        LinearLayout closeButton = view.findViewById(R.id.remove_fs);
        closeButton.setOnClickListener(new RunnableWrapper(this, 27));
        errorText = view.findViewById(R.id.error_text);
        progressBar = view.findViewById(R.id.progressBar_fs);
        loadingView = view.findViewById(R.id.progressBar2_fs);
        recyclerView = view.findViewById(R.id.recyclerView_fs);
        // One grid column per 110dp of display width.
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        gridLayout = new GridLayoutManager(getActivity(), spanCount);
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        // Without dataStore nothing is requested and the loading animation keeps running.
        if (config != null) {
            baseUrl = config.eisk;
            searchPath = config.pathsearchSv;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new UiTaskRunner(this, 12));
            }
        }
        recyclerView.addOnScrollListener(new PagingScrollListener(this, gridLayout, 2));
        return view;
    }
}
