package app.server.ui2;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.adapter2.AnimeAdapter;
import app.ads.AppConfig;
import app.obretec.scrape.UiTaskRunner;
import strings.StringDecoder;

import java.util.ArrayList;

/**
 * YO search dialog. The request URL is urlPartA + urlPartB + urlPartC: the YO base URL and search
 * path from the application's AppConfig, then the query from the arguments. UiTaskRunner 25 sends
 * it to ScrapeCallback kind 29, which fills items, and UiTaskRunner 26 shows the results.
 */
public class ServerDetailView extends BottomSheetDialogFragment {
    public static final int REQUEST_CODE = 0;
    public final ArrayList items = new ArrayList();
    public GridLayoutManager gridLayoutManager;
    public AnimeAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    public LottieAnimationView loadingView;
    public String urlPartA;
    public String urlPartB;
    public String urlPartC;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.urlPartC = getArguments().getString(StringDecoder.decode(-6848900173021158204L));
        }
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, group, false);
        ((TextView) view.findViewById(R.id.name_search)).setText(StringDecoder.decode(-6848891819309767484L));
        // The close button only dismisses the dialog.
        view.findViewById(R.id.remove_fs).setOnClickListener(v -> dismiss());
        emptyText = view.findViewById(R.id.error_text);
        progressBar = view.findViewById(R.id.progressBar_fs);
        loadingView = view.findViewById(R.id.progressBar2_fs);
        recyclerView = view.findViewById(R.id.recyclerView_fs);
        // One grid column per 110dp of display width.
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        AppConfig config = ((MyApplication) getActivity().getApplication()).dataStore;
        // Without dataStore nothing is requested and the loading animation keeps running.
        if (config != null) {
            urlPartA = config.weyak;
            urlPartB = config.searchpathYo;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new UiTaskRunner(this, 25));
            }
        }
        return view;
    }
}
