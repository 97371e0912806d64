/*
 * Handles a dialog button for deleting a history row through its c_2 holder, whose d is cast to
 * HistoryAdapter and c to HistoryHolder. Mode 0 leaves everything unchanged, and any other mode
 * deletes.
 */
package app.history;

import android.content.DialogInterface;

import app.model.AnimeEntry;
import favorites.FavoriteStore;

public final class HistoryDeleteListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.widget.c_2 holder;

    public final int mode;

    public HistoryDeleteListener(androidx.appcompat.widget.c_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (this.mode) {
            case 0:
                return;
            default:
                androidx.appcompat.widget.c_2 parentAdapter =  this.holder;

                // Delete the stored entry first, then drop it from the list
                FavoriteStore store = new FavoriteStore(( (HistoryAdapter) parentAdapter.d ).context, 6);
                // The entry is removed from a FavoriteStore by detailUrl before it leaves the
                // list, while the position still selects it. The three getAdapterPosition reads
                // agree, since the position changes only once notifyItemRemoved runs.
                store.remove( ((AnimeEntry) ((HistoryAdapter) parentAdapter.d).items.get(( (HistoryHolder) parentAdapter.c ).getAdapterPosition()) ).detailUrl);
                ((HistoryAdapter) parentAdapter.d).items.remove( ( (HistoryHolder) parentAdapter.c ).getAdapterPosition());
                ((HistoryAdapter) parentAdapter.d).notifyItemRemoved( ( (HistoryHolder) parentAdapter.c ).getAdapterPosition());
                break;
        }
    }

}
