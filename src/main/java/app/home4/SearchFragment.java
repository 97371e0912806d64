/*
 * Shows a bottom sheet that searches remote listings for a query passed in its arguments and lays
 * the results out in a grid. onCreate reads the query and applies the sheet theme. onCreateView
 * inflates the layout, sizes the grid to the screen and copies the base URL, search path and four
 * more fields from the application's AppConfig. It then runs a TaskRunner and attaches a
 * PagingLoader. loadResults builds the page URL from baseUrl, path, the encoded query and
 * pageIndex, and hands the asynchronous OkHttp response to a ResponseHandler. The result lists,
 * page counters and flags are public fields, reachable by the helpers that receive the fragment.
 */
package app.home4;

import android.net.Uri;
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
import helpers.HttpHelper;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;
import strings.StringDecoder;
import app.task.TaskRunner;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BottomSheetDialogFragment {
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
     * Takes the fragment as a parameter and reads baseUrl, path, query and pageIndex from it; each
     * call builds a new client.
     */
    public static void loadResults(SearchFragment searchFragment) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The 30-second connect timeout is set here; HttpHelper.buildClient receives the same
        // builder and another 30-second value, and its return is the client used.
        clientBuilder.connectTimeout(30L, unit);
        OkHttpClient httpClient = HttpHelper.buildClient(clientBuilder, 30L, unit, clientBuilder);
        StringBuilder sb = new StringBuilder();
        sb.append(searchFragment.baseUrl);
        sb.append(searchFragment.path);
        // Uri.encode percent-encodes the query so spaces and reserved characters survive in the
        // URL; for example, a b becomes a%20b.
        HttpHelper.appendDecoded(sb, Uri.encode(searchFragment.query), -6849599535430867772L);
        // pageIndex goes last, so the URL ends with the page number, which starts at 1.
        Request request = HttpHelper.buildRequest(sb.append(searchFragment.pageIndex).toString());
        // A one-element array lets the handler update a count held outside any single callback,
        // which a plain int argument could not.
        int[] counter = {0};
        // enqueue returns at once; OkHttp delivers the response to the handler on a background
        // thread, not the main thread.
        httpClient.newCall(request).enqueue(new ResponseHandler(searchFragment, counter, httpClient, request, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // Without arguments the query stays null.
        if (arguments != null) {
            query = arguments.getString(StringDecoder.decode(-6849599380812045116L));
        }
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_search_dialog, container, false);

        TextView textView = contentView.findViewById(R.id.name_search);
        textView.setText(StringDecoder.decode(-6849599402286881596L));


        LinearLayout back = contentView.findViewById(R.id.remove_fs);
        back.setOnClickListener(new g.b_2(this, 14));
        errorText = contentView.findViewById(R.id.error_text);
        progressBar = contentView.findViewById(R.id.progressBar_fs);
        loadingAnimation = contentView.findViewById(R.id.progressBar2_fs);
        recyclerView = contentView.findViewById(R.id.recyclerView_fs);

        // Number of grid columns: screen width divided by 110dp
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849599449531521852L))).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(1, 110, getResources().getDisplayMetrics()));
        getActivity();
        // Example: on a 1080 px wide screen at density 3, 110dp equals 330 px, and integer
        // division gives 3 columns. A screen narrower than 110dp gives 0, which GridLayoutManager
        // rejects with IllegalArgumentException.
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);

        MyApplication app = (MyApplication) getActivity().getApplication();
        AppConfig dataStore = app.dataStore;
        // With no AppConfig the URL fields stay null and no TaskRunner is posted, but the scroll
        // listener is still attached.
        if (dataStore != null) {
            baseUrl = dataStore.aflaam;
            path = dataStore.pathsearchFo;
            secondaryTitle = dataStore.coverFo;
            secondaryImage = dataStore.dataFo;
            secondaryUrl = dataStore.dataTitleFo;
            secondaryType = dataStore.dataImgFo;
            Log.d(StringDecoder.decode(-6849599479596292924L), baseUrl);
            if (getActivity() != null) {
                // Because onCreateView runs on the main thread, runOnUiThread runs the TaskRunner
                // immediately, before the scroll listener below is added.
                getActivity().runOnUiThread(new TaskRunner(this, 8));
            }
        }
        // The PagingLoader gets the same grid layout manager that sets the column count.
        recyclerView.addOnScrollListener(new PagingLoader(this, gridLayoutManager, 9));

        return contentView;
    }

}
