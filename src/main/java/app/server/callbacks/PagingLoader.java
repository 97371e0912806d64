/*
 * Adapts any one of thirty list or search screens to the EndlessScrollListener contract, so a
 * single listener class drives paging for all of them. target holds the screen as a plain Object,
 * and kind chooses the class it is cast to in every method. The three overrides read an
 * in-progress flag, read an end flag, and start the next page fetch. In every branch loadMore sets
 * exactly the field that isLoading reads for that kind, so a started fetch is reported as in
 * progress before the request begins. What each field does here is fixed by which method reads it,
 * not by its name.
 */
package app.server.callbacks;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.EndlessScrollListener;
import app.obretec.files.ProxySearchFragment;
import app.home5.SearchDialogFragment;
import app.search.SearchFragment2;
import app.ui2.ListFragmentSr;
import com.app.cimacloud.Server_BO.Activity.List_Activity_BO;
import com.app.cimacloud.Server_CM.Activity.List_Activity_CM;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;
import com.app.cimacloud.Server_DS.Activity.List_Activity_DS;
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS;
import com.app.cimacloud.Server_FO.Activity.List_Activity_FO;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.List_Activity_FS;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.List_Activity_HB;
import com.app.cimacloud.Server_MO.Activity.List_Activity_MO;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MP.Activity.List_Activity_MP;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_PM.Activity.List_Activity_PM;
import com.app.cimacloud.Server_PO.Activity.List_Activity_PO;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_RO.Activity.List_Activity_RO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;
import com.app.cimacloud.Server_SM.Activity.List_Activity_SM;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.List_Activity_SO;

/**
 * Built with a matching target and kind. Nothing checks the pairing, so a wrong kind fails with
 * ClassCastException on the first callback.
 */
public final class PagingLoader extends EndlessScrollListener {

    // Selects the screen type of target.
    public final int kind;

    /**
     * Kept as Object because the thirty screen classes share no common type that is used here;
     * every access goes through a cast chosen by kind.
     */
    public final Object target;

