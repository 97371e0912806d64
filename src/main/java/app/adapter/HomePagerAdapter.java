/*
 * Builds the pages of an androidx ViewPager from a list of content records, one page per list
 * element. A single integer type, fixed at construction, decides which record class the elements
 * are cast to and which layout each page inflates. The pager calls getCount for the page total,
 * instantiateItem to inflate, fill and attach a page, isViewFromObject to match a child view to
 * the key that call returned, and destroyItem to detach it again. Each page shows a title, on some
 * layouts a genres line, and an image loaded with Glide. Its two buttons get listener objects
 * built from the adapter, the position and a numeric code.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.cimacloud.R;
import com.applovin.impl.hu;

import java.util.ArrayList;

import banner.BannerItem;
import carousel.CarouselItem;
import feed.FeedEntry;
import featured.FeaturedItem;
import files.FileItem;
import gallery.GalleryItem;
import headline.HeadlineItem;
import highlight.HighlightItem;
import com.bumptech.glide.Glide;
import androidx.viewpager.widget.PagerAdapter;
import preview.PreviewItem;
import com.bumptech.glide.request.RequestOptions;
import server.ServerItem;
import show.ShowItem;
import showcase.ShowcaseItem;
import slider.SliderItem;
import spotlight.SpotlightItem;
import suggestion.SuggestionItem;

/**
 * Each type value from 0 to 13 has its own branch in every switch, and any other value, negative
 * ones included, falls to the default branch, which treats elements as SuggestionItem. Only
 * instantiateItem really differs between branches; the other three overrides return or do the same
 * thing in every branch.
 */
public final class HomePagerAdapter extends PagerAdapter {
    // Selects the item model and layout used for each page.
    public final int type;
    /**
     * Used both to create the LayoutInflater and as the scope of each Glide image request made for
     * a page.
     */
    public final Context context;
    /**
     * Raw list kept by reference; every element must be of the record class that matches type, or
     * the casts in instantiateItem throw ClassCastException when that page is built. Its size is
     * the page count, so a caller that changes the list should call notifyDataSetChanged, as
     * PagerAdapter requires.
     */
    public final ArrayList items;
    /**
     * Created once from the context so each page build reuses it instead of looking it up again.
     */
    public final LayoutInflater inflater;
    /**
     * Glide options shared by most page images; branches 7 and 8 load their images without them.
     */
    public final RequestOptions imageOptions;

