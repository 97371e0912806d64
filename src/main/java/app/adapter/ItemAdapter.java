/*
 * Supplies rows to a RecyclerView for fifteen item kinds, chosen once by the viewType given to the
 * constructor rather than per row. The constructor fixes a search filter mode and shared Glide
 * request options. onCreateViewHolder inflates the same item layout for every kind but wraps it in
 * a kind-specific holder and click listener. onBindViewHolder then casts both the holder and the
 * list element back to the matching types. Each bind reads two SharedPreferences files, leaves the
 * results in the public visible and preferences fields, and picks a visibility icon from a string
 * stored under the item's key.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;
import com.applovin.impl.hu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.episode.ui.EpisodeActionListener;
import com.bumptech.glide.request.RequestOptions;
import app.listing.DrawableCallback;
import app.search.EpisodeSearchFilter;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Because viewType is final and applies to the whole adapter, one instance serves a single item
 * kind. The list it is given must hold only elements of the class that kind's bind branch casts
 * to, or binding throws ClassCastException.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements android.widget.Filterable {
   public favorites.FavoriteStore selectedItem;
   /**
    * Used to inflate rows, to open both SharedPreferences files on every bind, and as the Glide
    * request context.
    */
   public final @androidx.annotation.NonNull android.content.Context context;
   /**
    * Built once in the constructor and applied to every Glide load in onBindViewHolder. viewTypes
    * 7 and 8 load through ImageLoader instead and never use it.
    */
   public final @androidx.annotation.NonNull RequestOptions requestOptions;
   /**
    * Null until the first bind. Each bind reassigns it to the second preferences file it opens, so
    * after any bind it refers to that file.
    */
   public android.content.SharedPreferences preferences;
   /**
    * A separate list created from items at construction, so later adds or removals on either list
    * do not show up in the other. getItemCount and onBindViewHolder read items, not this list.
    */
   public final java.util.ArrayList filteredItems;
   /**
    * Boxed Boolean that stays null until the first bind. After that it holds the flag read from
    * the first preferences file, or true when that key is absent.
    */
   public java.lang.Boolean visible;
   /**
    * Holds the caller's list itself rather than a copy, so changes the caller makes reach
    * getItemCount and binding once RecyclerView is notified of them.
    */
   public final java.util.List items;
   public long lastUpdate = 0;
   /**
    * Fixed for the adapter's lifetime. All three switches branch on this field instead of on the
    * per-row view type RecyclerView passes in.
    */
   public final int viewType;
   /**
    * Created in the constructor with a mode number that depends on viewType, and handed out by
    * getFilter.
    */
   public final EpisodeSearchFilter filter;

   /**
    * Every branch assigns the same four fields in the same way; only the mode passed to
    * EpisodeSearchFilter differs. For viewType 0 to 14 the mode is viewType + 1: viewType 3 gives
    * mode 4, and viewType 0 reaches the default branch and gets mode 1. A value such as 15 or -2
    * also gets mode 1. It then shares viewType 0's filter mode while the holder switches send it
    * to their default branch, as viewType 14 is.
    */
   public ItemAdapter(android.content.Context context, java.util.ArrayList items, int viewType) {
      this.viewType = viewType;
      switch (viewType) {
         case 1:
            // The filter receives this adapter before context, items, filteredItems and
            // requestOptions are assigned. Anything its constructor reads from those adapter
            // fields is still null at that point.
            this.filter = new EpisodeSearchFilter(this, 2);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            // The object from hu.m() is cast to RequestOptions, then given the loading_shape
            // placeholder shown while a poster loads and center cropping to fill the poster view.
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 2:
            this.filter = new EpisodeSearchFilter(this, 3);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 3:
            this.filter = new EpisodeSearchFilter(this, 4);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 4:
            this.filter = new EpisodeSearchFilter(this, 5);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 5:
            this.filter = new EpisodeSearchFilter(this, 6);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 6:
            this.filter = new EpisodeSearchFilter(this, 7);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 7:
            this.filter = new EpisodeSearchFilter(this, 8);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 8:
            this.filter = new EpisodeSearchFilter(this, 9);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 9:
            this.filter = new EpisodeSearchFilter(this, 10);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 10:
            this.filter = new EpisodeSearchFilter(this, 11);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 11:
            this.filter = new EpisodeSearchFilter(this, 12);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 12:
            this.filter = new EpisodeSearchFilter(this, 13);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 13:
            this.filter = new EpisodeSearchFilter(this, 14);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         case 14:
            this.filter = new EpisodeSearchFilter(this, 15);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
            break;
         default:
            // Taken by viewType 0 and by every value outside 1 to 14. Its filter mode 1 is the one
            // value not reached by any numbered case.
            this.filter = new EpisodeSearchFilter(this, 1);
            this.context = context;
            this.items = items;
            this.filteredItems = new java.util.ArrayList(items);
            this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
      }
   }

   /**
    * Returns the single filter built in the constructor on every call, so any filtering state
    * lives in that one object for the adapter's lifetime.
    */
   @Override
   public final android.widget.Filter getFilter() {
      return this.filter;
   }

   /**
    * The viewType parameter is not read; the adapter's field picks the branch, so every row of one
    * adapter gets the same holder class. Each branch inflates item_eposied with attachToRoot
    * false, because RecyclerView attaches the row view itself.
    */
   @Override
   public final @androidx.annotation.NonNull RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull android.view.ViewGroup parent, int viewType) {
      // This switch must map each viewType to the same holder class that onBindViewHolder casts
      // to. Otherwise binding throws a ClassCastException. For example, viewType 14 or -1 creates
      // an app.adapter2.YoEpisodeViewHolder here, and the bind default branch expects exactly that.
      switch (this.viewType) {
         case 0: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final EpisodeViewHolder holder = new EpisodeViewHolder(this, itemView);
            // The integer passed with the holder is 2 × (viewType + 1) for viewType 0 to 5:
            // viewType 0 passes 2 and viewType 5 passes 12.
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               2,
               holder
            );
            // The card listener is attached once per created holder, not per bind. When the holder
            // is recycled for another position, the same listener object stays on the card and
            // keeps the holder it was given.
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 1: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.beta.EpisodeHolder holder = new app.beta.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               4,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 2: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.gamma.EpisodeHolder holder = new app.gamma.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               6,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 3: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.delta.EpisodeHolder holder = new app.delta.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               8,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 4: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.epsilon.EpisodeHolder holder = new app.epsilon.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               10,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 5: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.zeta.EpisodeHolder holder = new app.zeta.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               12,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 6: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.eta.EpisodeHolder holder = new app.eta.EpisodeHolder(this, itemView);
            // From here the card code no longer follows 2 × (viewType + 1): viewType 6 passes 15,
            // viewType 7 passes 18, and viewTypes 8 to 12 step by 2 from 20 up to 28.
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               15,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 7: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.theta.EpisodeHolder holder = new app.theta.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               18,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 8: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.iota.EpisodeHolder holder = new app.iota.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               20,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 9: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.kappa.EpisodeHolder holder = new app.kappa.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               22,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 10: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.lambda.EpisodeHolder holder = new app.lambda.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               24,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 11: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.mu.EpisodeHolder holder = new app.mu.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               26,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 12: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.nu.EpisodeHolder holder = new app.nu.EpisodeHolder(this, itemView);
            final androidx.appcompat.widget.c_2 clickListener = new androidx.appcompat.widget.c_2(this,
               28,
               holder
            );
            holder.cardLayout.setOnClickListener(clickListener);
            return holder;
         }
         case 13: {
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            // This kind uses EpisodeActionListener with code 0 instead of the c_2 listener, and
            // sets it on cardView rather than cardLayout.
            final app.episode.ui.EpisodeViewHolder holder = new app.episode.ui.EpisodeViewHolder(this, itemView);
            final EpisodeActionListener listener = new EpisodeActionListener(
               this, 0, holder
            );
            holder.cardView.setOnClickListener(listener);
            return holder;
         }
         default: {
            // Reached for viewType 14 and for any value outside 0 to 13. The holder is built with
            // EpisodeActionListener code 2 on its cardLayout.
            final View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_eposied, parent, false);
            final app.adapter2.YoEpisodeViewHolder holder = new app.adapter2.YoEpisodeViewHolder(this, itemView);
            final EpisodeActionListener listener = new EpisodeActionListener(
               this, 2, holder
            );
            holder.cardLayout.setOnClickListener(listener);
            return holder;
         }
      }
   }

   /**
    * Each branch takes the same steps: cast the holder and the element at position, set the title,
    * refresh the two preference-backed adapter fields, choose the visibility icon, attach a new
    * toggle listener carrying the item, and start a poster load. Position indexes items directly,
    * so it must stay below items.size(). That holds only while items is not changed without
    * notifying RecyclerView.
    */
   @Override
   public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0: {
            // This cast succeeds only because case 0 of onCreateViewHolder built an
            // EpisodeViewHolder for the same adapter field value.
            final EpisodeViewHolder viewHolder = (EpisodeViewHolder)holder;
            // items is a raw list, so the element is cast to this kind's model class; any other
            // element type throws ClassCastException here.
            final app.alphadata.Episode item = (app.alphadata.Episode)this.items.get(position);
            viewHolder.titleView.setText(item.title);
            // The adapter is read back from the holder rather than using this. onCreateViewHolder
            // created the holder with this adapter.
            final ItemAdapter adapter = viewHolder.adapter;
            // Opens the first preferences file on every bind and stores its flag in visible, using
            // true when the key is missing. Binding ten rows repeats the same read ten times, and
            // the last read wins.
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849461018440604476L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849461044210408252L), true);
            // The chained assignment caches the second file in the preferences field and keeps a
            // local reference for the per-item lookup below.
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849461091455048508L), Context.MODE_PRIVATE);
            // The icon reflects the state stored under this item's key
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849461104339950396L))
                  .equals(StringDecoder.decode(-6849461108634917692L));
            // Both branches set an image, so a recycled row never keeps the icon of the item it
            // showed before. A missing key yields the decoded default string, which then goes
            // through the same equals check.
            final ImageView toggle = viewHolder.visibleImage;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            // A new listener is built on every bind so it carries this row's item. Its code is the
            // card code plus one for viewTypes 0 to 12: 3 here against the card's 2, and for
            // viewType 9 it is 23 against 22.
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 3, item));
            // Glide.with ties the request to the context's lifecycle. into() on a reused ImageView
            // cancels that view's earlier request, so a recycled poster does not receive the
            // previous item's image.
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.posterView);
            break;
         }
         case 1: {
            final app.beta.EpisodeHolder viewHolder = (app.beta.EpisodeHolder)holder;
            // viewType 1 lists model.SeriesItem elements, and this holder names its views title,
            // visibilityIcon and poster rather than titleView, visibleImage and posterView.
            final model.SeriesItem item = (model.SeriesItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849524725690506044L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849524751460309820L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849524798704950076L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849524811589851964L))
                  .equals(StringDecoder.decode(-6849524815884819260L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 5, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 2: {
            final app.gamma.EpisodeHolder viewHolder = (app.gamma.EpisodeHolder)holder;
            // viewType 2 reads title, id and image from app.gammadata.Episode elements.
            final app.gammadata.Episode item = (app.gammadata.Episode)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849571609553509180L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849571635323312956L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849571682567953212L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849571695452855100L))
                  .equals(StringDecoder.decode(-6849571699747822396L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 7, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 3: {
            final app.delta.EpisodeHolder viewHolder = (app.delta.EpisodeHolder)holder;
            // viewType 3 needs EpisodeEntry elements that expose thumbnail as well as image,
            // because the poster load below reads both.
            final app.foitems.EpisodeEntry item = (app.foitems.EpisodeEntry)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849592882526526268L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849592908296330044L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849592955540970300L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849592968425872188L))
                  .equals(StringDecoder.decode(-6849592972720839484L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 9, item));
            // Besides the main image, a separate request loads item.thumbnail and shows it until
            // item.image is ready.
            Glide.with(this.context).load(item.image).apply(this.requestOptions)
                  .thumbnail(Glide.with(this.context).load(item.thumbnail))
                  .transition(new DrawableTransitionOptions()).into(viewHolder.poster);
            break;
         }
         case 4: {
            final app.epsilon.EpisodeHolder viewHolder = (app.epsilon.EpisodeHolder)holder;
            // viewType 4 reads only title, id and image from each CommentModel.
            final models.CommentModel item = (models.CommentModel)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849626340321762108L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849626366091565884L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849626413336206140L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849626426221108028L))
                  .equals(StringDecoder.decode(-6849626430516075324L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 11, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 5: {
            final app.zeta.EpisodeHolder viewHolder = (app.zeta.EpisodeHolder)holder;
            // viewTypes 5 and 7 both cast to episodes.EpisodeItem, but with different holder
            // classes, listener codes (13 and 19) and image loaders.
            final episodes.EpisodeItem item = (episodes.EpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849665845430950716L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849665871200754492L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849665918445394748L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849665931330296636L))
                  .equals(StringDecoder.decode(-6849665935625263932L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 13, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 6: {
            final app.eta.EpisodeHolder viewHolder = (app.eta.EpisodeHolder)holder;
            // viewType 6 casts to EpisodeDetail, and its toggle code 16 is one above the card code
            // 15 set in onCreateViewHolder.
            final app.moitems.EpisodeDetail item = (app.moitems.EpisodeDetail)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849696691886070588L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849696717655874364L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849696764900514620L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849696777785416508L))
                  .equals(StringDecoder.decode(-6849696782080383804L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 16, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 7: {
            final app.theta.EpisodeHolder viewHolder = (app.theta.EpisodeHolder)holder;
            final episodes.EpisodeItem item = (episodes.EpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849749352480086844L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849749378249890620L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849749425494530876L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849749438379432764L))
                  .equals(StringDecoder.decode(-6849749442674400060L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 19, item));
            // The poster goes through ImageLoader rather than Glide, with the target view passed
            // directly, so no loading_shape placeholder or center crop comes from requestOptions.
            new app.imageloader.ImageLoader(this.context).load(item.image, viewHolder.poster);
            break;
         }
         case 8: {
            final app.iota.EpisodeHolder viewHolder = (app.iota.EpisodeHolder)holder;
            // viewType 8 casts to models.EpisodeModel and reads title, id and image.
            final models.EpisodeModel item = (models.EpisodeModel)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849793496153955132L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849793521923758908L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849793569168399164L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849793582053301052L))
                  .equals(StringDecoder.decode(-6849793586348268348L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 21, item));
            // A new ImageLoader is created on every bind. The shared requestOptions are not used
            // in this branch either.
            new app.imageloader.ImageLoader(this.context).load(item.image, viewHolder.poster);
            break;
         }
         case 9: {
            final app.kappa.EpisodeHolder viewHolder = (app.kappa.EpisodeHolder)holder;
            // viewType 9 casts to app.kappadata.Episode, which must carry a thumbnail field for
            // the two-stage load below.
            final app.kappadata.Episode item = (app.kappadata.Episode)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849825772833184572L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849825798602988348L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849825845847628604L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849825858732530492L))
                  .equals(StringDecoder.decode(-6849825863027497788L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 23, item));
            // Same thumbnail-then-image load as viewType 3.
            Glide.with(this.context).load(item.image).apply(this.requestOptions)
                  .thumbnail(Glide.with(this.context).load(item.thumbnail))
                  .transition(new DrawableTransitionOptions()).into(viewHolder.poster);
            break;
         }
         case 10: {
            final app.lambda.EpisodeHolder viewHolder = (app.lambda.EpisodeHolder)holder;
            // model.EpisodeItem is shared by viewTypes 10, 11 and 12. viewType 10 uses its own set
            // of decoded preference names.
            final model.EpisodeItem item = (model.EpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849876479217081148L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849876504986884924L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849876552231525180L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849876565116427068L))
                  .equals(StringDecoder.decode(-6849876569411394364L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 25, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 11: {
            final app.mu.EpisodeHolder viewHolder = (app.mu.EpisodeHolder)holder;
            // The SM rows bind as the SO rows do, with the same settings and seen marks.
            final model.EpisodeItem item = (model.EpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849939662480972604L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849939688250776380L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849939735495416636L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849939748380318524L))
                  .equals(StringDecoder.decode(-6849939752675285820L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 27, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 12: {
            final app.nu.EpisodeHolder viewHolder = (app.nu.EpisodeHolder)holder;
            final model.EpisodeItem item = (model.EpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            // All four decoded values here are the same ones case 11 passes. viewTypes 11 and 12
            // therefore read and overwrite the same visibility flag and the same per-item strings.
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6849939662480972604L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6849939688250776380L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6849939735495416636L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6849939748380318524L))
                  .equals(StringDecoder.decode(-6849939752675285820L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            toggle.setOnClickListener(new androidx.appcompat.widget.c_2(viewHolder, 29, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
         case 13: {
            final app.episode.ui.EpisodeViewHolder viewHolder = (app.episode.ui.EpisodeViewHolder)holder;
            // viewType 13 is the only kind whose element is app.model.EpisodeItem and whose holder
            // names its title and poster views titleView and posterView.
            final app.model.EpisodeItem item = (app.model.EpisodeItem)this.items.get(position);
            viewHolder.titleView.setText(item.title);
            final ItemAdapter adapter = viewHolder.adapter;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6848873166266800956L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6848873192036604732L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6848873239281244988L), Context.MODE_PRIVATE);
            // This branch looks up the stored string by item.link instead of item.id, so the icon
            // follows the entry saved under that link.
            final boolean enabled = preferences.getString(item.link, StringDecoder.decode(-6848873252166146876L))
                  .equals(StringDecoder.decode(-6848873256461114172L));
            final ImageView toggle = viewHolder.visibilityIcon;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            // The toggle listener gets the holder, the item and the code 1, in a different
            // argument order from the default branch's listener.
            toggle.setOnClickListener(new EpisodeActionListener(viewHolder, item, 1));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.posterView);
            break;
         }
         default: {
            // Matches the default of onCreateViewHolder, so the holder is always a
            // YoEpisodeViewHolder, and each element must be a YoEpisodeItem.
            final app.adapter2.YoEpisodeViewHolder viewHolder = (app.adapter2.YoEpisodeViewHolder)holder;
            final app.entries.YoEpisodeItem item = (app.entries.YoEpisodeItem)this.items.get(position);
            viewHolder.title.setText(item.title);
            // This holder keeps its adapter in a field named listener rather than adapter; it is
            // the same ItemAdapter passed in onCreateViewHolder.
            final ItemAdapter adapter = viewHolder.listener;
            adapter.visible = adapter.context.getSharedPreferences(StringDecoder.decode(-6848894847261711164L), Context.MODE_PRIVATE)
                  .getBoolean(StringDecoder.decode(-6848894873031514940L), true);
            final SharedPreferences preferences = adapter.preferences =
                  adapter.context.getSharedPreferences(StringDecoder.decode(-6848894920276155196L), Context.MODE_PRIVATE);
            final boolean enabled = preferences.getString(item.id, StringDecoder.decode(-6848894933161057084L))
                  .equals(StringDecoder.decode(-6848894937456024380L));
            final ImageView toggle = viewHolder.visibleImage;
            if (enabled) {
               toggle.setImageResource(R.drawable.baseline_visibility_24);
            } else {
               toggle.setImageResource(R.drawable.baseline_visibility_off_24);
            }
            // EpisodeActionListener is given the holder, code 3 and the item here, whereas the
            // card listener on this holder was created with code 2.
            toggle.setOnClickListener(new EpisodeActionListener(viewHolder, 3, item));
            Glide.with(this.context).load(item.image).apply(this.requestOptions).into(viewHolder.poster);
            break;
         }
      }
   }

   /**
    * Every branch returns items.size(), so the count depends only on the list given to the
    * constructor, not on filteredItems or viewType. An empty list gives zero rows, and
    * onBindViewHolder is then never called.
    */
   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0: {
            return this.items.size();
         }
         case 1: {
            return this.items.size();
         }
         case 2: {
            return this.items.size();
         }
         case 3: {
            return this.items.size();
         }
         case 4: {
            return this.items.size();
         }
         case 5: {
            return this.items.size();
         }
         case 6: {
            return this.items.size();
         }
         case 7: {
            return this.items.size();
         }
         case 8: {
            return this.items.size();
         }
         case 9: {
            return this.items.size();
         }
         case 10: {
            return this.items.size();
         }
         case 11: {
            return this.items.size();
         }
         case 12: {
            return this.items.size();
         }
         case 13: {
            return this.items.size();
         }
         default: {
            return this.items.size();
         }
      }
   }
}
