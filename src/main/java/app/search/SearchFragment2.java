/*
 * Bottom-sheet dialog that runs a paged text search against a server taken from the application's
 * AppConfig and shows the results in a grid. onCreate reads the query from the arguments.
 * onCreateView binds the views, sizes the grid, copies URL and header settings from the config,
 * posts a BackgroundTask when the config exists, and attaches a PagingLoader. fetchPage builds the
 * request and hands it to PageLoadCallback, which fills results. While the config or the query is
 * missing, fetchPage reschedules itself through DelayedAction with a falling page count and a
 * doubling delay.
 */
package app.search;

import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import helpers.HttpHelper;
import app.server.callbacks.PagingLoader;
import strings.StringDecoder;
import app.ui.task2.BackgroundTask;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SearchFragment2 extends BottomSheetDialogFragment {
    public RecyclerView resultsView;
    public GridLayoutManager layoutManager;
    /**
     * Filled by PageLoadCallback from OkHttp threads.
     */
    public final ArrayList results = new ArrayList<>();
    public final ArrayList cache = new ArrayList<>();
    public MediaListAdapter adapter;
    public TextView errorText;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    /**
     * Set in onCreate; it stays null when no arguments were given, and fetchPage then waits
     * instead of requesting.
     */
    public String query;
    public int page = 1;
    public boolean loading = false;

    /**
     * These URL and header fields are copied from AppConfig in onCreateView and stay null when the
     * config is null.
     */
    public String baseUrl;
    public String path;
    public String serverUrl;
    public String headerName1;
    public String headerValue1;
    public String headerName2;
    public String headerValue2;
    public String headerName3;
    public String headerValue3;
    public final int delayMillis = 600;

    public boolean exhausted = false;


    public static final int DEFAULT_INDEX;
    /**
     * Appended to the URL in the first branch of fetchPage; this class never changes it.
     */
    public int offset = 0;

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode(-6849710367061941052L);
        StringDecoder.decode(-6849710388536777532L);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final BaseBundle arguments = getArguments();

        if (arguments != null) {
            // getString returns null for an absent key, which leaves query null.
            query = arguments.getString(StringDecoder.decode(-6849710092184034108L));
        }

        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, container, false);

        ((TextView) view.findViewById(R.id.name_search)).setText(StringDecoder.decode(-6849710113658870588L));

        ((LinearLayout) view.findViewById(R.id.remove_fs)).setOnClickListener(new RunnableWrapper(this, 0));

        errorText = view.findViewById(R.id.error_text);
        progressBar = view.findViewById(R.id.progressBar_fs);
        loadingAnimation = view.findViewById(R.id.progressBar2_fs);
        resultsView = view.findViewById(R.id.recyclerView_fs);

        // One grid column per 110dp of screen width.
        Display display = ((WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849710160903510844L))).getDefaultDisplay();
        Point outSize = hu.d(display);

        // 110 dp converted to pixels. With outSize.x at 1080 and a density of 3, that is 330 px,
        // and 1080 / 330 gives 3 columns by integer division. A width under 330 px would give 0
        // columns, and GridLayoutManager rejects a span count below 1.
        int dimensionPixelSize = (int) TypedValue.applyDimension(1, 110.0F, getResources().getDisplayMetrics());
        int spanCount = outSize.x / dimensionPixelSize;

        getActivity();
        layoutManager = new GridLayoutManager(getActivity(), spanCount);

        // The cast requires the application object to be a MyApplication.
        MyApplication myApplication = ((MyApplication) getActivity().getApplication());
        AppConfig configCache = myApplication.dataStore;

        // With no config, the fields stay null and no BackgroundTask is posted; fetchPage then
        // keeps rescheduling until its count runs out.
        if (configCache != null) {
            baseUrl = configCache.timeMovies;
            path = configCache.searchPath;
            serverUrl = configCache.auth;

            headerName1 = configCache.ai;
            headerName2 = configCache.xB;
            headerName3 = configCache.xT;
            headerValue2 = configCache.valueXb;
            headerValue1 = configCache.valueAi;
            headerValue3 = configCache.valueXt;

            Log.d(StringDecoder.decode(-6849710190968281916L), baseUrl);

            if (getActivity() != null) {
                // onCreateView runs on the main thread, so runOnUiThread runs the task at once,
                // before the scroll listener below is added.
                getActivity().runOnUiThread(new BackgroundTask(this, 14));
            }
        }

        resultsView.addOnScrollListener(new PagingLoader(this, layoutManager, 16));
        return view;
    }

    public final void fetchPage(final int page, final int delay) {
        // page works as a countdown: each deferred retry calls back with page - 1 and delay * 2,
        // and at 0 the animation is hidden and nothing more is scheduled. With no config,
        // fetchPage(3, 600) leads to fetchPage(2, 1200) after 600 ms, then fetchPage(1, 2400)
        // after 1200 ms, then fetchPage(0, 4800) after 2400 ms, which stops.
        if (page > 0) {
            if (baseUrl != null && query != null) {
                // The branch depends on whether serverUrl contains a decoded marker. The first
                // branch sends the application's currentId as the third header and puts offset in
                // the URL; the second sends headerValue3 and no offset.
                if (serverUrl != null && serverUrl.contains(StringDecoder.decode(-6849710263982725948L))) {

                    MyApplication myApplication = ((MyApplication) getActivity().getApplicationContext());

                    String encodedUrl = null;
                    try {
                        encodedUrl = URLEncoder.encode(query, StringDecoder.decode(-6849710285457562428L));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    httpClientBuilder.connectTimeout(30L, timeUnit);

                    // Each call builds its own client with a 30 second connect timeout, and
                    // PageLoadCallback retries on that same client.
                    OkHttpClient client = HttpHelper.buildClient(httpClientBuilder, 30L, timeUnit, httpClientBuilder);

                    // Base, path, encoded query, a decoded suffix and offset, in that order; with
                    // offset 0 the URL ends in 0.
                    String url = baseUrl + path + encodedUrl + StringDecoder.decode(-6849710311227366204L) + offset;

                    Request.Builder builder = new Request.Builder();

                    // OkHttp's addHeader throws NullPointerException for a null name or value, so
                    // each header field copied from AppConfig must be set.
                    builder.addHeader(headerName1, headerValue1);
                    builder.addHeader(headerName2, headerValue2);


                    String headerName = headerName3;
                    String currentId = myApplication.currentId;

                    // A null currentId is replaced by fixed text so that addHeader gets a non-null
                    // value.
                    if (currentId == null) {
                        currentId = "No result available";
                    }

                    builder.addHeader(headerName, currentId);


                    builder.url(url);

                    Request request = builder.build();
                    // A fresh counter for each page request; PageLoadCallback raises it across
                    // retries.
                    int[] attempts = new int[]{0};

                    // Variant 0 makes PageLoadCallback use its first set of keys and post a
                    // TaskRunnable.
                    client.newCall(request).enqueue(new PageLoadCallback(this, attempts, client, request, 0));
                } else {
                    String encodedUrl = null;
                    try {
                        encodedUrl = URLEncoder.encode(query, StringDecoder.decode(-6849710341292137276L));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    httpClientBuilder.connectTimeout(30L, timeUnit);

                    OkHttpClient client = HttpHelper.buildClient(httpClientBuilder, 30L, timeUnit, httpClientBuilder);

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(baseUrl);

                    String url = HttpHelper.concat(urlBuilder, path, encodedUrl);

                    Request.Builder builder = new Request.Builder();

                    builder.addHeader(headerName1, headerValue1);
                    builder.addHeader(headerName2, headerValue2);
                    builder.addHeader(headerName3, headerValue3);

                    builder.url(url);

                    Request request = builder.build();

                    int[] attempts = new int[]{0};

                    // Variant 1 makes PageLoadCallback use its second set of keys and post a
                    // BackgroundTask.
                    client.newCall(request).enqueue(new PageLoadCallback(this, attempts, client, request, 1));
                }

            } else if (getActivity() != null) {

                // Config or query not ready yet: try again later with a doubled delay.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, page, delay, 14), (long) delay);

            }

        } else {
            // The count has reached zero; only the animation is hidden, and errorText and
            // progressBar are left as they are.
            loadingAnimation.setVisibility(View.GONE);
        }
    }
    /**
     * Click on the close row: closes the sheet.
     */
    public final void handleClick() {
        dismiss();
    }

    /**
     * The names PagingLoader and UiUpdateTask read for loadingAnimation, errorText and
     * progressBar.
     */

    /** Page count at which loading stops; the name TaskRunnable reads for delayMillis. */

}
