package app.search;

import android.widget.Filter;

import app.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search filter of an ItemAdapter. Matches are taken from the adapter's full copy (filteredItems)
 * by title, ignoring case, and replace the rows in items. mode is the adapter's viewType + 1 (1
 * for viewType 0 and unknown types) and picks the item class whose title is read.
 */
public final class EpisodeSearchFilter extends Filter {
    public final ItemAdapter adapter;
    public final int mode;

    public EpisodeSearchFilter(ItemAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    /** The title of one row, read through the item class of this mode. */
    private String titleOf(Object item) {
        switch (this.mode) {
            case 2:
                return ((model.SeriesItem) item).title;
            case 3:
                return ((app.gammadata.Episode) item).title;
            case 4:
                return ((app.foitems.EpisodeEntry) item).title;
            case 5:
                return ((models.CommentModel) item).title;
            case 6:
                return ((episodes.EpisodeItem) item).title;
            case 7:
                return ((app.moitems.EpisodeDetail) item).title;
            case 8:
                return ((episodes.EpisodeItem) item).title;
            case 9:
                return ((models.EpisodeModel) item).title;
            case 10:
                return ((app.kappadata.Episode) item).title;
            case 11:
                return ((model.EpisodeItem) item).title;
            case 12:
                return ((model.EpisodeItem) item).title;
            case 13:
                return ((model.EpisodeItem) item).title;
            case 14:
                return ((app.model.EpisodeItem) item).title;
            case 15:
                return ((app.entries.YoEpisodeItem) item).title;
            default:
                return ((app.alphadata.Episode) item).title;
        }
    }

    /** An empty query gives back every row of the full copy. */
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList matches = new ArrayList();
        if (constraint == null || constraint.length() == 0) {
            matches.addAll(this.adapter.filteredItems);
        } else {
            String query = constraint.toString().toLowerCase().trim();
            for (Object item : this.adapter.filteredItems) {
                String title = titleOf(item);
                if (title != null && title.toLowerCase().contains(query)) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.items.clear();
        this.adapter.items.addAll((List) results.values);
        this.adapter.notifyDataSetChanged();
    }
}
