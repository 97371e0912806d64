/*
 * Gives DiffUtil the sizes of an old and a new list and compares elements at given positions.
 * DiffUtil first pairs rows with areItemsTheSame, then calls areContentsTheSame on each pair to
 * decide whether that row must be rebound. Mode only picks which type the elements are cast to,
 * and both lists are held by reference as passed in.
 */
package app.server.callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares an old list with a new one of the type chosen by mode: 0 Episode, 1 CommentModel,
 * 2 EpisodeItem, any other EpisodeModel. Both lists must hold that type.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final int mode;
    public final List oldItems;
    public final List newItems;

    public ItemDiffCallback(int i4, ArrayList arrayList, List list) {
        super();
        this.mode = i4;
        this.oldItems = arrayList;
        this.newItems = list;
    }

    /**
     * Every mode returns the new list's size, and getOldListSize below does the same for the old
     * list; the switch does not change the result.
     */
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newItems.size();
            case 1:
                return this.newItems.size();
            case 2:
                return this.newItems.size();
            default:
                return this.newItems.size();
        }
    }

    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldItems.size();
            case 1:
                return this.oldItems.size();
            case 2:
                return this.oldItems.size();
            default:
                return this.oldItems.size();
        }
    }

    /**
     * Only the old element is cast. The new element goes to that type's equals as a plain Object,
     * so the answer depends on how each model defines equals.
     */
    @Override
    public final boolean areContentsTheSame(int i4, int i10) {
        switch (this.mode) {
            case 0:
                return ((app.alphadata.Episode) this.oldItems.get(i4)).equals(this.newItems.get(i10));
            case 1:
                return ((models.CommentModel) this.oldItems.get(i4)).equals(this.newItems.get(i10));
            case 2:
                return ((episodes.EpisodeItem) this.oldItems.get(i4)).equals(this.newItems.get(i10));
            default:
                return ((models.EpisodeModel) this.oldItems.get(i4)).equals(this.newItems.get(i10));
        }
    }

    /**
     * Rows are matched by their id fields using equals, so two rows with equal ids count as the
     * same item even if other fields differ. A null id on the old element throws
     * NullPointerException, and both elements are cast, so an element of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean areItemsTheSame(int i4, int i10) {
        switch (this.mode) {
            case 0:
                return ((app.alphadata.Episode) this.oldItems.get(i4)).id.equals(
                        ((app.alphadata.Episode) this.newItems.get(i10)).id);
            case 1:
                return ((models.CommentModel) this.oldItems.get(i4)).id.equals(
                        ((models.CommentModel) this.newItems.get(i10)).id);
            case 2:
                return ((episodes.EpisodeItem) this.oldItems.get(i4)).id.equals(
                        ((episodes.EpisodeItem) this.newItems.get(i10)).id);
            default:
                return ((models.EpisodeModel) this.oldItems.get(i4)).id.equals(
                        ((models.EpisodeModel) this.newItems.get(i10)).id);
        }
    }
}
