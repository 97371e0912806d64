/*
 * Closes a search activity when its search action view collapses. index picks which SearchActivity
 * class activity is cast to before finish is called. Values 0 through 13 map in order to the BO,
 * CM, DS, FO, FS, HB, Mo, MP, PM, PO, RO, SM, SO and SV classes, and any other value to
 * SearchActivity_YO. Expanding is always allowed and does nothing else.
 */
package app.server.callbacks;

import android.view.MenuItem;

import app.ads.BaseListActivity;

import com.app.cimacloud.Server_BO.Activity.SearchActivity_BO;
import com.app.cimacloud.Server_CM.Activity.SearchActivity_CM;
import com.app.cimacloud.Server_DS.Activity.SearchActivity_DS;
import com.app.cimacloud.Server_FO.Activity.SearchActivity_FO;
import com.app.cimacloud.Server_FS.Activity.SearchActivity_FS;
import com.app.cimacloud.Server_HB.Activity.SearchActivity_HB;
import com.app.cimacloud.Server_MO.Activity.SearchActivity_Mo;
import com.app.cimacloud.Server_MP.Activity.SearchActivity_MP;
import com.app.cimacloud.Server_PM.Activity.SearchActivity_PM;
import com.app.cimacloud.Server_PO.Activity.SearchActivity_PO;
import com.app.cimacloud.Server_RO.Activity.SearchActivity_RO;
import com.app.cimacloud.Server_SM.Activity.SearchActivity_SM;
import com.app.cimacloud.Server_SO.Activity.SearchActivity_SO;
import com.app.cimacloud.Server_SV.Activity.SearchActivity_SV;
import com.app.cimacloud.Server_YO.Activity.SearchActivity_YO;

public final class MenuCollapseListener implements MenuItem.OnActionExpandListener {
    /**
     * Must match the runtime class of activity. A mismatch throws ClassCastException on collapse,
     * for example index 3 with a SearchActivity_BO.
     */
    public final int index;
    public final BaseListActivity activity;

    public MenuCollapseListener(BaseListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Returning true lets the action view expand; returning false would keep it collapsed.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Every branch does the same thing: cast, finish, then return true so the collapse goes
        // ahead. The cast adds a type check but does not change which finish runs.
        switch (index) {
            case 0: {
                SearchActivity_BO searchActivity_BO = (SearchActivity_BO) activity;
                searchActivity_BO.finish();
                return true;
            }
            case 1: {
                SearchActivity_CM searchActivity_CM = (SearchActivity_CM) activity;
                searchActivity_CM.finish();
                return true;
            }
            case 2: {
                SearchActivity_DS searchActivity_DS = (SearchActivity_DS) activity;
                searchActivity_DS.finish();
                return true;
            }
            case 3: {
                SearchActivity_FO searchActivity_FO = (SearchActivity_FO) activity;
                searchActivity_FO.finish();
                return true;
            }
            case 4: {
                SearchActivity_FS searchActivity_FS = (SearchActivity_FS) activity;
                searchActivity_FS.finish();
                return true;
            }
            case 5: {
                SearchActivity_HB searchActivity_HB = (SearchActivity_HB) activity;
                searchActivity_HB.finish();
                return true;
            }
            case 6: {
                SearchActivity_Mo searchActivity_Mo = (SearchActivity_Mo) activity;
                searchActivity_Mo.finish();
                return true;
            }
            case 7: {
                SearchActivity_MP searchActivity_MP = (SearchActivity_MP) activity;
                searchActivity_MP.finish();
                return true;
            }
            case 8: {
                SearchActivity_PM searchActivity_PM = (SearchActivity_PM) activity;
                searchActivity_PM.finish();
                return true;
            }
            case 9: {
                SearchActivity_PO searchActivity_PO = (SearchActivity_PO) activity;
                searchActivity_PO.finish();
                return true;
            }
            case 10: {
                SearchActivity_RO searchActivity_RO = (SearchActivity_RO) activity;
                searchActivity_RO.finish();
                return true;
            }
            case 11: {
                SearchActivity_SM searchActivity_SM = (SearchActivity_SM) activity;
                searchActivity_SM.finish();
                return true;
            }
            case 12: {
                SearchActivity_SO searchActivity_SO = (SearchActivity_SO) activity;
                searchActivity_SO.finish();
                return true;
            }
            case 13: {
                SearchActivity_SV searchActivity_SV = (SearchActivity_SV) activity;
                searchActivity_SV.finish();
                return true;
            }
        } //end of switch
        // Reached by any index outside 0..13, including negative values and 14 or more.
        SearchActivity_YO searchActivity_YO = (SearchActivity_YO) activity;
        searchActivity_YO.finish();
        return true;
    }
}
