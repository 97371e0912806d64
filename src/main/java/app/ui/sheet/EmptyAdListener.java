/*
 * Serves both as the bottom navigation's item listener and as a Volley error listener. Its
 * onErrorResponse body is empty, so request errors routed here have no effect. The home tab
 * restores the stored server through restoreSelectedServer, and the other three tabs call
 * contentNavigator.showFragment.
 */
package app.ui.sheet;

import android.view.MenuItem;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.app.cimacloud.R;
import com.app.cimacloud.Server_MO.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class EmptyAdListener implements BottomNavigationView.OnNavigationItemSelectedListener, Response.ErrorListener {
    public final MainActivity activity;

    public EmptyAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError adError) {
    }

    /**
     * Shows the tab's content as onRestoreInstanceState does for a restored tab: home reselects
     * the stored server and shows the fab, the other tabs hide it.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only home makes homeApiFab visible; the other tabs use INVISIBLE, which keeps its layout
        // space. An id not listed changes nothing but still returns true, so the navigation view
        // shows that item as selected.
        switch (item.getItemId()) {
            case R.id.nav_Home:
                activity.restoreSelectedServer();
                activity.homeApiFab.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_anime:
                activity.homeApiFab.setVisibility(View.INVISIBLE);
                activity.contentNavigator.showFragment(2);
                break;
            case R.id.nav_search:
                activity.homeApiFab.setVisibility(View.INVISIBLE);
                activity.contentNavigator.showFragment(1);
                break;
            case R.id.nav_settings:
                activity.homeApiFab.setVisibility(View.INVISIBLE);
                activity.contentNavigator.showFragment(3);
                break;
        }
        return true;
    }
}
