package app.server.callbacks;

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
 * Endless-scroll listener shared by thirty list and search screens. kind picks the type that
 * target is cast to: 0 to 28 as listed in each switch, and anything else is treated as
 * List_Activity_SO. A kind that does not match the type of target throws ClassCastException only
 * when one of these methods first runs.
 */
public final class PagingLoader extends EndlessScrollListener {

    // Selects the screen type of target.
    public final int kind;

    /**
     * Held as Object because the screens share no common type here. The three switches must keep
     * the same kind-to-type table, so a new screen needs a case with the same number in each of
     * them.
     */
    public final Object target;

    /**
     * Neither kind nor target is checked here.
     */
    public PagingLoader(Object target, GridLayoutManager manager, int kind) {
        super(manager);
        this.kind = kind;
        this.target = target;
    }

    /**
     * loadMore sets this flag to true before every fetch. Nothing in this class sets it back to
     * false; clearing it is left to the screen.
     */
    @Override
    public final boolean isLoading() {
        switch (kind) {
            case 0:
                return ((List_Activity_BO) target).loading;
            case 1:
                return ((List_Activity_CM) target).loading;
            case 2:
                return ((SearchActivity_CM) target).loading;
            case 3:
                // ui, home2, home4 and feed each have a SearchFragment, so these casts carry the
                // package to tell them apart.
                return ((app.ui.SearchFragment) target).loading;
            case 4:
                return ((List_Activity_DS) target).loading;
            case 5:
                return ((SearchActivity_DS) target).loading;
            case 6:
                return ((home2.SearchFragment) target).loading;
            case 7:
                return ((List_Activity_FO) target).loading;
            case 8:
                return ((SearchActivity_FO) target).loading;
            case 9:
                return ((home4.SearchFragment) target).loading;
            case 10:
                return ((List_Activity_FS) target).loading;
            case 11:
                return ((SearchActivity_FS) target).loading;
            case 12:
                return ((ProxySearchFragment) target).loading;
            case 13:
                return ((List_Activity_HB) target).loading;
            case 14:
                return ((List_Activity_MO) target).loading;
            case 15:
                return ((SearchActivity_Mo) target).loading;
            case 16:
                return ((SearchFragment2) target).loading;
            case 17:
                return ((List_Activity_MP) target).loading;
            case 18:
                return ((SearchActivity_MP) target).loading;
            case 19:
                return ((ListFragmentSr) target).loading;
            case 20:
                return ((List_Activity_PM) target).loading;
            case 21:
                return ((List_Activity_PO) target).loading;
            case 22:
                return ((SearchActivity_PO) target).loading;
            case 23:
                return ((SearchDialogFragment) target).loading;
            case 24:
                return ((List_Activity_RO) target).loading;
            case 25:
                return ((SearchActivity_RO) target).loading;
            case 26:
                return ((app.feed.SearchFragment) target).loading;
            case 27:
                return ((List_Activity_SM) target).loading;
            case 28:
                return ((SearchActivity_SM) target).loading;
            default:
                return ((List_Activity_SO) target).loading;
        }
    }

    /**
     * Only read here; this class never writes lastPage.
     */
    @Override
    public final boolean isLastPage() {
        switch (kind) {
            case 0:
                return ((List_Activity_BO) target).lastPage;
            case 1:
                return ((List_Activity_CM) target).lastPage;
            case 2:
                return ((SearchActivity_CM) target).lastPage;
            case 3:
                return ((app.ui.SearchFragment) target).lastPage;
            case 4:
                return ((List_Activity_DS) target).lastPage;
            case 5:
                return ((SearchActivity_DS) target).lastPage;
            case 6:
                return ((home2.SearchFragment) target).lastPage;
            case 7:
                return ((List_Activity_FO) target).lastPage;
            case 8:
                return ((SearchActivity_FO) target).lastPage;
            case 9:
                return ((home4.SearchFragment) target).lastPage;
            case 10:
                return ((List_Activity_FS) target).lastPage;
            case 11:
                return ((SearchActivity_FS) target).lastPage;
            case 12:
                return ((ProxySearchFragment) target).lastPage;
            case 13:
                return ((List_Activity_HB) target).lastPage;
            case 14:
                return ((List_Activity_MO) target).lastPage;
            case 15:
                return ((SearchActivity_Mo) target).lastPage;
            case 16:
                return ((SearchFragment2) target).lastPage;
            case 17:
                return ((List_Activity_MP) target).lastPage;
            case 18:
                return ((SearchActivity_MP) target).lastPage;
            case 19:
                return ((ListFragmentSr) target).lastPage;
            case 20:
                return ((List_Activity_PM) target).lastPage;
            case 21:
                return ((List_Activity_PO) target).lastPage;
            case 22:
                return ((SearchActivity_PO) target).lastPage;
            case 23:
                return ((SearchDialogFragment) target).lastPage;
            case 24:
                return ((List_Activity_RO) target).lastPage;
            case 25:
                return ((SearchActivity_RO) target).lastPage;
            case 26:
                return ((app.feed.SearchFragment) target).lastPage;
            case 27:
                return ((List_Activity_SM) target).lastPage;
            case 28:
                return ((SearchActivity_SM) target).lastPage;
            default:
                return ((List_Activity_SO) target).lastPage;
        }
    }