    /**
     * manager goes straight to EndlessScrollListener. kind can be any int: 0 to 28 each name a
     * specific class, and every other value is treated as List_Activity_SO.
     */
    public PagingLoader(Object target, GridLayoutManager manager, int kind) {
        super(manager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isLoading() {
        switch (kind) {
            case 0:
                return ((List_Activity_BO) target).isLoading;
            case 1:
                return ((List_Activity_CM) target).isLoading;
            case 2:
                // Kind 2 reads isReversed; loadMore case 2 sets that same field, so here it acts
                // as the in-progress flag.
                return ((SearchActivity_CM) target).isReversed;
            case 3:
                return ((app.ui.SearchFragment) target).finished;
            case 4:
                return ((List_Activity_DS) target).loading;
            case 5:
                // Kinds 5, 7, 8, 13, 14, 17, 18 and 22 all read a field called hasMore here, and
                // loadMore sets it to true in each case, so within this class it means a page
                // fetch has started.
                return ((SearchActivity_DS) target).hasMore;
            case 6:
                return ((app.home2.SearchFragment) target).hasLoaded;
            case 7:
                return ((List_Activity_FO) target).hasMore;
            case 8:
                return ((SearchActivity_FO) target).hasMore;
            case 9:
                return ((app.home4.SearchFragment) target).loading;
            case 10:
                // Kinds 10 and 11 read lastPage here, not in isLastPage; loadMore sets it, so it
                // serves as their in-progress flag.
                return ((List_Activity_FS) target).lastPage;
            case 11:
                return ((SearchActivity_FS) target).lastPage;
            case 12:
                return ((ProxySearchFragment) target).searchActive;
            case 13:
                return ((List_Activity_HB) target).hasMore;
            case 14:
                return ((List_Activity_MO) target).hasMore;
            case 15:
                return ((SearchActivity_Mo) target).endReached;
            case 16:
                return ((SearchFragment2) target).exhausted;
            case 17:
                return ((List_Activity_MP) target).hasMore;
            case 18:
                return ((SearchActivity_MP) target).hasMore;
            case 19:
                return ((ListFragmentSr) target).loading;
            case 20:
                // Kind 20 uses hasError as its in-progress flag, and loadMore case 20 raises it.
                return ((List_Activity_PM) target).hasError;
            case 21:
                return ((List_Activity_PO) target).isRefreshing;
            case 22:
                return ((SearchActivity_PO) target).hasMore;
            case 23:
                return ((SearchDialogFragment) target).loading;
            case 24:
                return ((List_Activity_RO) target).isLoading;
            case 25:
                return ((SearchActivity_RO) target).isScrolling;
            case 26:
                return ((app.feed.SearchFragment) target).isRequestRunning;
            case 27:
                // Kind 27's unusedFlag is the field that loadMore case 27 sets, so it does drive
                // isLoading for this screen.
                return ((List_Activity_SM) target).unusedFlag;
            case 28:
                return ((SearchActivity_SM) target).endReached;
            // Any kind other than 0 to 28 ends up here, and the target must be a List_Activity_SO
            // or the cast throws.
            default:
                return ((List_Activity_SO) target).fetching;
        }
    }

    @Override
    public final boolean isLastPage() {
        switch (kind) {
            case 0:
                return ((List_Activity_BO) target).hasMore;
            case 1:
                return ((List_Activity_CM) target).isLastPage;
            case 2:
                return ((SearchActivity_CM) target).isLoading;
            case 3:
                return ((app.ui.SearchFragment) target).loading;
            case 4:
                return ((List_Activity_DS) target).isLastPage;
            case 5:
                return ((SearchActivity_DS) target).loading;
            case 6:
                return ((app.home2.SearchFragment) target).isLoading;
            case 7:
                return ((List_Activity_FO) target).loadingMore;
            case 8:
                return ((SearchActivity_FO) target).loadingMore;
            case 9:
                // Kind 9 reads finished here, while loadMore raises loading for the same screen.
                return ((app.home4.SearchFragment) target).finished;
            case 10:
                return ((List_Activity_FS) target).loading;
            case 11:
                return ((SearchActivity_FS) target).loading;
            case 12:
                return ((ProxySearchFragment) target).loading;
            case 13:
                return ((List_Activity_HB) target).isLoading;
            case 14:
                return ((List_Activity_MO) target).isLoading;
            case 15:
                return ((SearchActivity_Mo) target).loading;
            case 16:
                return ((SearchFragment2) target).loading;
            case 17:
                return ((List_Activity_MP) target).loading;
            case 18:
                return ((SearchActivity_MP) target).loading;
            case 19:
                // Kind 19 reads lastPage in this method, whereas kinds 10 and 11 read a field of
                // the same name in isLoading; each field's role follows the method that reads it.
                return ((ListFragmentSr) target).lastPage;
            case 20:
                return ((List_Activity_PM) target).loading;
            case 21:
                return ((List_Activity_PO) target).loading;
            case 22:
                return ((SearchActivity_PO) target).loading;
            case 23:
                return ((SearchDialogFragment) target).reachedEnd;
            case 24:
                return ((List_Activity_RO) target).error;
            case 25:
                return ((SearchActivity_RO) target).error;
            case 26:
                // Kind 26 answers with listEnd; loadMore case 26 raises isRequestRunning and
                // increments pageIndex instead.
                return ((app.feed.SearchFragment) target).listEnd;
            case 27:
                return ((List_Activity_SM) target).loading;
            case 28:
                return ((SearchActivity_SM) target).isLoading;
            default:
                // The fallback reads loading on List_Activity_SO, which loadMore does not touch;
                // loadMore raises fetching there.
                return ((List_Activity_SO) target).loading;
        }
    }

    @Override
    public final void loadMore() {
        switch (kind) {
            case 0:
                List_Activity_BO activity = (List_Activity_BO) target;
                activity.isLoading = true;
                activity.pageNumber++;
                // The views are switched before the fetch starts, so the indicator is already set
                // to VISIBLE even if the fetch returns immediately.
                activity.progressBar.setVisibility(android.view.View.VISIBLE);
                // For kind 0 the hidden view is loadingAnimation. Other kinds hide differently
                // named views, and several search screens instead show an animation view and hide
                // a text view.
                activity.loadingAnimation.setVisibility(android.view.View.GONE);
                activity.loadItems();
                break;
            case 1:
                List_Activity_CM activity1 = (List_Activity_CM) target;
                activity1.isLoading = true;
                activity1.pageNumber++;
                activity1.progressBar.setVisibility(android.view.View.VISIBLE);
                activity1.progressAnim.setVisibility(android.view.View.GONE);
                activity1.loadList();
                break;
            case 2:
                SearchActivity_CM activity2 = (SearchActivity_CM) target;
                // Kind 2 raises isReversed, the field isLoading returns for this kind, and counts
                // pages in startPage.
                activity2.isReversed = true;
                activity2.startPage++;
                activity2.animationView.setVisibility(android.view.View.VISIBLE);
                activity2.emptyText.setVisibility(android.view.View.GONE);
                // For this kind the fetch is a static method that takes the screen, so the screen
                // is passed explicitly.
                SearchActivity_CM.fetchPage(activity2);
                break;
            case 3:
                app.ui.SearchFragment fragment = (app.ui.SearchFragment) target;
                // Kind 3 sets finished, which is the field isLoading returns for
                // app.ui.SearchFragment.
                fragment.finished = true;
                fragment.page++;
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.loadingView.setVisibility(View.GONE);
                app.ui.SearchFragment.loadSearchResults(fragment);
                break;
            case 4:
                List_Activity_DS activity3 = (List_Activity_DS) target;
                activity3.loading = true;
                activity3.currentPage++;
                activity3.progressBar.setVisibility(android.view.View.VISIBLE);
                activity3.loadingAnimation.setVisibility(android.view.View.GONE);
                activity3.loadItems();
                break;
            case 5:
                SearchActivity_DS activity4 = (SearchActivity_DS) target;
                // Kind 5 raises hasMore, so for SearchActivity_DS a true hasMore means a page
                // request has started.
                activity4.hasMore = true;
                activity4.currentPage++;
                activity4.animationView.setVisibility(android.view.View.VISIBLE);
                activity4.statusText.setVisibility(android.view.View.GONE);
                SearchActivity_DS.search(activity4);
                break;
            case 6:
                app.home2.SearchFragment fragment2 = (app.home2.SearchFragment) target;
                fragment2.hasLoaded = true;
                // Kind 6 raises hasLoaded, then currentPage goes from n to n+1 before the static
                // loadResults runs with the screen.
                fragment2.currentPage++;
                fragment2.loadingBar.setVisibility(View.VISIBLE);
                fragment2.loadingAnimation.setVisibility(View.GONE);
                app.home2.SearchFragment.loadResults(fragment2);
                break;
            case 7:
                List_Activity_FO activity5 = (List_Activity_FO) target;
                activity5.hasMore = true;
                activity5.pageNumber++;
                activity5.progressBar.setVisibility(android.view.View.VISIBLE);
                activity5.loadingAnim.setVisibility(android.view.View.GONE);
                activity5.loadItems();
                break;
            case 8:
                SearchActivity_FO activity6 = (SearchActivity_FO) target;
                activity6.hasMore = true;
                activity6.pageNumber++;
                activity6.animationView.setVisibility(android.view.View.VISIBLE);
                activity6.emptyText.setVisibility(android.view.View.GONE);
                SearchActivity_FO.runSearch(activity6);
                break;
            case 9:
                app.home4.SearchFragment fragment3 = (app.home4.SearchFragment) target;
                fragment3.loading = true;
                fragment3.currentPage++;
                fragment3.progressBar.setVisibility(View.VISIBLE);
                fragment3.loadingAnimation.setVisibility(View.GONE);
                app.home4.SearchFragment.loadResults(fragment3);
                break;
            case 10:
                List_Activity_FS activity7 = (List_Activity_FS) target;
                // Kind 10 sets lastPage to true as its in-progress flag and advances startPage,
                // not a field called page.
                activity7.lastPage = true;
                activity7.startPage++;
                activity7.progressBar.setVisibility(android.view.View.VISIBLE);
                activity7.progressAnimation.setVisibility(android.view.View.GONE);
                activity7.loadList();
                break;
            case 11:
                SearchActivity_FS activity8 = (SearchActivity_FS) target;
                activity8.lastPage = true;
                activity8.page++;
                activity8.animationView.setVisibility(android.view.View.VISIBLE);
                activity8.emptyText.setVisibility(android.view.View.GONE);
                SearchActivity_FS.runSearch(activity8);
                break;
            case 12:
                ProxySearchFragment fragment4 = (ProxySearchFragment) target;
                fragment4.searchActive = true;
                // Kind 12 advances initialPage, so after one call that field no longer holds the
                // page the search began with.
                fragment4.initialPage++;
                fragment4.progressBar.setVisibility(android.view.View.VISIBLE);
                fragment4.loadingAnimation.setVisibility(android.view.View.GONE);
                ProxySearchFragment.startSearch(fragment4);
                break;
            case 13:
                List_Activity_HB activity9 = (List_Activity_HB) target;
                activity9.hasMore = true;
                activity9.page++;
                activity9.progressBar.setVisibility(android.view.View.VISIBLE);
                activity9.loadingAnimation.setVisibility(android.view.View.GONE);
                activity9.loadData();
                break;
            case 14:
                List_Activity_MO activity10 = (List_Activity_MO) target;
                // Kinds 13 and 14 both raise hasMore and advance page, yet call differently named
                // fetch methods, loadData and loadItems.
                activity10.hasMore = true;
                activity10.page++;
                activity10.loadingView.setVisibility(android.view.View.VISIBLE);
                activity10.progressAnimation.setVisibility(android.view.View.GONE);
                activity10.loadItems();
                break;
            case 15:
                SearchActivity_Mo activity11 = (SearchActivity_Mo) target;
                activity11.endReached = true;
                activity11.page++;
                activity11.animationView.setVisibility(android.view.View.VISIBLE);
                activity11.messageText.setVisibility(android.view.View.GONE);
                SearchActivity_Mo.loadResults(activity11);
                break;
            case 16:
                SearchFragment2 fragment5 = (SearchFragment2) target;
                // Kind 16 raises exhausted, the field isLoading returns for SearchFragment2.
                fragment5.exhausted = true;
                fragment5.page++;
                fragment5.loadingAnimation.setVisibility(android.view.View.VISIBLE);
                fragment5.errorText.setVisibility(android.view.View.GONE);
                // This is the only branch that passes arguments to its fetch method, the fixed
                // values 3 and 1000.
                fragment5.fetchPage(3, 1000);
                break;
            case 17:
                List_Activity_MP activity12 = (List_Activity_MP) target;
                activity12.hasMore = true;
                activity12.page++;
                activity12.progressBar.setVisibility(android.view.View.VISIBLE);
                activity12.progressAnimation.setVisibility(android.view.View.GONE);
                activity12.loadEpisodes();
                break;
            case 18:
                SearchActivity_MP activity13 = (SearchActivity_MP) target;
                activity13.hasMore = true;
                activity13.currentPage++;
                activity13.animationView.setVisibility(android.view.View.VISIBLE);
                activity13.emptyText.setVisibility(android.view.View.GONE);
                SearchActivity_MP.startSearch(activity13);
                break;
            case 19:
                ListFragmentSr fragment6 = (ListFragmentSr) target;
                fragment6.loading = true;
                fragment6.page++;
                fragment6.paginationProgress.setVisibility(View.VISIBLE);
                fragment6.progressAnimation.setVisibility(View.GONE);
                ListFragmentSr.fetchPage(fragment6);
                break;
            case 20:
                List_Activity_PM activity14 = (List_Activity_PM) target;
                // Kind 20 raises hasError, which isLoading reads for List_Activity_PM, and counts
                // pages in currentPage.
                activity14.hasError = true;
                activity14.currentPage++;
                activity14.progressBar.setVisibility(android.view.View.VISIBLE);
                activity14.progressAnimation.setVisibility(android.view.View.GONE);
                activity14.fetchPage();
                break;
            case 21:
                List_Activity_PO activity15 = (List_Activity_PO) target;
                activity15.isRefreshing = true;
                activity15.currentPage++;
                activity15.progressBar.setVisibility(android.view.View.VISIBLE);
                activity15.progressAnimation.setVisibility(android.view.View.GONE);
                activity15.loadCategories();
                break;
            case 22:
                SearchActivity_PO activity16 = (SearchActivity_PO) target;
                activity16.hasMore = true;
                activity16.currentPage++;
                activity16.animationView.setVisibility(android.view.View.VISIBLE);
                activity16.messageText.setVisibility(android.view.View.GONE);
                SearchActivity_PO.loadSearchResults(activity16);
                break;
            case 23:
                SearchDialogFragment fragment7 = (SearchDialogFragment) target;
                fragment7.loading = true;
                fragment7.page++;
                fragment7.progressBar.setVisibility(View.VISIBLE);
                fragment7.loadingAnimation.setVisibility(View.GONE);
                SearchDialogFragment.fetchSearchResults(fragment7);
                break;
            case 24:
                List_Activity_RO activity17 = (List_Activity_RO) target;
                activity17.isLoading = true;
                activity17.page++;
                activity17.progressBar.setVisibility(android.view.View.VISIBLE);
                activity17.progressAnimation.setVisibility(android.view.View.GONE);
                activity17.loadList();
                break;
            case 25:
                SearchActivity_RO activity18 = (SearchActivity_RO) target;
                // Kind 25 raises isScrolling as its in-progress flag and advances pageNumber.
                activity18.isScrolling = true;
                activity18.pageNumber++;
                activity18.animationView.setVisibility(android.view.View.VISIBLE);
                activity18.messageView.setVisibility(android.view.View.GONE);
                SearchActivity_RO.performSearch(activity18);
                break;
            case 26:
                app.feed.SearchFragment fragment8 = (app.feed.SearchFragment) target;
                fragment8.isRequestRunning = true;
                fragment8.pageIndex++;
                fragment8.loadingBar.setVisibility(View.VISIBLE);
                fragment8.loadingAnimation.setVisibility(View.GONE);
                app.feed.SearchFragment.loadSearchResults(fragment8);
                break;
            case 27:
                List_Activity_SM activity19 = (List_Activity_SM) target;
                // isLoading case 27 reads unusedFlag, so setting it here keeps this kind reporting
                // a fetch in progress.
                activity19.unusedFlag = true;
                activity19.page++;
                activity19.progressBar.setVisibility(android.view.View.VISIBLE);
                activity19.loadingAnimation.setVisibility(android.view.View.GONE);
                activity19.loadItems();
                break;
            case 28:
                SearchActivity_SM activity20 = (SearchActivity_SM) target;
                // Kind 28 raises endReached; isLastPage for this kind reads isLoading instead.
                activity20.endReached = true;
                activity20.page++;
                activity20.animationView.setVisibility(android.view.View.VISIBLE);
                activity20.messageText.setVisibility(android.view.View.GONE);
                SearchActivity_SM.loadSearchResults(activity20);
                break;
            default:
                // This is the same fallback as in the other two methods: every unmatched kind
                // pages a List_Activity_SO.
                List_Activity_SO activity21 = (List_Activity_SO) target;
                activity21.fetching = true;
                activity21.pageNumber++;
                activity21.progressBar.setVisibility(android.view.View.VISIBLE);
                activity21.lottieProgress.setVisibility(android.view.View.GONE);
                activity21.loadPage();
                break;
        }
    }
}
