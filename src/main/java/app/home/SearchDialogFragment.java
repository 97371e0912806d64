/*
 * Shows search results in a bottom-sheet dialog. onCreate reads the query from the fragment
 * arguments and applies the bottom-sheet style. onCreateView inflates the layout, binds the title,
 * close row, progress indicators and results list, and builds a grid layout manager sized to the
 * screen. It then copies search settings from the application's AppConfig into the config fields
 * and posts a runnable with this fragment to the UI thread. ListUpdateRunnable later reads
 * resultItems, gridLayout, errorText and both indicators to show the outcome.
 */
package app.home;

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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import strings.StringDecoder;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public String searchQuery;
    public String configName;
    public String configUrl;
    public String configToken;
    public String configSecret;
    public RecyclerView resultsList;
    public MediaListAdapter resultsAdapter;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public GridLayoutManager gridLayout;
    public TextView errorText;
    /**
     * Final list read by ListUpdateRunnable; when it is empty there, that class shows the message
     * instead of the grid.
     */
    public final ArrayList resultItems = new ArrayList();

    static {
        // Decoded once when the class loads, and the result is not kept.
        StringDecoder.decode(-6849478760950504252L);
    }

    @Override // androidx.fragment.app.r_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When no arguments are set, searchQuery stays null; setStyle runs in either case.
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.searchQuery = arguments.getString(StringDecoder.decode(-6849477781697960764L));
        }
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override // androidx.fragment.app.r_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.app.cimacloud.R.layout.fragment_search_dialog, viewGroup, false);
        ((TextView) inflate.findViewById(com.app.cimacloud.R.id.name_search)).setText(StringDecoder.decode(-6849477803172797244L));
        ((LinearLayout) inflate.findViewById(com.app.cimacloud.R.id.remove_fs)).setOnClickListener(new g.b_2(this, 5));
        this.errorText = (TextView) inflate.findViewById(com.app.cimacloud.R.id.error_text);
        this.progressBar = (ProgressBar) inflate.findViewById(com.app.cimacloud.R.id.progressBar_fs);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(com.app.cimacloud.R.id.progressBar2_fs);
        this.resultsList = (RecyclerView) inflate.findViewById(com.app.cimacloud.R.id.recyclerView_fs);
        // span count: display width divided by 110dp
        int spanCount = hu.d(((WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849477850417437500L))).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(1, 110.0F, getResources().getDisplayMetrics());
        getActivity();
        // applyDimension with unit 1 converts dp to pixels, and integer division floors the
        // result. Example: a 1080 px width at density 2.625 gives 110dp = 288.75, truncated to
        // 288, so 1080 / 288 = 3 columns. GridLayoutManager needs at least one span, which holds
        // while the width is at least 110dp.
        this.gridLayout = new GridLayoutManager(getActivity(), spanCount);
        // When the application has no dataStore, the config fields stay null and no runnable is
        // posted.
        AppConfig dataStore = ((MyApplication) getActivity().getApplication()).dataStore;
        if (dataStore != null) {
            // The pairs do not line up by name: configToken takes appkeyBo and configSecret takes
            // appidBo.
            this.configName = dataStore.moviewitcher;
            this.configToken = dataStore.appkeyBo;
            this.configSecret = dataStore.appidBo;
            this.configUrl = dataStore.pathsearchBo;
            Log.d(StringDecoder.decode(-6849477880482208572L), this.configName);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new androidx.activity.i_2(this, 28));
            }
        }
        return inflate;
    }
}
