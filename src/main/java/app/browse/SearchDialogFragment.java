/*
 * Shows search results in a bottom sheet. onCreate reads the search keyword from the fragment
 * arguments and applies the bottom-sheet style. onCreateView binds the views and sizes a grid to
 * the screen width. It then copies URL and name settings from the application's AppConfig into
 * fields and starts DispatchTask with code 25 on the main thread. handleClick dismisses the sheet.
 */
package app.browse;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.actions.DispatchTask;
import app.adapter.MediaListAdapter;
import app.ads.AppConfig;
import app.search.RunnableWrapper;

import strings.StringDecoder;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
  public static final int DEFAULT_SPAN = 0;

  /**
   * Null when the fragment has no arguments or the decoded key is missing from them.
   */
  public String searchKeyword;
  public String cachedTitle;
  public RecyclerView resultsRecycler;
  public MediaListAdapter resultsAdapter;
  public ProgressBar progressBar;
  public LottieAnimationView loadingAnimation2;
  public GridLayoutManager gridLayoutManager;
  public TextView errorText;
  public String cachedUrl1;
  public String cachedUrl2;
  public String cachedUrl3;
  public String cachedUrl4;
  public final ArrayList results = new ArrayList();

  static {
    // Runs once when the class loads, and the decoded value is discarded.
    StringDecoder.decode(-6849948527293471548L);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    BaseBundle args = getArguments();
    if (args != null) {
      searchKeyword = args.getString(StringDecoder.decode(-6849948364084714300L));
    }
    // setStyle has to run here, before the dialog is created, or the theme is not applied.
    setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.app.cimacloud.R.style.BottomSheetTheme);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_search_dialog, group, false);
    String search = StringDecoder.decode(-6849948385559550780L);
    ((TextView) view.findViewById(R.id.name_search)).setText(search);
    ((LinearLayout) view.findViewById(R.id.remove_fs)).setOnClickListener(new RunnableWrapper(this, 23));
    errorText = (TextView) view.findViewById(R.id.error_text);
    progressBar = (ProgressBar) view.findViewById(R.id.progressBar_fs);
    loadingAnimation2 = (LottieAnimationView) view.findViewById(R.id.progressBar2_fs);

    resultsRecycler = (RecyclerView) view.findViewById(R.id.recyclerView_fs);
    String windowManagerKey = StringDecoder.decode(-6849948432804191036L);
    Display defaultDisplay = ((WindowManager) getActivity().getSystemService(windowManagerKey)).getDefaultDisplay();
    Point displaySize = hu.d(defaultDisplay);
    // Column count: screen width divided by a 110dp card width
    float dpTypedValue = TypedValue.applyDimension(1, 110.0f, getResources().getDisplayMetrics());
    int cardDpWidth = displaySize.x / (int) dpTypedValue;
    getActivity();
    gridLayoutManager = new GridLayoutManager(getActivity(), cardDpWidth);
    // A null AppConfig leaves the cached fields null and skips DispatchTask entirely.
    AppConfig AppConfig = ((MyApplication) getActivity().getApplication()).dataStore;
    if (AppConfig != null) {
      String ok = AppConfig.seedrama;
      this.cachedTitle = ok;
      this.cachedUrl1 = AppConfig.pathCodeSo;
      this.cachedUrl2 = AppConfig.genreSo;
      this.cachedUrl3 = AppConfig.pathSearchSo;
      this.cachedUrl4 = AppConfig.nameRemoveSo;
      String search2 = StringDecoder.decode(-6849948462868962108L);
      Log.d(search2, ok);
      if (getActivity() != null) {
        // Inside onCreateView on the main thread, runOnUiThread runs the task at once, after the
        // cached fields above are set and before the view is returned.
        getActivity().runOnUiThread(new DispatchTask(this, 25));
      }
    }
    return view;
  }

  /**
   * Close button of the dialog.
   */
  public final void handleClick() {
    dismiss();
  }
}
