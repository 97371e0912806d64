/*
 * Shows search results in a bottom sheet as a grid whose column count follows the screen width.
 * onCreate takes the query from the fragment arguments and sets the sheet style. onCreateView
 * wires the views, reads a value from the application's AppConfig into searchTitle, runs a
 * BackgroundTask and attaches a PagingLoader for scrolling. loadSearchResults builds the request
 * from searchTitle, pageNumber and the encoded query, then hands the response to a
 * ResponseHandler, so searchTitle and query are read at the moment it runs.
 */
package app.ui;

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
import app.server.BackgroundTask;
import app.server.callbacks.PagingLoader;
import app.server.callbacks.ResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import helpers.HttpHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BottomSheetDialogFragment {

    public final ArrayList searchItems = new ArrayList<>();
    public final ArrayList results = new ArrayList<>();
    public final int maxImageWidth = 600;
    public String query, searchTitle;
    public MediaListAdapter searchAdapter;
    public GridLayoutManager gridLayout;
    public RecyclerView searchRecycler;
    public int page = 1;
    public boolean loading = false;
    public boolean finished = false;
    public LottieAnimationView loadingView;
    public ProgressBar progressBar;
    public TextView errorText;

    static {
        StringDecoder.decode(-6849542665768901436L);
    }

    /**
     * pageNumber, not page, is the value loadSearchResults writes into the URL.
     */
    public int pageNumber = 1;

    /**
     * Applies one decoded regex replacement and prints the result. On any exception, including one
     * from a null input, it prints the message to standard error and returns null.
     */
    public static String stripTags(String html) {
        String htmlPString = null;
        try {
            htmlPString = html.replaceAll(StringDecoder.decode(-6849542403775896380L), StringDecoder.decode(-6849542506855111484L));
            System.out.println(StringDecoder.decode(-6849542515445046076L) + htmlPString);
        } catch (Exception ex) {
            System.err.println(StringDecoder.decode(-6849542579869555516L) + ex.getMessage());
        }

        return htmlPString;
    }

    public static void loadSearchResults(SearchFragment fragment) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30L, unit);
        // The connect timeout is set just above; buildClient receives the same 30-second value,
        // the unit and the builder to finish the client.
        OkHttpClient client = HttpHelper.buildClient(clientBuilder, 30L, unit, clientBuilder);
        StringBuilder url = new StringBuilder();
        // Starts the URL from searchTitle and a decoded constant; the page number, a decoded
        // separator and the query follow.
        HttpHelper.appendDecoded(url, fragment.searchTitle, -6849542352236288828L);
        // The query is percent-encoded, and a null query becomes the text "null".
        Request request = HttpHelper.buildRequest(url.append(fragment.pageNumber)
                .append(StringDecoder.decode(-6849542382301059900L))
                .append(Uri.encode(fragment.query))
                .toString());
        // A one-element array gives the asynchronous callback a counter it can change, starting at
        // zero.
        int[] attempts = new int[]{0};

        // enqueue returns at once; the response is delivered to ResponseHandler, tagged with code
        // 5, on an OkHttp worker thread rather than the main thread.
        client.newCall(request).enqueue(new ResponseHandler(fragment, attempts, client, request, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_search_dialog, container, false);
        TextView searchTextView = view.findViewById(R.id.name_search);
        String text = StringDecoder.decode(-6849542210502368060L);
        LinearLayout removeBtn = view.findViewById(R.id.remove_fs);

        // delete search
        removeBtn.setOnClickListener(new g.b_2(this, 8));

        // عرض النص في TextView
        searchTextView.setText(text);
        errorText = view.findViewById(R.id.error_text);
        progressBar = view.findViewById(R.id.progressBar_fs);
        loadingView = view.findViewById(R.id.progressBar2_fs);
        searchRecycler = view.findViewById(R.id.recyclerView_fs);

        Display display = ((WindowManager)
                getActivity().getSystemService(StringDecoder.decode(-6849542257747008316L))).getDefaultDisplay();
        // screenWidth is the x field of the point returned by hu.d for the default display.
        int screenWidth = hu.d(display).x;
        int posterWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110,
                getResources().getDisplayMetrics()
        );
        // Example: a 1080-pixel screen at density 2.75 makes 110dp come to 302.5, cast down to 302
        // pixels, giving 1080 / 302 = 3 columns. GridLayoutManager needs at least one column,
        // which holds only while the screen is at least 110dp wide.
        int spanCount = screenWidth / posterWidth; // عدد الأعمدة حسب عرض الشاشة
        getActivity();
        this.gridLayout = new GridLayoutManager(getActivity(), spanCount);


        AppConfig sessionInfo = ((MyApplication) getActivity().getApplication()).dataStore;

        if (sessionInfo != null) {
            // searchTitle stays null when the application has no AppConfig, and the task below is
            // then never started.
            searchTitle = sessionInfo.coolcima;
            Log.d(StringDecoder.decode(-6849542287811779388L), searchTitle);
            if (getActivity() != null) {
                // Since this already runs on the main thread, runOnUiThread executes the task
                // immediately, before the scroll listener is attached.
                getActivity().runOnUiThread(new BackgroundTask(this, 12));
            }
        }
        // The PagingLoader receives the same gridLayout instance built above, with code 3.
        this.searchRecycler.addOnScrollListener(new PagingLoader(this, this.gridLayout, 3));

        return view;

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, query stays null. setStyle still runs.
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            // The argument key is decoded at run time; a missing key also leaves query null.
            query = arguments.getString(StringDecoder.decode(-6849542189027531580L));
        }

        // setStyle has to run before the dialog is created, so it sits in onCreate rather than
        // onCreateView.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);

    }

}