    /**
     * An empty list is accepted and gives zero pages; nothing is checked here, so a null list
     * would only fail once getCount runs.
     */
    public HomePagerAdapter(Context context, int type, ArrayList items) {
        this.type = type;
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        // The value returned by hu.m() is cast and given the loading_shape drawable as
        // placeholder, shown until the image arrives, and center cropping, which fills the
        // ImageView and trims what overflows. Each step's result is cast back before the next
        // call.
        this.imageOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) hu.m()).placeholder(R.drawable.loading_shape)).centerCrop();
    }

    /**
     * The object passed in is the view that instantiateItem returned as its key, which is why the
     * cast to View holds in every branch.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The switch does not change the outcome here: all fifteen branches remove the same view
        // the same way.
        switch (this.type) {
            case 0:
                viewGroup.removeView((View) obj);
                return;
            case 1:
                viewGroup.removeView((View) obj);
                return;
            case 2:
                viewGroup.removeView((View) obj);
                return;
            case 3:
                viewGroup.removeView((View) obj);
                return;
            case 4:
                viewGroup.removeView((View) obj);
                return;
            case 5:
                viewGroup.removeView((View) obj);
                return;
            case 6:
                viewGroup.removeView((View) obj);
                return;
            case 7:
                viewGroup.removeView((View) obj);
                return;
            case 8:
                viewGroup.removeView((View) obj);
                return;
            case 9:
                viewGroup.removeView((View) obj);
                return;
            case 10:
                viewGroup.removeView((View) obj);
                return;
            case 11:
                viewGroup.removeView((View) obj);
                return;
            case 12:
                viewGroup.removeView((View) obj);
                return;
            case 13:
                viewGroup.removeView((View) obj);
                return;
            // Matches the fallback page built by the default branch of instantiateItem.
            default:
                viewGroup.removeView((View) obj);
                return;
        }
    }

    /**
     * The count is the list size whatever the type; with an empty list the pager gets zero pages
     * and never calls instantiateItem.
     */
    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            case 12:
                return this.items.size();
            case 13:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Inflates the layout for the current type with attachToRoot false, binds the record at
     * position i10, wires both buttons, then adds the view to the container itself and returns
     * that same view as the page key. Returning the view is what lets isViewFromObject compare
     * with equals and destroyItem cast the key back to View.
     */
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, final int i10) {
        // Layout per type: item_home_title for 0, 3, 11, 13 and default, where no genres view is
        // looked up; item_file for 6 and 8; item_home, with a genres line, for 1, 2, 4, 5, 7, 9,
        // 10 and 12.
        switch (this.type) {
            case 0:
                // Type 0 shows FeaturedItem records on the title-only layout.
                final View inflate = this.inflater.inflate(R.layout.item_home_title, viewGroup, false);
                ImageView imgLogo = (ImageView) inflate.findViewById(R.id.img);
                TextView mMovieTitle = (TextView) inflate.findViewById(R.id.name_anime_viewpager);
                Button mbtnWatch = (Button) inflate.findViewById(R.id.btn_watch);
                ((Button) inflate.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate, i10, 0));
                // The My List listener gets the adapter, the inflated page, the position and a
                // code equal to the type; the watch listener gets the position, a code and the
                // adapter. For types 0 to 5 both codes equal the type.
                mbtnWatch.setOnClickListener(new ServerClickListener2(i10, 0, this));
                // Each get reads the list again at i10; the index stays within range only while
                // the list has not shrunk since the pager last read getCount.
                mMovieTitle.setText(((FeaturedItem) this.items.get(i10)).title);
                // Loads imageUrl into the ImageView with the shared placeholder and center crop;
                // Glide ties the request to the context it was given.
                Glide.with(this.context).load(((FeaturedItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo);
                // Attaching here is required, because PagerAdapter leaves adding the page to the
                // container to instantiateItem.
                viewGroup.addView(inflate);
                return inflate;
            case 1:
                // Type 1 shows BannerItem records on item_home, which adds a genres line under the
                // title.
                final View inflate2 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo2 = (ImageView) inflate2.findViewById(R.id.img);
                TextView mMovieTitle2 = (TextView) inflate2.findViewById(R.id.name_anime_viewpager);
                TextView genres = (TextView) inflate2.findViewById(R.id.banner_genres);
                Button mbtnWatch2 = (Button) inflate2.findViewById(R.id.btn_watch);
                ((Button) inflate2.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate2, i10, 1));
                mbtnWatch2.setOnClickListener(new ServerClickListener2(i10, 1, this));
                mMovieTitle2.setText(((BannerItem) this.items.get(i10)).title);
                // The genres value goes into the TextView as it is, with no formatting or joining
                // done here.
                genres.setText(((BannerItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((BannerItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo2);
                viewGroup.addView(inflate2);
                return inflate2;
            case 2:
                // Type 2 binds SliderItem records exactly as type 1 binds BannerItem.
                final View inflate3 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo3 = (ImageView) inflate3.findViewById(R.id.img);
                TextView mMovieTitle3 = (TextView) inflate3.findViewById(R.id.name_anime_viewpager);
                TextView genres2 = (TextView) inflate3.findViewById(R.id.banner_genres);
                Button mbtnWatch3 = (Button) inflate3.findViewById(R.id.btn_watch);
                ((Button) inflate3.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate3, i10, 2));
                mbtnWatch3.setOnClickListener(new ServerClickListener2(i10, 2, this));
                mMovieTitle3.setText(((SliderItem) this.items.get(i10)).title);
                genres2.setText(((SliderItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((SliderItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo3);
                viewGroup.addView(inflate3);
                return inflate3;
            case 3:
                // Type 3 shows SpotlightItem records on the title-only layout, with no genres
                // line.
                final View inflate4 = this.inflater.inflate(R.layout.item_home_title, viewGroup, false);
                ImageView imgLogo4 = (ImageView) inflate4.findViewById(R.id.img);
                TextView mMovieTitle4 = (TextView) inflate4.findViewById(R.id.name_anime_viewpager);
                Button mbtnWatch4 = (Button) inflate4.findViewById(R.id.btn_watch);
                ((Button) inflate4.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate4, i10, 3));
                mbtnWatch4.setOnClickListener(new ServerClickListener2(i10, 3, this));
                mMovieTitle4.setText(((SpotlightItem) this.items.get(i10)).title);
                Glide.with(this.context).load(((SpotlightItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo4);
                viewGroup.addView(inflate4);
                return inflate4;
            case 4:
                // Type 4 shows HighlightItem records on item_home, with title and genres.
                final View inflate5 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo5 = (ImageView) inflate5.findViewById(R.id.img);
                TextView mMovieTitle5 = (TextView) inflate5.findViewById(R.id.name_anime_viewpager);
                TextView genres3 = (TextView) inflate5.findViewById(R.id.banner_genres);
                Button mbtnWatch5 = (Button) inflate5.findViewById(R.id.btn_watch);
                ((Button) inflate5.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate5, i10, 4));
                mbtnWatch5.setOnClickListener(new ServerClickListener2(i10, 4, this));
                mMovieTitle5.setText(((HighlightItem) this.items.get(i10)).title);
                genres3.setText(((HighlightItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((HighlightItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo5);
                viewGroup.addView(inflate5);
                return inflate5;
            case 5:
                // Type 5 shows ShowcaseItem records on item_home, with title and genres.
                final View inflate6 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo6 = (ImageView) inflate6.findViewById(R.id.img);
                TextView mMovieTitle6 = (TextView) inflate6.findViewById(R.id.name_anime_viewpager);
                TextView genres4 = (TextView) inflate6.findViewById(R.id.banner_genres);
                Button mbtnWatch6 = (Button) inflate6.findViewById(R.id.btn_watch);
                ((Button) inflate6.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate6, i10, 5));
                mbtnWatch6.setOnClickListener(new ServerClickListener2(i10, 5, this));
                mMovieTitle6.setText(((ShowcaseItem) this.items.get(i10)).title);
                genres4.setText(((ShowcaseItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((ShowcaseItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo6);
                viewGroup.addView(inflate6);
                return inflate6;
            case 6:
                // Type 6 shows PreviewItem records on item_file, which offers the same view ids as
                // item_home, so the same lookups work.
                final View inflate7 = this.inflater.inflate(R.layout.item_file, viewGroup, false);
                ImageView imgLogo7 = (ImageView) inflate7.findViewById(R.id.img);
                TextView mMovieTitle7 = (TextView) inflate7.findViewById(R.id.name_anime_viewpager);
                TextView genres5 = (TextView) inflate7.findViewById(R.id.banner_genres);
                Button mbtnWatch7 = (Button) inflate7.findViewById(R.id.btn_watch);
                ((Button) inflate7.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate7, i10, 6));
                // From here on, the watch code is the type plus two while the My List code stays
                // equal to the type: type 6 gives 8 here, type 7 gives 9, and so on up to 13
                // giving 15, while the default gives 16 beside a My List code of 14.
                mbtnWatch7.setOnClickListener(new ServerClickListener2(i10, 8, this));
                mMovieTitle7.setText(((PreviewItem) this.items.get(i10)).title);
                genres5.setText(((PreviewItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((PreviewItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo7);
                viewGroup.addView(inflate7);
                return inflate7;
            case 7:
                // Type 7 shows GalleryItem records on item_home; its watch code is 9.
                final View inflate8 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo8 = (ImageView) inflate8.findViewById(R.id.img);
                TextView mMovieTitle8 = (TextView) inflate8.findViewById(R.id.name_anime_viewpager);
                TextView genres6 = (TextView) inflate8.findViewById(R.id.banner_genres);
                Button mbtnWatch8 = (Button) inflate8.findViewById(R.id.btn_watch);
                ((Button) inflate8.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate8, i10, 7));
                mbtnWatch8.setOnClickListener(new ServerClickListener2(i10, 9, this));
                mMovieTitle8.setText(((GalleryItem) this.items.get(i10)).title);
                genres6.setText(((GalleryItem) this.items.get(i10)).genres);
                // Unlike most branches, this image is loaded without imageOptions, so no
                // loading_shape placeholder is shown and no center crop is applied; the
                // ImageView's own scale type decides the fit.
                String url = ((GalleryItem) this.items.get(i10)).imageUrl;
                Context context = this.context;
                Glide.with(context).load(url).into(imgLogo8);
                viewGroup.addView(inflate8);
                return inflate8;
            case 8:
                // Type 8 shows FileItem records on item_file; its watch code is 10.
                final View inflate9 = this.inflater.inflate(R.layout.item_file, viewGroup, false);
                ImageView imgLogo9 = (ImageView) inflate9.findViewById(R.id.img);
                TextView mMovieTitle9 = (TextView) inflate9.findViewById(R.id.name_anime_viewpager);
                TextView genres7 = (TextView) inflate9.findViewById(R.id.banner_genres);
                Button mbtnWatch9 = (Button) inflate9.findViewById(R.id.btn_watch);
                ((Button) inflate9.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate9, i10, 8));
                mbtnWatch9.setOnClickListener(new ServerClickListener2(i10, 10, this));
                mMovieTitle9.setText(((FileItem) this.items.get(i10)).title);
                genres7.setText(((FileItem) this.items.get(i10)).genres);
                // As in type 7, the image loads without imageOptions, so it has no placeholder and
                // no center crop.
                String url2 = ((FileItem) this.items.get(i10)).imageUrl;
                Context context2 = this.context;
                Glide.with(context2).load(url2).into(imgLogo9);
                viewGroup.addView(inflate9);
                return inflate9;
            case 9:
                // Type 9 shows CarouselItem records on item_home with the shared image options;
                // its watch code is 11.
                final View inflate10 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo10 = (ImageView) inflate10.findViewById(R.id.img);
                TextView mMovieTitle10 = (TextView) inflate10.findViewById(R.id.name_anime_viewpager);
                TextView genres8 = (TextView) inflate10.findViewById(R.id.banner_genres);
                Button mbtnWatch10 = (Button) inflate10.findViewById(R.id.btn_watch);
                ((Button) inflate10.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate10, i10, 9));
                mbtnWatch10.setOnClickListener(new ServerClickListener2(i10, 11, this));
                mMovieTitle10.setText(((CarouselItem) this.items.get(i10)).title);
                genres8.setText(((CarouselItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((CarouselItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo10);
                viewGroup.addView(inflate10);
                return inflate10;
            case 10:
                // Type 10 shows ShowItem records on item_home; its watch code is 12.
                final View inflate11 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo11 = (ImageView) inflate11.findViewById(R.id.img);
                TextView mMovieTitle11 = (TextView) inflate11.findViewById(R.id.name_anime_viewpager);
                TextView genres9 = (TextView) inflate11.findViewById(R.id.banner_genres);
                Button mbtnWatch11 = (Button) inflate11.findViewById(R.id.btn_watch);
                ((Button) inflate11.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate11, i10, 10));
                mbtnWatch11.setOnClickListener(new ServerClickListener2(i10, 12, this));
                mMovieTitle11.setText(((ShowItem) this.items.get(i10)).title);
                genres9.setText(((ShowItem) this.items.get(i10)).genres);
                Glide.with(this.context).load(((ShowItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo11);
                viewGroup.addView(inflate11);
                return inflate11;
            case 11:
                // Type 11 shows HeadlineItem records on the title-only layout, so only the title
                // is bound; its watch code is 13.
                final View inflate12 = this.inflater.inflate(R.layout.item_home_title, viewGroup, false);
                ImageView imgLogo12 = (ImageView) inflate12.findViewById(R.id.img);
                TextView mMovieTitle12 = (TextView) inflate12.findViewById(R.id.name_anime_viewpager);
                Button mbtnWatch12 = (Button) inflate12.findViewById(R.id.btn_watch);
                ((Button) inflate12.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate12, i10, 11));
                mbtnWatch12.setOnClickListener(new ServerClickListener2(i10, 13, this));
                mMovieTitle12.setText(((HeadlineItem) this.items.get(i10)).title);
                Glide.with(this.context).load(((HeadlineItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo12);
                viewGroup.addView(inflate12);
                return inflate12;
            case 12:
                // Type 12 shows FeedEntry records on item_home with title and genres; its watch
                // code is 14.
                final View inflate13 = this.inflater.inflate(R.layout.item_home, viewGroup, false);
                ImageView imgLogo13 = (ImageView) inflate13.findViewById(R.id.img);
                TextView mMovieTitle13 = (TextView) inflate13.findViewById(R.id.name_anime_viewpager);
                TextView genres10 = (TextView) inflate13.findViewById(R.id.banner_genres);
                Button mbtnWatch13 = (Button) inflate13.findViewById(R.id.btn_watch);
                ((Button) inflate13.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate13, i10, 12));
                mbtnWatch13.setOnClickListener(new ServerClickListener2(i10, 14, this));
                mMovieTitle13.setText(((FeedEntry) this.items.get(i10)).title);
                genres10.setText(((FeedEntry) this.items.get(i10)).genres);
                Glide.with(this.context).load(((FeedEntry) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo13);
                viewGroup.addView(inflate13);
                return inflate13;
            case 13:
                // Type 13 shows ServerItem records on the title-only layout; its watch code is 15.
                final View inflate14 = this.inflater.inflate(R.layout.item_home_title, viewGroup, false);
                ImageView imgLogo14 = (ImageView) inflate14.findViewById(R.id.img);
                TextView mMovieTitle14 = (TextView) inflate14.findViewById(R.id.name_anime_viewpager);
                Button mbtnWatch14 = (Button) inflate14.findViewById(R.id.btn_watch);
                ((Button) inflate14.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate14, i10, 13));
                mbtnWatch14.setOnClickListener(new ServerClickListener2(i10, 15, this));
                mMovieTitle14.setText(((ServerItem) this.items.get(i10)).title);
                Glide.with(this.context).load(((ServerItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo14);
                viewGroup.addView(inflate14);
                return inflate14;
            // Every type outside 0 to 13 lands here, so an out-of-range type casts its elements to
            // SuggestionItem; My List gets code 14 and watch gets code 16.
            default:
                final View inflate15 = this.inflater.inflate(R.layout.item_home_title, viewGroup, false);
                ImageView imgLogo15 = (ImageView) inflate15.findViewById(R.id.img);
                TextView mMovieTitle15 = (TextView) inflate15.findViewById(R.id.name_anime_viewpager);
                Button mbtnWatch15 = (Button) inflate15.findViewById(R.id.btn_watch);
                ((Button) inflate15.findViewById(R.id.btn_mylist)).setOnClickListener(new ResultListener(this, inflate15, i10, 14));
                mbtnWatch15.setOnClickListener(new ServerClickListener2(i10, 16, this));
                mMovieTitle15.setText(((SuggestionItem) this.items.get(i10)).title);
                Glide.with(this.context).load(((SuggestionItem) this.items.get(i10)).imageUrl).apply(this.imageOptions).into(imgLogo15);
                viewGroup.addView(inflate15);
                return inflate15;
        }
    }

    /**
     * Matches a child view to the key instantiateItem returned. Since that key is the view itself,
     * equals is enough to find the pair.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // As in getCount and destroyItem, every branch gives the same answer, so the type has no
        // effect here.
        switch (this.type) {
            case 0:
                return view.equals(obj);
            case 1:
                return view.equals(obj);
            case 2:
                return view.equals(obj);
            case 3:
                return view.equals(obj);
            case 4:
                return view.equals(obj);
            case 5:
                return view.equals(obj);
            case 6:
                return view.equals(obj);
            case 7:
                return view.equals(obj);
            case 8:
                return view.equals(obj);
            case 9:
                return view.equals(obj);
            case 10:
                return view.equals(obj);
            case 11:
                return view.equals(obj);
            case 12:
                return view.equals(obj);
            case 13:
                return view.equals(obj);
            default:
                return view.equals(obj);
        }
    }
}
