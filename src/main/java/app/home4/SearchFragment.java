package app.home4;

import android.os.BaseBundle;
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

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.net.HttpHelper;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import strings.StringDecoder;
import app.task.TaskRunner;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import db.g_2;

import androidx.appcompat.app.b_2;

import ph.c0_2;
import ph.d0_2;
import ph.g0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Paged search screen: the query comes from the fragment arguments, the base URL and path from the
 * app config, and results load page by page into a grid.
 */
public class SearchFragment extends g_2 {
    public final ArrayList results = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public MediaListAdapter adapter;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public TextView errorText;

    public int currentPage = 1;
    public boolean loading = false;
    public String query;

    public GridLayoutManager gridLayoutManager;
    public String baseUrl;
    public String path;
    public String secondaryTitle;
    public String secondaryImage;
    public String secondaryUrl;
    public String secondaryType;
    public final int timeoutMs = 6000;
    public boolean finished = false;
    public int pageIndex = 1;

    static {
        StringDecoder.decode(-6849599565495638844L);
    }

    /**
     * Request URL is baseUrl + path + query + pageIndex, so pageIndex must be moved on before the
     * next call or the same page is fetched again. A null baseUrl or path is appended by
     * StringBuilder as the text "null".
     */
    public static void loadResults(SearchFragment searchFragment) {
        c0_2 clientBuilder = new c0_2();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.a(30L, unit);
        d0_2 httpClient = HttpHelper.buildClient(clientBuilder, 30L, unit, clientBuilder);
        StringBuilder sb = new StringBuilder();
        sb.append(searchFragment.baseUrl);
        sb.append(searchFragment.path);
        HttpHelper.appendQuery(sb, searchFragment.query, -6849599535430867772L);
        g0_2 request = HttpHelper.buildRequest(sb.append(searchFragment.pageIndex).toString());
        // One-element array so the handler can update the count; a new one per call means no count
        // carries over between loads.
        int[] counter = {0};
        httpClient.a(request).e(new ResponseHandler(searchFragment, counter, httpClient, request, 15));
    }

    @Override
    public final void w(Bundle savedInstanceState) {
        super.w(savedInstanceState);
        BaseBundle arguments = i;
        if (arguments != null) {
            // query is set only when arguments exist; otherwise it keeps its current value, which
            // is null on first creation.
            query = arguments.getString(StringDecoder.decode(-6849599380812045116L));
        }
        T();
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_search_dialog, container, false);

        TextView textView = contentView.findViewById(R.ViewIds.name_search);
        textView.setText(StringDecoder.decode(-6849599402286881596L));


        LinearLayout back = contentView.findViewById(R.ViewIds.remove_fs);
        back.setOnClickListener(new b_2(this, 14));
        errorText = contentView.findViewById(R.ViewIds.error_text);
        progressBar = contentView.findViewById(R.ViewIds.progressBar_fs);
        loadingAnimation = contentView.findViewById(R.ViewIds.progressBar2_fs);
        recyclerView = contentView.findViewById(R.ViewIds.recyclerView_fs);

        // Number of grid columns: screen width divided by 110dp
        int spanCount = hu.d(((WindowManager) k().getSystemService(StringDecoder.decode(-6849599449531521852L))).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(1, 110, q().getDisplayMetrics()));
        k();
        gridLayoutManager = new GridLayoutManager(spanCount);

        MyApplication app = (MyApplication) k().getApplication();
        AppConfig dataStore = app.appConfig;
        // With no config, the URL and secondary fields stay null and no task is posted, but the
        // paging listener below is still attached.
        if (dataStore != null) {
            baseUrl = dataStore.baseUrl;
            path = dataStore.path;
            secondaryTitle = dataStore.secondaryTitle;
            secondaryImage = dataStore.secondaryImage;
            secondaryUrl = dataStore.secondaryUrl;
            secondaryType = dataStore.secondaryType;
            Log.d(StringDecoder.decode(-6849599479596292924L), baseUrl);
            if (k() != null) {
                k().runOnUiThread(new TaskRunner(this, 8));
            }
        }
        // Must come after gridLayoutManager is assigned, because the listener is given that
        // instance.
        recyclerView.h(new PagingLoader(this, gridLayoutManager, 9));

        return contentView;
    }

}
