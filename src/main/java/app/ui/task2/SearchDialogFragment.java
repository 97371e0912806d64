/*
 * Shows search results in a bottom sheet dialog. onCreate takes the search term from the fragment
 * arguments and applies the bottom sheet style. onCreateView binds the views and builds a grid
 * with one column per 110dp of screen width. When the application holds an AppConfig, it copies
 * three of its values into fields and runs BackgroundTask kind 3 for this fragment.
 */
package app.ui.task2;

import android.graphics.Point;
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import app.adapter.MediaListAdapter;
import app.ads.AppConfig;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import strings.StringDecoder;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public String searchTerm;
    public String appTitle, appSubtitle, appCode;
    public final ArrayList results = new ArrayList<>();
    public MediaListAdapter resultAdapter;
    public GridLayoutManager gridLayout;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public RecyclerView resultList;
    public TextView errorText;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(-6849676986576116540L);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        if (args != null) {
            // searchTerm stays null when there are no arguments or the key is absent.
            searchTerm = args.getString(StringDecoder.decode(-6849676831957293884L));
        }
        // setStyle runs whether or not a term was found.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog, container, false);

        TextView searchLabel = view.findViewById(R.id.name_search);
        searchLabel.setText(StringDecoder.decode(-6849676853432130364L));
        LinearLayout closeButton = view.findViewById(R.id.remove_fs);
        closeButton.setOnClickListener(new g.b_2(this, 22));
        errorText = view.findViewById(R.id.error_text);
        progressBar = view.findViewById(R.id.progressBar_fs);
        loadingAnimation = view.findViewById(R.id.progressBar2_fs);
        resultList = view.findViewById(R.id.recyclerView_fs);
        WindowManager wm = (WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849676900676770620L));
        Display display = wm.getDefaultDisplay();
        Point size = hu.d(display);
        int width = size.x;
        // Column count is the screen width divided by 110dp in pixels, rounded down: on a
        // 1080-pixel-wide screen at density 3, 110dp is 330 pixels and 1080 / 330 gives 3 columns.
        float maxWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columns = width / (int) maxWidth;
        getActivity();
        gridLayout = new GridLayoutManager(getActivity(), columns);

        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        AppConfig appConfig = myApplication.dataStore;
        // Without an AppConfig the three fields stay null and no task runs, leaving the dialog
        // with only its bound views.
        if (appConfig != null) {
            appTitle = appConfig.animhq;
            appSubtitle = appConfig.pathsearchHb;
            appCode = appConfig.cookieHb;
            Log.d(StringDecoder.decode(-6849676930741541692L), appTitle);
            if (getActivity() != null) {
                // Runs after the three fields are assigned; called here on the UI thread,
                // runOnUiThread executes it immediately.
                getActivity().runOnUiThread(new BackgroundTask(this, 3));
            }
        }
        return view;
    }


    /**
     * Names BackgroundTask and UiUpdateTask read for the views above.
     */
}
