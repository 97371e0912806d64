/*
 * Caches the title, image and card views of a news row so binding code can reach them without
 * repeated lookups.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.google.android.material.card.MaterialCardView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final TextView newsTitleView;
    public final MaterialCardView cardView;
    public final ImageView newsImageView;

    /**
     * The card is cast to MaterialCardView, so the view with that id must be of that type.
     */
    public NewsViewHolder(View view) {
        super(view);
        this.newsTitleView = (TextView) view.findViewById(R.id.News_Title);
        this.newsImageView = (ImageView) view.findViewById(R.id.News_Image);
        this.cardView = (MaterialCardView) view.findViewById(R.id.card);
    }
}
