package app.history;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.News_Activity;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import app.server.callbacks.ViewInflater;

/**
 * The news tab's rows: each item of the news list shows its "title" and "image", and a tap on its
 * card opens News_Activity with the item's "trailler", "image", "title", "date" and "story" ("" for
 * a missing one).
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    public final JSONArray news;

    public NewsAdapter(JSONArray news) {
        this.news = news;
    }

    @Override
    public int getItemCount() {
        return news.length();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(ViewInflater.inflate(parent, R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        JSONObject item = news.optJSONObject(position);
        holder.newsTitleView.setText(item.optString("title"));
        Glide.with(holder.newsImageView).load(item.optString("image")).into(holder.newsImageView);
        holder.cardView.setOnClickListener(view -> {
            Context context = view.getContext();
            Intent intent = new Intent(context, News_Activity.class);
            intent.putExtra("trailler", item.optString("trailler"));
            intent.putExtra("image", item.optString("image"));
            intent.putExtra("title", item.optString("title"));
            intent.putExtra("date", item.optString("date"));
            intent.putExtra("story", item.optString("story"));
            context.startActivity(intent);
        });
    }
}
