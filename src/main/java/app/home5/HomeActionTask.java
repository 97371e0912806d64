/*
 * Applies the result of a home-content load to the HomeFragment reached through its holder, so it
 * has to run on the UI thread because it changes views. The action code picks the path. Code 0
 * builds the movie row and the preview carousel from movieItems. It then switches the screen to a
 * content state or an all-hidden state, depending on whether any movies arrived. Any other code
 * hides the loading animation and shows the error layout with its retry button.
 */
package app.home5;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HomePagerAdapter;
import app.adapter.MediaListAdapter;
import app.model.LinkItemC;

import carousel.CarouselItem;

import java.util.ArrayList;

public final class HomeActionTask implements Runnable {
    /**
     * Selects the branch in run(): 0 means the load succeeded, and every other value is handled as
     * a failure.
     */
    public final int action;
    /**
     * Gives access to the HomeFragment whose lists, adapters and views this task fills.
     */
    public final HomeFragmentHolder owner;

    public HomeActionTask(HomeFragmentHolder homeFragmentHolder, int ofAction) {
        this.action = ofAction;
        this.owner = homeFragmentHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The new adapter is stored on the fragment so later code can reach it. It is
                // given the fragment's movieItems list, so that list must already hold the loaded
                // movies when this runs.
                this.owner.fragment.movieAdapter = new MediaListAdapter(this.owner.fragment.getContext(), 20, this.owner.fragment.movieItems);
                this.owner.fragment.movieList.setAdapter(this.owner.fragment.movieAdapter);
                this.owner.fragment.getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal
                // order, so the movies scroll sideways in one row.
                this.owner.fragment.movieList.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(), 0, false));
                this.owner.fragment.movieAdapter.notifyDataSetChanged();
                this.owner.fragment.movieList.setHasFixedSize(true);
                // Only the movie list is checked. The series, anime and drama rows are shown or
                // hidden together with it, whether or not their own lists hold items.
                if (!this.owner.fragment.movieItems.isEmpty()) {
                    // The pager shows the movie row's titles as slides, in the item type its pager
                    // type (9) reads, as RO's home sets its carousel.
                    ArrayList slides = new ArrayList();
                    for (Object movie : this.owner.fragment.movieItems) {
                        // Each element must be a LinkItemC. Otherwise this cast throws
                        // ClassCastException and the rest of the screen update is skipped.
                        LinkItemC item = (LinkItemC) movie;
                        slides.add(new CarouselItem(item.image, item.type, item.detailUrl, item.title));
                    }
                    this.owner.fragment.homePreviewPager.setAdapter(new HomePagerAdapter(this.owner.fragment.getContext(), 9, slides));
                    this.owner.fragment.homePreviewPager.setVisibility(View.VISIBLE);
                    // In the content state the pager, the four media rows, their headers and title
                    // texts and the app bar become visible. The favorite, recent and various rows
                    // stay hidden.
                    this.owner.fragment.movieList.setVisibility(View.VISIBLE);
                    this.owner.fragment.seriesList.setVisibility(View.VISIBLE);
                    this.owner.fragment.animeList.setVisibility(View.VISIBLE);
                    this.owner.fragment.dramaList.setVisibility(View.VISIBLE);
                    this.owner.fragment.favoriteList.setVisibility(View.GONE);
                    this.owner.fragment.recentList.setVisibility(View.GONE);
                    this.owner.fragment.variousList.setVisibility(View.GONE);
                    this.owner.fragment.movieTitleText.setVisibility(View.VISIBLE);
                    this.owner.fragment.movieHeader.setVisibility(View.VISIBLE);
                    this.owner.fragment.seriesTitleText.setVisibility(View.VISIBLE);
                    this.owner.fragment.seriesHeader.setVisibility(View.VISIBLE);
                    this.owner.fragment.animeHeader.setVisibility(View.VISIBLE);
                    this.owner.fragment.animeTitleText.setVisibility(View.VISIBLE);
                    this.owner.fragment.dramaHeader.setVisibility(View.VISIBLE);
                    this.owner.fragment.variousTitleText.setVisibility(View.VISIBLE);
                    this.owner.fragment.appBarLayout.setVisibility(View.VISIBLE);
                    // Hiding the error and loading views leaves only content on screen, and the
                    // return skips the hidden-state block below.
                    this.owner.fragment.errorLayout.setVisibility(View.GONE);
                    this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                    return;
                }
                // With no movies, every section, the app bar and the loading animation are hidden.
                // The error layout is not touched, so it keeps whatever visibility it had.
                this.owner.fragment.homePreviewPager.setVisibility(View.GONE);
                this.owner.fragment.movieList.setVisibility(View.GONE);
                this.owner.fragment.seriesList.setVisibility(View.GONE);
                this.owner.fragment.animeList.setVisibility(View.GONE);
                this.owner.fragment.dramaList.setVisibility(View.GONE);
                this.owner.fragment.favoriteList.setVisibility(View.GONE);
                this.owner.fragment.recentList.setVisibility(View.GONE);
                this.owner.fragment.variousList.setVisibility(View.GONE);
                this.owner.fragment.movieTitleText.setVisibility(View.GONE);
                this.owner.fragment.movieHeader.setVisibility(View.GONE);
                this.owner.fragment.seriesTitleText.setVisibility(View.GONE);
                this.owner.fragment.seriesHeader.setVisibility(View.GONE);
                this.owner.fragment.animeHeader.setVisibility(View.GONE);
                this.owner.fragment.animeTitleText.setVisibility(View.GONE);
                this.owner.fragment.dramaHeader.setVisibility(View.GONE);
                this.owner.fragment.variousTitleText.setVisibility(View.GONE);
                this.owner.fragment.appBarLayout.setVisibility(View.GONE);
                this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                return;
            case 1:
                this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showErrorState(this.owner.fragment);
                return;
            // The default branch runs the same steps as case 1, so unknown codes also end in the
            // error state.
            default:
                this.owner.fragment.loadingAnimation.setVisibility(View.GONE);
                HomeFragment.showErrorState(this.owner.fragment);
                return;
        }
    }
}
