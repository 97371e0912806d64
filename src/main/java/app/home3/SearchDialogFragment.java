/*
 * Shows a query's results in a grid inside a bottom-sheet dialog. onCreate reads the query from
 * the fragment arguments and applies the bottom-sheet style. onCreateView binds the views, sizes a
 * GridLayoutManager to the screen width, copies six values from the application's dataStore into
 * fields and runs a BackgroundTask built with 25 on the UI thread. When dataStore is null, no task
 * is started. The close control uses a RunnableWrapper built with 9, and handleClick dismisses the
 * sheet.
 */
package app.home3;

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
import com.app.cimacloud.Server_MO.MyApplication;
import com.applovin.impl.hu;

import app.ads.AppConfig;
import app.adapter.MediaListAdapter;
import app.search.BackgroundTask;
import app.search.RunnableWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import strings.StringDecoder;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public TextView errorText;
    public LottieAnimationView loadingAnimation;
    public ProgressBar loadingBar;
    public RecyclerView resultsRecycler;
    public MediaListAdapter resultsAdapter;
    public GridLayoutManager gridLayoutManager;
    public String queryText;
    public String itemTitle;
    public String itemSubtitle;
    public String genreName;
    public String yearName;
    public String ratingName;
    public String sortName;
    public final ArrayList resultsList = new ArrayList();
    public static final int defaultCount = 0;

    static {
        // decoded at class load, result unused
        StringDecoder.decode(-6849813759809657660L);
    }

    /**
     * Applies a decoded regex replacement and prints the result to standard output. On any
     * exception, including the NullPointerException from null input, it prints the message to
     * standard error and returns null.
     */
    public static String sanitizeInput(String input) {
        String result = null;
        try {
            result = input.replaceAll(StringDecoder.decode(-6849813497816652604L), StringDecoder.decode(-6849813600895867708L));
            System.out.println(StringDecoder.decode(-6849813609485802300L) + result);
        } catch (Exception e) {
            System.err.println(StringDecoder.decode(-6849813673910311740L) + e.getMessage());
        }
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        // A dialog created without arguments leaves queryText null.
        if (args != null) {
            queryText = args.getString(StringDecoder.decode(-6849813261593451324L));
        }
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.app.cimacloud.R.layout.fragment_search_dialog, container, false);
        ((TextView) rootView.findViewById(com.app.cimacloud.R.id.name_search)).setText(StringDecoder.decode(-6849813283068287804L));
        ((LinearLayout) rootView.findViewById(com.app.cimacloud.R.id.remove_fs)).setOnClickListener(new RunnableWrapper(this, 9));
        TextView errorTextView = (TextView) rootView.findViewById(com.app.cimacloud.R.id.error_text);
        this.errorText = errorTextView;
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(com.app.cimacloud.R.id.progressBar_fs);
        this.loadingBar = progressBar;
        LottieAnimationView lottieAnimation = (LottieAnimationView) rootView.findViewById(com.app.cimacloud.R.id.progressBar2_fs);
        this.loadingAnimation = lottieAnimation;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.app.cimacloud.R.id.recyclerView_fs);
        this.resultsRecycler = recyclerView;

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decode(-6849813330312928060L));
        Display display = windowManager.getDefaultDisplay();

        // hu.d receives the default display, and the x value of the returned point is used as the
        // screen width.
        Point displaySize = hu.d(display);
        int screenWidth = displaySize.x;
        // 110 dp is converted to pixels at the current density, and integer division gives the
        // column count. Example: width 1080 at density 3 gives itemWidth 330, and 1080 / 330 = 3
        // columns. A width below itemWidth gives 0 columns, which GridLayoutManager rejects
        // because the span count must be at least 1.
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, getResources().getDisplayMetrics());
        int gridColumns = screenWidth / itemWidth;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), gridColumns);
        this.gridLayoutManager = layoutManager;

        // The values are copied once, when the view is created, so later changes to dataStore are
        // not seen by this dialog.
        AppConfig appConfig = ((MyApplication) getActivity().getApplication()).dataStore;
        if (appConfig != null) {
            this.itemTitle = appConfig.topcinema;
            this.itemSubtitle = appConfig.searchPathPm;
            this.genreName = appConfig.ipPm;
            this.yearName = appConfig.portPm;
            this.ratingName = appConfig.usernamePm;
            this.sortName = appConfig.passwordPm;
            Log.d(StringDecoder.decode(-6849813360377699132L), this.itemTitle);
            if (getActivity() != null) {
                // The BackgroundTask gets this dialog and 25, and it is run only while an activity
                // is attached.
                getActivity().runOnUiThread(new BackgroundTask(this, 25));
            }
        }
        return rootView;
    }


    /**
     * Close button of the dialog.
     */
    public final void handleClick() {
        // Closes the bottom sheet through the DialogFragment dismiss.
        dismiss();
    }
}
