package app.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.cimacloud.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import favorites.FavoriteStore;

/**
 * The info screens' options sheet for one title: its row marks the title as watched or takes the
 * mark off again (g.b_2's default action does the toggle). The five lists are the ones that the
 * saved-titles tabs show: watched (1), continue later (0), want to watch (2), don't want to
 * watch (3) and watching now (4); marking a title as watched takes it off the other four.
 */
public class OptionsBottomSheet extends BottomSheetDialogFragment {

    /**
     * The row fields in the order FavoriteStore.add takes them: title holds the poster address,
     * subtitle the title's name, streamId the key its rows go by and image the source's tag.
     */
    public String title, subtitle, streamId, image;
    /** 1 while the title is on the watched list. */
    public int watched;
    public FavoriteStore updateManager, continueManager, laterManager, favoriteManager, queueManager;
    public SharedPreferences prefs;
    public View visibilityView;

    /** name, poster address, key and source tag, as the info screens hand them in. */
    public static OptionsBottomSheet newInstance(String name, String poster, String key, String source) {
        OptionsBottomSheet sheet = new OptionsBottomSheet();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("poster", poster);
        args.putString("key", key);
        args.putString("source", source);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_options, container, false);
        Bundle args = requireArguments();
        subtitle = args.getString("name");
        title = args.getString("poster");
        streamId = args.getString("key");
        image = args.getString("source");
        Context context = requireContext();
        updateManager = new FavoriteStore(context, 1);
        laterManager = new FavoriteStore(context, 0);
        favoriteManager = new FavoriteStore(context, 2);
        queueManager = new FavoriteStore(context, 3);
        continueManager = new FavoriteStore(context, 4);
        prefs = context.getSharedPreferences("options_sheet", Context.MODE_PRIVATE);
        watched = 0;
        for (HashMap<String, String> row : updateManager.getAll()) {
            if (row.get("location") != null && row.get("location").equals(streamId)) {
                watched = 1;
            }
        }
        visibilityView = view.findViewById(R.id.watched_mark);
        visibilityView.setVisibility(watched == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.watched_row).setOnClickListener(new g.b_2(this, 29));
        return view;
    }
}