    /**
     * Every branch keeps one order: set loading, raise page, show loadingView, hide emptyView,
     * then start the fetch. loading goes true first, so a call arriving while this fetch runs sees
     * isLoading true. page is raised before the fetch, so a screen on page 1 fetches with page at
     * 2.
     */
    @Override
    public final void loadMore() {
        switch (kind) {
            case 0:
                List_Activity_BO activity = (List_Activity_BO) target;
                activity.loading = true;
                activity.page++;
                activity.loadingView.setVisibility(android.view.View.VISIBLE);
                activity.emptyView.setVisibility(android.view.View.GONE);
                // List screens load through their own loadData, while search screens pass
                // themselves to a static fetchPage.
                activity.loadData();
                break;
            case 1:
                List_Activity_CM activity1 = (List_Activity_CM) target;
                activity1.loading = true;
                activity1.page++;
                activity1.loadingView.setVisibility(android.view.View.VISIBLE);
                activity1.emptyView.setVisibility(android.view.View.GONE);
                activity1.loadData();
                break;
            case 2:
                SearchActivity_CM activity2 = (SearchActivity_CM) target;
                activity2.loading = true;
                activity2.page++;
                activity2.loadingView.setVisibility(android.view.View.VISIBLE);
                activity2.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_CM.fetchPage(activity2);
                break;
            case 3:
                app.ui.SearchFragment fragment = (app.ui.SearchFragment) target;
                fragment.loading = true;
                fragment.page++;
                // 0 and 8 are the values of View.VISIBLE and View.GONE, the same states that the
                // activity branches set by name.
                fragment.loadingView.setVisibility(0);
                fragment.emptyView.setVisibility(8);
                app.ui.SearchFragment.fetchPage(fragment);
                break;
            case 4:
                List_Activity_DS activity3 = (List_Activity_DS) target;
                activity3.loading = true;
                activity3.page++;
                activity3.loadingView.setVisibility(android.view.View.VISIBLE);
                activity3.emptyView.setVisibility(android.view.View.GONE);
                activity3.loadData();
                break;
            case 5:
                SearchActivity_DS activity4 = (SearchActivity_DS) target;
                activity4.loading = true;
                activity4.page++;
                activity4.loadingView.setVisibility(android.view.View.VISIBLE);
                activity4.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_DS.fetchPage(activity4);
                break;
            case 6:
                home2.SearchFragment fragment2 = (home2.SearchFragment) target;
                fragment2.loading = true;
                fragment2.page++;
                fragment2.loadingView.setVisibility(0);
                fragment2.emptyView.setVisibility(8);
                home2.SearchFragment.fetchPage(fragment2);
                break;
            case 7:
                List_Activity_FO activity5 = (List_Activity_FO) target;
                activity5.loading = true;
                activity5.page++;
                activity5.loadingView.setVisibility(android.view.View.VISIBLE);
                activity5.emptyView.setVisibility(android.view.View.GONE);
                activity5.loadData();
                break;
            case 8:
                SearchActivity_FO activity6 = (SearchActivity_FO) target;
                activity6.loading = true;
                activity6.page++;
                activity6.loadingView.setVisibility(android.view.View.VISIBLE);
                activity6.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_FO.fetchPage(activity6);
                break;
            case 9:
                home4.SearchFragment fragment3 = (home4.SearchFragment) target;
                fragment3.loading = true;
                fragment3.page++;
                fragment3.loadingView.setVisibility(0);
                fragment3.emptyView.setVisibility(8);
                home4.SearchFragment.fetchPage(fragment3);
                break;
            case 10:
                List_Activity_FS activity7 = (List_Activity_FS) target;
                activity7.loading = true;
                activity7.page++;
                activity7.loadingView.setVisibility(android.view.View.VISIBLE);
                activity7.emptyView.setVisibility(android.view.View.GONE);
                activity7.loadData();
                break;
            case 11:
                SearchActivity_FS activity8 = (SearchActivity_FS) target;
                activity8.loading = true;
                activity8.page++;
                activity8.loadingView.setVisibility(android.view.View.VISIBLE);
                activity8.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_FS.fetchPage(activity8);
                break;
            case 12:
                ProxySearchFragment fragment4 = (ProxySearchFragment) target;
                fragment4.loading = true;
                fragment4.page++;
                fragment4.loadingView.setVisibility(android.view.View.VISIBLE);
                fragment4.emptyView.setVisibility(android.view.View.GONE);
                ProxySearchFragment.fetchPage(fragment4);
                break;
            case 13:
                List_Activity_HB activity9 = (List_Activity_HB) target;
                activity9.loading = true;
                activity9.page++;
                activity9.loadingView.setVisibility(android.view.View.VISIBLE);
                activity9.emptyView.setVisibility(android.view.View.GONE);
                activity9.loadData();
                break;
            case 14:
                List_Activity_MO activity10 = (List_Activity_MO) target;
                activity10.loading = true;
                activity10.page++;
                activity10.loadingView.setVisibility(android.view.View.VISIBLE);
                activity10.emptyView.setVisibility(android.view.View.GONE);
                activity10.loadData();
                break;
            case 15:
                SearchActivity_Mo activity11 = (SearchActivity_Mo) target;
                activity11.loading = true;
                activity11.page++;
                activity11.loadingView.setVisibility(android.view.View.VISIBLE);
                activity11.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_Mo.fetchPage(activity11);
                break;
            case 16:
                SearchFragment2 fragment5 = (SearchFragment2) target;
                fragment5.loading = true;
                fragment5.page++;
                fragment5.loadingView.setVisibility(android.view.View.VISIBLE);
                fragment5.emptyView.setVisibility(android.view.View.GONE);
                // This screen's fetchPage is an instance method taking two int arguments, unlike
                // the static fetchPage of the other search screens.
                fragment5.fetchPage(3, 1000);
                break;
            case 17:
                List_Activity_MP activity12 = (List_Activity_MP) target;
                activity12.loading = true;
                activity12.page++;
                activity12.loadingView.setVisibility(android.view.View.VISIBLE);
                activity12.emptyView.setVisibility(android.view.View.GONE);
                activity12.loadData();
                break;
            case 18:
                SearchActivity_MP activity13 = (SearchActivity_MP) target;
                activity13.loading = true;
                activity13.page++;
                activity13.loadingView.setVisibility(android.view.View.VISIBLE);
                activity13.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_MP.fetchPage(activity13);
                break;
            case 19:
                ListFragmentSr fragment6 = (ListFragmentSr) target;
                fragment6.loading = true;
                fragment6.page++;
                fragment6.loadingView.setVisibility(0);
                fragment6.emptyView.setVisibility(8);
                ListFragmentSr.fetchPage(fragment6);
                break;
            case 20:
                List_Activity_PM activity14 = (List_Activity_PM) target;
                activity14.loading = true;
                activity14.page++;
                activity14.loadingView.setVisibility(android.view.View.VISIBLE);
                activity14.emptyView.setVisibility(android.view.View.GONE);
                activity14.loadData();
                break;
            case 21:
                List_Activity_PO activity15 = (List_Activity_PO) target;
                activity15.loading = true;
                activity15.page++;
                activity15.loadingView.setVisibility(android.view.View.VISIBLE);
                activity15.emptyView.setVisibility(android.view.View.GONE);
                activity15.loadData();
                break;
            case 22:
                SearchActivity_PO activity16 = (SearchActivity_PO) target;
                activity16.loading = true;
                activity16.page++;
                activity16.loadingView.setVisibility(android.view.View.VISIBLE);
                activity16.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_PO.fetchPage(activity16);
                break;
            case 23:
                SearchDialogFragment fragment7 = (SearchDialogFragment) target;
                fragment7.loading = true;
                fragment7.page++;
                fragment7.loadingView.setVisibility(0);
                fragment7.emptyView.setVisibility(8);
                SearchDialogFragment.fetchPage(fragment7);
                break;
            case 24:
                List_Activity_RO activity17 = (List_Activity_RO) target;
                activity17.loading = true;
                activity17.page++;
                activity17.loadingView.setVisibility(android.view.View.VISIBLE);
                activity17.emptyView.setVisibility(android.view.View.GONE);
                activity17.loadData();
                break;
            case 25:
                SearchActivity_RO activity18 = (SearchActivity_RO) target;
                activity18.loading = true;
                activity18.page++;
                activity18.loadingView.setVisibility(android.view.View.VISIBLE);
                activity18.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_RO.fetchPage(activity18);
                break;
            case 26:
                app.feed.SearchFragment fragment8 = (app.feed.SearchFragment) target;
                fragment8.loading = true;
                fragment8.page++;
                fragment8.loadingView.setVisibility(0);
                fragment8.emptyView.setVisibility(8);
                app.feed.SearchFragment.fetchPage(fragment8);
                break;
            case 27:
                List_Activity_SM activity19 = (List_Activity_SM) target;
                activity19.loading = true;
                activity19.page++;
                activity19.loadingView.setVisibility(android.view.View.VISIBLE);
                activity19.emptyView.setVisibility(android.view.View.GONE);
                activity19.loadData();
                break;
            case 28:
                SearchActivity_SM activity20 = (SearchActivity_SM) target;
                activity20.loading = true;
                activity20.page++;
                activity20.loadingView.setVisibility(android.view.View.VISIBLE);
                activity20.emptyView.setVisibility(android.view.View.GONE);
                SearchActivity_SM.fetchPage(activity20);
                break;
            // Reached by kind 29 and by any value outside 0 to 28, negative ones included.
            default:
                List_Activity_SO activity21 = (List_Activity_SO) target;
                activity21.loading = true;
                activity21.page++;
                activity21.loadingView.setVisibility(android.view.View.VISIBLE);
                activity21.emptyView.setVisibility(android.view.View.GONE);
                activity21.loadData();
                break;
        }
    }
}
