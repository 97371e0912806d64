/*
 * Drives a RecyclerView of poster cells. One integer type, fixed at construction, picks the item
 * model, the cell layout and the view holder. onCreateViewHolder inflates a layout and builds the
 * holder for that type, passing this adapter so each holder can reach the items list and context.
 * onBindViewHolder then casts the element at the position to the matching model, sets its title
 * and loads its image with Glide. addItems appends to the same list and redraws. The type, the
 * element class in the list and the holder built for it must agree, or the casts in binding fail.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AnimeRowViewHolder;
import archive.ArchiveListHolder;
import browse.BrowseAnimeHolder;
import browse.BrowseListHolder;
import app.model.ContentItem;
import talvilin.AnimeItemHolder;
import talvilin.AnimeCardHolder;
import cmmodels.AnimeItem;
import app.ui.episodes.AnimeGridViewHolder;
import collection.CollectionAnimeHolder;
import discover.DiscoverAnimeHolder;
import discover.DiscoverListHolder;
import entries.OptionalGridHolder;
import entries.OptionalListHolder;
import entries.ListEntry;
import model.MediaItemE;
import app.episodes.ResultListViewHolder;
import app.episodes.ResultViewHolder;
import gallery.GalleryAnimeHolder;
import gallery.GalleryListHolder;
import mpmodels.AnimeItemMp;
import app.history.AnimeClickHolder;
import app.model.AnimeEntry;
import com.bumptech.glide.request.RequestOptions;
import info.InfoItem;
import app.model.LinkItemC;
import links.LinkAnimeHolder;
import links.LinkListHolder;
import app.episode.ui.AnimeListViewHolder;
import app.episode.ui.AnimeCardViewHolder;
import app.model.ListEntryF;
import model.AnimeInfo;
import app.viewholder.AnimeItemViewHolder;
import app.viewholder.AnimeResultViewHolder;
import strings.StringDecoder;
import app.server.callbacks.ViewInflater;

import com.app.cimacloud.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Extends the raw Adapter type, so every holder arrives as RecyclerView.ViewHolder and each bind
 * branch casts it back to the class its create branch built.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {
    // Selects which item model, layout and view holder this adapter works with.
    public final int type;
    /**
     * Used for Glide.with in every bind branch and by the holders built here; AnimeViewHolder2
     * starts the detail activity from it.
     */
    public final Context context;
    /**
     * This is the caller's own list object, since the constructor only assigns the reference. Its
     * element class must match the type, e.g. InfoItem for types 0 and 1, ContentItem for 6 and 7,
     * ListEntryF for 27 and above.
     */
    public final ArrayList items;
    /**
     * Built once per adapter and shared by every bind that applies it: a loading placeholder
     * drawable plus centerCrop for the image view.
     */
    public final RequestOptions imageOptions;

    /**
     * Every branch, cases 1 to 28 and the default alike, runs the same three assignments. The type
     * value only changes behaviour later, in onCreateViewHolder and onBindViewHolder, where any
     * value without a case takes the default branch.
     */
    public MediaListAdapter(Context context, int type, ArrayList items) {
        this.type = type;
        switch (type) {
            case 1:
                this.items = items;
                this.context = context;
                // The options chain starts from ViewInflater.newImageOptions, called with the
                // items list, then adds the loading_shape placeholder and centerCrop.
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 2:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 3:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 4:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 5:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 6:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 7:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 8:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 9:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 10:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 11:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 12:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 13:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 14:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 15:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 16:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 17:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 18:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 19:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 20:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 21:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 22:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 23:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 24:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 25:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 26:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 27:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            case 28:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
            // Type 0, negative values and anything above 28 land here, with the same result as the
            // listed cases.
            default:
                this.items = items;
                this.context = context;
                this.imageOptions = ViewInflater.newImageOptions(items).placeholder(R.drawable.loading_shape).centerCrop();
                break;
        }
    }

    /**
     * Appends newItems to the list held since construction, then has the RecyclerView rebind.
     * Passing null makes ArrayList.addAll throw NullPointerException before any notification. An
     * empty list adds nothing but still triggers a full refresh. Call it on the UI thread, because
     * the RecyclerView reads this list during layout.
     */
    public final void addItems(ArrayList newItems) {
        ArrayList target;
        // Type 12 and every other type pick the same list, so the switch never changes the target.
        switch (this.type) {
            case 12:
                target = this.items;
                break;
            default:
                target = this.items;
                break;
        }
        target.addAll(newItems);
        // notifyDataSetChanged carries no position detail, so every visible cell is rebound and no
        // insert animation runs. E.g. 20 items plus 10 new ones gives getItemCount 30 and every
        // shown cell binds again.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList list = this.items;
        switch (this.type) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            case 2:
                return list.size();
            case 3:
                return list.size();
            case 4:
                return list.size();
            case 5:
                return list.size();
            case 6:
                return list.size();
            case 7:
                return list.size();
            case 8:
                return list.size();
            case 9:
                return list.size();
            case 10:
                return list.size();
            case 11:
                return list.size();
            case 12:
                return list.size();
            case 13:
                return list.size();
            case 14:
                return list.size();
            case 15:
                return list.size();
            case 16:
                return list.size();
            case 17:
                return list.size();
            case 18:
                return list.size();
            case 19:
                return list.size();
            case 20:
                return list.size();
            case 21:
                return list.size();
            case 22:
                return list.size();
            case 23:
                return list.size();
            case 24:
                return list.size();
            case 25:
                return list.size();
            case 26:
                return list.size();
            case 27:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            // Types 0 and 1 share InfoItem and differ only in holder class and layout. Only title
            // and imageUrl are read while binding; the type 1 holder reads detailUrl on click.
            case 0: {
                AnimeViewHolder handlerHolder = (AnimeViewHolder) viewHolder;
                Object item = this.items.get(position);
                InfoItem infoItem = (InfoItem) item;
                handlerHolder.titleView.setText(infoItem.title);
                // Glide loads asynchronously: into returns at once and the placeholder from
                // imageOptions shows until the image arrives. Starting a new load into a recycled
                // view replaces the request made for its previous position.
                Glide.with(this.context).load(infoItem.imageUrl).apply(this.imageOptions).into(handlerHolder.imageView);
                return;
            }
            case 1: {
                AnimeViewHolder2 animeViewHolder2 = (AnimeViewHolder2) viewHolder;
                Object item = this.items.get(position);
                InfoItem infoItem = (InfoItem) item;
                animeViewHolder2.titleView.setText(infoItem.title);
                Glide.with(this.context).load(infoItem.imageUrl).apply(this.imageOptions).into(animeViewHolder2.imageView);
                return;
            }
            // Types 2 and 3 read the imported cmmodels AnimeItem and pass its image field to Glide
            // unchanged.
            case 2: {
                AnimeCardHolder catalogListHolder = (AnimeCardHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeItem catalogItem = (AnimeItem) item;
                catalogListHolder.titleView.setText(catalogItem.title);
                Glide.with(this.context).load(catalogItem.image).apply(this.imageOptions).into(catalogListHolder.imageView);
                return;
            }
            case 3: {
                AnimeItemHolder catalogAnimeHolder = (AnimeItemHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeItem catalogItem = (AnimeItem) item;
                catalogAnimeHolder.titleView.setText(catalogItem.title);
                Glide.with(this.context).load(catalogItem.image).apply(this.imageOptions).into(catalogAnimeHolder.imageView);
                return;
            }
            // Three classes named AnimeItem are in use. Types 4, 5, 17, 18, 25 and 26 use
            // model.AnimeItem; 10, 11, 12 and 14 use app.model.AnimeItem; 2 and 3 use the cmmodels
            // one. Fully qualified names keep the casts apart, so a list filled for one group
            // fails with a type from another.
            case 4: {
                app.adapter3.AnimeGridHolder libraryListHolder = (app.adapter3.AnimeGridHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem libraryItem = (model.AnimeItem) item;
                libraryListHolder.animeTitle.setText(libraryItem.title);
                Glide.with(this.context).load(libraryItem.image).apply(this.imageOptions).into(libraryListHolder.animeImage);
                return;
            }
            case 5: {
                app.adapter3.AnimeListHolder libraryAnimeHolder = (app.adapter3.AnimeListHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem libraryItem = (model.AnimeItem) item;
                libraryAnimeHolder.animeTitle.setText(libraryItem.title);
                Glide.with(this.context).load(libraryItem.image).apply(this.imageOptions).into(libraryAnimeHolder.animeImage);
                return;
            }
            // Types 6 and 7 bind ContentItem, with title and image read straight from its fields.
            case 6: {
                BrowseListHolder browseListHolder = (BrowseListHolder) viewHolder;
                Object item = this.items.get(position);
                ContentItem contentItem = (ContentItem) item;
                browseListHolder.titleView.setText(contentItem.title);
                Glide.with(this.context).load(contentItem.image).apply(this.imageOptions).into(browseListHolder.imageView);
                return;
            }
            case 7: {
                BrowseAnimeHolder browseAnimeHolder = (BrowseAnimeHolder) viewHolder;
                Object item = this.items.get(position);
                ContentItem contentItem = (ContentItem) item;
                browseAnimeHolder.titleView.setText(contentItem.title);
                Glide.with(this.context).load(contentItem.image).apply(this.imageOptions).into(browseAnimeHolder.imageView);
                return;
            }
            // Types 8 and 9 bind MediaItemE; their holders name the views titleText and image
            // instead of titleView and imageView.
            case 8: {
                ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;
                Object item = this.items.get(position);
                MediaItemE episodeItem = (MediaItemE) item;
                resultViewHolder.titleText.setText(episodeItem.title);
                Glide.with(this.context).load(episodeItem.image).apply(this.imageOptions).into(resultViewHolder.image);
                return;
            }
            case 9: {
                ResultListViewHolder resultListViewHolder = (ResultListViewHolder) viewHolder;
                Object item = this.items.get(position);
                MediaItemE episodeItem = (MediaItemE) item;
                resultListViewHolder.titleText.setText(episodeItem.title);
                Glide.with(this.context).load(episodeItem.image).apply(this.imageOptions).into(resultListViewHolder.image);
                return;
            }
            // Types 10 and 11 bind app.model.AnimeItem into holders whose views are animeTitle and
            // animeImage.
            case 10: {
                DiscoverListHolder discoverListHolder = (DiscoverListHolder) viewHolder;
                Object item = this.items.get(position);
                app.model.AnimeItem discoverItem = (app.model.AnimeItem) item;
                discoverListHolder.animeTitle.setText(discoverItem.title);
                Glide.with(this.context).load(discoverItem.image).apply(this.imageOptions).into(discoverListHolder.animeImage);
                return;
            }
            case 11: {
                DiscoverAnimeHolder discoverAnimeHolder = (DiscoverAnimeHolder) viewHolder;
                Object item = this.items.get(position);
                app.model.AnimeItem discoverItem = (app.model.AnimeItem) item;
                discoverAnimeHolder.animeTitle.setText(discoverItem.title);
                Glide.with(this.context).load(discoverItem.image).apply(this.imageOptions).into(discoverAnimeHolder.animeImage);
                return;
            }
            // This is app.history.AnimeViewHolder, a different class from the unqualified
            // AnimeViewHolder of type 0, which resolves to this package.
            case 12: {
                app.history.AnimeViewHolder historyListHolder = (app.history.AnimeViewHolder) viewHolder;
                Object item = this.items.get(position);
                app.model.AnimeItem historyItem = (app.model.AnimeItem) item;
                historyListHolder.animeTitle.setText(historyItem.title);
                Glide.with(this.context).load(historyItem.image).apply(this.imageOptions).into(historyListHolder.animeImage);
                return;
            }
            // Type 13 is the one branch whose image handling depends on the element. AnimeEntry
            // carries a server string alongside title and image, and that string picks whether the
            // shared options apply.
            case 13: {
                app.history.AnimeListHolder historyEntryHolder = (app.history.AnimeListHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeEntry animeEntry = (AnimeEntry) item;
                historyEntryHolder.titleView.setText(animeEntry.title);
                ImageView imageView = historyEntryHolder.imageView;
                String imageUrl = animeEntry.image;
                String source = animeEntry.server;
                // The entry's source decides which image loader is used.
                if (source != null && source.contains(StringDecoder.decode(-6849698912384162620L))) {
                    // A source containing the first decoded marker loads without imageOptions, so
                    // no placeholder or centerCrop from this adapter. This check runs first, so it
                    // wins even if the second marker is also present.
                    Glide.with(this.context).load(imageUrl).into(imageView);
                    return;
                }
                // Reached only when the first marker is absent. A null source, or one without the
                // second marker, gets the shared options; a source containing the second marker
                // loads bare. E.g. a null server gives the placeholder and centerCrop, and a
                // source holding only the second marker gives neither.
                if (source == null || !source.contains(StringDecoder.decode(-6849698951038868284L))) {
                    Glide.with(this.context).load(imageUrl).apply(this.imageOptions).into(imageView);
                    return;
                } else {
                    Glide.with(this.context).load(imageUrl).into(imageView);
                    return;
                }
            }
            // Type 14 also binds app.model.AnimeItem, but through AnimeClickHolder and the
            // item_anime layout, where type 12 uses item_list.
            case 14: {
                AnimeClickHolder animeClickHolder = (AnimeClickHolder) viewHolder;
                Object item = this.items.get(position);
                app.model.AnimeItem historyItem = (app.model.AnimeItem) item;
                animeClickHolder.titleView.setText(historyItem.title);
                Glide.with(this.context).load(historyItem.image).apply(this.imageOptions).into(animeClickHolder.imageView);
                return;
            }
            // Types 15 to 18 never apply this.imageOptions, so their cells show no loading
            // placeholder and get no centerCrop from this adapter.
            case 15: {
                GalleryListHolder galleryListHolder = (GalleryListHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeItemMp animeItemMp = (AnimeItemMp) item;
                galleryListHolder.titleView.setText(animeItemMp.title);
                Glide.with(this.context).load(animeItemMp.image).into(galleryListHolder.imageView);
                return;
            }
            case 16: {
                GalleryAnimeHolder galleryAnimeHolder = (GalleryAnimeHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeItemMp animeItemMp = (AnimeItemMp) item;
                galleryAnimeHolder.titleView.setText(animeItemMp.title);
                Glide.with(this.context).load(animeItemMp.image).into(galleryAnimeHolder.imageView);
                return;
            }
            // Types 17 and 18 read model.AnimeItem like 4 and 5 but load the image bare, as 15 and
            // 16 do.
            case 17: {
                ArchiveListHolder archiveListHolder = (ArchiveListHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem archiveItem = (model.AnimeItem) item;
                archiveListHolder.animeTitle.setText(archiveItem.title);
                Glide.with(this.context).load(archiveItem.image).into(archiveListHolder.animeImage);
                return;
            }
            case 18: {
                AnimeRowViewHolder animeRowViewHolder = (AnimeRowViewHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem archiveItem = (model.AnimeItem) item;
                animeRowViewHolder.animeTitle.setText(archiveItem.title);
                Glide.with(this.context).load(archiveItem.image).into(animeRowViewHolder.animeImage);
                return;
            }
            // Types 19 and 20 bind LinkItemC; the type 20 holder exposes its image view as
            // posterView.
            case 19: {
                LinkListHolder linkListHolder = (LinkListHolder) viewHolder;
                Object item = this.items.get(position);
                LinkItemC linkItem = (LinkItemC) item;
                linkListHolder.titleView.setText(linkItem.title);
                Glide.with(this.context).load(linkItem.image).apply(this.imageOptions).into(linkListHolder.imageView);
                return;
            }
            case 20: {
                LinkAnimeHolder linkAnimeHolder = (LinkAnimeHolder) viewHolder;
                Object item = this.items.get(position);
                LinkItemC linkItem = (LinkItemC) item;
                linkAnimeHolder.titleView.setText(linkItem.title);
                Glide.with(this.context).load(linkItem.image).apply(this.imageOptions).into(linkAnimeHolder.posterView);
                return;
            }
            // Types 21 and 22 bind AnimeInfo into holders with animeTitle and animeImage views.
            case 21: {
                AnimeResultViewHolder animeResultViewHolder = (AnimeResultViewHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeInfo animeInfo = (AnimeInfo) item;
                animeResultViewHolder.animeTitle.setText(animeInfo.title);
                Glide.with(this.context).load(animeInfo.image).apply(this.imageOptions).into(animeResultViewHolder.animeImage);
                return;
            }
            case 22: {
                AnimeItemViewHolder animeItemViewHolder = (AnimeItemViewHolder) viewHolder;
                Object item = this.items.get(position);
                AnimeInfo animeInfo = (AnimeInfo) item;
                animeItemViewHolder.animeTitle.setText(animeInfo.title);
                Glide.with(this.context).load(animeInfo.image).apply(this.imageOptions).into(animeItemViewHolder.animeImage);
                return;
            }
            case 23: {
                OptionalListHolder optionalListHolder = (OptionalListHolder) viewHolder;
                Object item = this.items.get(position);
                ListEntry listEntry = (ListEntry) item;
                // Type 23 is the only branch that accepts a null entry. The title is cleared and
                // any earlier image request is cleared from the image view.
                if (listEntry != null) {
                    optionalListHolder.title.setText(listEntry.title);
                } else {
                    optionalListHolder.title.setText("");
                }
                // The return after starting the load keeps the clear call below for the null case
                // only; without it the request just started would be cleared at once.
                if (listEntry != null) {
                    Glide.with(this.context).load(listEntry.imageUrl).apply(this.imageOptions).into(optionalListHolder.image);
                    return;
                }
                Glide.with(this.context).clear(optionalListHolder.image);
                return;
            }
            // Type 24 shares ListEntry with type 23 but has no null check, so a null element
            // throws NullPointerException when its title is read.
            case 24: {
                OptionalGridHolder optionalGridHolder = (OptionalGridHolder) viewHolder;
                Object item = this.items.get(position);
                ListEntry listEntry = (ListEntry) item;
                optionalGridHolder.title.setText(listEntry.title);
                Glide.with(this.context).load(listEntry.imageUrl).apply(this.imageOptions).into(optionalGridHolder.image);
                return;
            }
            // Types 25 and 26 bind model.AnimeItem into holders whose views are named title and
            // image.
            case 25: {
                AnimeGridViewHolder animeGridViewHolder = (AnimeGridViewHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem collectionItem = (model.AnimeItem) item;
                animeGridViewHolder.title.setText(collectionItem.title);
                Glide.with(this.context).load(collectionItem.image).apply(this.imageOptions).into(animeGridViewHolder.image);
                return;
            }
            case 26: {
                CollectionAnimeHolder collectionAnimeHolder = (CollectionAnimeHolder) viewHolder;
                Object item = this.items.get(position);
                model.AnimeItem collectionItem = (model.AnimeItem) item;
                collectionAnimeHolder.title.setText(collectionItem.title);
                Glide.with(this.context).load(collectionItem.image).apply(this.imageOptions).into(collectionAnimeHolder.image);
                return;
            }
            // Type 27 and the default branch both bind ListEntryF, into a card holder and a list
            // holder respectively.
            case 27: {
                AnimeCardViewHolder listingListHolder = (AnimeCardViewHolder) viewHolder;
                Object item = this.items.get(position);
                ListEntryF listingItem = (ListEntryF) item;
                listingListHolder.titleView.setText(listingItem.title);
                Glide.with(this.context).load(listingItem.image).apply(this.imageOptions).into(listingListHolder.imageView);
                return;
            }
            // Any type without a case, 28 included and negative values too, binds here. This
            // matches the default in onCreateViewHolder, which builds AnimeListViewHolder.
            default: {
                AnimeListViewHolder listingAnimeHolder = (AnimeListViewHolder) viewHolder;
                Object item = this.items.get(position);
                ListEntryF listingItem = (ListEntryF) item;
                listingAnimeHolder.titleView.setText(listingItem.title);
                Glide.with(this.context).load(listingItem.image).apply(this.imageOptions).into(listingAnimeHolder.imageView);
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts follow the type value. Types 0 to 12 use item_list for even values and
        // item_anime for odd ones. Type 13 also uses item_list, and from there odd values take
        // item_list and even ones item_anime. E.g. 12 and 13 both give item_list, 14 gives
        // item_anime, 27 item_list, and the default item_anime.
        switch (this.type) {
            case 0: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                // Each holder is built with this adapter so it can read items and context later;
                // AnimeViewHolder2 uses both to open the detail screen.
                return new AnimeViewHolder(this, view);
            }
            case 1: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeViewHolder2(this, view);
            }
            case 2: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new AnimeCardHolder(this, view);
            }
            case 3: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeItemHolder(this, view);
            }
            case 4: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new app.adapter3.AnimeGridHolder(this, view);
            }
            case 5: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new app.adapter3.AnimeListHolder(this, view);
            }
            case 6: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new BrowseListHolder(this, view);
            }
            case 7: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new BrowseAnimeHolder(this, view);
            }
            case 8: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new ResultViewHolder(this, view);
            }
            case 9: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new ResultListViewHolder(this, view);
            }
            case 10: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new DiscoverListHolder(this, view);
            }
            case 11: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new DiscoverAnimeHolder(this, view);
            }
            case 12: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new app.history.AnimeViewHolder(this, view);
            }
            case 13: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new app.history.AnimeListHolder(this, view);
            }
            case 14: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeClickHolder(this, view);
            }
            case 15: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new GalleryListHolder(this, view);
            }
            case 16: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new GalleryAnimeHolder(this, view);
            }
            case 17: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new ArchiveListHolder(this, view);
            }
            case 18: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeRowViewHolder(this, view);
            }
            case 19: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new LinkListHolder(this, view);
            }
            case 20: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new LinkAnimeHolder(this, view);
            }
            case 21: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new AnimeResultViewHolder(this, view);
            }
            case 22: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeItemViewHolder(this, view);
            }
            case 23: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new OptionalListHolder(this, view);
            }
            case 24: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new OptionalGridHolder(this, view);
            }
            case 25: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new AnimeGridViewHolder(this, view);
            }
            case 26: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new CollectionAnimeHolder(this, view);
            }
            case 27: {
                View view = ViewInflater.inflate(parent, R.layout.item_list, parent, false);
                return new AnimeCardViewHolder(this, view);
            }
            // Any type without a case gets item_anime and AnimeListViewHolder, the class the
            // default bind branch casts to.
            default: {
                View view = ViewInflater.inflate(parent, R.layout.item_anime, parent, false);
                return new AnimeListViewHolder(this, view);
            }
        }
    }
}
